/*
 * Implements the notification settings binding as a plain view holder: it locates the root
 * ConstraintLayout and four child views. It keeps the model and presenter but pushes none of their
 * values into views. Its dirty-flag bookkeeping runs as for any binding, but executeBindings only
 * clears the flags, so a rebind does nothing else.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

public class LayoutSettingsNotificationBindingImpl extends LayoutSettingsNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array so mapBindings can find these views
        // by id. Slots 1 to 4 go to the children, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch1, 1);
        sViewsWithIds.put(R.id.switch2, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.textView5, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSettingsNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding uses five slots: the root plus the four views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, because the four children are found through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because nothing is bound, the 0x4 bit only makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: model, 13: presenter
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.settings.fragments.notification.NotificationSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel Model) {
        // The model is only stored: no dirty bit, no property notification and no rebind follow,
        // since no view reads it.
        this.mModel = Model;
    }
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.fragments.notification.NotificationSettingsPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so a pass only resets the flags under the lock,
            // which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
