/*
 * Declares the abstract binding for the item_task_position_v2 layout. It holds each bound view and
 * the nested reject-position binding as public final fields, and it keeps the model and listener
 * variables. Static inflate and bind helpers return a binding of this type for that layout.
 * Subclasses implement setModel and setListener, which store these variables and schedule
 * rebinding.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each view field is assigned once in the constructor and can be used directly by callers after
 * inflation.
 */
public abstract class ItemTaskPositionV2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView countValue;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final TextView positionDescriptionValue;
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
    /**
     * Binding of the included reject-position layout. Unlike the plain views, it has its own
     * variables and pending state.
     */
    @NonNull
    public final LayoutTaskRejectPositionBinding rejectStub;
    // variables
    @Bindable
    protected PositionModel mModel;
    /**
     * mModel and mListener are null until a subclass setter assigns them; the getters below return
     * the current reference.
     */
    @Bindable
    protected ItemListener mListener;

    protected ItemTaskPositionV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , TextView countValue
        , Guideline guideline
        , Guideline guideline5
        , TextView positionDescriptionValue
        , TextView priceForOneText
        , TextView priceForOneValue
        , TextView priceText
        , TextView priceValue
        , TextView rejectCountValue
        , TextView rejectPriceValue
        , LayoutTaskRejectPositionBinding rejectStub
    ) {
        // _localFieldCount tells the base class how many observed local fields exist; the concrete
        // class passes 1, for rejectStub.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.countValue = countValue;
        this.guideline = guideline;
        this.guideline5 = guideline5;
        this.positionDescriptionValue = positionDescriptionValue;
        this.priceForOneText = priceForOneText;
        this.priceForOneValue = priceForOneValue;
        this.priceText = priceText;
        this.priceValue = priceValue;
        this.rejectCountValue = rejectCountValue;
        this.rejectPriceValue = rejectPriceValue;
        this.rejectStub = rejectStub;
        // Registers rejectStub as contained in this binding, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.rejectStub);
    }
    /**
     * An implementation must store the model, mark it dirty and request a rebind; the views update
     * on the next binding pass.
     */
    public abstract void setModel(@Nullable PositionModel Model);
    @Nullable
    public PositionModel getModel() {
        return mModel;
    }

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
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_task_position_v2 with an explicit binding component and returns the binding
     * typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTaskPositionV2Binding>inflateInternal(inflater, R.layout.item_task_position_v2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTaskPositionV2Binding>inflateInternal(inflater, R.layout.item_task_position_v2, null, false, component);
    }
    /**
     * Binds an already inflated view, which must come from item_task_position_v2.
     */
    @NonNull
    public static ItemTaskPositionV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPositionV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view through the layout id and the given component.
        return (ItemTaskPositionV2Binding)androidx.databinding.ViewDataBinding.<ItemTaskPositionV2Binding>bind(component, view, R.layout.item_task_position_v2);
    }
}
