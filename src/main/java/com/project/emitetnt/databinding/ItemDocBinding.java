/*
 * Typed, final access to the two TextViews of item_doc. Instances come from inflate, which
 * inflates the layout and creates the binding, or from bind, which wraps an existing view. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward the call, so all
 * paths reach ViewDataBinding with R.layout.item_doc.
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

import com.project.emitetnt.R;

/**
 * Binding for item_doc. The fields are set once in the constructor.
 */
public abstract class ItemDocBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  protected ItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * A parent given with attachToRoot false only lends its layout parameters; the root is not added
   * to it.
   */
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, null, false, component);
  }

  /**
   * The view must be inflated from item_doc; otherwise the cast to this type fails.
   */
  public static ItemDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDocBinding)bind(component, view, R.layout.item_doc);
  }
}
