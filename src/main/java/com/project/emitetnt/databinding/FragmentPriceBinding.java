/*
 * Holds typed references to the views of fragment_price: an outer and an inner LinearLayout, plus
 * message, description, cancel and next text views. Static overloads inflate the layout or bind a
 * view already inflated from it. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which give R.layout.fragment_price to ViewDataBinding so the
 * library can build the binding that fills these fields.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for fragment_price. The fields are set once in the constructor.
 */
public abstract class FragmentPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass passes 0 for _localFieldCount, as the layout observes nothing.
   */
  protected FragmentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialog, LinearLayout llFragment, TextView tvCancel, TextView tvDescription,
      TextView tvMsg, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialog = llDialog;
    this.llFragment = llFragment;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_price is what makes the library return this binding type.
    return ViewDataBinding.<FragmentPriceBinding>inflateInternal(inflater, R.layout.fragment_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout params come from a parent at inflation time.
    return ViewDataBinding.<FragmentPriceBinding>inflateInternal(inflater, R.layout.fragment_price, null, false, component);
  }

  public static FragmentPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from fragment_price can be bound, since this layout id selects the
    // binding to build.
    return (FragmentPriceBinding)bind(component, view, R.layout.fragment_price);
  }
}
