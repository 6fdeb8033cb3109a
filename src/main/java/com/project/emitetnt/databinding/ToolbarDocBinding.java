/*
 * Binds the toolbar_doc layout, a back button and a title text, to typed view fields, so callers
 * don't need to look the views up. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.toolbar_doc. Both bind overloads go through the inherited bind with that same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for toolbar_doc. The fields are set once in the constructor.
 */
public abstract class ToolbarDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTitleFragment;

  protected ToolbarDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, TextView tvTitleFragment) {
    // Java requires the super call first; _localFieldCount tells the base class how many
    // observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitleFragment = tvTitleFragment;
  }

  @NonNull
  public static ToolbarDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so with attachToRoot true the toolbar is
    // added to root as it is inflated.
    return ViewDataBinding.<ToolbarDocBinding>inflateInternal(inflater, R.layout.toolbar_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the toolbar comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ToolbarDocBinding>inflateInternal(inflater, R.layout.toolbar_doc, null, false, component);
  }

  public static ToolbarDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a toolbar_doc layout.
    return (ToolbarDocBinding)bind(component, view, R.layout.toolbar_doc);
  }
}
