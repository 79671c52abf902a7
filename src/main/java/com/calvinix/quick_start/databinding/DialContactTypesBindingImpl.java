/*
 * Binds the contact-type selection dialog layout. It stores views from the inflated tree in typed
 * fields, sends done-button clicks to the presenter, and gives the nested base dialog a fixed
 * title. A single dirty-flag word, read and written under synchronized(this), connects the
 * setters, the include's change events and the binding pass. The constructor ends with
 * invalidateAll, so the first executeBindings sees bit 0x4 and applies the constant bindings.
 * _internalCallbackOnClick receives button clicks and reaches the presenter only when one is set.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class DialContactTypesBindingImpl extends DialContactTypesBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The LinearLayout in slot 1 holds an included layout_base_dialog, whose
        // binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        // The three views that have only an id fill slots 4 to 6, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedReasonText, 4);
        sViewsWithIds.put(R.id.contact_types_recycler, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialContactTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialContactTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed field: the include, with local id 0 in onFieldChange.
        // Each cast must match the slot order from the static tables, for example the recycler in
        // slot 5 and the text view in slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Example: the flags change from all ones to 0x4. On the first pass 0x4 & 0x4 is non-zero,
        // so the listener and the title are applied and the word is cleared to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own flags and needs its own invalidation.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only after that is the include's state checked.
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
        // Variable id 13 maps to the presenter setter. A non-matching object throws
        // ClassCastException. Any other id returns false.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // This bit does not enter the 0x4 branch. None is needed, because the click callback
            // reads mPresenter when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner, so both layouts observe
        // lifecycle-aware data together.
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
     * Only field id 0 sets bit 0x1 and returns true. Other ids return false, so no rebind follows.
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
            // Copying and clearing inside one lock keeps a bit set concurrently for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneBtn.setOnClickListener(mCallback4);
        // The title is a constant string resource, so it is set only when bit 0x4 is present.
        this.include.setMyTitle(getRoot().getResources().getString(R.string.select_contact_type_text));
        }
        // Flushes the include's bindings in this same pass.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // sourceId goes unchecked because callback 1 is the only one.
            presenter.onDoneBtnClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
