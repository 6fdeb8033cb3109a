/*
 * Holds typed references to the views of fragment_msg_list: the empty-list container, the message
 * RecyclerView and the included toolbar binding. It also offers static ways to inflate that layout
 * or to bind a view already inflated from it. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand R.layout.fragment_msg_list to
 * ViewDataBinding; the library builds the concrete binding whose constructor fills these fields.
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

/**
 * Binding for fragment_msg_list. The fields are set once in the constructor.
 */
public abstract class FragmentMsgListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final ToolbarDocListBinding toolbar;

  /**
   * _localFieldCount is the number of observed child fields the base class tracks; the concrete
   * subclass passes 1, for the toolbar.
   */
  protected FragmentMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyList, RecyclerView rvMsg, ToolbarDocListBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyList = llEmptyList;
    this.rvMsg = rvMsg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; with a null root and false it
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so LayoutInflater has no parent from which to build the
    // root's layout params, and the caller must attach the view itself.
    return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, null, false, component);
  }

  public static FragmentMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_msg_list inflation, because the layout id passed
    // here tells the library which binding to build for it.
    return (FragmentMsgListBinding)bind(component, view, R.layout.fragment_msg_list);
  }
}
