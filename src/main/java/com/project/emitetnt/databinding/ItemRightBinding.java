/*
 * Exposes the views of the item_right layout, a RecyclerView and a TextView, as final fields for
 * callers to read. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_right, and the bind overloads wrap a view tree that already holds that layout. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;

/**
 * Binding for item_right. The fields are set once in the constructor.
 */
public abstract class ItemRightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvName;

  protected ItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRights, TextView tvName) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, which matches its
    // onFieldChange always returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRights = rvRights;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ItemRightBinding>inflateInternal(inflater, R.layout.item_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached and without any parent layout
    // parameters.
    return ViewDataBinding.<ItemRightBinding>inflateInternal(inflater, R.layout.item_right, null, false, component);
  }

  public static ItemRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRightBinding)bind(component, view, R.layout.item_right);
  }
}
