/*
 * Exposes the views of R.layout.item_manager, three LinearLayouts and four TextViews, as final
 * fields, plus static factories for getting an instance. Inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with that layout id, while bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every factory ends in one of
 * two base calls.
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
 * Binding for item_manager. The fields are set once in the constructor.
 */
public abstract class ItemManagerBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout, so layout methods are available without a cast.
   */
  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  /**
   * Parameter order is llFullName, llMail, llPhone, tvMail, tvName, tvPhone, tvPosition, which
   * differs from layout order; a caller must match it or fields point to the wrong view.
   */
  protected ItemManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFullName, LinearLayout llMail, LinearLayout llPhone, TextView tvMail,
      TextView tvName, TextView tvPhone, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFullName = llFullName;
    this.llMail = llMail;
    this.llPhone = llPhone;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root; false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagerBinding>inflateInternal(inflater, R.layout.item_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equals inflate(inflater, null, false) with the default component, so the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach are fixed, so the caller must add the returned view to a parent
    // itself.
    return ViewDataBinding.<ItemManagerBinding>inflateInternal(inflater, R.layout.item_manager, null, false, component);
  }

  public static ItemManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout view must come from; the result is then cast
    // to ItemManagerBinding.
    return (ItemManagerBinding)bind(component, view, R.layout.item_manager);
  }
}
