/*
 * Binds one position row: a card whose text views show a PositionModel's description, unit price,
 * total price and quantity, plus other views that project binding adapters fill from the same
 * model. State lives in mDirtyFlags: bit 0x1 marks a new model, 0x2 a new listener and 0x4 a full
 * refresh. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the bits under the object lock before touching any view. The card's click goes
 * through one callback object that, at click time, hands the current model to the current
 * listener.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class ItemTaskPositionV3BindingImpl extends ItemTaskPositionV3Binding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings locates every view of the root hierarchy itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 11 to 18 hold views found by id
        // only, and slots 0 to 10 hold the views cast in the constructor for binding and clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.price_for_one_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.addition_info, 14);
        sViewsWithIds.put(R.id.position_task_id_text, 15);
        sViewsWithIds.put(R.id.position_deliver_code_id_text, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.guideline5, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click listener for the root card, built once in the constructor with source id 1 and
     * attached by executeBindings only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ItemTaskPositionV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot read by the private constructor is 18, so this count must stay at 19 or
        // more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTaskPositionV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false. The
        // other arguments are bindings slots in the order the base constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that located this view during mapBindings, freeing the view's tag once
        // binding is set up. Every tagged view below gets the same treatment.
        this.countValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.positionDeliverCodeIdValue.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.positionTaskId.setTag(null);
        this.priceForOneValue.setTag(null);
        this.priceValue.setTag(null);
        this.rejectCountValue.setTag(null);
        this.rejectPriceValue.setTag(null);
        // Stores this binding on the root, so a binding lookup for the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit 0x4. Both masks in executeBindings include it, so the
        // first pass fills all texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone enters every branch of
                // executeBindings, so pending 0x1 or 0x2 bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for ids 9 and 7 only. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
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

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.PositionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 9, the same id that setVariable routes to setModel.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new listener on its own changes no
            // view. The click callback reads mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // updated sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.db_models.PositionModel model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelIntFormatJavaLangStringCountValueMContextRApiString = null;
        // These defaults survive when model is null: prices 0.0, quantity 0 and a null
        // description. The formatted price and count texts are still built from the zeros.
        double modelSumPrice = 0.0;
        java.lang.String modelDoubleFormatJavaLangStringPriceValueMContextRApiStringModelSumPriceJavaLangObject = null;
        int modelQuantity = 0;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        double modelPrice = 0.0;
        java.lang.String modelDoubleFormatJavaLangStringPriceForOneValueMContextRApiStringModelPriceJavaLangObject = null;

        // Example: 0x5 matches a model change (0x1) or a full refresh (0x4), while flags of only
        // 0x2 give 0x2 & 0x5 = 0 and nothing is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the getters are skipped, and the defaults feed the formatting
                // below. The formatting reads its format strings through each target view's
                // resources.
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


                // read String.format(@string/double2_value_format, model.sumPrice)
                modelDoubleFormatJavaLangStringPriceValueMContextRApiStringModelSumPriceJavaLangObject = java.lang.String.format(priceValue.getResources().getString(R.string.double2_value_format), modelSumPrice);
                // read String.format(@string/double2_value_format, model.price)
                modelDoubleFormatJavaLangStringPriceForOneValueMContextRApiStringModelPriceJavaLangObject = java.lang.String.format(priceForOneValue.getResources().getString(R.string.double2_value_format), modelPrice);
                // read String.format(@string/int_value_format, model.quantity)
                modelIntFormatJavaLangStringCountValueMContextRApiString = java.lang.String.format(countValue.getResources().getString(R.string.int_value_format), modelQuantity);
        }
        // Uses the same 0x5 mask as the block above, so the text values pushed here are exactly
        // the ones just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, modelIntFormatJavaLangStringCountValueMContextRApiString);
            // These adapters receive the whole model, null included. Their effect is defined in
            // BindingAdapterKt, not here.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPositionTaskIdVisibility(this.mboundView7, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPositionDeliveryCodeVisibility(this.mboundView9, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPositionDeliveryCode(this.positionDeliverCodeIdValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPositionTaskId(this.positionTaskId, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForOneValue, modelDoubleFormatJavaLangStringPriceForOneValueMContextRApiStringModelPriceJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, modelDoubleFormatJavaLangStringPriceValueMContextRApiStringModelSumPriceJavaLangObject);
            // The reject count and price views also get the whole model rather than a formatted
            // value.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindAllPositionQuantity(this.rejectCountValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindAllPositionSum(this.rejectPriceValue, model);

        }
        // Only a full refresh attaches the click listener. mCallback25 is final and reads model
        // and listener itself, so it never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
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



        // A null listener makes the click a no-op. sourceId is not checked because this binding
        // creates only one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // Passes the model current at click time, which is null if setModel was never called
            // or was given null.
            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
