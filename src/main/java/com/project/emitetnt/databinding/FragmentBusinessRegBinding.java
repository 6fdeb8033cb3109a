/*
 * Declares typed fields for a list screen with pull-to-refresh, a RecyclerView, an empty-list
 * placeholder and an included doc-list toolbar, plus static factories that create the binding. The
 * inflate overloads all reach inflateInternal with R.layout.fragment_business_reg, and the bind
 * overloads wrap a view that is already inflated. The short forms fill in DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.project.emitetnt.R;

/**
 * Binding for fragment_business_reg. The fields are set once in the constructor.
 */
public abstract class FragmentBusinessRegBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final SwipeRefreshLayout refreshDocs;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ToolbarDocListBinding toolbar;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass needs. Each view
   * argument arrives already cast from that subclass's mapped bindings array.
   */
  protected FragmentBusinessRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyList, SwipeRefreshLayout refreshDocs, RecyclerView rvService,
      ToolbarDocListBinding toolbar, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyList = llEmptyList;
    this.refreshDocs = refreshDocs;
    this.rvService = rvService;
    this.toolbar = toolbar;
    this.tvEmptyList = tvEmptyList;
  }

  @NonNull
  public static FragmentBusinessRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Passing attachToRoot as true adds the new view to root
    // at once, while false only uses root to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessRegBinding>inflateInternal(inflater, R.layout.fragment_business_reg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters are not resolved against a container, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessRegBinding>inflateInternal(inflater, R.layout.fragment_business_reg, null, false, component);
  }

  public static FragmentBusinessRegBinding bind(@NonNull View view) {
    // The cast in the overload it calls assumes the view was inflated from fragment_business_reg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinessRegBinding)bind(component, view, R.layout.fragment_business_reg);
  }
}
