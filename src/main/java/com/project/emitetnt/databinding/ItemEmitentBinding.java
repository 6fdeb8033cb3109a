/*
 * Exposes the three TextViews of R.layout.item_emitent and gives static factories that either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind call. The short overloads fill in DataBindingUtil.getDefaultComponent(), so callers only
 * need the deprecated forms to pass a component of their own.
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
 * Binding for item_emitent. The fields are set once in the constructor.
 */
public abstract class ItemEmitentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInn;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in this parameter order, tvCount, tvInn, tvName, whatever their position in
   * the layout, and _localFieldCount goes straight to the base class.
   */
  protected ItemEmitentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvInn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvInn = tvInn;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEmitentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root; with false, root
    // only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmitentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmitentBinding>inflateInternal(inflater, R.layout.item_emitent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmitentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmitentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is attached nowhere and its root layout
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ItemEmitentBinding>inflateInternal(inflater, R.layout.item_emitent, null, false, component);
  }

  public static ItemEmitentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmitentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given R.layout.item_emitent, so view is expected to be the root of that
    // layout; the result is cast to this type.
    return (ItemEmitentBinding)bind(component, view, R.layout.item_emitent);
  }
}
