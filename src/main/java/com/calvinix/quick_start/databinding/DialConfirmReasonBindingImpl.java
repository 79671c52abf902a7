/*
 * Binds the confirmation-reason dialog layout. It places views found in the inflated tree into
 * typed fields, connects the done button to the presenter, and sets the title of the nested base
 * dialog layout. All state passes through one dirty-flag word guarded by synchronized(this):
 * setters and include changes OR bits into it, invalidateAll resets it, and executeBindings
 * snapshots and clears it. The constructor must call invalidateAll last, so that the first pass
 * sees bit 0x4 and applies the constant bindings. Clicks return through _internalCallbackOnClick,
 * which forwards to whichever presenter is set at that moment.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class DialConfirmReasonBindingImpl extends DialConfirmReasonBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Slot 1, the LinearLayout, hosts an included layout_base_dialog
        // whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        // Views that carry no binding expression are found by id and stored after the tagged ones,
        // in slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rejectRecycler, 4);
        sViewsWithIds.put(R.id.selectedReasonText, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialConfirmReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialConfirmReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is the only observed field, with local id 0,
        // which onFieldChange relies on. The casts must follow the slot layout set by the static
        // tables.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Example: the flags go from all ones to 0x4. The scheduled executeBindings reads 0x4 and
        // clears the word, and because 0x4 & 0x4 is non-zero it sets the click listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated separately.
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
        // Only variable id 13 is accepted, and it is cast to the presenter type. A value of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 does not enter the 0x4 branch, so the listener is not set again. The click
            // callback reads mPresenter at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes lifecycle-aware data under the same owner
        // as this one.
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
    /**
     * Only field id 0 marks bit 0x1 and reports a change. Any other id returns false and triggers
     * no rebind.
     */
    private boolean onChangeInclude(LayoutBaseDialogBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked block, so a bit set by another thread
            // during the pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneBtn.setOnClickListener(mCallback37);
        // The title comes from a constant resource string, so it is applied only on a
        // full-invalidation pass.
        this.include.setMyTitle(getRoot().getResources().getString(R.string.confirm_comment_text));
        }
        // Runs the include's pending bindings in the same pass, after its title is set.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The click is dropped while no presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // sourceId is not checked because id 1 is the only callback.
            presenter.onDoneBtnClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
