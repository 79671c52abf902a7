/*
 * Declares the binding type for the frag_tasks_v2 layout. It holds the empty-tasks text view, two
 * included layout bindings and three bindable values (route model, day settings, presenter) with
 * getters, and leaves the setters to a subclass. The static inflate and bind factories all resolve
 * to R.layout.frag_tasks_v2; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter;
import com.calvinix.quick_start.repo.models.db_models.RouteModel;
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel;

public abstract class FragTasksV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTasks;

  @NonNull
  public final LayoutDayDetailsV2Binding infoPanel;

  @NonNull
  public final LayoutRecyclerViewBinding tasksRecyclerLayout;

  @Bindable
  protected RouteModel mModel;

  @Bindable
  protected DaySettingsModel mDaySettings;

  @Bindable
  protected TasksPresenter mPresenter;

  /**
   * _localFieldCount is passed through to the base class, which sizes its field tracking by it.
   */
  protected FragTasksV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTasks, LayoutDayDetailsV2Binding infoPanel,
      LayoutRecyclerViewBinding tasksRecyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTasks = emptyTasks;
    this.infoPanel = infoPanel;
    // Each included binding is registered with this one as its container right after assignment.
    setContainedBinding(this.infoPanel);
    this.tasksRecyclerLayout = tasksRecyclerLayout;
    setContainedBinding(this.tasksRecyclerLayout);
  }

  public abstract void setModel(@Nullable RouteModel Model);

  @Nullable
  public RouteModel getModel() {
    return mModel;
  }

  public abstract void setDaySettings(@Nullable DaySettingsModel DaySettings);

  @Nullable
  public DaySettingsModel getDaySettings() {
    return mDaySettings;
  }

  public abstract void setPresenter(@Nullable TasksPresenter Presenter);

  @Nullable
  public TasksPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component, so callers never handle the
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTasksV2Binding>inflateInternal(inflater, R.layout.frag_tasks_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the inflated view detached, leaving it to the caller
    // to attach it.
    return ViewDataBinding.<FragTasksV2Binding>inflateInternal(inflater, R.layout.frag_tasks_v2, null, false, component);
  }

  @NonNull
  public static FragTasksV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTasksV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from frag_tasks_v2.
    return (FragTasksV2Binding)bind(component, view, R.layout.frag_tasks_v2);
  }
}
