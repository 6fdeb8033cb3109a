/*
 * Holds typed references to the views of fragment_create_duplicate: an info text, a document
 * RecyclerView, an address spinner inside its container with an error text, a confirm button and
 * the included toolbar. It also provides the inflate and bind factories. Every inflate overload
 * ends in inflateInternal with that layout id. The bind overloads cast the binding found for an
 * existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;

/**
 * Binding for fragment_create_duplicate. The fields are set once in the constructor.
 */
public abstract class FragmentCreateDuplicateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvDoc;

  @NonNull
  public final Spinner spinAddress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvErrAddress;

  @NonNull
  public final TextView tvInfo;

  /**
   * Fields are assigned in parameter order. The two TextViews, tvErrAddress and tvInfo, share a
   * type, so swapping them would compile and still mislabel the views.
   */
  protected FragmentCreateDuplicateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout llAddress, RecyclerView rvDoc,
      Spinner spinAddress, ToolbarBinding toolbar, TextView tvErrAddress, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llAddress = llAddress;
    this.rvDoc = rvDoc;
    this.spinAddress = spinAddress;
    this.toolbar = toolbar;
    this.tvErrAddress = tvErrAddress;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentCreateDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether root receives the
    // view or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateDuplicateBinding>inflateInternal(inflater, R.layout.fragment_create_duplicate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the behaviour described for the one-argument
    // form.
    return ViewDataBinding.<FragmentCreateDuplicateBinding>inflateInternal(inflater, R.layout.fragment_create_duplicate, null, false, component);
  }

  public static FragmentCreateDuplicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateDuplicateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_duplicate.
    return (FragmentCreateDuplicateBinding)bind(component, view, R.layout.fragment_create_duplicate);
  }
}
