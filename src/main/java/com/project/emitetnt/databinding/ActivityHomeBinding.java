/*
 * Exposes the four buttons and the content container of the activity_home layout as typed fields,
 * with static factories to inflate that layout or attach to an existing view of it. The inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal; the bind overloads forward in
 * the same way to ViewDataBinding.bind. A subclass supplies the views through the protected
 * constructor, in the parameter order shown there.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for activity_home. The fields are set once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBusiness;

  @NonNull
  public final Button btnDocs;

  @NonNull
  public final Button btnFinDocs;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The views arrive as constructor parameters in name order (btnBusiness, btnDocs, btnFinDocs,
   * btnMsg, contentContainer). A subclass must pass them in exactly this order, because the
   * parameter types alone do not catch a swap among the four buttons.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBusiness, Button btnDocs, Button btnFinDocs, Button btnMsg,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBusiness = btnBusiness;
    this.btnDocs = btnDocs;
    this.btnFinDocs = btnFinDocs;
    this.btnMsg = btnMsg;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that uses the default component and lets the caller choose the parent and whether
    // to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the inflated tree has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view should come from an
    // activity_home inflation.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
