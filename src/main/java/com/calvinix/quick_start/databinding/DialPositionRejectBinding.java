/*
 * Declares the typed view holder for the position-reject dialog layout, tied to the
 * dial_position_reject resource. It has the same view fields, the same three bindable variables
 * and the same inflate and bind factories as the change-count binding. The presenter variable has
 * the type PositionChangeCountPresenter, the same type the change-count binding uses. A concrete
 * subclass implements the setters; callers get an instance from a factory and then set the
 * variables.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;

/**
 * Each view is held in a public final field that is set once in the constructor and never
 * reassigned, so callers can read the views directly.
 */
public abstract class DialPositionRejectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPosSave;

  @NonNull
  public final ImageButton btnPosUnd;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline2;

  /**
   * A child binding for the included base dialog layout, not a plain view; it keeps its own
   * variables and pending bindings.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView positionDescriptionText;

  @NonNull
  public final TextView positionDescriptionValue;

  @NonNull
  public final TextView positionPriceText;

  @NonNull
  public final TextView positionPriceValue;

  @NonNull
  public final TextView positionQuantityText;

  @NonNull
  public final TextView positionQuantityValue;

  @NonNull
  public final TextView positionSumpriceText;

  @NonNull
  public final TextView positionSumpriceValue;

  @NonNull
  public final TextInputLayout returnedCount;

  @NonNull
  public final TextInputEditText returnedCountText;

  /**
   * Written only through the subclass setters; until a setter runs, the matching getter returns
   * null.
   */
  @Bindable
  protected PositionModel mModel;

  @Bindable
  protected PositionChangeCountPresenter mPresenter;

  @Bindable
  protected FieldChecker mChecker;

  /**
   * The base class uses _localFieldCount to size the slots it can observe; the views passed in
   * have already been located in the inflated hierarchy.
   */
  protected DialPositionRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPosSave, ImageButton btnPosUnd, ConstraintLayout constraintLayout3,
      Guideline guideline14, Guideline guideline15, Guideline guideline16, Guideline guideline2,
      LayoutBaseDialogBinding include, LinearLayout linearLayout2, TextView positionDescriptionText,
      TextView positionDescriptionValue, TextView positionPriceText, TextView positionPriceValue,
      TextView positionQuantityText, TextView positionQuantityValue, TextView positionSumpriceText,
      TextView positionSumpriceValue, TextInputLayout returnedCount,
      TextInputEditText returnedCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPosSave = btnPosSave;
    this.btnPosUnd = btnPosUnd;
    this.constraintLayout3 = constraintLayout3;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline2 = guideline2;
    this.include = include;
    // Makes the include a child of this binding; it has to follow the assignment because it reads
    // the include field.
    setContainedBinding(this.include);
    this.linearLayout2 = linearLayout2;
    this.positionDescriptionText = positionDescriptionText;
    this.positionDescriptionValue = positionDescriptionValue;
    this.positionPriceText = positionPriceText;
    this.positionPriceValue = positionPriceValue;
    this.positionQuantityText = positionQuantityText;
    this.positionQuantityValue = positionQuantityValue;
    this.positionSumpriceText = positionSumpriceText;
    this.positionSumpriceValue = positionSumpriceValue;
    this.returnedCount = returnedCount;
    this.returnedCountText = returnedCountText;
  }

  public PositionModel getModel() {
    return mModel;
  }

  public FieldChecker getChecker() {
    return mChecker;
  }

  public PositionChangeCountPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Left abstract so the concrete binding decides which views each variable updates and which
   * change bits to mark.
   */
  public abstract void setModel(@Nullable PositionModel model);

  public abstract void setChecker(@Nullable FieldChecker checker);

  public abstract void setPresenter(@Nullable PositionChangeCountPresenter presenter);

  /**
   * Uses the default binding component; with attachToRoot false the root is used only for layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DialPositionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialPositionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialPositionRejectBinding>inflateInternal(inflater, R.layout.dial_position_reject, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialPositionRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialPositionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the returned root has no layout parameters until the caller
    // places it in a container.
    return ViewDataBinding.<DialPositionRejectBinding>inflateInternal(inflater, R.layout.dial_position_reject, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from the reject layout instead of inflating again, using the
   * default binding component.
   */
  @NonNull
  public static DialPositionRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialPositionRejectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base-class bind returns a general ViewDataBinding.
    return (DialPositionRejectBinding)bind(bindingComponent, view, R.layout.dial_position_reject);
  }
}
