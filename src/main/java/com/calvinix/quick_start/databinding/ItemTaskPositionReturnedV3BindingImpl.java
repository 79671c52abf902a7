/*
 * Binds a PositionModel and an ItemListener to a card layout that embeds a nested reject-position
 * binding, rejectStub. setModel and setListener store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. It then passes the model and listener down to rejectStub and runs
 * that binding's own pass. A click on the root card reaches _internalCallbackOnClick through an
 * OnClickListener created with id 1, and that method hands the current model to the listener.
 * Every method that reads or writes the dirty bits does so synchronized on this, because setters
 * and the binding pass may run on different threads.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

public class ItemTaskPositionReturnedV3BindingImpl extends ItemTaskPositionReturnedV3Binding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots cover every view that mapBindings locates. Slot 1, the inner
        // ConstraintLayout, contains the include, and the include's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_task_reject_position"},
            new int[] {8},
            new int[] {com.calvinix.quick_start.R.layout.layout_task_reject_position});
        // Views that have an id but no binding expression are placed by id into slots 9 to 13.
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
    private final android.view.View.OnClickListener mCallback24;

    public ItemTaskPositionReturnedV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array indexed by the slot
        // numbers above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTaskPositionReturnedV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, rejectStub, with local id 0. The casts follow
        // the superclass constructor's parameter order, so reordering them would wire the wrong
        // views.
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
        // Removes the tags that mapBindings used to find these views, once each view is held in a
        // field.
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
        // Ties the root view to this binding so that later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback24 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 alone. This loses nothing, because 0x8 matches the 0xa,
     * 0x8 and 0xc masks in executeBindings. The invalidation is also forwarded to rejectStub
     * before a rebind is scheduled.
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
     * Reports pending work if this binding has any dirty bit or if rejectStub still has pending
     * bindings.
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
     * Id 9 goes to setModel and id 7 to setListener. Any other id is left unset and returns false,
     * so the caller can tell that this layout has no such variable. A value of the wrong type
     * fails the cast.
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
     * Marks bit 0x2 and notifies property 9; the views change only when executeBindings runs. A
     * null model is accepted and is later shown as zero values.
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
     * Marks bit 0x4 and notifies property 7. Clicks read mListener directly, so a new listener
     * applies to clicks even before the rebind.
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
     * Keeps the nested binding on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rejectStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRejectStub((com.calvinix.quick_start.databinding.LayoutTaskRejectPositionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1, so hasPendingBindings reports true until the next
     * pass clears it. Any other field id returns false.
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
        // Copying and zeroing the bits in one locked step means a setter running during this pass
        // sets a fresh bit for a later pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatModelSumPrice = null;
        java.lang.String modelDescription = null;
        com.calvinix.quick_start.repo.models.db_models.PositionModel model = mModel;
        int modelQuantity = 0;
        java.lang.String formatModelQuantity = null;
        java.lang.String formatModelPrice = null;
        double modelPrice = 0.0;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        double modelSumPrice = 0.0;

        // Mask 0xa is model (0x2) or full refresh (0x8). For example, after only setListener the
        // bits are 0x4, and 0x4 & 0xa is 0, so the text views keep their old values.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null model these reads are skipped. The texts are then formatted from 0 and
            // 0.0, and the description is set to null.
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
            // Each pattern comes from the resources of the view it fills. Prices use
            // double2_value_format and the quantity uses int_value_format.
            formatModelSumPrice = java.lang.String.format(priceValue.getResources().getString(R.string.double2_value_format), java.lang.Double.valueOf(modelSumPrice));
            formatModelPrice = java.lang.String.format(priceForOneValue.getResources().getString(R.string.double2_value_format), java.lang.Double.valueOf(modelPrice));
            formatModelQuantity = java.lang.String.format(countValue.getResources().getString(R.string.int_value_format), java.lang.Integer.valueOf(modelQuantity));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, formatModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForOneValue, formatModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, formatModelSumPrice);
            // The whole model, possibly null, goes to the two adapters that fill the reject
            // totals.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindAllPositionQuantity(this.rejectCountValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindAllPositionSum(this.rejectPriceValue, model);
            this.rejectStub.setModel(model);
        }
        // The listener is attached only on a full refresh, because mCallback24 is final and
        // created once in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback24);
        }
        // Mask 0xc is listener (0x4) or full refresh (0x8), so either one pushes the listener down
        // to rejectStub.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rejectStub.setListener(listener);
        }
        // Runs after rejectStub received its model and listener above, so it shows the new values
        // in this same pass.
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



        // sourceId is not checked because only one callback, with id 1, is registered. With no
        // listener the click does nothing, and a null model is passed through unchanged.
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
