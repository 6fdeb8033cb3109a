/*
 * Holds the view references of the home docs screen, including the included toolbar's binding, and
 * the static ways to obtain them. inflate builds a new tree from R.layout.fragment_home_docs, and
 * bind wraps one that exists. All overloads end in ViewDataBinding with that layout id.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.emitetnt.R;

/**
 * Binding for fragment_home_docs. The fields are set once in the constructor.
 */
public abstract class FragmentHomeDocsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateTask;

  @NonNull
  public final LinearLayout llNoRight;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding rather than a view; the toolbar's views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarDocListBinding toolbar;

  @NonNull
  public final ViewPager vpDocList;

  protected FragmentHomeDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateTask, LinearLayout llNoRight, TabLayout tabLayout,
      ToolbarDocListBinding toolbar, ViewPager vpDocList) {
    // FragmentHomeDocsBindingImpl passes 1, reserving one observed slot for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTask = btnCreateTask;
    this.llNoRight = llNoRight;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpDocList = vpDocList;
  }

  @NonNull
  public static FragmentHomeDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentHomeDocsBinding>inflateInternal(inflater, R.layout.fragment_home_docs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are dropped and the tree stays detached.
    return ViewDataBinding.<FragmentHomeDocsBinding>inflateInternal(inflater, R.layout.fragment_home_docs, null, false, component);
  }

  public static FragmentHomeDocsBinding bind(@NonNull View view) {
    // Binds an existing tree inflated from fragment_home_docs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building this layout's binding from the given layout id.
    return (FragmentHomeDocsBinding)bind(component, view, R.layout.fragment_home_docs);
  }
}
