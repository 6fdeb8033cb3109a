/*
 * Declares the activity_rules binding, whose two fields are nested bindings for included layouts
 * rather than plain views, together with static factories for inflating or attaching it. Every
 * inflate overload reaches inflateInternal with R.layout.activity_rules. The bind overloads cast
 * the base bind result for that layout. A concrete subclass supplies both nested bindings through
 * the protected constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for activity_rules. The fields are set once in the constructor.
 */
public abstract class ActivityRulesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRulesBinding lRules;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * lRules precedes toolbar in field-name order, and subclasses must pass them in that order.
   */
  protected ActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRulesBinding lRules, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lRules = lRules;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the app-wide default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the detached-root path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, null, false, component);
  }

  public static ActivityRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_rules.
    return (ActivityRulesBinding)bind(component, view, R.layout.activity_rules);
  }
}
