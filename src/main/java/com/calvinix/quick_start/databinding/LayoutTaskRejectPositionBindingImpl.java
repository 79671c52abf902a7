/*
 * Implements the binding for a rejected-position row. setModel and setListener store their value,
 * set a dirty bit and request a rebind. On a model change or a full rebind, executeBindings sets
 * the description text directly and passes the model to four binding adapters: one for the root's
 * visibility and one for each of three text views. Views that only carry an id are mapped into
 * fields but never bound.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;
import com.calvinix.quick_start.utils.binding.BindingAdapterKt;

/**
 * Binds a position's returned count, value and reason. The whole stub shows only when something
 * was returned.
 */
public class LayoutTaskRejectPositionBindingImpl extends LayoutTaskRejectPositionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings places the view found by each of these ids at the slot given, which is how the
    // super call below can cast bindings[5] and the others.
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding expression take slots 5 to 14.
    sViewsWithIds.put(R.id.constraintLayout16, 5);
    sViewsWithIds.put(R.id.guideline11, 6);
    sViewsWithIds.put(R.id.count_text3, 7);
    sViewsWithIds.put(R.id.guideline12, 8);
    sViewsWithIds.put(R.id.price_text2, 9);
    sViewsWithIds.put(R.id.constraintLayout17, 10);
    sViewsWithIds.put(R.id.guideline14, 11);
    sViewsWithIds.put(R.id.position_rejection_reason_text, 12);
    sViewsWithIds.put(R.id.view2, 13);
    sViewsWithIds.put(R.id.view3, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set, so any pass before invalidateAll would treat everything as dirty; the
   * constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutTaskRejectPositionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root at 0, the four bound text views at 1 to 4, and the ten id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutTaskRejectPositionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[11], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[13], (android.view.View) bindings[14]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root and the four views that take expressions have their binding tags cleared.
    this.mboundView0.setTag(null);
    this.positionDescriptionValue2.setTag(null);
    this.positionRejectionReasonValue.setTag(null);
    this.returnedCountValue.setTag(null);
    this.returnedPriceValue.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so the first pass sets all five views even when no model has been
    // set.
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
      // 0x2 on its own still counts as pending, even though executeBindings has nothing to do for
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 9 is the model and 7 the listener; any other id returns false and sets nothing.
    if (9 == variableId) {
      setModel((com.calvinix.quick_start.repo.models.db_models.PositionModel) variable);
    }
    else if (7 == variableId) {
      setListener((com.calvinix.quick_start.base.interfaces.ItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PositionModel Model) {
    // Stored before the bit is set, so the scheduled pass reads this model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable ItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Only recorded: no expression of this layout reads the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvinix.quick_start.repo.models.db_models.PositionModel model = mModel;
    // Stays null when the model is null, and setText then leaves the description empty.
    java.lang.String modelDescription = null;

    // 0x5 is model (0x1) plus invalidate-all.
    if ((dirtyFlags & 0x5L) != 0) {
      if (model != null) {
        // read model.description
        modelDescription = model.getDescription();
      }
    }
    // Example: after setModel alone the flags are 0x1; 0x1 & 0x5 is nonzero, so all five views are
    // bound again.
    if ((dirtyFlags & 0x5L) != 0) {

      // Each adapter gets the model null included; how a null model is shown is up to the adapter.
      BindingAdapterKt.bindReturnViewVisibility(this.mboundView0, model);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue2, modelDescription);
      BindingAdapterKt.bindReturnedReason(this.positionRejectionReasonValue, model);
      BindingAdapterKt.bindPositionReturned(this.returnedCountValue, model);
      BindingAdapterKt.bindReturnedValue(this.returnedPriceValue, model);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
