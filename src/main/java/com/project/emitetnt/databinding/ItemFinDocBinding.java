/*
 * Exposes the five TextViews of R.layout.item_fin_doc as final fields and offers static factories
 * to obtain an instance. Inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with that layout id; bind overloads wrap a view that already
 * exists. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so all paths meet in two base calls.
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
 * Binding for item_fin_doc. The fields are set once in the constructor.
 */
public abstract class ItemFinDocBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceMini;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow field name order, tvCost first and tvStatus last; callers must pass the
   * views in this order or fields will refer to the wrong TextView.
   */
  protected ItemFinDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCost, TextView tvDate, TextView tvName, TextView tvPriceMini, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPriceMini = tvPriceMini;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemFinDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinDocBinding>inflateInternal(inflater, R.layout.item_fin_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false are fixed here, so the returned view must be added to a
    // parent by the caller.
    return ViewDataBinding.<ItemFinDocBinding>inflateInternal(inflater, R.layout.item_fin_doc, null, false, component);
  }

  public static ItemFinDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinDocBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_fin_doc is passed so the base bind treats view as that layout's root before
    // the cast.
    return (ItemFinDocBinding)bind(component, view, R.layout.item_fin_doc);
  }
}
