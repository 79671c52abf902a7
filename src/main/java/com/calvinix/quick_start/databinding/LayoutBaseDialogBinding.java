/*
 * Holds the three views of the layout_base_dialog layout and one bindable title string, leaving
 * the setter abstract for the concrete binding. Every static inflate and bind helper reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_base_dialog, and uses the default
 * DataBindingComponent when none is passed.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

public abstract class LayoutBaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final View view9;
    @Bindable
    protected String mMyTitle;

    /**
     * Views come in the order imageView2, textView8, view9. The concrete class reads them from its
     * bindings slots 3, 1 and 2.
     */
    protected LayoutBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2
        , TextView textView8
        , View view9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.textView8 = textView8;
        this.view9 = view9;
    }

    /**
     * getMyTitle returns only what the setter stored, and reading it does not touch textView8.
     */
    public abstract void setMyTitle(@Nullable String MyTitle);

    @Nullable
    public String getMyTitle() {
        return mMyTitle;
    }

    @NonNull
    public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking the component as an Object. The cast relies on
     * R.layout.layout_base_dialog being the layout inflated.
     */
    @NonNull
    @Deprecated
    public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBaseDialogBinding)inflateInternal(inflater, R.layout.layout_base_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent, so the dialog view is neither attached nor given parent layout params.
     */
    @NonNull
    @Deprecated
    public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBaseDialogBinding)inflateInternal(inflater, R.layout.layout_base_dialog, null, false, component);
    }
    /**
     * Wraps an already inflated dialog view.
     */
    public static LayoutBaseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBaseDialogBinding)bind(component, view, R.layout.layout_base_dialog);
    }
}
