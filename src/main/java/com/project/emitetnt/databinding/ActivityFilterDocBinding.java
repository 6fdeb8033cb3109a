/*
 * Wraps the activity_filter_doc layout. It exposes a Spinner inside llTypeDoc, four TextViews for
 * request and response start and finish, a View named for clearing each of them, a confirm Button
 * and the included toolbar binding. Static inflate and bind methods without a component take
 * DataBindingUtil's default and forward to deprecated versions, which pass
 * R.layout.activity_filter_doc to ViewDataBinding. A subclass fills all twelve fields through the
 * protected constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public abstract class ActivityFilterDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llTypeDoc;

  @NonNull
  public final TextView requestFinishDate;

  @NonNull
  public final TextView requestStartDate;

  @NonNull
  public final TextView responseFinishDate;

  @NonNull
  public final TextView responseStartDate;

  @NonNull
  public final Spinner spinTypeDoc;

  /**
   * A nested binding for the included toolbar layout, not a view, so the toolbar's widgets are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed only as View, so callers get no widget-specific methods on this or the other three clear
   * fields without a cast.
   */
  @NonNull
  public final View vClearRequestFinish;

  @NonNull
  public final View vClearRequestStart;

  @NonNull
  public final View vClearResponseFinish;

  @NonNull
  public final View vClearResponseStart;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must line up each mapped view with its name; swapping two TextViews would still compile but
   * bind the wrong views.
   */
  protected ActivityFilterDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout llTypeDoc, TextView requestFinishDate,
      TextView requestStartDate, TextView responseFinishDate, TextView responseStartDate,
      Spinner spinTypeDoc, ToolbarBinding toolbar, View vClearRequestFinish,
      View vClearRequestStart, View vClearResponseFinish, View vClearResponseStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llTypeDoc = llTypeDoc;
    this.requestFinishDate = requestFinishDate;
    this.requestStartDate = requestStartDate;
    this.responseFinishDate = responseFinishDate;
    this.responseStartDate = responseStartDate;
    this.spinTypeDoc = spinTypeDoc;
    this.toolbar = toolbar;
    this.vClearRequestFinish = vClearRequestFinish;
    this.vClearRequestStart = vClearRequestStart;
    this.vClearResponseFinish = vClearResponseFinish;
    this.vClearResponseStart = vClearResponseStart;
  }

  @NonNull
  public static ActivityFilterDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterDocBinding>inflateInternal(inflater, R.layout.activity_filter_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityFilterDocBinding>inflateInternal(inflater, R.layout.activity_filter_doc, null, false, component);
  }

  public static ActivityFilterDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityFilterDocBinding)bind(component, view, R.layout.activity_filter_doc);
  }
}
