/*
 * Exposes the two TextViews of R.layout.item_pair and offers static factories. Inflate overloads
 * create the tree through ViewDataBinding.inflateInternal with that layout id; bind overloads wrap
 * a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for item_pair. The fields are set once in the constructor.
 */
public abstract class ItemPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValue;

  /**
   * The views are taken in this order, tvDescription then tvValue; _localFieldCount goes straight
   * to the base class.
   */
  protected ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the view to root, false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPairBinding>inflateInternal(inflater, R.layout.item_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attach to false, so the caller must attach the returned view.
    return ViewDataBinding.<ItemPairBinding>inflateInternal(inflater, R.layout.item_pair, null, false, component);
  }

  public static ItemPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind treat view as the root of item_pair before the cast.
    return (ItemPairBinding)bind(component, view, R.layout.item_pair);
  }
}
