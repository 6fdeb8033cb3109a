/*
 * Exposes typed references to the views of fragment_doc, plus static factories that inflate that
 * layout or bind an existing view of it. The views are attach, load and mail buttons, a
 * LinearLayout frame, a RecyclerView of document parameters with an error text, a text shown when
 * a document is not loaded, and the included doc-list toolbar. The overloads without a component
 * argument fill in DataBindingUtil's default.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;

/**
 * Binding for fragment_doc. The fields are set once in the constructor.
 */
public abstract class FragmentDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttach;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnMail;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final RecyclerView rvDocParam;

  /**
   * This is a nested binding, not a View. Its own views are reached through its fields.
   */
  @NonNull
  public final ToolbarDocListBinding toolbar;

  @NonNull
  public final TextView tvDocParamErr;

  @NonNull
  public final TextView tvInfoNotLoad;

  /**
   * Assigned by position. The three Buttons and the two TextViews share types, so their order must
   * match the subclass's slot order or the fields would hold the wrong views.
   */
  protected FragmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttach, Button btnLoad, Button btnMail, LinearLayout frame, RecyclerView rvDocParam,
      ToolbarDocListBinding toolbar, TextView tvDocParamErr, TextView tvInfoNotLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnLoad = btnLoad;
    this.btnMail = btnMail;
    this.frame = frame;
    this.rvDocParam = rvDocParam;
    this.toolbar = toolbar;
    this.tvDocParamErr = tvDocParamErr;
    this.tvInfoNotLoad = tvInfoNotLoad;
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated root to root immediately. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, null, false, component);
  }

  public static FragmentDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_doc.
    return (FragmentDocBinding)bind(component, view, R.layout.fragment_doc);
  }
}
