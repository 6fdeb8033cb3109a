/*
 * Wraps the activity_pin layout, whose only exposed member is the included layout_pin held as its
 * own LayoutPinBinding in lPin. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal; the bind overloads forward to ViewDataBinding.bind. Views
 * inside the include are reached through lPin's fields.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for activity_pin. The fields are set once in the constructor.
 */
public abstract class ActivityPinBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPinBinding lPin;

  protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPinBinding lPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lPin = lPin;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shorthand that lets the caller choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the activity_pin binding; root supplies layout parameters and is attached to only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root view is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, null, false, component);
  }

  public static ActivityPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the base bind; the view must come from activity_pin.
    return (ActivityPinBinding)bind(component, view, R.layout.activity_pin);
  }
}
