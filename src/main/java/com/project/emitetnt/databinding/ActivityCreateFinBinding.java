/*
 * Wraps the activity_create_fin layout in a typed binding that exposes one FrameLayout, flContent.
 * The inflate and bind overloads that take no component fetch DataBindingUtil's default. They then
 * call the deprecated overloads, which hand R.layout.activity_create_fin to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the FrameLayout through the protected constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public abstract class ActivityCreateFinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  protected ActivityCreateFinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityCreateFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFinBinding>inflateInternal(inflater, R.layout.activity_create_fin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller
    // places it in a hierarchy itself.
    return ViewDataBinding.<ActivityCreateFinBinding>inflateInternal(inflater, R.layout.activity_create_fin, null, false, component);
  }

  public static ActivityCreateFinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFinBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding to build from the layout id, and the returned object is
    // cast to this abstract type.
    return (ActivityCreateFinBinding)bind(component, view, R.layout.activity_create_fin);
  }
}
