/*
 * Binds route and day-settings data to the day-details views and forwards two button clicks to a
 * presenter. It finds the layout's views once and keeps a bit mask recording which variables
 * changed. Each setter stores its variable, sets that variable's bit and requests a rebind.
 * executeBindings later takes and clears the mask under the lock, then updates only the views
 * whose checks match a set bit; bit 0x8 is part of every check and so forces all of them. Clicks
 * on imageView7 and dateBtn arrive through two listener objects that call _internalCallbackOnClick
 * with ids 1 and 2.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class LayoutDayDetailsV2BindingImpl extends LayoutDayDetailsV2Binding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.constraintLayout10, 8);
        sViewsWithIds.put(R.id.points_text, 9);
        sViewsWithIds.put(R.id.constraintLayout11, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.distance_text, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public LayoutDayDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 13-slot array: slot 0 is the root
        // layout, slots 1 to 6 are tagged views, and slots 7 to 12 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDayDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // layout markers.
        this.constraintLayout2.setTag(null);
        this.dateBtn.setTag(null);
        this.distanceValue.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsValue.setTag(null);
        this.timeValue.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback32 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, so the click listeners are attached even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask that executeBindings checks, so it forces a full
                // rebind without setting any per-variable bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 = model, 2 = daySettings, 13 = presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids follow the comment above. An unknown id returns false so the caller can tell it was
        // not handled, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.RouteModel) variable);
        }
        else if (2 == variableId) {
            setDaySettings((com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.RouteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before requesting the rebind so the pass sees it;
            // notifyPropertyChanged tells listeners on this binding that variable 9 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDaySettings(@Nullable com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel DaySettings) {
        this.mDaySettings = DaySettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 drives no view update in executeBindings, because the click handlers read
            // mPresenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNumberOfTaskInt = 0;
        int modelDistanceInt = 0;
        java.lang.String modelNumberOfTaskJavaLangObjectNullJavaLangString = null;
        com.calvinix.quick_start.repo.models.db_models.RouteModel model = mModel;
        com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel daySettings = mDaySettings;
        com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;

        // 0x9 means the model bit or the full-rebind bit. With a null model both counts stay 0 and
        // pointsValue shows "0"; with numberOfTask 5 it shows "5".
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.numberOfTask
                    modelNumberOfTaskInt = model.getNumberOfTask();
                    // read model.distance
                    modelDistanceInt = model.getDistance();
                }


                // read String.valueOf(model.numberOfTask)
                modelNumberOfTaskJavaLangObjectNullJavaLangString = java.lang.String.valueOf(modelNumberOfTaskInt);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // These adapters receive the model and its distance as they are, including a null
            // model and a distance of 0.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindFullRouteModel(this.constraintLayout2, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindDistance(this.distanceValue, modelDistanceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsValue, modelNumberOfTaskJavaLangObjectNullJavaLangString);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindDistanceTime(this.timeValue, model);
        }
        // Listeners are attached only on a full rebind, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dateBtn.setOnClickListener(mCallback33);
            this.imageView7.setOnClickListener(mCallback32);
        }
        // 0xa means daySettings or a full rebind. After only setDaySettings the mask is 0x2, so
        // the 0x9 block is skipped and only the date button updates.
        if ((dirtyFlags & 0xaL) != 0) {
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindCalendarDay(this.dateBtn, daySettings);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDrawerBtnClicked();
                }
                break;
            }
            // Id 2 belongs to the dateBtn listener and has the same null handling as id 1.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDateBtnPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): daySettings
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
