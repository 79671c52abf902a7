/*
 * Holds typed references to the day statistic info panel's twelve views and one bindable
 * DayResultsModel. The views are stored once in the constructor. The model is read through
 * getModel and written through an abstract setModel that a subclass implements. The inflate
 * overloads build the tree from R.layout.layout_day_statistic_info_panel and bind it, while the
 * bind overloads attach to an existing tree. The overloads without a component pass the default
 * DataBindingComponent.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel;

public abstract class LayoutDayStatisticInfoPanelBinding extends ViewDataBinding {
    /**
     * The layout has label and value pairs; in this layout's implementation only the *Value views
     * receive model data, while the *Text views are located by id alone.
     */
    @NonNull
    public final TextView cargoVolumeText;

    @NonNull
    public final TextView cargoVolumeValue;

    @NonNull
    public final TextView cargoWeightText;

    @NonNull
    public final TextView cargoWeightValue;

    @NonNull
    public final TextView confirmTasksText;

    @NonNull
    public final TextView confirmTasksValue;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView nonStatusTasksText;

    @NonNull
    public final TextView nonStatusTasksValue;

    @NonNull
    public final TextView rejectTasksText;

    @NonNull
    public final TextView rejectTasksValue;

    @NonNull
    public final View view5;

    /**
     * The day results shown by the panel. It is null until setModel runs, and getModel returns it
     * as stored.
     */
    @Bindable
    protected DayResultsModel mModel;

    /**
     * Stores views that were already located; _localFieldCount is the number of observable fields
     * ViewDataBinding must track.
     */
    protected LayoutDayStatisticInfoPanelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cargoVolumeText, TextView cargoVolumeValue,
            TextView cargoWeightText, TextView cargoWeightValue, TextView confirmTasksText,
            TextView confirmTasksValue, LinearLayout linearLayout, TextView nonStatusTasksText,
            TextView nonStatusTasksValue, TextView rejectTasksText, TextView rejectTasksValue,
            View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cargoVolumeText = cargoVolumeText;
        this.cargoVolumeValue = cargoVolumeValue;
        this.cargoWeightText = cargoWeightText;
        this.cargoWeightValue = cargoWeightValue;
        this.confirmTasksText = confirmTasksText;
        this.confirmTasksValue = confirmTasksValue;
        this.linearLayout = linearLayout;
        this.nonStatusTasksText = nonStatusTasksText;
        this.nonStatusTasksValue = nonStatusTasksValue;
        this.rejectTasksText = rejectTasksText;
        this.rejectTasksValue = rejectTasksValue;
        this.view5 = view5;
    }

    /**
     * The subclass must store the model and schedule a rebind for the value views to change.
     */
    public abstract void setModel(@Nullable DayResultsModel model);

    @Nullable
    public DayResultsModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_day_statistic_info_panel and binds it in one step; component may be
     * null.
     */
    @NonNull
    @Deprecated
    public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDayStatisticInfoPanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_info_panel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned view.
     */
    @NonNull
    public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDayStatisticInfoPanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_info_panel, null, false, component);
    }

    /**
     * Binds an already inflated tree of this layout, using the default component.
     */
    public static LayoutDayStatisticInfoPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDayStatisticInfoPanelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (LayoutDayStatisticInfoPanelBinding)bind(component, view, R.layout.layout_day_statistic_info_panel);
    }
}
