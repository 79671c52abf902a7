/*
 * Concrete binding for the alert dialog layout. The constructor lets mapBindings collect the
 * layout's views into an 11-slot array, hands them to the super class, clears the binding tags and
 * marks everything dirty. Setting the model ORs in a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under a lock, then pushes the model's title,
 * message and buttons to the views.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.BR;
import com.calvinix.quick_start.R;

public class AlertDailogLayoutBindingImpl extends AlertDailogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry only an id to slots 6 to 10; slots 0 to 5 are the root and the
        // five views with expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout12, 6);
        sViewsWithIds.put(R.id.view9, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.constraintLayout9, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlertDailogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertDailogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor, so bindings[6] becomes constraintLayout12
        // and bindings[4] becomes neutBtn; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.neutBtn.setTag(null);
        this.noBtn.setTag(null);
        this.textView2.setTag(null);
        this.textView8.setTag(null);
        this.yesBtn.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first executeBindings passes the 0x3 checks and sets the texts even
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setDialogModel, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (BR.dialogModel == variableId) {
            setDialogModel((com.calvinix.quick_start.base.dialogs.MyAlertDialog.DialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogModel(@Nullable com.calvinix.quick_start.base.dialogs.MyAlertDialog.DialogModel DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags, so a
            // change cannot be lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing right after the read means a model set during binding raises fresh flags
            // and causes another pass.
            mDirtyFlags = 0;
        }
        CharSequence dialogModelMTitle = null;
        com.calvinix.quick_start.base.dialogs.MyAlertDialog.DialogModel dialogModel = mDialogModel;
        CharSequence dialogModelMMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, title and message stay null and the text views receive null.
                if (dialogModel != null) {
                    // read dialogModel.mMessage
                    dialogModelMMessage = dialogModel.getMMessage();
                    // read dialogModel.mTitle
                    dialogModelMTitle = dialogModel.getMTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button adapters get the model even when it is null.
            com.calvinix.quick_start.base.dialogs.MyAlertDialogKt.bindNeutralButton(this.neutBtn, dialogModel);
            com.calvinix.quick_start.base.dialogs.MyAlertDialogKt.bindNegativeButton(this.noBtn, dialogModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dialogModelMMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dialogModelMTitle);
            com.calvinix.quick_start.base.dialogs.MyAlertDialogKt.bindPositiveButton(this.yesBtn, dialogModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
