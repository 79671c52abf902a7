/*
 * Declares the view fields and the two bindable variables for the item_task_v2 layout, a TaskModel
 * and an ItemListener. Their setters are left abstract so a concrete binding can record changes
 * and rebind. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_task_v2, and the default DataBindingComponent is filled in when the caller
 * gives none. The getters return the last value the setters stored and touch no view.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;

public abstract class ItemTaskV2Binding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is declared non-null, so the
     * subclass must pass a view for every parameter.
     */
    @NonNull
    public final TextView clientLocationValue;
    @NonNull
    public final TextView clientNameValue;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ConstraintLayout deliveryTimeLayout;
    @NonNull
    public final TextView distanceValue;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageButton infoBtn;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView locationImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView taskNumValue;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final ImageView timeAccessImage;
    @NonNull
    public final TextView timeAccessValue;
    @NonNull
    public final TextView travelTime;
    @Bindable
    protected TaskModel mModel;
    @Bindable
    protected ItemListener mListener;

    /**
     * Parameters arrive in the same order the fields are declared. Swapping two of the same type
     * would bind a view to the wrong field without any cast error.
     */
    protected ItemTaskV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clientLocationValue
        , TextView clientNameValue
        , ConstraintLayout constraintLayout6
        , ConstraintLayout deliveryTimeLayout
        , TextView distanceValue
        , Guideline guideline13
        , ImageView imageView3
        , ImageView imageView5
        , ImageView imageView6
        , ImageButton infoBtn
        , CardView itemCard
        , ImageView locationImage
        , ImageView statusImage
        , TextView taskNumValue
        , TextView textView9
        , ImageView timeAccessImage
        , TextView timeAccessValue
        , TextView travelTime
    ) {
        // _localFieldCount is the number of observable fields tracked for this layout, handed on
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientLocationValue = clientLocationValue;
        this.clientNameValue = clientNameValue;
        this.constraintLayout6 = constraintLayout6;
        this.deliveryTimeLayout = deliveryTimeLayout;
        this.distanceValue = distanceValue;
        this.guideline13 = guideline13;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.infoBtn = infoBtn;
        this.itemCard = itemCard;
        this.locationImage = locationImage;
        this.statusImage = statusImage;
        this.taskNumValue = taskNumValue;
        this.textView9 = textView9;
        this.timeAccessImage = timeAccessImage;
        this.timeAccessValue = timeAccessValue;
        this.travelTime = travelTime;
    }

    /**
     * Abstract so the concrete class controls dirty tracking. getModel only reads the stored
     * field.
     */
    public abstract void setModel(@Nullable TaskModel Model);

    @Nullable
    public TaskModel getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable ItemListener Listener);

    @Nullable
    public ItemListener getListener() {
        return mListener;
    }

    /**
     * root supplies layout params for the inflated view. With a null root, attachToRoot has no
     * effect.
     */
    @NonNull
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component as a plain Object. The cast holds because
     * inflateInternal is given R.layout.item_task_v2.
     */
    @NonNull
    @Deprecated
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskV2Binding)inflateInternal(inflater, R.layout.item_task_v2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is neither attached nor given parent layout params.
     */
    @NonNull
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTaskV2Binding)inflateInternal(inflater, R.layout.item_task_v2, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemTaskV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskV2Binding)bind(component, view, R.layout.item_task_v2);
    }
}
