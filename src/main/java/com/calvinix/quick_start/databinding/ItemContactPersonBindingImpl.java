/*
 * Binds one contact-person item: it shows the model's name and type in two text views and reports
 * a click on the card to the listener along with the current model. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings reads the model under a null check and writes
 * the texts. The click listener is attached once on a full invalidate, and the listener field is
 * only read when a click happens.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContactPersonBindingImpl extends ItemContactPersonBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views exist, so all three mapped slots are bound views: card
        // 0, name 1, type 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    public ItemContactPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.contactPersonName.setTag(null);
        this.contactPersonType.setTag(null);
        this.itemCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidate. It is part of mask 0x5 (model plus full) and is the only
                // bit in mask 0x4.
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
        // Id 9 sets the model and id 7 the listener; any other id returns false.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.ContactPerson) variable);
        }
        else if (7 == variableId) {
            setListener((com.calvinix.quick_start.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.ContactPerson Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit layout: 0x1 is the model, 0x2 the listener and 0x4 full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so a listener change updates no views. The new
            // listener takes effect on the next click because it is read then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.db_models.ContactPerson model = mModel;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        java.lang.String modelType = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model both strings stay null, so the name and type texts are set to
                // null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.type
                    modelType = model.getType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonType, modelType);
            // Runs after setText on the same view, so whatever bindContactPersonType sets on the
            // type view comes after the plain text.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindContactPersonType(this.contactPersonType, model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.itemCard.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.calvinix.quick_start.repo.models.db_models.ContactPerson model = mModel;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        // The model passed on is the current one and may be null. When no listener is set, the
        // click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
