/*
 * Fills the views declared in ItemTaskPositionV2Binding from a PositionModel and forwards clicks
 * to an ItemListener. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then updates the text views, the two reject
 * totals and the nested rejectStub, and finally runs rejectStub's own bindings. The root card's
 * click listener, created with id 1, calls back into _internalCallbackOnClick, which passes the
 * current model to the listener when one is set. Methods touching the dirty bits lock on this,
 * since setters and the binding pass can run on different threads.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

public class ItemTaskPositionV2BindingImpl extends ItemTaskPositionV2Binding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, and its nested binding is stored at slot 8 of the 14-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_task_reject_position"},
            new int[] {8},
            new int[] {com.calvinix.quick_start.R.layout.layout_task_reject_position});
        // Id-only views (count_text, price_for_one_text, price_text, guideline, guideline5) go to
        // slots 9 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.quick_start.R.id.count_text, 9);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.price_for_one_text, 10);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.price_text, 11);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.guideline, 12);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.guideline5, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemTaskPositionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must match the slot count in sIncludes, because mapBindings fills one array entry
        // per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTaskPositionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to ItemTaskPositionV2Binding fields in parameter order. For example, 3 maps to
        // countValue, 2 to positionDescriptionValue, 4 and 7 to the reject totals, and 8 to
        // rejectStub. The leading 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.calvinix.quick_start.databinding.LayoutTaskRejectPositionBinding) bindings[8]
            );
        // Clears the tags that located these views once each one is held in a field.
        this.countValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.priceForOneValue.setTag(null);
        this.priceValue.setTag(null);
        this.rejectCountValue.setTag(null);
        this.rejectPriceValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit, so the first pass binds every view and sets the
        // click listener.
        invalidateAll();
    }

    /**
     * Resetting to 0x8 drops narrower bits harmlessly, because 0x8 matches every mask tested in
     * executeBindings. The nested binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        rejectStub.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or if rejectStub still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rejectStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 9 and 7 are routed to setModel and setListener. Any other id returns false and sets
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.PositionModel) variable);
        }
        else if (7 == variableId) {
            setListener((com.calvinix.quick_start.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2. The pass reads mModel when it runs, so it shows the latest model set before
     * it.
     */
    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.PositionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4. Clicks read mListener directly, so a new listener applies to clicks even
     * before the rebind.
     */
    @Override
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Gives the nested binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rejectStub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is rejectStub; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRejectStub((com.calvinix.quick_start.databinding.LayoutTaskRejectPositionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from rejectStub sets bit 0x1 and returns true; any other field id returns false.
     */
    private boolean onChangeRejectStub(com.calvinix.quick_start.databinding.LayoutTaskRejectPositionBinding RejectStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero under the lock, so bits set by a setter during this pass survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatModelQuantity = null;
        java.lang.String formatModelPrice = null;
        double modelPrice = 0.0;
        com.calvinix.quick_start.repo.models.db_models.PositionModel model = mModel;
        int modelQuantity = 0;
        java.lang.String formatModelSumPrice = null;
        java.lang.String modelDescription = null;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        double modelSumPrice = 0.0;

        // For example, bits 0x6 (model and listener) give 0x6 & 0xa = 0x2, so the texts update.
        // They also give 0x6 & 0xc = 0x4, which refreshes the nested listener. Since 0x6 & 0x8 =
        // 0, the click listener is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null model leaves 0, 0.0 and a null description, which are still formatted and
            // set.
            if (model != null) {
                // read model.sumPrice
                modelSumPrice = model.getSumPrice();
                // read model.description
                modelDescription = model.getDescription();
                // read model.price
                modelPrice = model.getPrice();
                // read model.quantity
                modelQuantity = model.getQuantity();
            }
            formatModelSumPrice = java.lang.String.format(priceValue.getResources().getString(R.string.double2_value_format), java.lang.Double.valueOf(modelSumPrice));
            formatModelPrice = java.lang.String.format(priceForOneValue.getResources().getString(R.string.double2_value_format), java.lang.Double.valueOf(modelPrice));
            // Each pattern comes from the resources of the view it fills. Prices use
            // double2_value_format and the quantity uses double0_value_format.
            formatModelQuantity = java.lang.String.format(countValue.getResources().getString(R.string.double0_value_format), java.lang.Integer.valueOf(modelQuantity));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, formatModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForOneValue, formatModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, formatModelSumPrice);
            // The reject totals are filled by the two adapters from the whole model, even when
            // that model is null.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindAllPositionQuantity(this.rejectCountValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindAllPositionSum(this.rejectPriceValue, model);
            this.rejectStub.setModel(model);
        }
        // Only a full refresh attaches the listener, because mCallback23 is final and created
        // once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback23);
        }
        // Mask 0xc is listener (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.rejectStub.setListener(listener);
        }
        // Runs after rejectStub received its inputs above, so it reflects them in this same pass.
        executeBindingsOn(rejectStub);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.quick_start.repo.models.db_models.PositionModel model = mModel;
        // listener
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With one callback registered, sourceId is not checked. A click with no listener does
        // nothing, and a null model is passed through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rejectStub
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
