/*
 * Wraps the activity_filter_fin layout. It exposes two Spinners, each inside its own LinearLayout,
 * an AutoCompleteTextView tvNumFin, the TextViews finStartDate and finFinishDate with
 * vClearFinStart and vClearFinFinish named after them, a confirm Button and the included toolbar
 * binding. The inflate and bind overloads that take no component fetch DataBindingUtil's default.
 * They forward to deprecated counterparts, which pass R.layout.activity_filter_fin to
 * ViewDataBinding's inflateInternal or bind. Views arrive in the eleven fields only through the
 * protected constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public abstract class ActivityFilterFinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView finFinishDate;

  @NonNull
  public final TextView finStartDate;

  @NonNull
  public final LinearLayout llStatusFin;

  @NonNull
  public final LinearLayout llTypeFin;

  @NonNull
  public final Spinner spinStatusFin;

  @NonNull
  public final Spinner spinTypeFin;

  /**
   * A nested binding for the included toolbar layout, so its widgets are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Unlike the plain TextViews, this field is an AutoCompleteTextView, so callers can give it an
   * adapter for suggestions.
   */
  @NonNull
  public final AutoCompleteTextView tvNumFin;

  @NonNull
  public final View vClearFinFinish;

  @NonNull
  public final View vClearFinStart;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must pass each mapped
   * view in that order, not in layout order.
   */
  protected ActivityFilterFinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView finFinishDate, TextView finStartDate, LinearLayout llStatusFin,
      LinearLayout llTypeFin, Spinner spinStatusFin, Spinner spinTypeFin, ToolbarBinding toolbar,
      AutoCompleteTextView tvNumFin, View vClearFinFinish, View vClearFinStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.finFinishDate = finFinishDate;
    this.finStartDate = finStartDate;
    this.llStatusFin = llStatusFin;
    this.llTypeFin = llTypeFin;
    this.spinStatusFin = spinStatusFin;
    this.spinTypeFin = spinTypeFin;
    this.toolbar = toolbar;
    this.tvNumFin = tvNumFin;
    this.vClearFinFinish = vClearFinFinish;
    this.vClearFinStart = vClearFinStart;
  }

  @NonNull
  public static ActivityFilterFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterFinBinding>inflateInternal(inflater, R.layout.activity_filter_fin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterFinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityFilterFinBinding>inflateInternal(inflater, R.layout.activity_filter_fin, null, false, component);
  }

  public static ActivityFilterFinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterFinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type relies on the layout id selecting the matching binding class.
    return (ActivityFilterFinBinding)bind(component, view, R.layout.activity_filter_fin);
  }
}
