/*
 * Copies a DayResultsModel into the statistic info panel's five value views: three task counts,
 * cargo volume and cargo weight. It finds the views once. setModel stores the model, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2, which forces the same update.
 * executeBindings takes and clears the bits under the lock before updating the views, so a setter
 * called during a pass triggers another pass.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class LayoutDayStatisticInfoPanelBindingImpl extends LayoutDayStatisticInfoPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.confirm_tasks_text, 7);
        sViewsWithIds.put(R.id.reject_tasks_text, 8);
        sViewsWithIds.put(R.id.non_status_tasks_text, 9);
        sViewsWithIds.put(R.id.cargo_volume_text, 10);
        sViewsWithIds.put(R.id.cargo_weight_text, 11);
        sViewsWithIds.put(R.id.view5, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDayStatisticInfoPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 13-slot array: slot 0 is the root layout, slots 1 to 5 are the tagged value
        // views, and slots 6 to 12 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDayStatisticInfoPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the value views.
        this.cargoVolumeValue.setTag(null);
        this.cargoWeightValue.setTag(null);
        this.confirmTasksValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonStatusTasksValue.setTag(null);
        this.rejectTasksValue.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first pass, so the value views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 check of executeBindings, so it forces a full rebind
                // without setting the model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 9 = model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is accepted; any other id returns false, and a value that is not a
        // DayResultsModel fails in the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.other_models.DayResultsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.other_models.DayResultsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before requesting the rebind so the pass sees it;
            // notifyPropertyChanged(9) informs listeners on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelConfirmedCountJavaLangObjectNullJavaLangString = null;
        int modelConfirmedCountInt = 0;
        int modelNonStatusCountInt = 0;
        int modelRejectedCountInt = 0;
        java.lang.String modelNonStatusCountJavaLangObjectNullJavaLangString = null;
        java.lang.String modelRejectedCountJavaLangObjectNullJavaLangString = null;
        com.calvinix.quick_start.repo.models.other_models.DayResultsModel model = mModel;

        // 0x3 means the model bit or the full-rebind bit. A null model leaves every count at 0, so
        // all three views show "0"; counts 3, 1 and 2 show "3", "1" and "2".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.confirmedCount
                    modelConfirmedCountInt = model.getConfirmedCount();
                    // read model.nonStatusCount
                    modelNonStatusCountInt = model.getNonStatusCount();
                    // read model.rejectedCount
                    modelRejectedCountInt = model.getRejectedCount();
                }


                // read String.valueOf(model.confirmedCount)
                modelConfirmedCountJavaLangObjectNullJavaLangString = java.lang.String.valueOf(modelConfirmedCountInt);
                // read String.valueOf(model.nonStatusCount)
                modelNonStatusCountJavaLangObjectNullJavaLangString = java.lang.String.valueOf(modelNonStatusCountInt);
                // read String.valueOf(model.rejectedCount)
                modelRejectedCountJavaLangObjectNullJavaLangString = java.lang.String.valueOf(modelRejectedCountInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Volume and weight adapters receive the whole model, including null when no model is
            // set.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskVolume(this.cargoVolumeValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskWeight(this.cargoWeightValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmTasksValue, modelConfirmedCountJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonStatusTasksValue, modelNonStatusCountJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectTasksValue, modelRejectedCountJavaLangObjectNullJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
