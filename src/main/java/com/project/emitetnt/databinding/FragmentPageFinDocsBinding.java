/*
 * Holds typed references to the views of fragment_page_fin_docs: the refresh container, its
 * RecyclerView, a total text view, and the empty-list container with its text. Static overloads
 * either inflate the layout or bind a view already inflated from it. The non-deprecated ones pass
 * DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.fragment_page_fin_docs to ViewDataBinding so the library can build the concrete binding
 * that fills these fields. No included bindings or observed fields exist.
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
 * Binding for fragment_page_fin_docs. The fields are set once in the constructor.
 */
public abstract class FragmentPageFinDocsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final SwipeRefreshLayout refreshFinDocs;

  @NonNull
  public final RecyclerView rvFinDocs;

  @NonNull
  public final TextView tvAllSum;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * _localFieldCount is 0 from the subclass, since nothing in this layout is observed.
   */
  protected FragmentPageFinDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyList, SwipeRefreshLayout refreshFinDocs, RecyclerView rvFinDocs,
      TextView tvAllSum, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyList = llEmptyList;
    this.refreshFinDocs = refreshFinDocs;
    this.rvFinDocs = rvFinDocs;
    this.tvAllSum = tvAllSum;
    this.tvEmptyList = tvEmptyList;
  }

  @NonNull
  public static FragmentPageFinDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false with a non-null root only borrows
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageFinDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates.
    return ViewDataBinding.<FragmentPageFinDocsBinding>inflateInternal(inflater, R.layout.fragment_page_fin_docs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageFinDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageFinDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied until the view is attached
    // elsewhere.
    return ViewDataBinding.<FragmentPageFinDocsBinding>inflateInternal(inflater, R.layout.fragment_page_fin_docs, null, false, component);
  }

  public static FragmentPageFinDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageFinDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_page_fin_docs, because this layout id tells the library
    // which binding to build for it.
    return (FragmentPageFinDocsBinding)bind(component, view, R.layout.fragment_page_fin_docs);
  }
}
