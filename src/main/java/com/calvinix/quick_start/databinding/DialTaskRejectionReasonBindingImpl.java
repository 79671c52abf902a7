/*
 * Concrete binding for dial_task_rejection_reason: it wires the done button to the presenter and
 * sets the title of the included base dialog. The constructor maps ten view slots, passes them to
 * the parent and creates the click callback. It then calls invalidateAll, which sets flag 0x4,
 * invalidates the include as well and requests a rebind. When that rebind runs, executeBindings
 * copies and clears mDirtyFlags under the lock. Only with bit 0x4 set does it attach the listener
 * and set the title from R.string.reject_comment_text, and it runs the include's bindings every
 * time. Clicks go to _internalCallbackOnClick, which calls onDoneBtnClicked on the current
 * presenter, if one is set.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter;

public class DialTaskRejectionReasonBindingImpl extends DialTaskRejectionReasonBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the total number of slots. setIncludes says the view in slot 1 (the LinearLayout)
        // holds layout_base_dialog, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {R.layout.layout_base_dialog});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are found by id. Slots 0, 1 and 2 (the root, the LinearLayout and doneBtn)
        // are not in this map; they are found through tags on those views, and the constructor
        // later clears those tags.
        sViewsWithIds.put(R.id.constraintLayout15, 4);
        sViewsWithIds.put(R.id.filtration, 5);
        sViewsWithIds.put(R.id.filtration_value, 6);
        sViewsWithIds.put(R.id.selectedReasonText, 7);
        sViewsWithIds.put(R.id.rejectRecycler, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback38;

    public DialTaskRejectionReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialTaskRejectionReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the include binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are replaced; 0x4 alone drives the
                // one-time setup in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own bindings rerun in the same pass.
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
        // Pending work in the include counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for presenter, the same id setPresenter passes to
        // notifyPropertyChanged; any other id returns false, so the caller can tell this layout
        // has no such variable.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings only checks 0x4; because the click handler
            // reads mPresenter when the click happens, a new presenter takes effect on the next
            // click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include binding; returning true asks the base class to
                // request a rebind.
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.quick_start.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports a change; any other field id of the include
            // returns false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means bits set by setPresenter while this
            // runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter presenter = mPresenter;
        // After construction the flags are 0x4, so the listener and title are set once; a later
        // setPresenter alone leaves 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneBtn.setOnClickListener(mCallback38);
            // The title string is read from the root view's resources, so it follows the current
            // locale configuration.
            this.include.setMyTitle(getRoot().getResources().getString(R.string.reject_comment_text));
        }
        // Runs the included binding's pending work in the same pass, after its title has been set
        // above.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mPresenter is null until setPresenter is called, and until then a click does nothing.
        TaskRejectionListPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onDoneBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
