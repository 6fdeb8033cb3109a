/*
 * Declares typed handles for the activity_restore layout, which are one Button and three
 * EditTexts, and the static factories that inflate or attach a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_restore. Both bind
 * overloads cast the base bind result for that layout. Callers receive this abstract type, and a
 * concrete subclass supplies the views through the protected constructor.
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
 * Binding for activity_restore. The fields are set once in the constructor.
 */
public abstract class ActivityRestoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestore;

  @NonNull
  public final EditText etInn;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etMail;

  /**
   * Views arrive by position in field-name order; the three EditTexts share a type, so swapping
   * two would still compile and wire the wrong field.
   */
  protected ActivityRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestore, EditText etInn, EditText etLogin, EditText etMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.etInn = etInn;
    this.etLogin = etLogin;
    this.etMail = etMail;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout params.
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, null, false, component);
  }

  public static ActivityRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_restore.
    return (ActivityRestoreBinding)bind(component, view, R.layout.activity_restore);
  }
}
