/*
 * Declares the typed views and three bindable slots for the dial_imei_entering layout: a user
 * model, an IMEI field checker and a presenter. The inflate and bind overloads pass
 * R.layout.dial_imei_entering to ViewDataBinding, which picks the concrete binding, and use
 * DataBindingUtil's default component when none is given. The views come in through the protected
 * constructor, while storing each slot and triggering a rebind is left to the abstract setters.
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

public abstract class DialImeiEnteringBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText enteredImeiValue;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout imeiField;
    @NonNull
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    @NonNull
    public final android.widget.Button openInfoBtn;
    /**
     * The user model available to the layout's expressions. It is read through getModel and
     * changed only through setModel.
     */
    @Bindable
    protected com.calvinix.quick_start.repo.models.preferences_models.UserModel mModel;
    /**
     * The checker for the IMEI field, kept as a bindable property so that layout expressions can
     * use it.
     */
    @Bindable
    protected com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker mImeiChecker;
    /**
     * The target for the dialog's button actions. Like the other slots it holds null until set.
     */
    @Bindable
    protected com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter mPresenter;

    protected DialImeiEnteringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button doneBtn
        , com.google.android.material.textfield.TextInputEditText enteredImeiValue
        , androidx.constraintlayout.widget.Guideline guideline6
        , com.google.android.material.textfield.TextInputLayout imeiField
        , com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , android.widget.Button openInfoBtn
        ) {
        // _localFieldCount is the number of observable fields the implementing subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.doneBtn = doneBtn;
        this.enteredImeiValue = enteredImeiValue;
        this.guideline6 = guideline6;
        this.imeiField = imeiField;
        this.include = include;
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.include);
        this.openInfoBtn = openInfoBtn;
    }
    /**
     * Abstract, so that each implementation can flag the change and request a rebind.
     */
    public abstract void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel model);
    @Nullable
    public com.calvinix.quick_start.repo.models.preferences_models.UserModel getModel() {
        return mModel;
    }
    /**
     * Independent of setModel, so the two slots can be set in either order before the next binding
     * pass.
     */
    public abstract void setImeiChecker(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker imeiChecker);
    @Nullable
    public com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker getImeiChecker() {
        return mImeiChecker;
    }
    /**
     * The same pattern as the other setters: the subclass stores the value and decides what to
     * rebind.
     */
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As in LayoutInflater.inflate, attachToRoot decides whether the inflated view is added to
        // root.
        return ViewDataBinding.<DialImeiEnteringBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_imei_entering, root, attachToRoot, component);
    }
    @NonNull
    public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned view.
        return ViewDataBinding.<DialImeiEnteringBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_imei_entering, null, false, component);
    }
    public static DialImeiEnteringBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dial_imei_entering layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialImeiEnteringBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the layout id resolves to a DialImeiEnteringBinding.
        return (DialImeiEnteringBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_imei_entering);
    }
}
