/*
 * Holds typed references to the seven views of the toolbar_doc_list layout: four buttons, a
 * LinearLayout and two TextViews. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_doc_list, and bind goes through the base
 * bind with the same layout id. The data binding runtime therefore picks the concrete subclass
 * that finds the views. This class only stores what it is given.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public abstract class ToolbarDocListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnFilterClear;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvEmitentName;

  @NonNull
  public final TextView tvTitleFragment;

  /**
   * Protected so that only a subclass builds it. Each view argument must already be found in the
   * inflated tree, and _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ToolbarDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnFilter, Button btnFilterClear, Button btnProfile,
      LinearLayout llInfo, TextView tvEmitentName, TextView tvTitleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnFilterClear = btnFilterClear;
    this.btnProfile = btnProfile;
    this.llInfo = llInfo;
    this.tvEmitentName = tvEmitentName;
    this.tvTitleFragment = tvTitleFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false the new view is returned
   * unattached, though root can still supply its layout params.
   */
  @NonNull
  public static ToolbarDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or at the parentless variant below.
   */
  @NonNull
  @Deprecated
  public static ToolbarDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDocListBinding>inflateInternal(inflater, R.layout.toolbar_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout params from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<ToolbarDocListBinding>inflateInternal(inflater, R.layout.toolbar_doc_list, null, false, component);
  }

  /**
   * The view must be the root of a toolbar_doc_list layout so that the base bind can build this
   * binding type.
   */
  public static ToolbarDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDocListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is keyed by R.layout.toolbar_doc_list.
    return (ToolbarDocListBinding)bind(component, view, R.layout.toolbar_doc_list);
  }
}
