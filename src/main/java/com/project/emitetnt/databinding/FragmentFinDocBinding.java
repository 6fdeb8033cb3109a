/*
 * Declares the view references of the fin_doc screen and the static entry points that create them.
 * The inflate overloads build a new view tree from R.layout.fragment_fin_doc and return its
 * binding. bind wraps a view tree that already exists. Every path hands the layout id to
 * ViewDataBinding.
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

/**
 * Binding for fragment_fin_doc. The fields are set once in the constructor.
 */
public abstract class FragmentFinDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnShared;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llSharedAndLoad;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarDocListBinding toolbar;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfoNotLoad;

  @NonNull
  public final TextView tvNumAndDate;

  @NonNull
  public final TextView tvNumDoc;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeDoc;

  @NonNull
  public final View vLine;

  protected FragmentFinDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoad, Button btnShared, LinearLayout llPaid, LinearLayout llSharedAndLoad,
      ToolbarDocListBinding toolbar, TextView tvCost, TextView tvDate, TextView tvInfoNotLoad,
      TextView tvNumAndDate, TextView tvNumDoc, TextView tvPaid, TextView tvStatus,
      TextView tvTypeDoc, View vLine) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track.
    // FragmentFinDocBindingImpl passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoad = btnLoad;
    this.btnShared = btnShared;
    this.llPaid = llPaid;
    this.llSharedAndLoad = llSharedAndLoad;
    this.toolbar = toolbar;
    this.tvCost = tvCost;
    this.tvDate = tvDate;
    this.tvInfoNotLoad = tvInfoNotLoad;
    this.tvNumAndDate = tvNumAndDate;
    this.tvNumDoc = tvNumDoc;
    this.tvPaid = tvPaid;
    this.tvStatus = tvStatus;
    this.tvTypeDoc = tvTypeDoc;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentFinDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new tree's root.
    return ViewDataBinding.<FragmentFinDocBinding>inflateInternal(inflater, R.layout.fragment_fin_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the XML are dropped and the tree
    // stays detached.
    return ViewDataBinding.<FragmentFinDocBinding>inflateInternal(inflater, R.layout.fragment_fin_doc, null, false, component);
  }

  public static FragmentFinDocBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_fin_doc tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentFinDocBinding)bind(component, view, R.layout.fragment_fin_doc);
  }
}
