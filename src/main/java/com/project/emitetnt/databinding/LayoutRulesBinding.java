/*
 * Gives typed access to the layout_rules views: a Button, an AppCompatCheckBox and a WebView, each
 * held in a final field. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.layout_rules, and bind wraps a tree that already holds that layout. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for layout_rules. The fields are set once in the constructor.
 */
public abstract class LayoutRulesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final WebView wvRules;

  /**
   * Parameters come in field-name order, so the subclass passes btnContinue, from its highest
   * slot, first.
   */
  protected LayoutRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatCheckBox checkbox, WebView wvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkbox = checkbox;
    this.wvRules = wvRules;
  }

  @NonNull
  public static LayoutRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only provides layout parameters, or nothing when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRulesBinding>inflateInternal(inflater, R.layout.layout_rules, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated tree unattached, with no parent layout parameters.
    return ViewDataBinding.<LayoutRulesBinding>inflateInternal(inflater, R.layout.layout_rules, null, false, component);
  }

  public static LayoutRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_rules tree, because the lookup uses that layout id and
    // the result is cast to this type.
    return (LayoutRulesBinding)bind(component, view, R.layout.layout_rules);
  }
}
