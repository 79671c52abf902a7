/*
 * Declares the typed view fields and the presenter variable of the dial_admin_panel layout, and
 * the static ways to get a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. The constructor stores the views a subclass has already found and links the included
 * dialog header to this binding.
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

/**
 * Base binding for the admin code dialog. It exposes the input views and the presenter that
 * handles the done button.
 */
public abstract class DialAdminPanelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout returnedCount;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText returnedCountText;
    /**
     * Assigned by the subclass's setPresenter and read back by getPresenter.
     */
    @Bindable
    protected com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter mPresenter;

    protected DialAdminPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button doneBtn
        , com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , com.google.android.material.textfield.TextInputLayout returnedCount
        , com.google.android.material.textfield.TextInputEditText returnedCountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneBtn = doneBtn;
        this.include = include;
        // Links the included header binding to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.include);
        this.returnedCount = returnedCount;
        this.returnedCountText = returnedCountText;
    }
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view only takes root's layout params; with true it is
        // also added to root.
        return ViewDataBinding.<DialAdminPanelBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_admin_panel, root, attachToRoot, component);
    }
    @NonNull
    public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout attributes from the XML are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<DialAdminPanelBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_admin_panel, null, false, component);
    }
    public static DialAdminPanelBinding bind(@NonNull View view) {
        // The default component from DataBindingUtil is passed on, as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialAdminPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dial_admin_panel layout for this cast to succeed.
        return (DialAdminPanelBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_admin_panel);
    }
}
