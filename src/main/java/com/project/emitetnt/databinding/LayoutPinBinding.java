/*
 * Exposes twenty views of the layout_pin screen as final fields: thirteen TextViews, including tv0
 * to tv9, plus five plain Views, a FrameLayout and a Button. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_pin, and bind wraps an existing tree of
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for layout_pin. The fields are set once in the constructor.
 */
public abstract class LayoutPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginByPass;

  /**
   * flFinger is typed as FrameLayout, so callers can add or remove its children without a cast.
   */
  @NonNull
  public final FrameLayout flFinger;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVersion;

  /**
   * vPin1 to vPin4 and viewLine are typed as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View vPin1;

  @NonNull
  public final View vPin2;

  @NonNull
  public final View vPin3;

  @NonNull
  public final View vPin4;

  @NonNull
  public final View viewLine;

  /**
   * Twenty views arrive in field-name order, so adding a field shifts every later parameter, and
   * the subclass call must match.
   */
  protected LayoutPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginByPass, FrameLayout flFinger, TextView tv0, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tv9, TextView tvClear, TextView tvDescription, TextView tvVersion, View vPin1,
      View vPin2, View vPin3, View vPin4, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginByPass = btnLoginByPass;
    this.flFinger = flFinger;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvClear = tvClear;
    this.tvDescription = tvDescription;
    this.tvVersion = tvVersion;
    this.vPin1 = vPin1;
    this.vPin2 = vPin2;
    this.vPin3 = vPin3;
    this.vPin4 = vPin4;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the overloads that take a
    // component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPinBinding>inflateInternal(inflater, R.layout.layout_pin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so it is not attached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutPinBinding>inflateInternal(inflater, R.layout.layout_pin, null, false, component);
  }

  public static LayoutPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must root a layout_pin tree, because the binding is looked up by
    // R.layout.layout_pin and cast to this type.
    return (LayoutPinBinding)bind(component, view, R.layout.layout_pin);
  }
}
