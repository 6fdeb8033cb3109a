/*
 * Holds the view references of the form list screen and the static ways to obtain them. inflate
 * builds a new tree from R.layout.fragment_form_list, and bind wraps a tree that already exists.
 * Every overload passes that layout id to ViewDataBinding.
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

import com.project.emitetnt.R;

/**
 * Binding for fragment_form_list. The fields are set once in the constructor.
 */
public abstract class FragmentFormListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDialog;

  /**
   * This is the root of the layout, and llDialog is a separate container inside it.
   */
  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final RecyclerView rvInstr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleFragment;

  protected FragmentFormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialog, LinearLayout llFragment, RecyclerView rvInstr, TextView tvCancel,
      TextView tvNext, TextView tvTitleFragment) {
    // FragmentFormListBindingImpl passes 0 here, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialog = llDialog;
    this.llFragment = llFragment;
    this.rvInstr = rvInstr;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitleFragment = tvTitleFragment;
  }

  @NonNull
  public static FragmentFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentFormListBinding>inflateInternal(inflater, R.layout.fragment_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are dropped and the tree stays detached.
    return ViewDataBinding.<FragmentFormListBinding>inflateInternal(inflater, R.layout.fragment_form_list, null, false, component);
  }

  public static FragmentFormListBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from fragment_form_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormListBinding)bind(component, view, R.layout.fragment_form_list);
  }
}
