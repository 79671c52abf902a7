/*
 * Binds the permission info dialog. On its first full refresh it sets the included base dialog's
 * title and attaches a click listener to the permissions button that calls the presenter's
 * settings handler. Bits in mDirtyFlags are 0x1 include changed, 0x2 presenter set and 0x4 full
 * refresh; executeBindings acts only on 0x4, and the presenter is read when the click happens. The
 * remaining texts and images are located by id and get no bindings here.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class DialPermissionInfoBindingImpl extends DialPermissionInfoBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the inner constraint layout holding the include at slot 3,
        // 2 buttonPermissions, and 4 to 7 the two images and two texts found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_attantion, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.driver_name_text, 6);
        sViewsWithIds.put(R.id.textView2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The only callback, with id 1; the click handler does not check the source id.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    // Field variables
    private long mDirtyFlags = -1;
    public DialPermissionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialPermissionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, for the include, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout used to locate these views during mapping.
        this.buttonPermissions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass attaches the click listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any earlier bits; 0x4 alone covers everything
                // executeBindings sets.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has bits left or the include has unapplied changes.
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
        // 13: presenter
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsPresenter Presenter) {
        // Bit 0x2 is not tested in executeBindings because the click handler reads mPresenter
        // directly.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsPresenter presenter = mPresenter;
        // Example: after setPresenter alone dirtyFlags is 0x2, so this block is skipped and only
        // the include is bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonPermissions.setOnClickListener(mCallback1);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.permission_dialog_title));
        }
        // Runs the include's pending bindings after its title was set above.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsPresenter presenter = mPresenter;

        // A click while no presenter is set does nothing.
        if (presenter != null) {
            presenter.onSettingsBtnPressed();
        }
    }
}
