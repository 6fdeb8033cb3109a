/*
 * Typed, final access to the two TextViews of item_doc_param, tvDescription and tvValue. Instances
 * come from inflate, which inflates the layout and builds the binding in one step, or from bind,
 * which wraps a view already inflated from that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward the call, so every path reaches ViewDataBinding
 * with R.layout.item_doc_param.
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
 * Binding for item_doc_param. The fields are set once in the constructor.
 */
public abstract class ItemDocParamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects; with no includes here,
   * nothing needs a slot.
   */
  protected ItemDocParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvValue = tvValue;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the new view is added to
   * root immediately.
   */
  @NonNull
  public static ItemDocParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocParamBinding>inflateInternal(inflater, R.layout.item_doc_param, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout parameters until it is added to a container.
   */
  @NonNull
  public static ItemDocParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocParamBinding>inflateInternal(inflater, R.layout.item_doc_param, null, false, component);
  }

  /**
   * The view must be inflated from item_doc_param; otherwise the binding found for it does not
   * match this type and the cast fails.
   */
  public static ItemDocParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocParamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDocParamBinding)bind(component, view, R.layout.item_doc_param);
  }
}
