/*
 * Declares the activity_settings binding: seven RelativeLayout rows plus a nested ToolbarBinding
 * for an included toolbar, and static factories to inflate or attach it. All inflate paths end in
 * inflateInternal with R.layout.activity_settings, and bind casts the base bind result to this
 * type. A concrete subclass supplies every reference through the protected constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for activity_settings. The fields are set once in the constructor.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlChangeEmitent;

  @NonNull
  public final RelativeLayout rlChangePass;

  @NonNull
  public final RelativeLayout rlChangePin;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlServiceInformation;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Eight references are passed by position in field-name order. Seven of them are
   * RelativeLayouts, so a misordered call still compiles and would hand the wrong row to a field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChangeEmitent, RelativeLayout rlChangePass, RelativeLayout rlChangePin,
      RelativeLayout rlExit, RelativeLayout rlManager, RelativeLayout rlProfile,
      RelativeLayout rlServiceInformation, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChangeEmitent = rlChangeEmitent;
    this.rlChangePass = rlChangePass;
    this.rlChangePin = rlChangePin;
    this.rlExit = rlExit;
    this.rlManager = rlManager;
    this.rlProfile = rlProfile;
    this.rlServiceInformation = rlServiceInformation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the binding still wraps the
    // layout's own root view rather than the parent.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: ends in the detached-root overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
