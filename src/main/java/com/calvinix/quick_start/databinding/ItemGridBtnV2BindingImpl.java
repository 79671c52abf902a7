/*
 * Binds a BMBClass model and an ItemListener onto a card that holds an inner ConstraintLayout, an
 * image and a text. setModel and setListener store the value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and pushes only the
 * values they cover into the views. The card's click listener is attached once, on the 0x4 bit
 * that invalidateAll sets. Clicks reach _internalCallbackOnClick, which reads mListener and mModel
 * at click time, so later setter calls take effect without a rebind.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGridBtnV2BindingImpl extends ItemGridBtnV2Binding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemGridBtnV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into an array of 4 slots: card at 0, inner layout
        // at 1, image at 2, text at 3. No included layouts or id-only views exist, so both static
        // tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGridBtnV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.itemCard.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reasonDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // This must run last because it schedules executeBindings, which reads itemCard,
        // mboundView1 and mCallback34.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone attaches the click listener, and through
                // the 0x5 mask it also re-reads the model, so a full rebind needs no model or
                // listener bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding that has never run counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 (model) and 7 (listener) are accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 9: model
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.other_models.BMBClass) variable);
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

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.other_models.BMBClass Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps other pending bits. For example, setListener then setModel leave 0x3, and
            // 0x3 & 0x5 = 0x1 still triggers the model views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls in neither executeBindings mask, so a new listener updates no view;
            // the click callback reads mListener directly.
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
            // Copying and clearing under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        com.calvinix.quick_start.repo.models.other_models.BMBClass model = mModel;
        int modelTextSrc = 0;
        int modelIcon = 0;
        boolean modelDisabled = false;

        // 0x5 covers the model bit and the full-rebind bit. With a null model the locals keep 0, 0
        // and false, and those values are pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.textSrc
                    modelTextSrc = model.getTextSrc();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.disabled
                    modelDisabled = model.isDisabled();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemCard.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindEnabled(this.itemCard, modelDisabled);
            // The adapters receive the model itself, which may be null, rather than a field read
            // from it.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindOnLongClick(this.itemCard, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindImage(this.itemImage, modelIcon);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindBackgroundColor(this.mboundView1, model);
            // The int overload of setText treats modelTextSrc as a string resource id.
            this.reasonDescription.setText(modelTextSrc);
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
        com.calvinix.quick_start.repo.models.other_models.BMBClass model = mModel;



        // With a null listener the click does nothing; the model handed on may be null.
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
