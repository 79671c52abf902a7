/*
 * Declares the binding for the item_task_position_returned_v3 layout. It holds eleven views and
 * the nested binding of an included layout, plus a bindable PositionModel and ItemListener whose
 * setters a subclass must implement. The constructor stores every reference and registers the
 * nested binding as contained in this one. The static inflate methods create the layout, and bind
 * wraps an existing view; both use DataBindingUtil's default component unless one is given.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;

public abstract class ItemTaskPositionReturnedV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView positionDescriptionValue;

  @NonNull
  public final TextView priceForOneText;

  @NonNull
  public final TextView priceForOneValue;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView rejectCountValue;

  @NonNull
  public final TextView rejectPriceValue;

  /**
   * This is the included layout's own binding, not a plain view, so its views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutTaskRejectPositionBinding rejectStub;

  /**
   * Only the subclass setter marks this dirty; a direct assignment would not refresh the views.
   */
  @Bindable
  protected PositionModel mModel;

  @Bindable
  protected ItemListener mListener;

  protected ItemTaskPositionReturnedV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, TextView countValue, Guideline guideline,
      Guideline guideline5, TextView positionDescriptionValue, TextView priceForOneText,
      TextView priceForOneValue, TextView priceText, TextView priceValue, TextView rejectCountValue,
      TextView rejectPriceValue, LayoutTaskRejectPositionBinding rejectStub) {
    // _localFieldCount sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.countValue = countValue;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.positionDescriptionValue = positionDescriptionValue;
    this.priceForOneText = priceForOneText;
    this.priceForOneValue = priceForOneValue;
    this.priceText = priceText;
    this.priceValue = priceValue;
    this.rejectCountValue = rejectCountValue;
    this.rejectPriceValue = rejectPriceValue;
    this.rejectStub = rejectStub;
    // setContainedBinding makes this binding the container of rejectStub, so the included
    // binding's rebinds are driven through this one.
    setContainedBinding(this.rejectStub);
  }

  public abstract void setModel(@Nullable PositionModel Model);

  @Nullable
  public PositionModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPositionReturnedV3Binding>inflateInternal(inflater, R.layout.item_task_position_returned_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemTaskPositionReturnedV3Binding>inflateInternal(inflater, R.layout.item_task_position_returned_v3, null, false, component);
  }

  @NonNull
  public static ItemTaskPositionReturnedV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPositionReturnedV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_task_position_returned_v3.
    return (ItemTaskPositionReturnedV3Binding)bind(component, view, R.layout.item_task_position_returned_v3);
  }
}
