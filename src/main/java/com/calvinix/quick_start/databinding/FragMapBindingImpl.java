/*
 * Concrete map binding. It maps eleven view slots, creates seven click callbacks with source ids 1
 * to 7, and attaches them to the seven buttons on a full-invalidate pass. A click comes back
 * through _internalCallbackOnClick, which reads mPresenter at that moment and calls the matching
 * presenter method, or does nothing when the presenter is null. Because the presenter is looked up
 * at click time, replacing it needs no listener reattachment. That is why setPresenter's bit 0x1
 * is never tested in executeBindings.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.generated.callback.OnClickListener;

public class FragMapBindingImpl extends FragMapBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions and fill slots 8 to 10. Slot 0 is the root
        // and slots 1 to 7 are the buttons.
        sViewsWithIds.put(R.id.mapLayout, 8);
        sViewsWithIds.put(R.id.action_stack_layout, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, seven buttons and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the base class never calls onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (org.osmdroid.views.MapView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        this.createWayBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redoBtn.setTag(null);
        this.toFullRoute.setTag(null);
        this.toMyLocation.setTag(null);
        this.undoBtn.setTag(null);
        this.zoomMinus.setTag(null);
        this.zoomPlus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 6);
        // Each callback's source id selects a case in _internalCallbackOnClick: 1 undo, 2 redo, 3
        // create way, 4 zoom out, 5 zoom in, 6 my location, 7 full route.
        mCallback13 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Sets bit 0x2, the only bit executeBindings tests, so the first pass attaches all the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending bits with 0x2, which reattaches the same
                // listener objects.
                mDirtyFlags = 0x2L;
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
        // 13 is the presenter's variable id, matching the notifyPropertyChanged call in
        // setPresenter. Any other id returns false.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and schedules a pass, but that pass changes no
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
        // Listeners are set only when 0x2 is present, which happens on the constructor's pass or
        // after an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createWayBtn.setOnClickListener(mCallback9);
            this.redoBtn.setOnClickListener(mCallback8);
            this.toFullRoute.setOnClickListener(mCallback13);
            this.toMyLocation.setOnClickListener(mCallback12);
            this.undoBtn.setOnClickListener(mCallback7);
            this.zoomMinus.setOnClickListener(mCallback10);
            this.zoomPlus.setOnClickListener(mCallback11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor. Ids outside 1 to 7
        // match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The sign gives the direction: -1 for the undo button here, +1 for the redo
                    // button in case 2.
                    presenter.onChangeActionBtnPressed(-(1));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangeActionBtnPressed(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The create-way button always passes false.
                    presenter.onCreateNewWayBtnPressed(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The zoom-minus button passes a step of -1.0, and zoom-plus passes +1.0 in
                    // case 5.
                    presenter.onZoomBtnPressed(-(1.0));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onZoomBtnPressed(1.0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // No arguments: the presenter decides what to do from its own state.
                    presenter.onMyLocationBtnPressed();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onZoomToFullRouteBtnPressed();
                }
                break;
            }
        }
    }
}
