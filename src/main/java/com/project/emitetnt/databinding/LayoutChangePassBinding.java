/*
 * Gives final, typed fields for the layout_change_pass views: one button, three text inputs and a
 * text view. The inflate overloads differ only in how they handle the parent and the component,
 * and all of them reach ViewDataBinding.inflateInternal with R.layout.layout_change_pass. bind
 * wraps an existing tree of that layout, and omitting the component selects
 * DataBindingUtil.getDefaultComponent().
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for layout_change_pass. The fields are set once in the constructor.
 */
public abstract class LayoutChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final EditText etRepeatPass;

  @NonNull
  public final TextView tvRulesPass;

  /**
   * Field-name order decides the parameter order, so etNewPass precedes etOldPass here, although
   * the subclass gives etOldPass the lower slot.
   */
  protected LayoutChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, EditText etNewPass, EditText etOldPass, EditText etRepeatPass,
      TextView tvRulesPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.etRepeatPass = etRepeatPass;
    this.tvRulesPass = tvRulesPass;
  }

  @NonNull
  public static LayoutChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root, the inflated tree is added to
    // root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangePassBinding>inflateInternal(inflater, R.layout.layout_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout parameters.
    return ViewDataBinding.<LayoutChangePassBinding>inflateInternal(inflater, R.layout.layout_change_pass, null, false, component);
  }

  public static LayoutChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // layout_change_pass is the id the binding is looked up by, and the result is cast to this
    // type.
    return (LayoutChangePassBinding)bind(component, view, R.layout.layout_change_pass);
  }
}
