/*
 * Implements the price-sum panel binding: model, positions and user each own a bit in mDirtyFlags,
 * and executeBindings refreshes only the views whose inputs changed. The total price depends on
 * both positions and model, the shipping and paid rows on the model alone, and the visibility of
 * the whole panel on the user. The constructor pulls the views out of an 11-slot array, clears
 * their tags and calls invalidateAll, so the first pass covers everything. setPresenter stores its
 * value without marking anything dirty.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;
import com.calvinix.quick_start.utils.binding.BindingAdapterKt;

import java.util.List;

public class LayoutTaskPriceSumPanelBindingImpl extends LayoutTaskPriceSumPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 6–10 are assigned by view id, and the constructor reads them back, e.g. R.id.view6
    // from slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view6, 6);
    sViewsWithIds.put(R.id.constraintLayout13, 7);
    sViewsWithIds.put(R.id.all_price_text, 8);
    sViewsWithIds.put(R.id.shippingPaymentText, 9);
    sViewsWithIds.put(R.id.paid_text, 10);
  }

  /**
   * All ones until the constructor's invalidateAll replaces it with the single bit 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutTaskPriceSumPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 covers slots 0–10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutTaskPriceSumPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and becomes sumPriceInfoPanel, the view whose visibility follows the
    // user.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[6]);
    this.allPriceValue.setTag(null);
    this.constraintLayout14.setTag(null);
    this.constraintLayout8.setTag(null);
    this.paidValue.setTag(null);
    this.shippingPaymentValue.setTag(null);
    this.sumPriceInfoPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16L is 0x10, the bit that every mask in executeBindings includes, so the next pass rebinds
      // all three groups.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id is distinct, so exactly one branch runs whatever the order of the checks.
    if (9 == variableId) {
      setModel((com.calvinix.quick_start.repo.models.db_models.TaskModel) variable);
    }
    else if (12 == variableId) {
      setPositions((java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel>) variable);
    }
    else if (15 == variableId) {
      setUser((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
    }
    else if (13 == variableId) {
      setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TaskModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x1 is the model bit; it feeds both mask 0x13 and mask 0x11.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPositions(@Nullable List<PositionModel> Positions) {
    this.mPositions = Positions;
    synchronized(this) {
      // 0x2 appears only in mask 0x13, so a change to positions recomputes just the total price.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable UserModel User) {
    this.mUser = User;
    synchronized(this) {
      // 0x4 is tested only by mask 0x14, so a change to the user only re-evaluates the panel's
      // visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable DetailsPresenter Presenter) {
    // Stored only; no dirty bit is set, and executeBindings never reads mPresenter.
    this.mPresenter = Presenter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under one lock, so bits set later by setters survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
    java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel> positions = mPositions;
    com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;

    // 0x13 is model, positions or invalidate. For example, setPositions alone leaves the flags at
    // 0x2, which matches only this mask.
    if ((dirtyFlags & 0x13L) != 0) {

      BindingAdapterKt.bindTaskAllPrice(this.allPriceValue, positions, model);
    }
    // 0x11 is model or invalidate; these four views read nothing but the model.
    if ((dirtyFlags & 0x11L) != 0) {

      BindingAdapterKt.bindShippingLayout(this.constraintLayout14, model);
      BindingAdapterKt.bindPaidLayout(this.constraintLayout8, model);
      BindingAdapterKt.bindTaskPaid(this.paidValue, model);
      BindingAdapterKt.bindTaskShippingPayment(this.shippingPaymentValue, model);
    }
    // 0x14 is user or invalidate. The rule is keyed by a resource string that is read from the
    // panel's resources on each pass.
    if ((dirtyFlags & 0x14L) != 0) {

      BindingAdapterKt.visibilityByUserType(this.sumPriceInfoPanel, user, this.sumPriceInfoPanel.getResources().getString(R.string.USER_ACTIONS_WITH_SEE_TASK_PRICE));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is handled.
    return false;
  }
}
