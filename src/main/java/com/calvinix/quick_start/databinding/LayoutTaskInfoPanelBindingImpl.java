/*
 * Fills a task information panel from a TaskModel and a UserModel, and keeps a bit set of changed
 * inputs so that each rebind touches only the affected views. The constructor pulls every view out
 * of the inflated tree, hands the views to the base binding and forces a first full pass through
 * invalidateAll. setModel and setUser each set a bit, notify observers and request a rebind.
 * executeBindings later snapshots and clears those bits and runs the Kotlin binding adapters for
 * each group whose mask matches. setPositions and setPresenter only store their values, and
 * executeBindings reads neither of them.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter;

public class LayoutTaskInfoPanelBindingImpl extends LayoutTaskInfoPanelBinding {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each of these view ids a fixed slot (17–31) in the array that mapBindings fills;
        // the constructor reads the views back from those slots, e.g. R.id.linearLayout from slot
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.availability_windows_text, 19);
        sViewsWithIds.put(R.id.delivery_windows_text, 20);
        sViewsWithIds.put(R.id.contact_person_text, 21);
        sViewsWithIds.put(R.id.status_text_value, 22);
        sViewsWithIds.put(R.id.constraintLayout4, 23);
        sViewsWithIds.put(R.id.cargo_volume_text, 24);
        sViewsWithIds.put(R.id.cargo_weight_text, 25);
        sViewsWithIds.put(R.id.prepayment_text, 26);
        sViewsWithIds.put(R.id.constraintLayout12, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.task_id_text, 29);
        sViewsWithIds.put(R.id.delivery_code_text, 30);
        sViewsWithIds.put(R.id.view5, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These unnamed containers are kept as fields because executeBindings drives them: slots 13
     * and 15 take their visibility from the model, slot 5 from the user, and slot 0 is the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public LayoutTaskInfoPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 sizes the array for slots 0–31; the highest slot used is 31, for view5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutTaskInfoPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so these indices must match the slots
        // mapBindings filled. The 0 registers no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            );
        // Resets the tag of every view that executeBindings writes to, before the root gets its
        // own tag from setRootTag.
        this.availabilityWindowsValue.setTag(null);
        this.cargoVolumeValue.setTag(null);
        this.cargoWeightValue.setTag(null);
        this.clientNameValue2.setTag(null);
        this.constraintLayout13.setTag(null);
        this.contactPersonValue.setTag(null);
        this.deliveryCodeValue.setTag(null);
        this.deliveryWindowsValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.prepaymentValue.setTag(null);
        this.statusText.setTag(null);
        this.taskIdValue.setTag(null);
        this.taskNumValue2.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled with the
        // null model and user before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x10 is the
                // invalidate bit, and both masks in executeBindings (0x11 and 0x18) include it, so
                // one pass rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, the invalidate bit included, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the same ids that setModel and setUser pass to notifyPropertyChanged.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.TaskModel) variable);
        }
        else if (12 == variableId) {
            setPositions((java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel>) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter) variable);
        }
        else if (15 == variableId) {
            setUser((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else {
            // An unknown id returns false, so a caller that sets variables generically can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects the model group in executeBindings. It is set under the lock so that
            // it is not lost while executeBindings is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Bits only accumulate, so several setter calls made before the rebind runs are handled in
        // one pass.
        super.requestRebind();
    }
    /**
     * Stores the list only: it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mPositions.
     */
    public void setPositions(@Nullable java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel> Positions) {
        this.mPositions = Positions;
    }
    /**
     * Stored only, like setPositions; no binding in executeBindings reads mPresenter.
     */
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setUser(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x8 is the user bit. Only mask 0x18 tests it, so a user change rebinds just
            // mboundView5.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; bits that setters set after this
            // point stay for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every adapter in this pass sees the same model
        // and user.
        com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
        com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;
        // These defaults apply when model is null: position 0 and a null waypoint, which gives the
        // text "0.".
        int modelPosition = 0;
        java.lang.String stringValueOfModelPosition = null;
        java.lang.String modelEnd_waypoint = null;

        // Runs when the model bit or the invalidate bit is set; for a model with position 3 the
        // number text becomes "3.".
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.end_waypoint
                    modelEnd_waypoint = model.getEnd_waypoint();
                }


                // read String.valueOf(modelPosition)
                stringValueOfModelPosition = java.lang.String.valueOf(modelPosition);


                // read String.valueOf(modelPosition) + "."
                stringValueOfModelPosition = stringValueOfModelPosition + ".";
        }
        // Same mask as above. Each adapter receives the model itself, null included, and decides
        // the text or visibility of its view.
        if ((dirtyFlags & 0x11L) != 0) {

            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTimeWindows(this.availabilityWindowsValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskVolume(this.cargoVolumeValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskWeight(this.cargoWeightValue, model);
            // The model's end_waypoint is shown as the client name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue2, modelEnd_waypoint);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskPrePaymentVisibility(this.constraintLayout13, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindContactPerson(this.contactPersonValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindDeliveryCode(this.deliveryCodeValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindWayPointWorkTime(this.deliveryWindowsValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskIdVisibility(this.mboundView13, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindDeliveryCodeVisibility(this.mboundView15, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskPrePayment(this.prepaymentValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskTextStatus(this.statusText, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskId(this.taskIdValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumValue2, stringValueOfModelPosition);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.backGroundSelector(this.view, model);
        }
        // 0x18 is the user bit or the invalidate bit.
        if ((dirtyFlags & 0x18L) != 0) {

                // Visibility depends on the user and on a resource string naming the required
                // action; the string is looked up from the view's own resources on every pass.
                com.calvinix.quick_start.utils.binding.BindingAdapterKt.visibilityByUserType(this.mboundView5, user, this.mboundView5.getResources().getString(R.string.USER_ACTIONS_WITH_CONNECTION));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are none to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
