/*
 * Declares the typed handle for the task price-sum panel: public final references to its views,
 * four bindable inputs and static factories that inflate or attach the layout. The views are fixed
 * by the constructor, which only a subclass can call. The setters are abstract, so how a change
 * reaches the views depends on the implementation. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_task_price_sum_panel, and the overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutTaskPriceSumPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final TextView allPriceValue;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView paidValue;

  @NonNull
  public final TextView shippingPaymentText;

  @NonNull
  public final TextView shippingPaymentValue;

  @NonNull
  public final ConstraintLayout sumPriceInfoPanel;

  @NonNull
  public final View view6;

  /**
   * These are written only through the abstract setters; the getters return them as stored,
   * possibly null.
   */
  @Bindable
  protected TaskModel mModel;

  @Bindable
  protected List<PositionModel> mPositions;

  @Bindable
  protected UserModel mUser;

  @Bindable
  protected DetailsPresenter mPresenter;

  /**
   * _localFieldCount goes straight to the base class, and each view argument is stored in the
   * field of the same name.
   */
  protected LayoutTaskPriceSumPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPriceText, TextView allPriceValue, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout8, TextView paidText,
      TextView paidValue, TextView shippingPaymentText, TextView shippingPaymentValue,
      ConstraintLayout sumPriceInfoPanel, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceText = allPriceText;
    this.allPriceValue = allPriceValue;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout8 = constraintLayout8;
    this.paidText = paidText;
    this.paidValue = paidValue;
    this.shippingPaymentText = shippingPaymentText;
    this.shippingPaymentValue = shippingPaymentValue;
    this.sumPriceInfoPanel = sumPriceInfoPanel;
    this.view6 = view6;
  }

  /**
   * The implementing class decides whether setting this triggers a rebind.
   */
  public abstract void setModel(@Nullable TaskModel model);

  public abstract void setPositions(@Nullable List<PositionModel> positions);

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public List<PositionModel> getPositions() {
    return mPositions;
  }

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskPriceSumPanelBinding>inflateInternal(inflater, R.layout.layout_task_price_sum_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskPriceSumPanelBinding>inflateInternal(inflater, R.layout.layout_task_price_sum_panel, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the cast expects a view from
   * layout_task_price_sum_panel.
   */
  public static LayoutTaskPriceSumPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskPriceSumPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskPriceSumPanelBinding)bind(component, view, R.layout.layout_task_price_sum_panel);
  }
}
