/*
 * Holds the view references of the message screen, including a WebView for the text and an
 * included toolbar binding. Static factories either inflate R.layout.fragment_msg or bind a tree
 * that already exists. Every factory hands that layout id to ViewDataBinding.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for fragment_msg. The fields are set once in the constructor.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadAttach;

  /**
   * This is the nested binding of the included toolbar, not a view itself; its views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarDocListBinding toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotPdf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewImportant;

  @NonNull
  public final WebView wvMsgText;

  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadAttach, ToolbarDocListBinding toolbar, TextView tvCategory, TextView tvDate,
      TextView tvNotPdf, TextView tvTitle, TextView viewImportant, WebView wvMsgText) {
    // _localFieldCount sets how many observable slots ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadAttach = btnDownloadAttach;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvNotPdf = tvNotPdf;
    this.tvTitle = tvTitle;
    this.viewImportant = viewImportant;
    this.wvMsgText = wvMsgText;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are dropped and the tree stays detached.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_msg, without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
