/*
 * Holds typed, final references to the views of the fragment_reason layout, so callers reach them
 * without looking views up by id. A caller gets an instance from one of the static inflate
 * methods, which inflate the layout and build the binding in one step, or from bind, which wraps a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads. Every path therefore ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_reason, and the concrete subclass supplies the
 * views to the constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for fragment_reason. The fields are set once in the constructor.
 */
public abstract class FragmentReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final LinearLayout llFast;

  @NonNull
  public final LinearLayout llFastList;

  @NonNull
  public final LinearLayout llOtherReasonBlock;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRequestReason;

  @NonNull
  public final ProgressBar pbLoadingUrgentMsg;

  @NonNull
  public final Spinner spinFastList;

  @NonNull
  public final Spinner spinRequestReason;

  /**
   * Unlike the other fields, this is the binding object of the included toolbar layout rather than
   * a view, so the views inside that include are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvErrFastList;

  @NonNull
  public final TextView tvErrOtherReason;

  @NonNull
  public final TextView tvErrRequestReason;

  @NonNull
  public final TextView tvFastResponse;

  @NonNull
  public final TextView tvFastText;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects; a subclass that includes
   * other layouts counts one slot for each contained binding there.
   */
  protected FragmentReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etOtherReason, LinearLayout llFast, LinearLayout llFastList,
      LinearLayout llOtherReasonBlock, LinearLayout llReason, LinearLayout llRequestReason,
      ProgressBar pbLoadingUrgentMsg, Spinner spinFastList, Spinner spinRequestReason,
      ToolbarBinding toolbar, TextView tvErrFastList, TextView tvErrOtherReason,
      TextView tvErrRequestReason, TextView tvFastResponse, TextView tvFastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etOtherReason = etOtherReason;
    this.llFast = llFast;
    this.llFastList = llFastList;
    this.llOtherReasonBlock = llOtherReasonBlock;
    this.llReason = llReason;
    this.llRequestReason = llRequestReason;
    this.pbLoadingUrgentMsg = pbLoadingUrgentMsg;
    this.spinFastList = spinFastList;
    this.spinRequestReason = spinRequestReason;
    this.toolbar = toolbar;
    this.tvErrFastList = tvErrFastList;
    this.tvErrOtherReason = tvErrOtherReason;
    this.tvErrRequestReason = tvErrRequestReason;
    this.tvFastResponse = tvFastResponse;
    this.tvFastText = tvFastText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not yet added to it; with true it is added at once.
   */
  @NonNull
  public static FragmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReasonBinding>inflateInternal(inflater, R.layout.fragment_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReasonBinding>inflateInternal(inflater, R.layout.fragment_reason, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_reason, since the cast assumes the binding
   * found for that layout id is of this type.
   */
  public static FragmentReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReasonBinding)bind(component, view, R.layout.fragment_reason);
  }
}
