/*
 * Abstract binding for activity_change_pass that exposes two includes: lChange for
 * layout_change_pass and toolbar for the toolbar layout. The inflate and bind factories delegate
 * to ViewDataBinding with R.layout.activity_change_pass. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for activity_change_pass. The fields are set once in the constructor.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChangePassBinding lChange;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The includes come in as lChange and then toolbar, which is not the order of their slots in the
   * concrete class.
   */
  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChangePassBinding lChange, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lChange = lChange;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the view gets no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, component);
  }

  public static ActivityChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from activity_change_pass; the cast relies on that layout id.
    return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
  }
}
