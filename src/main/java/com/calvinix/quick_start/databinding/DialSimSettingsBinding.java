/*
 * Declares the view and variable surface of the SIM settings dialog: a nested header binding, a
 * RecyclerView for the SIM list and a bindable SimSettingsPresenter. Every static inflate and bind
 * factory targets R.layout.dial_sim_settings. DialSimSettingsBindingImpl fills the fields and
 * implements setPresenter.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class DialSimSettingsBinding extends androidx.databinding.ViewDataBinding {
    // views
    @Nullable
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    /**
     * The RecyclerView for the SIM list; nothing in this binding gives it an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView simsList;
    // variables
    @Bindable
    @Nullable
    protected com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter mPresenter;

    /**
     * The Impl passes 1 as localFieldCount, for the observed header.
     */
    protected DialSimSettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @Nullable com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , @NonNull androidx.recyclerview.widget.RecyclerView simsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Makes this binding the header's container, so the header's rebinds go through this
        // binding.
        setContainedBinding(this.include);
        this.simsList = simsList;
    }
    /**
     * The Impl only stores the presenter.
     */
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter Presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialSimSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialSimSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id; attachToRoot decides whether the view is added to root.
        return (com.calvinix.quick_start.databinding.DialSimSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_sim_settings, root, attachToRoot, component);
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialSimSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialSimSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (com.calvinix.quick_start.databinding.DialSimSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_sim_settings, null, false, component);
    }
    @NonNull
    public static com.calvinix.quick_start.databinding.DialSimSettingsBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calvinix.quick_start.databinding.DialSimSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because this layout id maps to this binding class.
        return (com.calvinix.quick_start.databinding.DialSimSettingsBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_sim_settings);
    }
}
