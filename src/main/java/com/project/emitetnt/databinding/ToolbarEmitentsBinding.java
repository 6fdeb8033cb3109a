/*
 * Holds typed references to the back button, profile button and title TextView of the
 * toolbar_emitents layout. Static factories either inflate that layout or attach to an existing
 * view of it. All inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.toolbar_emitents, and bind uses the same layout id, so the runtime picks the subclass
 * that resolves the views.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public abstract class ToolbarEmitentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final TextView tvTitleFragment;

  /**
   * Views must already be found in the tree; the shown subclass passes 0 observable fields.
   */
  protected ToolbarEmitentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnProfile, TextView tvTitleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnProfile = btnProfile;
    this.tvTitleFragment = tvTitleFragment;
  }

  /**
   * Delegates with the default binding component; if attachToRoot is false, root is used only for
   * layout params.
   */
  @NonNull
  public static ToolbarEmitentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarEmitentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarEmitentsBinding>inflateInternal(inflater, R.layout.toolbar_emitents, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarEmitentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarEmitentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ToolbarEmitentsBinding>inflateInternal(inflater, R.layout.toolbar_emitents, null, false, component);
  }

  /**
   * The view must be the root of a toolbar_emitents layout.
   */
  public static ToolbarEmitentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarEmitentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarEmitentsBinding)bind(component, view, R.layout.toolbar_emitents);
  }
}
