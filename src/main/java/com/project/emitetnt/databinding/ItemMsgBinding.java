/*
 * Exposes the six TextViews of R.layout.item_msg as final fields and gives static factories to
 * inflate the layout or wrap an existing view from it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and all bind overloads reach the base bind.
 * The short forms supply DataBindingUtil.getDefaultComponent() to the deprecated forms that take a
 * component.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for item_msg. The fields are set once in the constructor.
 */
public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed TextView like the tv fields, so text can be set on it directly.
   */
  @NonNull
  public final TextView viewAttachment;

  @NonNull
  public final TextView viewImportant;

  /**
   * Parameters follow field name order: tvDate, tvNew, tvText, tvTitle, viewAttachment,
   * viewImportant; a mismatched order would silently swap views.
   */
  protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvNew, TextView tvText, TextView tvTitle, TextView viewAttachment,
      TextView viewImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvNew = tvNew;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewAttachment = viewAttachment;
    this.viewImportant = viewImportant;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false keeps it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach: the returned view has no parent.
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, null, false, component);
  }

  public static ItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told R.layout.item_msg, so view is expected to be that layout's root before
    // the cast.
    return (ItemMsgBinding)bind(component, view, R.layout.item_msg);
  }
}
