/*
 * Binds a task-details screen to four inputs (a task model, a list of positions, a user and a
 * presenter) and passes them on to two included panel bindings. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * pushes only the changed values into the panels and into the visibility rule of the content
 * layout, then runs the panels' own pending bindings. A click on the menu button goes through a
 * callback created once in the constructor and ends in the presenter's showGridMenu. Every read or
 * write of mDirtyFlags happens under the instance lock.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class FragTaskDetailsBindingImpl extends FragTaskDetailsBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are filled by mapBindings. The includes declared on the root (index 0) place
        // the info panel binding in slot 3 and the price sum panel binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_task_info_panel", "layout_task_price_sum_panel"},
            new int[] {3, 4},
            new int[] {com.calvinix.quick_start.R.layout.layout_task_info_panel,
                com.calvinix.quick_start.R.layout.layout_task_price_sum_panel});
        // Views that have ids but no bound expressions still get fixed slots: the empty-tasks text
        // goes in 5 and the task list in 6, which the private constructor relies on when it casts
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.quick_start.R.id.empty_tasks, 5);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.task_items, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of seven views and included bindings, which
        // the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, which are the two included panels. onFieldChange
        // reports them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.calvinix.quick_start.databinding.LayoutTaskPriceSumPanelBinding) bindings[4]
            , (com.calvinix.quick_start.databinding.LayoutTaskInfoPanelBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Tags are cleared on each captured view, and setRootTag then links root to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.menuFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees the full-invalidate bit and sets every value,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every mask tested in executeBindings (0x50,
                // 0x40, 0x44, 0x48, 0x60) contains it, so this single bit rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The panels keep their own dirty flags, so they must be invalidated separately.
        taskInfoPanel.invalidateAll();
        sumPriceInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit here or in either panel, so all three are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskInfoPanel.hasPendingBindings()) {
            return true;
        }
        if (sumPriceInfoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 9 is the model, 12 the positions, 15 the user and 13 the
        // presenter. Any other id returns false, which tells the caller the variable is not
        // supported.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.TaskModel) variable);
        }
        else if (12 == variableId) {
            setPositions((java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel>) variable);
        }
        else if (15 == variableId) {
            setUser((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit layout: 0x1 is an info panel change, 0x2 a sum panel change, 0x4 the model, 0x8
            // the positions, 0x10 the user, 0x20 the presenter and 0x40 full invalidate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPositions(@Nullable java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel> Positions) {
        this.mPositions = Positions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskInfoPanel.setLifecycleOwner(lifecycleOwner);
        sumPriceInfoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfoPanel((com.calvinix.quick_start.databinding.LayoutTaskInfoPanelBinding) object, fieldId);
            case 1 :
                return onChangeSumPriceInfoPanel((com.calvinix.quick_start.databinding.LayoutTaskPriceSumPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfoPanel(com.calvinix.quick_start.databinding.LayoutTaskInfoPanelBinding TaskInfoPanel, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSumPriceInfoPanel(com.calvinix.quick_start.databinding.LayoutTaskPriceSumPanelBinding SumPriceInfoPanel, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a setter called during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one consistent set of values.
        com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
        java.util.List<com.calvinix.quick_start.repo.models.db_models.PositionModel> positions = mPositions;
        com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;
        com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter presenter = mPresenter;

        // 0x50 is the user bit plus full invalidate. For example, setUser alone leaves 0x10, and
        // 0x10 & 0x50 is non-zero, so this block runs, while the 0x44, 0x48 and 0x60 checks all
        // fail.
        if ((dirtyFlags & 0x50L) != 0) {
            // read contentLayout.getResources()
            android.content.res.Resources contentLayoutResources = contentLayout.getResources();
            // read contentLayoutResources.getString(R.string.USER_ACTIONS_WITH_SEE_POSITION)
            java.lang.String contentLayoutResourcesGetStringRUSE_ACTIONS_WITH_SEE_POSITION = contentLayoutResources.getString(R.string.USER_ACTIONS_WITH_SEE_POSITION);
            // The content layout's visibility is decided from the user and a string resource,
            // which is read again each time the user changes.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.visibilityByUserType(contentLayout, user, contentLayoutResourcesGetStringRUSE_ACTIONS_WITH_SEE_POSITION);

            sumPriceInfoPanel.setUser(user);
            taskInfoPanel.setUser(user);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes, so it is attached only on a full invalidate.
            this.menuFab.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            sumPriceInfoPanel.setModel(model);
            taskInfoPanel.setModel(model);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            sumPriceInfoPanel.setPositions(positions);
            taskInfoPanel.setPositions(positions);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            sumPriceInfoPanel.setPresenter(presenter);
            taskInfoPanel.setPresenter(presenter);
        }
        // The panels execute after they have received their new values, so they update in this
        // same pass.
        executeBindingsOn(taskInfoPanel);
        executeBindingsOn(sumPriceInfoPanel);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // When no presenter is set, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.showGridMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
