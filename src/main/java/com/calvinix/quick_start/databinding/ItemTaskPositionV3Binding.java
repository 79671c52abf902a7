/*
 * Declares the abstract binding for the item_task_position_v3 layout. It holds sixteen views as
 * public final fields, plus the PositionModel and ItemListener variables, and provides static
 * inflate and bind helpers. Unlike the v2 binding, it has no nested included binding and makes no
 * setContainedBinding call, so it exposes only plain views. A concrete subclass supplies setModel
 * and setListener, which store the variables and schedule rebinding.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;

/**
 * Each view is assigned once in the constructor, so callers can reach it directly after inflation
 * or binding.
 */
public abstract class ItemTaskPositionV3Binding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout additionInfo;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView countValue;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final TextView positionDeliverCodeIdText;
    @NonNull
    public final TextView positionDeliverCodeIdValue;
    @NonNull
    public final TextView positionDescriptionValue;
    @NonNull
    public final TextView positionTaskId;
    @NonNull
    public final TextView positionTaskIdText;
    @NonNull
    public final TextView priceForOneText;
    @NonNull
    public final TextView priceForOneValue;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceValue;
    @NonNull
    public final TextView rejectCountValue;
    @NonNull
    public final TextView rejectPriceValue;
    // variables
    @Bindable
    protected PositionModel mModel;
    /**
     * mModel and mListener start null and are written only through subclass setters. getModel and
     * getListener return the current references.
     */
    @Bindable
    protected ItemListener mListener;

    protected ItemTaskPositionV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout additionInfo
        , TextView countText
        , TextView countValue
        , Guideline guideline
        , Guideline guideline5
        , TextView positionDeliverCodeIdText
        , TextView positionDeliverCodeIdValue
        , TextView positionDescriptionValue
        , TextView positionTaskId
        , TextView positionTaskIdText
        , TextView priceForOneText
        , TextView priceForOneValue
        , TextView priceText
        , TextView priceValue
        , TextView rejectCountValue
        , TextView rejectPriceValue
    ) {
        // The base class receives the component, the root view and the number of observed local
        // fields. The view fields are then assigned in parameter order, so callers must pass the
        // views in the declared sequence.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionInfo = additionInfo;
        this.countText = countText;
        this.countValue = countValue;
        this.guideline = guideline;
        this.guideline5 = guideline5;
        this.positionDeliverCodeIdText = positionDeliverCodeIdText;
        this.positionDeliverCodeIdValue = positionDeliverCodeIdValue;
        this.positionDescriptionValue = positionDescriptionValue;
        this.positionTaskId = positionTaskId;
        this.positionTaskIdText = positionTaskIdText;
        this.priceForOneText = priceForOneText;
        this.priceForOneValue = priceForOneValue;
        this.priceText = priceText;
        this.priceValue = priceValue;
        this.rejectCountValue = rejectCountValue;
        this.rejectPriceValue = rejectPriceValue;
    }
    /**
     * An implementation must store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable PositionModel Model);
    @Nullable
    public PositionModel getModel() {
        return mModel;
    }

    /**
     * Same contract as setModel, applied to the click listener.
     */
    public abstract void setListener(@Nullable ItemListener Listener);
    @Nullable
    public ItemListener getListener() {
        return mListener;
    }

    /**
     * Uses DataBindingUtil's default component. The root supplies layout parameters and becomes
     * the parent only when attachToRoot is true.
     */
    @NonNull
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_task_position_v3 with an explicit component and returns the binding typed as
     * this class.
     */
    @NonNull
    @Deprecated
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTaskPositionV3Binding>inflateInternal(inflater, R.layout.item_task_position_v3, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * container later.
     */
    @NonNull
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTaskPositionV3Binding>inflateInternal(inflater, R.layout.item_task_position_v3, null, false, component);
    }
    /**
     * Binds an existing view, which must have been inflated from item_task_position_v3.
     */
    @NonNull
    public static ItemTaskPositionV3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPositionV3Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view through the layout id and the given component.
        return (ItemTaskPositionV3Binding)androidx.databinding.ViewDataBinding.<ItemTaskPositionV3Binding>bind(component, view, R.layout.item_task_position_v3);
    }
}
