/*
 * Keeps the day price panel in step with two variables: the model drives the planned and factual
 * sum texts, and the user drives the panel's visibility. Each setter stores its value, sets its
 * own dirty bit, notifies its property id and requests a rebind. executeBindings takes and clears
 * the dirty bits under the lock, then calls only the adapters whose bit, or the invalidate-all
 * bit, is set. The constructor ends with invalidateAll, so the first pass runs every adapter, with
 * null values if no variable has been set.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;
import com.calvinix.quick_start.utils.binding.BindingAdapterKt;

/**
 * Binds the day's planned and factual sums, and shows the panel only to users who may see prices.
 */
public class LayoutDayStatisticPricePanelBindingImpl extends LayoutDayStatisticPricePanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding expression take slots 3 to 6.
    sViewsWithIds.put(R.id.view6, 3);
    sViewsWithIds.put(R.id.all_price_text, 4);
    sViewsWithIds.put(R.id.view7, 5);
    sViewsWithIds.put(R.id.all_price_fact_text, 6);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutDayStatisticPricePanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root is 0, the two bound value texts are 1 and 2, and the id-only views are 3
    // to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutDayStatisticPricePanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[3], (android.view.View) bindings[5]);
    this.allPriceFactValue.setTag(null);
    this.allPriceValue.setTag(null);
    this.sumPriceInfoPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit.
      mDirtyFlags = 0x4L;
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
    // Ids 9 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
    // changes nothing and returns false.
    if (9 == variableId) {
      setModel((com.calvinix.quick_start.repo.models.other_models.DayResultsModel) variable);
    }
    else if (15 == variableId) {
      setUser((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DayResultsModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable UserModel User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter called during this pass marks its bit for the next
      // pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    com.calvinix.quick_start.repo.models.other_models.DayResultsModel model = mModel;
    com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;

    // 0x5 is model (0x1) plus invalidate-all.
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: after setModel alone the flags are 0x1, so 0x1 & 0x5 is nonzero and both sums
      // rebind, while 0x1 & 0x6 is zero and visibility is left alone.
      BindingAdapterKt.bindFactDaySum(this.allPriceFactValue, model);
      BindingAdapterKt.bindPlanDaySum(this.allPriceValue, model);
    }
    // 0x6 is user (0x2) plus invalidate-all.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapterKt.visibilityByUserType(this.sumPriceInfoPanel, user, this.sumPriceInfoPanel.getResources().getString(R.string.USER_ACTIONS_WITH_SEE_TASK_PRICE));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback is handled.
    return false;
  }
}
