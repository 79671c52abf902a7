/*
 * Binds one task card from a TaskModel. Address and end waypoint go straight into text views, and
 * the position becomes a numbered label such as "3.". Distance, work time, travel time, the info
 * button and the background are set by project binding adapters. mDirtyFlags tracks bit 0x1 for a
 * new model, 0x2 for a new listener and 0x4 for a full refresh; setters and invalidateAll set bits
 * and request a rebind, and executeBindings consumes them. Two click callbacks, source id 1 for
 * the card and 2 for the info button, send the current model to the listener's matching method.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class ItemTaskV2BindingImpl extends ItemTaskV2Binding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 10 to 17 hold views found by id only. Slots 0 to 9 hold the views that are bound or
     * clicked.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_image, 10);
        sViewsWithIds.put(R.id.imageView6, 11);
        sViewsWithIds.put(R.id.status_image, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.delivery_time_layout, 14);
        sViewsWithIds.put(R.id.time_access_image, 15);
        sViewsWithIds.put(R.id.textView9, 16);
        sViewsWithIds.put(R.id.guideline13, 17);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Both callbacks are final and built once in the constructor. They look up model and listener
     * only when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemTaskV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTaskV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast slot must match the view type at that index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag on each bound view after mapBindings has used it. itemCard comes
        // from slot 0.
        this.clientLocationValue.setTag(null);
        this.clientNameValue.setTag(null);
        this.constraintLayout6.setTag(null);
        this.distanceValue.setTag(null);
        this.imageView3.setTag(null);
        this.infoBtn.setTag(null);
        this.itemCard.setTag(null);
        this.taskNumValue.setTag(null);
        this.timeAccessValue.setTag(null);
        this.travelTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to the info-button branch of _internalCallbackOnClick, and id 1
        // routes to the card branch.
        mCallback30 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        // Marks only the full-refresh bit, so the first executeBindings fills every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enters both branches of executeBindings, so earlier bits are dropped.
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
        // Id 9 routes to setModel and id 7 to setListener. A non-null object of another type makes
        // the cast throw ClassCastException.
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

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 reaches the 0x5 mask in executeBindings, so a new model refreshes every bound
            // view but leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A new listener alone changes no view, because no mask in executeBindings contains
            // 0x2 and the callbacks read mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a concurrent setter's bit lands on the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
        java.lang.String stringValueOfModelPositionJavaLangPeriod = null;
        java.lang.String modelEndWaypoint = null;
        // Stays 0, like the strings stay null, when model is null. The card then still shows "0."
        // as its number and passes distance 0 to bindDistance.
        int modelDistance = 0;
        java.lang.String modelAddress = null;
        int modelPosition = 0;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;

        // True for a model change (0x1) or a full refresh (0x4). Flags of only 0x2 skip both this
        // block and the view updates.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.end_waypoint
                    modelEndWaypoint = model.getEnd_waypoint();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.position
                    modelPosition = model.getPosition();
                }


                // read String.valueOf(model.position)
                stringValueOfModelPositionJavaLangPeriod = java.lang.String.valueOf(modelPosition);


                // read String.valueOf(model.position) + (".")
                stringValueOfModelPositionJavaLangPeriod = stringValueOfModelPositionJavaLangPeriod + (".");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientLocationValue, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, modelEndWaypoint);
            // The adapters on this line and on several lines below get the whole model, null
            // included.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindTaskInfo(this.constraintLayout6, model);
            // Only the raw int distance is passed here, never the model.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindDistance(this.distanceValue, modelDistance);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.backGroundColor(this.imageView3, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindInfoButton(this.infoBtn, model);
            // Example: position 3 gives "3" from String.valueOf, and the appended period turns it
            // into "3.".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumValue, stringValueOfModelPositionJavaLangPeriod);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindWayPointWorkTime(this.timeAccessValue, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindDistanceTime(this.travelTime, model);

        }
        // Listeners are attached only on a full refresh. They stay valid because each callback
        // reads the current values itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoBtn.setOnClickListener(mCallback30);
            this.itemCard.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 for the card and 2 for the info button. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
                // listener
                com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A null listener makes the click a no-op. The model may still be null and is
                // passed as is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClicked(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.calvinix.quick_start.repo.models.db_models.TaskModel model = mModel;
                // listener
                com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Same pattern as the card branch, but it calls onInfoBtnClicked.
                    listener.onInfoBtnClicked(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
