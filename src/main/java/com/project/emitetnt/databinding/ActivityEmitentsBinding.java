/*
 * Wraps the activity_emitents layout, exposing the LinearLayout llNoEmitents, the RecyclerView
 * rvEmitent and the binding of the included toolbar_emitents layout. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component. They forward
 * to the deprecated overloads, which hand R.layout.activity_emitents to ViewDataBinding's
 * inflateInternal or bind. The fields are filled by the protected constructor, called from a
 * subclass after it has mapped the layout.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;

public abstract class ActivityEmitentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoEmitents;

  @NonNull
  public final RecyclerView rvEmitent;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarEmitentsBinding toolbar;

  protected ActivityEmitentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoEmitents, RecyclerView rvEmitent, ToolbarEmitentsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoEmitents = llNoEmitents;
    this.rvEmitent = rvEmitent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmitentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmitentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmitentsBinding>inflateInternal(inflater, R.layout.activity_emitents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmitentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmitentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityEmitentsBinding>inflateInternal(inflater, R.layout.activity_emitents, null, false, component);
  }

  public static ActivityEmitentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmitentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // abstract type.
    return (ActivityEmitentsBinding)bind(component, view, R.layout.activity_emitents);
  }
}
