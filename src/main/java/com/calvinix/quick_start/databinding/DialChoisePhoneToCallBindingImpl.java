/*
 * Binds a dialog layout whose root ConstraintLayout holds a LinearLayout containing the shared
 * base-dialog layout, plus a RecyclerView of contacts. The constructor maps the views, clears
 * their tags and calls invalidateAll, which marks the title dirty and schedules a rebind.
 * executeBindings then sets the included layout's title from a string resource and rebinds the
 * include. Dirty state lives in mDirtyFlags under this binding's lock, and pending work in the
 * include counts as pending here. The presenter is stored but not read by executeBindings.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialChoisePhoneToCallBindingImpl extends DialChoisePhoneToCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of binding slots: 0 is the root, 1 the LinearLayout, 2 the included
        // layout and 3 the RecyclerView; setIncludes on slot 1 places the include inside that view
        // at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {2},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, and it lands in slot 3.
        sViewsWithIds.put(com.calvinix.quick_start.R.id.contac_persons, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public DialChoisePhoneToCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialChoisePhoneToCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the include, as onFieldChange's
        // switch expects.
        super(bindingComponent, root, 1
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one executeBindings tests before setting the title; bit
                // 0x1 from onChangeInclude marks a rebind as pending but sets nothing by itself.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the presenter's variable id; any other id returns false, so the caller learns the
        // variable was not set here.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.quick_start.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Makes hasPendingBindings report true; the next executeBindings then only
                    // rebinds the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            include.setMyTitle(getRoot().getResources().getString(com.calvinix.quick_start.R.string.who_will_call_text));
        }
        // Runs even when no flag is set, so the include's own pending bindings are flushed
        // together with this one.
        executeBindingsOn(include);
    }
}
