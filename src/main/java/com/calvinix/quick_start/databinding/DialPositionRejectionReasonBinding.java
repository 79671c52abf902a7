/*
 * Declares the typed view and variable surface of the rejection-reason dialog: public final fields
 * for its views, the nested header binding and a bindable presenter. Every static inflate and bind
 * factory resolves to R.layout.dial_position_rejection_reason.
 * DialPositionRejectionReasonBindingImpl fills the fields and implements setPresenter. Callers
 * inflate or bind first, then set the presenter so the done button has a receiver.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract base: the generated Impl passes in the views it mapped through the constructor and
 * supplies the variable handling.
 */
@SuppressWarnings("unchecked")
public abstract class DialPositionRejectionReasonBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout15;
    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout filtration;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText filtrationValue;
    /**
     * Holds the binding of the included layout_base_dialog header; it is annotated as nullable.
     */
    @Nullable
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rejectRecycler;
    @NonNull
    public final android.widget.TextView selectedReasonText;
    // variables
    @Bindable
    @Nullable
    protected com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter mPresenter;

    /**
     * localFieldCount is the number of observed slots the base class allocates; the Impl passes 1,
     * for the header.
     */
    protected DialPositionRejectionReasonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout15
        , @NonNull android.widget.Button doneBtn
        , @NonNull com.google.android.material.textfield.TextInputLayout filtration
        , @NonNull com.google.android.material.textfield.TextInputEditText filtrationValue
        , @Nullable com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , @NonNull androidx.recyclerview.widget.RecyclerView rejectRecycler
        , @NonNull android.widget.TextView selectedReasonText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout15 = constraintLayout15;
        this.doneBtn = doneBtn;
        this.filtration = filtration;
        this.filtrationValue = filtrationValue;
        this.include = include;
        // Makes this binding the header's container, so the header's rebind requests and lifecycle
        // go through this binding.
        setContainedBinding(this.include);
        this.rejectRecycler = rejectRecycler;
        this.selectedReasonText = selectedReasonText;
    }
    /**
     * The Impl stores the presenter, marks it dirty and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter Presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id; root may be null, and attachToRoot decides
        // whether the new view is added to it.
        return (com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_position_rejection_reason, root, attachToRoot, component);
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_position_rejection_reason, null, false, component);
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding bind(@NonNull android.view.View view) {
        // Wraps a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id given maps to this binding class.
        return (com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_position_rejection_reason);
    }
}
