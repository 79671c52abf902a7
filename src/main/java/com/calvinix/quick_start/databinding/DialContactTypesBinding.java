/*
 * Declares the typed view fields and the presenter slot for the dial_contact_types layout, plus
 * entry points that inflate or bind it. Each inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.dial_contact_types, which selects the concrete binding for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component. The
 * implementing subclass fills the fields through the protected constructor and defines how
 * setPresenter stores the presenter and schedules a rebind.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialContactTypesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactTypesRecycler;
    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    @NonNull
    public final android.widget.TextView selectedReasonText;
    @Bindable
    protected com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter mPresenter;

    protected DialContactTypesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.recyclerview.widget.RecyclerView contactTypesRecycler
        , android.widget.Button doneBtn
        , com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , android.widget.TextView selectedReasonText
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks for
        // change events.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.contactTypesRecycler = contactTypesRecycler;
        this.doneBtn = doneBtn;
        this.include = include;
        // Registering the include as a contained binding routes rebinds the include requests
        // through this binding.
        setContainedBinding(this.include);
        this.selectedReasonText = selectedReasonText;
    }
    /**
     * Abstract so that the implementation can mark a dirty flag and request a rebind when the
     * presenter changes.
     */
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter getPresenter() {
        // Returns null until a presenter has been set.
        return mPresenter;
    }
    @NonNull
    public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: the inflated view joins root
        // only when attachToRoot is true.
        return ViewDataBinding.<DialContactTypesBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_contact_types, root, attachToRoot, component);
    }
    @NonNull
    public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is detached and the caller must add it somewhere.
        return ViewDataBinding.<DialContactTypesBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_contact_types, null, false, component);
    }
    public static DialContactTypesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dial_contact_types layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialContactTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id resolves to a DialContactTypesBinding.
        return (DialContactTypesBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_contact_types);
    }
}
