/*
 * Binds the day-statistics screen: a root ConstraintLayout, two included panel bindings (info and
 * cash), an empty-tasks TextView and a task RecyclerView. setModel and setUser record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings then copies the model into both
 * panels and the user into the cash panel, sets the task list's visibility from the user, and
 * finally flushes both panels' own pending bindings. The presenter is only stored: it sets no bit
 * and starts no rebind. mDirtyFlags is read and written only inside synchronized(this), so setters
 * may run on any thread.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class FragMainStatisticBindingImpl extends FragMainStatisticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: 0 root, 1 task list, 2 and 3 the included panels, 4 the
        // empty-tasks view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes live directly under the root (slot 0), and their bindings fill slots 2 and
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_day_statistic_info_panel", "layout_day_statistic_price_panel"},
            new int[] {2, 3},
            new int[] {com.calvinix.quick_start.R.layout.layout_day_statistic_info_panel,
                com.calvinix.quick_start.R.layout.layout_day_statistic_price_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        // empty_tasks has an id but no binding expressions, so it is located by id into slot 4.
        sViewsWithIds.put(com.calvinix.quick_start.R.id.empty_tasks, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMainStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragMainStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: the two included panels, which use local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calvinix.quick_start.databinding.LayoutDayStatisticPricePanelBinding) bindings[3]
            , (com.calvinix.quick_start.databinding.LayoutDayStatisticInfoPanelBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used during view mapping.
        this.mboundView0.setTag(null);
        this.taskItems.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Both branch masks in executeBindings (0x24 and
                // 0x30) include it, so overwriting other pending bits here loses no work.
                mDirtyFlags = 0x20L;
        }
        // The panels keep their own dirty state, so they must be invalidated separately.
        dayResultInfoPanel.invalidateAll();
        dayResultCashPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object or either included panel still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dayResultInfoPanel.hasPendingBindings()) {
            return true;
        }
        if (dayResultCashPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones passed to notifyPropertyChanged in the setters (9 for
        // model, 15 for user). An unknown id returns false and leaves every field unchanged.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.other_models.DayResultsModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.day_statistic.fragments.MainStatisticPresenter) variable);
        }
        else if (15 == variableId) {
            setUser((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.other_models.DayResultsModel Model) {
        // The field is written outside the lock, but the dirty bit is set under it.
        // executeBindings reads the field only after taking its snapshot of the bits.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        // Bit 0x4 makes the next executeBindings push the model into both panels.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.day_statistic.fragments.MainStatisticPresenter Presenter) {
        // No dirty bit and no rebind are set because no binding expression in executeBindings
        // reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setUser(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dayResultInfoPanel.setLifecycleOwner(lifecycleOwner);
        dayResultCashPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Unknown field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDayResultInfoPanel((com.calvinix.quick_start.databinding.LayoutDayStatisticInfoPanelBinding) object, fieldId);
            case 1 :
                return onChangeDayResultCashPanel((com.calvinix.quick_start.databinding.LayoutDayStatisticPricePanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayResultInfoPanel(com.calvinix.quick_start.databinding.LayoutDayStatisticInfoPanelBinding DayResultInfoPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for any change in the included panel. Bit 0x1 is not
                        // tested by either branch, but it makes hasPendingBindings true, and
                        // executeBindingsOn always flushes the panel.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDayResultCashPanel(com.calvinix.quick_start.databinding.LayoutDayStatisticPricePanelBinding DayResultCashPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same handling as the info panel, using bit 0x2.
                        mDirtyFlags |= 0x2L;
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.other_models.DayResultsModel model = mModel;
        com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;
        // 0x24 means the model bit (0x4) or a full invalidate (0x20). Example: after only
        // setModel, dirtyFlags is 0x4, so 0x4 & 0x24 = 0x4 and the panels get the model, while 0x4
        // & 0x30 = 0 skips the user branch.
        if ((dirtyFlags & 0x24L) != 0) {
            this.dayResultCashPanel.setModel(model);
            this.dayResultInfoPanel.setModel(model);
        }
        // 0x30 means the user bit (0x10) or a full invalidate (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.dayResultCashPanel.setUser(user);
            // The string resource is read from the RecyclerView's own resources and passed to the
            // adapter together with the user.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.visibilityByUserType(this.taskItems, user, this.taskItems.getResources().getString(R.string.USER_ACTIONS_WITH_SEE_TASK_PRICE));
        }
        // The panels run after receiving their new values, so those values reach the screen in
        // this same pass.
        executeBindingsOn(dayResultInfoPanel);
        executeBindingsOn(dayResultCashPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
