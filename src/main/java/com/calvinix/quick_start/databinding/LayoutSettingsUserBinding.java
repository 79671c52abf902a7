/*
 * Declares the binding type for the user settings layout. It holds eight public view fields filled
 * once by the constructor and four @Bindable variables with getters, whose setters a subclass must
 * supply. Its static inflate and bind factories all create the binding for
 * R.layout.layout_settings_user, and calls without a component use DataBindingUtil's default
 * component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

public abstract class LayoutSettingsUserBinding extends ViewDataBinding {

    @NonNull
    public final Button authBtn;

    @NonNull
    public final Button authBtn2;

    @NonNull
    public final TextInputEditText authPasswordText;

    @NonNull
    public final TextInputLayout imeiField;

    @NonNull
    public final CheckBox ipTelephonySwitch;

    @NonNull
    public final CheckBox loggingSwitch;

    @NonNull
    public final TextInputLayout login;

    @NonNull
    public final TextInputEditText loginText;

    /**
     * The four protected fields hold the current variables. The getters return them as stored, and
     * each stays null until a subclass setter assigns it.
     */
    @Bindable
    protected UserModel mModel;

    @Bindable
    protected FieldChecker mPasswordChecker;

    @Bindable
    protected FieldChecker mLoginChecker;

    @Bindable
    protected UserSettingsPresenter mPresenter;

    /**
     * Takes the views already looked up by the subclass and fixes them in final fields;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected LayoutSettingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button authBtn, Button authBtn2, TextInputEditText authPasswordText,
        TextInputLayout imeiField, CheckBox ipTelephonySwitch, CheckBox loggingSwitch,
        TextInputLayout login, TextInputEditText loginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authBtn = authBtn;
        this.authBtn2 = authBtn2;
        this.authPasswordText = authPasswordText;
        this.imeiField = imeiField;
        this.ipTelephonySwitch = ipTelephonySwitch;
        this.loggingSwitch = loggingSwitch;
        this.login = login;
        this.loginText = loginText;
    }

    public abstract void setModel(@Nullable UserModel Model);

    @Nullable
    public UserModel getModel() {
        return mModel;
    }

    public abstract void setPasswordChecker(@Nullable FieldChecker PasswordChecker);

    @Nullable
    public FieldChecker getPasswordChecker() {
        return mPasswordChecker;
    }

    public abstract void setLoginChecker(@Nullable FieldChecker LoginChecker);

    @Nullable
    public FieldChecker getLoginChecker() {
        return mLoginChecker;
    }

    public abstract void setPresenter(@Nullable UserSettingsPresenter presenter);

    @Nullable
    public UserSettingsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, with the default component.
     */
    @NonNull
    public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates this layout and returns its binding; the cast fails with ClassCastException if
        // a different binding type comes back.
        return (LayoutSettingsUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_user, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (LayoutSettingsUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_user, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static LayoutSettingsUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSettingsUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (LayoutSettingsUserBinding)bind(component, view, R.layout.layout_settings_user);
    }
}
