/*
 * Keeps the additional-info dialog's views in step with a TaskModel through dirty flags. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, then writes only the views they cover: a full pass sets the header title,
 * and the model bit refreshes the comments text. The included layout_base_dialog binding keeps its
 * own flags, so invalidation, pending checks, lifecycle owner and execution are each passed on to
 * it too.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

/**
 * Binding for the additional-info dialog: the task's comments under the dialog title.
 */
public class DialAdditionalInfoBindingImpl extends DialAdditionalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the LinearLayout) hosts layout_base_dialog, bound in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        // No slot is found by view id; slots 0 to 2 are the tagged root, LinearLayout and
        // TextView, and slot 3 is the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array and must match the IncludedLayouts size, since slots 0 to
        // 3 are indexed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the include, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags that mapBindings read leaves the views' tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both the title and the comments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include has separate dirty flags; without this its own bindings would not be redone.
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
        // Pending work in the include counts here as well, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the model's binding id, the same one notifyPropertyChanged reports; any other id
        // sets nothing and returns false.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to the include's property 0 sets bit 0x1, which no view reads but which
                // keeps hasPendingBindings true until the next pass.
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
        }
        return false;
    }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made while views are written sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
        java.lang.String modelComments = null;

        // 0x6 is the model (0x2) or a full rebind (0x4). A null model shows no text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.comments
                    modelComments = model.getComments();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is a fixed resource, so it is written only on a full rebind.
            this.include.setMyTitle(getRoot().getResources().getString(R.string.addition_info_text));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelComments);
        }
        // Runs the include's pending bindings after this binding's own views.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
