/*
 * Exposes the views of the activity_manager layout as typed fields: a block of containers and
 * texts for the person manager and for the curator, a web view, a list with its header, and the
 * included toolbar as a nested ToolbarBinding. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_manager. Both bind overloads forward to
 * ViewDataBinding.bind. Every field is final and non-null, so a subclass must pass all 23
 * references through the constructor, and code using the fields can rely on each being present
 * once the binding exists.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;

/**
 * Binding for activity_manager. The fields are set once in the constructor.
 */
public abstract class ActivityManagerBinding extends ViewDataBinding {
  @NonNull
  public final WebView footerCurator;

  @NonNull
  public final ImageView ivPersonManager;

  @NonNull
  public final LinearLayout llCurator;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llFullNameCurator;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llMailCurator;

  @NonNull
  public final LinearLayout llOtherManagers;

  @NonNull
  public final LinearLayout llPersonManager;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneCurator;

  @NonNull
  public final RecyclerView rvOtherManagers;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderCurator;

  @NonNull
  public final TextView tvHeaderOtherManagers;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailCurator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCurator;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCurator;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionCurator;

  /**
   * The parameters are in name order, not layout order. With this many same-typed LinearLayout and
   * TextView parameters, a swapped argument compiles without error, so a subclass must match this
   * order exactly.
   */
  protected ActivityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView footerCurator, ImageView ivPersonManager, LinearLayout llCurator,
      LinearLayout llFullName, LinearLayout llFullNameCurator, LinearLayout llMail,
      LinearLayout llMailCurator, LinearLayout llOtherManagers, LinearLayout llPersonManager,
      LinearLayout llPhone, LinearLayout llPhoneCurator, RecyclerView rvOtherManagers,
      ToolbarBinding toolbar, TextView tvHeaderCurator, TextView tvHeaderOtherManagers,
      TextView tvMail, TextView tvMailCurator, TextView tvName, TextView tvNameCurator,
      TextView tvPhone, TextView tvPhoneCurator, TextView tvPosition, TextView tvPositionCurator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerCurator = footerCurator;
    this.ivPersonManager = ivPersonManager;
    this.llCurator = llCurator;
    this.llFullName = llFullName;
    this.llFullNameCurator = llFullNameCurator;
    this.llMail = llMail;
    this.llMailCurator = llMailCurator;
    this.llOtherManagers = llOtherManagers;
    this.llPersonManager = llPersonManager;
    this.llPhone = llPhone;
    this.llPhoneCurator = llPhoneCurator;
    this.rvOtherManagers = rvOtherManagers;
    this.toolbar = toolbar;
    this.tvHeaderCurator = tvHeaderCurator;
    this.tvHeaderOtherManagers = tvHeaderOtherManagers;
    this.tvMail = tvMail;
    this.tvMailCurator = tvMailCurator;
    this.tvName = tvName;
    this.tvNameCurator = tvNameCurator;
    this.tvPhone = tvPhone;
    this.tvPhoneCurator = tvPhoneCurator;
    this.tvPosition = tvPosition;
    this.tvPositionCurator = tvPositionCurator;
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shorthand; the caller still chooses the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityManagerBinding>inflateInternal(inflater, R.layout.activity_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view gets no parent layout parameters at inflation time.
    return ViewDataBinding.<ActivityManagerBinding>inflateInternal(inflater, R.layout.activity_manager, null, false, component);
  }

  public static ActivityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of the base bind; the view should be the root of an
    // activity_manager inflation.
    return (ActivityManagerBinding)bind(component, view, R.layout.activity_manager);
  }
}
