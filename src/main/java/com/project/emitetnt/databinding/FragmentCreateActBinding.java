/*
 * Holds typed references to every view of the form in fragment_create_act. These are the period
 * and year spinners, the start and finish date texts with their clear views, four error texts, an
 * info text, the confirm button and the included toolbar. The four inflate overloads differ only
 * in parent, attach flag and component, with the shorter forms supplying the default component.
 * The two bind overloads attach a binding to a view inflated elsewhere.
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

/**
 * Binding for fragment_create_act. The fields are set once in the constructor.
 */
public abstract class FragmentCreateActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView finFinishDate;

  @NonNull
  public final TextView finStartDate;

  @NonNull
  public final LinearLayout llOtherPeriod;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final Spinner spinPeriod;

  @NonNull
  public final Spinner spinYear;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvErrFinishDate;

  @NonNull
  public final TextView tvErrPeriod;

  @NonNull
  public final TextView tvErrStartDate;

  @NonNull
  public final TextView tvErrYear;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as plain View, so only general View calls such as visibility and click listeners are
   * available on it.
   */
  @NonNull
  public final View vClearFinFinish;

  /**
   * Like vClearFinFinish, this is a plain View rather than a specific widget.
   */
  @NonNull
  public final View vClearFinStart;

  /**
   * Arguments are assigned by position. Swapping two arguments of the same type, such as the four
   * error TextViews or the two clear Views, would still compile but put views into the wrong
   * fields.
   */
  protected FragmentCreateActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView finFinishDate, TextView finStartDate, LinearLayout llOtherPeriod,
      LinearLayout llPeriod, LinearLayout llYear, Spinner spinPeriod, Spinner spinYear,
      ToolbarBinding toolbar, TextView tvErrFinishDate, TextView tvErrPeriod,
      TextView tvErrStartDate, TextView tvErrYear, TextView tvInfo, View vClearFinFinish,
      View vClearFinStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.finFinishDate = finFinishDate;
    this.finStartDate = finStartDate;
    this.llOtherPeriod = llOtherPeriod;
    this.llPeriod = llPeriod;
    this.llYear = llYear;
    this.spinPeriod = spinPeriod;
    this.spinYear = spinYear;
    this.toolbar = toolbar;
    this.tvErrFinishDate = tvErrFinishDate;
    this.tvErrPeriod = tvErrPeriod;
    this.tvErrStartDate = tvErrStartDate;
    this.tvErrYear = tvErrYear;
    this.tvInfo = tvInfo;
    this.vClearFinFinish = vClearFinFinish;
    this.vClearFinStart = vClearFinStart;
  }

  @NonNull
  public static FragmentCreateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentCreateActBinding>inflateInternal(inflater, R.layout.fragment_create_act, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentCreateActBinding>inflateInternal(inflater, R.layout.fragment_create_act, null, false, component);
  }

  public static FragmentCreateActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_act.
    return (FragmentCreateActBinding)bind(component, view, R.layout.fragment_create_act);
  }
}
