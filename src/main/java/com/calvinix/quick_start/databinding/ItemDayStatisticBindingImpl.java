/*
 * Concrete binding that fills a task row from a TaskModel and sends card clicks to the
 * ItemListener. Setters record which variable changed in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the flags under the lock, reads the model's end waypoint and
 * position, then passes the model to BindingAdapterKt functions for amounts, colour, payment
 * layout visibility and paid sum. Clicks use the model and listener current at that moment.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.generated.callback.OnClickListener;

public class ItemDayStatisticBindingImpl extends ItemDayStatisticBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by resource id and given array slots 8 to
        // 13 after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline13, 8);
        sViewsWithIds.put(R.id.amount_to_pay_value6, 9);
        sViewsWithIds.put(R.id.amount_to_pay_value4, 10);
        sViewsWithIds.put(R.id.view7, 11);
        sViewsWithIds.put(R.id.amount_to_pay_text, 12);
        sViewsWithIds.put(R.id.was_paid_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback6;

    public ItemDayStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13, the tagged views plus the six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDayStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the mapping above; for example, slot 12 is amount_to_pay_text and
        // slot 9 is amount_to_pay_value6, both from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tagged, bound views have their tags cleared. Views found by id carry no binding
        // tag.
        this.amountToPayValue.setTag(null);
        this.amountToPayValue3.setTag(null);
        this.clientNameValue.setTag(null);
        this.imageView3.setTag(null);
        this.itemCard.setTag(null);
        // This ConstraintLayout has no public field, so it is held privately to receive the
        // payment visibility binding.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.taskNumValue.setTag(null);
        this.wasPaidValue.setTag(null);
        // Stores the binding on the root view so a later lookup of the view's binding returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Ensures the first pass sets every bound view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings, so every bound view is
                // refreshed.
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
        // Ids 9 and 7 match the notifyPropertyChanged calls in setModel and setListener. An
        // unknown id returns false and a wrong type throws ClassCastException.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.TaskModel) variable);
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
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any earlier pending bits intact until executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this bit only marks a pending rebind;
            // the listener itself is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock makes sure a concurrent setter's bit is applied on
        // the next pass and never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
        java.lang.String modelEnd_waypoint = null;
        int modelPosition = 0;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        java.lang.String modelPositionJavaLangObjectnull = null;

        // True when the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, modelEnd_waypoint stays null and modelPosition stays 0.
                if (model != null) {
                    // read model.end_waypoint
                    modelEnd_waypoint = model.getEnd_waypoint();
                    // read model.position
                    modelPosition = model.getPosition();
                }
                // read (model.position) + (".")
                modelPositionJavaLangObjectnull = (modelPosition) + (".");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since mCallback6 is created once and never
            // replaced.
            this.itemCard.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These adapters receive the whole model, which may be null, rather than a single
            // property.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindSumToGetForProduct(this.amountToPayValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindSumToGetForDelivery(this.amountToPayValue3, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, modelEnd_waypoint);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.backGroundColor(this.imageView3, model);
            // The payment section's container is bound from the model, alongside the text fields.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPaymentLayoutVisibility(this.mboundView4, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumValue, modelPositionJavaLangObjectnull);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPaidSumStatistic(this.wasPaidValue, model);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
        // listener
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // When the listener is null the click does nothing. Otherwise the listener receives the
        // current model, which may be null.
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
