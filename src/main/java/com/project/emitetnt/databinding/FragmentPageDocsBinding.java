/*
 * Holds typed references to the views of fragment_page_docs: the pull-to-refresh container, the
 * documents RecyclerView, and the empty-list container with its text. Static overloads inflate the
 * layout or bind an existing root view. The non-deprecated ones pass DataBindingUtil's default
 * component to the deprecated ones, which give R.layout.fragment_page_docs to ViewDataBinding; the
 * library then builds the concrete binding that fills these fields. No included bindings are
 * exposed.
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
 * Binding for fragment_page_docs. The fields are set once in the constructor.
 */
public abstract class FragmentPageDocsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final SwipeRefreshLayout refreshDocs;

  @NonNull
  public final RecyclerView rvDocs;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout has no included binding to
   * observe.
   */
  protected FragmentPageDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyList, SwipeRefreshLayout refreshDocs, RecyclerView rvDocs,
      TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyList = llEmptyList;
    this.refreshDocs = refreshDocs;
    this.rvDocs = rvDocs;
    this.tvEmptyList = tvEmptyList;
  }

  @NonNull
  public static FragmentPageDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; otherwise root, if any, only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the library pick this binding type for the inflated
    // view.
    return ViewDataBinding.<FragmentPageDocsBinding>inflateInternal(inflater, R.layout.fragment_page_docs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root's layout params unset until the caller adds the
    // view somewhere.
    return ViewDataBinding.<FragmentPageDocsBinding>inflateInternal(inflater, R.layout.fragment_page_docs, null, false, component);
  }

  public static FragmentPageDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_page_docs, since that layout id is what the
    // library uses to build the binding.
    return (FragmentPageDocsBinding)bind(component, view, R.layout.fragment_page_docs);
  }
}
