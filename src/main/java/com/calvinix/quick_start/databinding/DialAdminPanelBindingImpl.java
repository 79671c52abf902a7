/*
 * Finds the views of dial_admin_panel, wires the done button to a click callback and runs the
 * included header's bindings along with its own. Dirty flags record what changed: invalidateAll
 * sets 0x4, setPresenter sets 0x2, and a change reported by the header sets 0x1. executeBindings
 * takes and clears the flags under the lock, and only 0x4 leads to work, so the listener and
 * header title are set on the first pass or after another invalidateAll. Clicks arrive through
 * _internalCallbackOnClick, which reads the presenter at that moment.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

/**
 * Binding for the admin code dialog. The done click is forwarded to the presenter current at
 * click time.
 */
public class DialAdminPanelBindingImpl extends DialAdminPanelBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the code field and its layout are found by id. Slot 1 hosts
        // layout_base_dialog, bound in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so mapBindings finds them by id and stores
        // them at indices 4 and 5.
        sViewsWithIds.put(R.id.returned_count, 4);
        sViewsWithIds.put(R.id.returned_count_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialAdminPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills six entries: the tagged views at 0 to 2, the
        // header binding at 3, and the id views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialAdminPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included header in slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clearing the tags that held binding markers frees the views' tags for the app's own use.
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback18 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving 0x4, the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its title is set again on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the header still has dirty flags.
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
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type fails the cast.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only records the change; executeBindings does nothing for this bit, since the click
            // callback reads mPresenter when clicked.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers using the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so whatever it observes follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header, the only observed field; other slots return false.
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutBaseDialogBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means any property of the header changed; setting the bit and
                        // returning true schedules a rebind.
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
            // Copying and clearing under the lock leaves the bit of a change made during this pass
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter presenter = mPresenter;
        // Example: after the constructor the flags are 0x4, so the first pass attaches mCallback18
        // and sets the title; a later setPresenter gives only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneBtn.setOnClickListener(mCallback18);
        this.include.setMyTitle(getRoot().getResources().getString(R.string.settings));
        }
        // Runs the header's own pending bindings within this pass.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before a presenter is set, or after it is set to null, is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onDoneBtnClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
