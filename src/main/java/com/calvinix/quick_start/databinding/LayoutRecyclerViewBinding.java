/*
 * Holds the tasks_recycler field and the presenter field, and offers the static entry points that
 * build this binding. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_recycler_view, and each bind overload reaches ViewDataBinding.bind with it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The presenter goes in
 * through the subclass's setPresenter and comes back out through getPresenter.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter;

/**
 * Binding for layout_recycler_view, the pull-to-refresh task list included by frag_tasks_v2. It
 * exposes the tasks_recycler RecyclerView and the presenter variable.
 */
public abstract class LayoutRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tasksRecycler;

  /**
   * Written by the subclass's setPresenter and returned as-is by getPresenter. It stays null until
   * a presenter is set.
   */
  @Bindable
  protected TasksPresenter mPresenter;

  protected LayoutRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tasksRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksRecycler = tasksRecycler;
  }

  /**
   * Implementations must store the value in mPresenter for getPresenter to return it.
   */
  public abstract void setPresenter(@Nullable TasksPresenter presenter);

  @Nullable
  public TasksPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<LayoutRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the view.
    return ViewDataBinding.<LayoutRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_recycler_view, null, false, component);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_recycler_view layout.
    return (LayoutRecyclerViewBinding)bind(component, view, R.layout.layout_recycler_view);
  }
}
