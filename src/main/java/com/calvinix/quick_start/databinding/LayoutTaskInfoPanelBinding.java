/*
 * Declares the view references and four bindable variables (positions, user, task model,
 * presenter) for the layout_task_info_panel layout. The setters are left abstract for a subclass
 * that pushes these values into the views. Static inflate methods build the view tree from that
 * layout and return the binding, while bind attaches to a tree that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

import java.util.List;

/**
 * Every view field is final and set once in the constructor. The four protected fields hold the
 * variables the subclass's setters store, and the getters only return them.
 */
public abstract class LayoutTaskInfoPanelBinding extends ViewDataBinding {

  @NonNull
  public final TextView availabilityWindowsText;

  @NonNull
  public final TextView availabilityWindowsValue;

  @NonNull
  public final TextView cargoVolumeText;

  @NonNull
  public final TextView cargoVolumeValue;

  @NonNull
  public final TextView cargoWeightText;

  @NonNull
  public final TextView cargoWeightValue;

  @NonNull
  public final TextView clientNameValue2;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView contactPersonText;

  @NonNull
  public final TextView contactPersonValue;

  @NonNull
  public final TextView deliveryCodeText;

  @NonNull
  public final TextView deliveryCodeValue;

  @NonNull
  public final TextView deliveryWindowsText;

  @NonNull
  public final TextView deliveryWindowsValue;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView prepaymentText;

  @NonNull
  public final TextView prepaymentValue;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTextValue;

  @NonNull
  public final TextView taskIdText;

  @NonNull
  public final TextView taskIdValue;

  @NonNull
  public final TextView taskNumValue2;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  @Bindable
  protected List<PositionModel> mPositions;

  @Bindable
  protected UserModel mUser;

  @Bindable
  protected TaskModel mModel;

  @Bindable
  protected DetailsPresenter mPresenter;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * subclass may register. Each view argument is assigned to the field of the same name.
   */
  protected LayoutTaskInfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availabilityWindowsText, TextView availabilityWindowsValue, TextView cargoVolumeText,
      TextView cargoVolumeValue, TextView cargoWeightText, TextView cargoWeightValue,
      TextView clientNameValue2, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, TextView contactPersonText, TextView contactPersonValue,
      TextView deliveryCodeText, TextView deliveryCodeValue, TextView deliveryWindowsText,
      TextView deliveryWindowsValue, LinearLayout linearLayout, TextView prepaymentText,
      TextView prepaymentValue, TextView statusText, TextView statusTextValue, TextView taskIdText,
      TextView taskIdValue, TextView taskNumValue2, View view, View view2, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityWindowsText = availabilityWindowsText;
    this.availabilityWindowsValue = availabilityWindowsValue;
    this.cargoVolumeText = cargoVolumeText;
    this.cargoVolumeValue = cargoVolumeValue;
    this.cargoWeightText = cargoWeightText;
    this.cargoWeightValue = cargoWeightValue;
    this.clientNameValue2 = clientNameValue2;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.contactPersonText = contactPersonText;
    this.contactPersonValue = contactPersonValue;
    this.deliveryCodeText = deliveryCodeText;
    this.deliveryCodeValue = deliveryCodeValue;
    this.deliveryWindowsText = deliveryWindowsText;
    this.deliveryWindowsValue = deliveryWindowsValue;
    this.linearLayout = linearLayout;
    this.prepaymentText = prepaymentText;
    this.prepaymentValue = prepaymentValue;
    this.statusText = statusText;
    this.statusTextValue = statusTextValue;
    this.taskIdText = taskIdText;
    this.taskIdValue = taskIdValue;
    this.taskNumValue2 = taskNumValue2;
    this.view = view;
    this.view2 = view2;
    this.view5 = view5;
  }

  /**
   * Abstract, so the subclass decides how a new list is stored and rebound; getPositions only
   * reads mPositions back.
   */
  public abstract void setPositions(@Nullable List<PositionModel> positions);

  @Nullable
  public List<PositionModel> getPositions() {
    return mPositions;
  }

  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with DataBindingUtil's default component. As with LayoutInflater, attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  public static LayoutTaskInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_task_info_panel and returns the binding typed as
    // this class.
    return ViewDataBinding.<LayoutTaskInfoPanelBinding>inflateInternal(inflater, R.layout.layout_task_info_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for a view that is added to a parent later.
   */
  @NonNull
  public static LayoutTaskInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskInfoPanelBinding>inflateInternal(inflater, R.layout.layout_task_info_panel, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout, using the default component.
   */
  public static LayoutTaskInfoPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskInfoPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (LayoutTaskInfoPanelBinding)bind(component, view, R.layout.layout_task_info_panel);
  }
}
