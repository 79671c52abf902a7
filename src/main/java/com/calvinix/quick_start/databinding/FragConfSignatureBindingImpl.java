/*
 * Wires the signature layout's clear and done buttons to a presenter through two click callbacks.
 * Setting the presenter marks a bit and requests a rebind, but executeBindings reacts only to the
 * invalidateAll bit 0x2, which attaches both listeners. Each click then reads the current
 * presenter and dispatches by source id in _internalCallbackOnClick. No objects are observed, so
 * onFieldChange never marks anything dirty.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

public class FragConfSignatureBindingImpl extends FragConfSignatureBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // signatureView has no binding expression, so it is found by id and takes slot 3 of the
        // four-slot array. The root and the two buttons take slots 0 to 2 from their tags.
        sViewsWithIds.put(R.id.signatureView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public FragConfSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragConfSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the onFieldChange below that always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (me.panavtec.drawableview.DrawableView) bindings[3]
            );
        this.clearFab.setTag(null);
        this.doneFab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2 and schedules the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the presenter id. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so a new presenter changes no view. It
            // takes effect on the next click, because clicks read mPresenter at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a request made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter presenter = mPresenter;

        // Only invalidateAll sets 0x2, so the listeners are attached on passes that follow it, and
        // setPresenter never replaces them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearFab.setOnClickListener(mCallback16);
            this.doneFab.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set, or after it is set to null, does nothing; unknown
        // source ids are ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClearBtnClicked();
                }
                break;
            }
            case 2: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onDoneBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
