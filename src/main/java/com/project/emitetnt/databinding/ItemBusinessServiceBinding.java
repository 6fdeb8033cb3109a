/*
 * Typed, final access to the four id-bearing views of item_business_service: a plain View, a
 * LinearLayout and two TextViews. Instances are built by inflate, which creates the layout and the
 * binding together, or by bind, which wraps a view inflated earlier. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones, and all paths end in
 * ViewDataBinding with R.layout.item_business_service.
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
 * Binding for item_business_service. The fields are set once in the constructor.
 */
public abstract class ItemBusinessServiceBinding extends ViewDataBinding {
  /**
   * Typed only as View, so nothing beyond View's own methods is available here without a cast.
   */
  @NonNull
  public final View categoryLine;

  @NonNull
  public final LinearLayout llNameService;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  protected ItemBusinessServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryLine, LinearLayout llNameService, TextView tvCategory, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLine = categoryLine;
    this.llNameService = llNameService;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
  }

  /**
   * Passing a parent with attachToRoot false gives the root that parent's layout parameters
   * without adding the root to it.
   */
  @NonNull
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessServiceBinding>inflateInternal(inflater, R.layout.item_business_service, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters until it is placed in a container.
   */
  @NonNull
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessServiceBinding>inflateInternal(inflater, R.layout.item_business_service, null, false, component);
  }

  /**
   * The view must be inflated from item_business_service; otherwise the binding found for it is of
   * another type and the cast fails.
   */
  public static ItemBusinessServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessServiceBinding)bind(component, view, R.layout.item_business_service);
  }
}
