/*
 * Declares the view fields and the presenter variable for the signature layout, leaving the
 * presenter setter abstract for the subclass. Static factories inflate or bind
 * frag_conf_signature. The overloads without a component pass DataBindingUtil's default component
 * and delegate to the deprecated ones that take it.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter;

import me.panavtec.drawableview.DrawableView;

public abstract class FragConfSignatureBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton clearFab;
    @NonNull
    public final FloatingActionButton doneFab;
    @NonNull
    public final DrawableView signatureView;
    /**
     * Written only through the subclass's setPresenter; getPresenter returns it as it is, possibly
     * null.
     */
    @Bindable
    protected ConfSignaturePresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected FragConfSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton clearFab, FloatingActionButton doneFab, DrawableView signatureView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFab = clearFab;
        this.doneFab = doneFab;
        this.signatureView = signatureView;
    }
    public abstract void setPresenter(@Nullable ConfSignaturePresenter Presenter);
    @Nullable
    public ConfSignaturePresenter getPresenter() {
        return mPresenter;
    }


    @NonNull
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragConfSignatureBinding>inflateInternal(inflater, R.layout.frag_conf_signature, root, attachToRoot, component);
    }
    @NonNull
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragConfSignatureBinding>inflateInternal(inflater, R.layout.frag_conf_signature, null, false, component);
    }
    @NonNull
    public static FragConfSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConfSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragConfSignatureBinding)bind(component, view, R.layout.frag_conf_signature);
    }
}
