/*
 * Binds a PhoneNumber model into two TextViews on a card and sends card clicks to an ItemListener.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits and hands the whole model to bindPhoneNumber and bindSlotNumber whenever bit 0x1 or 0x4 is
 * set. The card's click listener is attached on the 0x4 pass that invalidateAll starts in the
 * constructor, and the click callback reads the current listener and model when invoked.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class ItemSimBindingImpl extends ItemSimBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slot_text has no bound value, so it is found by its id and put in slot 3, while the
        // other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slot_text, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card at 0, slot value at 1, number at 2, slot label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor parameter order is simNumberValue, slotText, slotValue, so the slots go
        // 2, 3, 1 rather than in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-mapped views get their tags cleared; slotText, found by id, is left alone.
        this.simNumberValue.setTag(null);
        this.slotValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Called after every field is set, because the scheduled executeBindings reads mboundView0
        // and mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the listener attach and, through the 0x5 mask, the
                // number and slot adapters.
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
        // Id 9 maps to the model and id 7 to the listener; anything else returns false.
        boolean variableSet = true;
        // 9: model
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.other_models.PhoneNumber) variable);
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

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.other_models.PhoneNumber Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, flags 0x2 from a prior setListener become 0x3, which the 0x5 mask still
            // matches through 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit feeds no view update; only the click callback uses mListener.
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
            // Clearing inside the lock keeps a setter's concurrent bit from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.other_models.PhoneNumber model = mModel;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        // No model field is read here, so nothing is cached in locals; each adapter receives the
        // model, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
                com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPhoneNumber(this.simNumberValue, model);
                com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindSlotNumber(this.slotValue, model);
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
        com.calvinix.quick_start.repo.models.other_models.PhoneNumber model = mModel;



        // With no listener the click is dropped; the model passed may be null.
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
