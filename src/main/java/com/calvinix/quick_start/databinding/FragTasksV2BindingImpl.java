/*
 * Binds the tasks screen to a route model, a presenter and day settings, and forwards them to an
 * included day-details panel and an included recycler layout. Setters store a value, set one dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the lock, pushes only
 * what changed into the includes, and then runs their pending bindings. The presenter is the only
 * value sent to both includes.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragTasksV2BindingImpl extends FragTasksV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the recycler include at 1 and the day-details include at 2,
        // matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_recycler_view", "layout_day_details_v2"},
            new int[] {1, 2},
            new int[] {com.calvinix.quick_start.R.layout.layout_recycler_view,
                com.calvinix.quick_start.R.layout.layout_day_details_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty-tasks text view has no bound expressions but is still captured, in slot 3.
        sViewsWithIds.put(com.calvinix.quick_start.R.id.empty_tasks, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragTasksV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragTasksV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the included bindings. onFieldChange reports the info panel as 0 and
        // the recycler layout as 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.calvinix.quick_start.databinding.LayoutDayDetailsV2Binding) bindings[2]
            , (com.calvinix.quick_start.databinding.LayoutRecyclerViewBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. The masks 0x30, 0x24 and 0x28 all contain it,
                // so this alone pushes every value.
                mDirtyFlags = 0x20L;
        }
        // Both includes keep their own flags and must be invalidated along with this binding.
        tasksRecyclerLayout.invalidateAll();
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include can still be pending after this binding's own flags are clear.
        if (tasksRecyclerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 13 and 2 select model, presenter and day settings. Any other id returns false.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.RouteModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter) variable);
        }
        else if (2 == variableId) {
            setDaySettings((com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.RouteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit layout: 0x1 is an info panel change, 0x2 a recycler change, 0x4 the model, 0x8
            // the presenter, 0x10 the day settings and 0x20 full invalidate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDaySettings(@Nullable com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel DaySettings) {
        this.mDaySettings = DaySettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tasksRecyclerLayout.setLifecycleOwner(lifecycleOwner);
        infoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPanel((com.calvinix.quick_start.databinding.LayoutDayDetailsV2Binding) object, fieldId);
            case 1 :
                return onChangeTasksRecyclerLayout((com.calvinix.quick_start.databinding.LayoutRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPanel(com.calvinix.quick_start.databinding.LayoutDayDetailsV2Binding InfoPanel, int fieldId) {
        // Only fieldId 0 marks this binding dirty; every other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksRecyclerLayout(com.calvinix.quick_start.databinding.LayoutRecyclerViewBinding TasksRecyclerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing together means a setter called mid-pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.db_models.RouteModel model = mModel;
        com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;
        com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel daySettings = mDaySettings;

        // Example: setDaySettings alone leaves 0x10. 0x10 & 0x30 is non-zero, while 0x24 and 0x28
        // give zero, so only the info panel's day settings are pushed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.infoPanel.setDaySettings(daySettings);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.infoPanel.setModel(model);
        }
        // The presenter is shared, so a presenter change reaches both includes.
        if ((dirtyFlags & 0x28L) != 0) {
            this.infoPanel.setPresenter(presenter);
            this.tasksRecyclerLayout.setPresenter(presenter);
        }
        // The includes run after receiving their values, so they update within this pass.
        executeBindingsOn(tasksRecyclerLayout);
        executeBindingsOn(infoPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
