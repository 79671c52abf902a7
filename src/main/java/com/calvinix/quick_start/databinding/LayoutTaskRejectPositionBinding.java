/*
 * Declares the typed handle for one rejected-position row: public final references to its
 * containers, guidelines, labels and value text views, plus two bindable inputs, a PositionModel
 * and an ItemListener. The constructor is protected and stores the views it is given. setModel and
 * setListener are abstract, so a subclass decides how the values reach the views. Static inflate
 * and bind factories create or attach R.layout.layout_task_reject_position and fall back to
 * DataBindingUtil's default component when none is passed.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;

public abstract class LayoutTaskRejectPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView countText3;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final TextView positionDescriptionValue2;

  @NonNull
  public final TextView positionRejectionReasonText;

  @NonNull
  public final TextView positionRejectionReasonValue;

  @NonNull
  public final TextView priceText2;

  @NonNull
  public final TextView returnedCountValue;

  @NonNull
  public final TextView returnedPriceValue;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * getModel and getListener return these exactly as a subclass stored them; they are null until
   * set.
   */
  @Bindable
  protected PositionModel mModel;

  @Bindable
  protected ItemListener mListener;

  /**
   * Each argument is stored in the field of the same name, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected LayoutTaskRejectPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17,
      TextView countText3, Guideline guideline11, Guideline guideline12, Guideline guideline14,
      TextView positionDescriptionValue2, TextView positionRejectionReasonText,
      TextView positionRejectionReasonValue, TextView priceText2, TextView returnedCountValue,
      TextView returnedPriceValue, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.countText3 = countText3;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline14 = guideline14;
    this.positionDescriptionValue2 = positionDescriptionValue2;
    this.positionRejectionReasonText = positionRejectionReasonText;
    this.positionRejectionReasonValue = positionRejectionReasonValue;
    this.priceText2 = priceText2;
    this.returnedCountValue = returnedCountValue;
    this.returnedPriceValue = returnedPriceValue;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract, so whether a new model triggers a rebind is up to the implementing class.
   */
  public abstract void setModel(@Nullable PositionModel model);

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public PositionModel getModel() {
    return mModel;
  }

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal call returns the binding already typed as this class for the
    // reject-position layout.
    return ViewDataBinding.<LayoutTaskRejectPositionBinding>inflateInternal(inflater, R.layout.layout_task_reject_position, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskRejectPositionBinding>inflateInternal(inflater, R.layout.layout_task_reject_position, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static LayoutTaskRejectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskRejectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from layout_task_reject_position.
    return (LayoutTaskRejectPositionBinding)bind(component, view, R.layout.layout_task_reject_position);
  }
}
