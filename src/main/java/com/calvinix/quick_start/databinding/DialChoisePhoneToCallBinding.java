/*
 * Declares the typed views and presenter variable of the dial_choise_phone_to_call layout, which
 * is a contact list plus an included dialog header. It also provides the static ways to get a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the overloads without a component pass DataBindingUtil's default component.
 * bind attaches to a view that is already inflated. Subclasses implement setPresenter, and
 * getPresenter returns the value they stored.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views and the presenter variable of dial_choise_phone_to_call. The subclass only
 * binds the dialog title.
 */
@SuppressWarnings("unchecked")
public abstract class DialChoisePhoneToCallBinding extends androidx.databinding.ViewDataBinding {
    // views
    @Nullable
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contacPersons;
    // variables
    @Bindable
    @Nullable
    protected com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallPresenter mPresenter;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; it is passed through
     * unchanged.
     */
    protected DialChoisePhoneToCallBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @Nullable com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , @NonNull androidx.recyclerview.widget.RecyclerView contacPersons
    ) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Links the header binding so its rebind requests go through this binding.
        setContainedBinding(this.include);
        this.contacPersons = contacPersons;
    }
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallPresenter Presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallPresenter getPresenter() {
        // Null until a subclass's setPresenter has stored a presenter.
        return mPresenter;
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for this layout id; the cast expects it to
        // be this type.
        return (com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_choise_phone_to_call, root, attachToRoot, component);
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is not attached, and the root's XML layout attributes are
        // ignored until it is added.
        return (com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_choise_phone_to_call, null, false, component);
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding bind(@NonNull android.view.View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a dial_choise_phone_to_call layout.
        return (com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_choise_phone_to_call);
    }
}
