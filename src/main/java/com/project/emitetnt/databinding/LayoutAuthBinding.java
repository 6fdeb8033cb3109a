/*
 * Holds typed references to the layout_auth views: three buttons and two text fields, filled once
 * by the subclass constructor. Inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.layout_auth, while bind wraps a tree that already holds that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for layout_auth. The fields are set once in the constructor.
 */
public abstract class LayoutAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInformation;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRememberLoginOrPass;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPassword;

  /**
   * Parameters are in field-name order, and the subclass must pass each view from its matching
   * slot.
   */
  protected LayoutAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInformation, Button btnLogin, Button btnRememberLoginOrPass, EditText etLogin,
      EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInformation = btnInformation;
    this.btnLogin = btnLogin;
    this.btnRememberLoginOrPass = btnRememberLoginOrPass;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to inflateInternal unchanged; the non-deprecated forms
    // supply the default component here.
    return ViewDataBinding.<LayoutAuthBinding>inflateInternal(inflater, R.layout.layout_auth, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is not attached and gets no parent layout parameters;
    // the caller places binding.getRoot() where needed.
    return ViewDataBinding.<LayoutAuthBinding>inflateInternal(inflater, R.layout.layout_auth, null, false, component);
  }

  public static LayoutAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_auth tree, because the binding is looked up by
    // R.layout.layout_auth and the result is cast to this type.
    return (LayoutAuthBinding)bind(component, view, R.layout.layout_auth);
  }
}
