/*
 * Shows a ReasonModel's reasonText in a TextView inside a card and passes card clicks to an
 * ItemListener. Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, reads the model only when bit 0x1 or 0x4 is set, and attaches the card's
 * click listener only on the 0x4 pass from invalidateAll. The click callback reads mListener and
 * mModel when it is invoked, not when bindings last ran.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReasonBindingImpl extends ItemReasonBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Runs after mboundView0 and mCallback27 are set, because the rebind it schedules uses
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone suffices for a full refresh, since the 0x5 checks in
                // executeBindings include it.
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
        // 9: model
        if (9 == variableId) {
            // Id 9 takes the model and id 7 the listener; other ids return false.
            setModel((com.calvinix.quick_start.repo.models.db_models.ReasonModel) variable);
        }
        // 7: listener
        else if (7 == variableId) {
            setListener((com.calvinix.quick_start.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.ReasonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread reasonText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 drives no view update; only the click callback uses the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock stops a concurrent setter's bit from
            // being wiped after it was set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReasonText = null;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        com.calvinix.quick_start.repo.models.db_models.ReasonModel model = mModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelReasonText null, and null is passed on to the adapter.
                if (model != null) {
                    // read model.reasonText
                    modelReasonText = model.getReasonText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set once per full rebind, because mCallback27 never changes.
            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This adapter skips the update when the text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonDescription, modelReasonText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        com.calvinix.quick_start.repo.models.db_models.ReasonModel model = mModel;



        // A click with no listener set does nothing; the model passed may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClicked(model);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
