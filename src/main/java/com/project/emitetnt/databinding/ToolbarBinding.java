/*
 * Exposes the toolbar layout's Button and TextView as final fields. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.toolbar, and bind wraps a view already inflated
 * from that layout. Leaving out the component means DataBindingUtil.getDefaultComponent() is used.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for toolbar. The fields are set once in the constructor.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTitleFragment;

  /**
   * btnBack and tvTitleFragment arrive already found and cast by the subclass, and
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, TextView tvTitleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitleFragment = tvTitleFragment;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untouched; the non-deprecated overloads supply the default one.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and the caller places binding.getRoot() into a
    // container itself.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the root of a toolbar tree, because the lookup is keyed by
    // R.layout.toolbar before the cast.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
