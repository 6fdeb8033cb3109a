/*
 * Exposes the two id-bearing views of fragment_request_doc, a LinearLayout and a TextView, as
 * final fields. Instances come from inflate, which creates the layout and the binding together, or
 * from bind, which wraps a view that is already inflated. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate, so every path reaches ViewDataBinding with
 * R.layout.fragment_request_doc.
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
 * Binding for fragment_request_doc. The fields are set once in the constructor.
 */
public abstract class FragmentRequestDocBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvEmitentName;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because this layout has no observed
   * objects and no includes.
   */
  protected FragmentRequestDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResult, TextView tvEmitentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
    this.tvEmitentName = tvEmitentName;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the new view is added to
   * root right away.
   */
  @NonNull
  public static FragmentRequestDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestDocBinding>inflateInternal(inflater, R.layout.fragment_request_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestDocBinding>inflateInternal(inflater, R.layout.fragment_request_doc, null, false, component);
  }

  /**
   * The view must come from fragment_request_doc; otherwise the binding found for it will not
   * match this type and the cast fails.
   */
  public static FragmentRequestDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestDocBinding)bind(component, view, R.layout.fragment_request_doc);
  }
}
