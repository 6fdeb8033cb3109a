/*
 * Gives typed, final access to the views of fragment_service_info: a button, a scroll view, two
 * text views and the binding of an included toolbar_doc_list layout. Callers get an instance from
 * inflate, which inflates the layout and builds the binding, or from bind, which wraps a view
 * already inflated from that layout. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward the call. All paths therefore reach ViewDataBinding with
 * R.layout.fragment_service_info, and the subclass fills the constructor.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for fragment_service_info. The fields are set once in the constructor.
 */
public abstract class FragmentServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a binding object, not a view; the toolbar_doc_list views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarDocListBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes 1 for _localFieldCount, which is the slot that watches the included
   * toolbar binding.
   */
  protected FragmentServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendRequest, ScrollView scrollView, ToolbarDocListBinding toolbar,
      TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRequest = btnSendRequest;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  /**
   * Passing a parent with attachToRoot false gives the root that parent's layout parameters
   * without adding the root to it.
   */
  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceInfoBinding>inflateInternal(inflater, R.layout.fragment_service_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceInfoBinding>inflateInternal(inflater, R.layout.fragment_service_info, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_service_info, or the cast to this type fails.
   */
  public static FragmentServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceInfoBinding)bind(component, view, R.layout.fragment_service_info);
  }
}
