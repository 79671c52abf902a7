/*
 * Abstract binding for the task-details layout. It exposes the empty-tasks text, a menu button,
 * two included panel bindings and the task RecyclerView. It also holds four bindable variables
 * (model, positions, presenter, user), each with an abstract setter for the subclass and a getter
 * here. The static factories inflate or bind R.layout.frag_task_details, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

import java.util.List;

/**
 * A subclass must pass the mapped views and child bindings in constructor order and implement the
 * four setters.
 */
public abstract class FragTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTasks;

  @NonNull
  public final ImageButton menuFab;

  /**
   * A child binding for the included price-sum panel, not a plain view.
   */
  @NonNull
  public final LayoutTaskPriceSumPanelBinding sumPriceInfoPanel;

  @NonNull
  public final LayoutTaskInfoPanelBinding taskInfoPanel;

  @NonNull
  public final RecyclerView taskItems;

  /**
   * The four bindable fields are protected and written only by the subclass setters. The getters
   * return them unchanged, so each may be null.
   */
  @Bindable
  protected TaskModel mModel;

  @Bindable
  protected List<PositionModel> mPositions;

  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected UserModel mUser;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTasks, ImageButton menuFab, LayoutTaskPriceSumPanelBinding sumPriceInfoPanel,
      LayoutTaskInfoPanelBinding taskInfoPanel, RecyclerView taskItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTasks = emptyTasks;
    this.menuFab = menuFab;
    this.sumPriceInfoPanel = sumPriceInfoPanel;
    // Registers the included panel as a contained binding of this one, right after its field is
    // set.
    setContainedBinding(this.sumPriceInfoPanel);
    this.taskInfoPanel = taskInfoPanel;
    // The task info panel is registered the same way as the price-sum panel.
    setContainedBinding(this.taskInfoPanel);
    this.taskItems = taskItems;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  /**
   * The list reference is stored by the subclass, so a caller that changes the list afterwards
   * shares it with the binding.
   */
  public abstract void setPositions(@Nullable List<PositionModel> positions);

  @Nullable
  public List<PositionModel> getPositions() {
    return mPositions;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @NonNull
  public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragTaskDetailsBinding>inflateInternal(inflater, R.layout.frag_task_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragTaskDetailsBinding>inflateInternal(inflater, R.layout.frag_task_details, null, false, component);
  }

  @NonNull
  public static FragTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frag_task_details.
    return (FragTaskDetailsBinding)bind(component, view, R.layout.frag_task_details);
  }
}
