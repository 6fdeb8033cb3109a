/*
 * Exposes the two TextViews and two plain Views of R.layout.item_pair_right, with static factories
 * for inflating that layout or wrapping an existing view from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, bind overloads in the base bind. The short
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component.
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
 * Binding for item_pair_right. The fields are set once in the constructor.
 */
public abstract class ItemPairRightBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lineLastParam;

  @NonNull
  public final View lineParam;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameter order lineLastParam, lineParam, tvDescription, tvValue differs from layout order;
   * swapping the two View arguments would go unnoticed by the compiler.
   */
  protected ItemPairRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineLastParam, View lineParam, TextView tvDescription, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLastParam = lineLastParam;
    this.lineParam = lineParam;
    this.tvDescription = tvDescription;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemPairRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false keeps it detached and borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPairRightBinding>inflateInternal(inflater, R.layout.item_pair_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPairRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equals inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach are fixed, so the returned view has no parent.
    return ViewDataBinding.<ItemPairRightBinding>inflateInternal(inflater, R.layout.item_pair_right, null, false, component);
  }

  public static ItemPairRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPairRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told R.layout.item_pair_right, so view is expected to be that layout's
    // root.
    return (ItemPairRightBinding)bind(component, view, R.layout.item_pair_right);
  }
}
