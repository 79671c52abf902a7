/*
 * Holds the typed views and the presenter slot for the dial_entering_sum layout: done button, sum
 * input field and its layout, and the nested base dialog binding. It offers inflate and bind entry
 * points that pass R.layout.dial_entering_sum to ViewDataBinding, which picks the concrete
 * binding. The protected constructor lets the implementing subclass supply the views, and
 * setPresenter is left to that subclass.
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

public abstract class DialEnteringSumBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText enteredSumValue;
    @NonNull
    public final com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @Bindable
    protected com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter mPresenter;

    protected DialEnteringSumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button doneBtn
        , com.google.android.material.textfield.TextInputEditText enteredSumValue
        , com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        ) {
        // _localFieldCount is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.doneBtn = doneBtn;
        this.enteredSumValue = enteredSumValue;
        this.include = include;
        // Links the include as a contained binding so that its rebind requests pass through this
        // binding.
        setContainedBinding(this.include);
        this.textInputLayout = textInputLayout;
    }
    public abstract void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter presenter);
    @Nullable
    public com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter getPresenter() {
        // Null until a presenter is set.
        return mPresenter;
    }
    @NonNull
    public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides, as in LayoutInflater.inflate, whether the new view is added to
        // root.
        return ViewDataBinding.<DialEnteringSumBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_entering_sum, root, attachToRoot, component);
    }
    @NonNull
    public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached.
        return ViewDataBinding.<DialEnteringSumBinding>inflateInternal(inflater, com.calvinix.quick_start.R.layout.dial_entering_sum, null, false, component);
    }
    public static DialEnteringSumBinding bind(@NonNull View view) {
        // The view must be the root of a dial_entering_sum layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialEnteringSumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (DialEnteringSumBinding)bind(component, view, com.calvinix.quick_start.R.layout.dial_entering_sum);
    }
}
