/*
 * Abstract binding for activity_business_request that holds direct references to the views with
 * ids llResult and tvServiceName, and includes no other layout. The inflate overloads and bind all
 * delegate to ViewDataBinding with R.layout.activity_business_request. The overloads that take no
 * component pass DataBindingUtil's default one.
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
 * Binding for activity_business_request. The fields are set once in the constructor.
 */
public abstract class ActivityBusinessRequestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvServiceName;

  /**
   * _localFieldCount is the number of observed fields, and the concrete class passes 0. The views
   * are set once and never change.
   */
  protected ActivityBusinessRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llResult, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ActivityBusinessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityBusinessRequestBinding>inflateInternal(inflater, R.layout.activity_business_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the view gets no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityBusinessRequestBinding>inflateInternal(inflater, R.layout.activity_business_request, null, false, component);
  }

  public static ActivityBusinessRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from activity_business_request; the cast relies on that layout
    // id.
    return (ActivityBusinessRequestBinding)bind(component, view, R.layout.activity_business_request);
  }
}
