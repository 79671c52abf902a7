/*
 * Holds typed references to the day statistic price panel's seven views and two bindable
 * variables: the day results and the user. The views are stored once in the constructor. Each
 * variable is read through a getter and written through an abstract setter that a subclass
 * implements. The inflate overloads build the tree from R.layout.layout_day_statistic_price_panel
 * and bind it, while the bind overloads attach to an existing tree. The overloads without a
 * component pass the default DataBindingComponent.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

public abstract class LayoutDayStatisticPricePanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView allPriceFactText;

    @NonNull
    public final TextView allPriceFactValue;

    @NonNull
    public final TextView allPriceText;

    @NonNull
    public final TextView allPriceValue;

    @NonNull
    public final ConstraintLayout sumPriceInfoPanel;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    /**
     * Both variables are null until their setters run, and each getter returns the stored value.
     */
    @Bindable
    protected DayResultsModel mModel;

    @Bindable
    protected UserModel mUser;

    /**
     * Stores views that were already located; _localFieldCount is the number of observable fields
     * ViewDataBinding must track.
     */
    protected LayoutDayStatisticPricePanelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView allPriceFactText, TextView allPriceFactValue,
            TextView allPriceText, TextView allPriceValue, ConstraintLayout sumPriceInfoPanel,
            View view6, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPriceFactText = allPriceFactText;
        this.allPriceFactValue = allPriceFactValue;
        this.allPriceText = allPriceText;
        this.allPriceValue = allPriceValue;
        this.sumPriceInfoPanel = sumPriceInfoPanel;
        this.view6 = view6;
        this.view7 = view7;
    }

    /**
     * The subclass must store the model and schedule a rebind for the views to change.
     */
    public abstract void setModel(@Nullable DayResultsModel model);

    @Nullable
    public DayResultsModel getModel() {
        return mModel;
    }

    /**
     * Same contract as setModel, but for the user variable.
     */
    public abstract void setUser(@Nullable UserModel user);

    @Nullable
    public UserModel getUser() {
        return mUser;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_day_statistic_price_panel and binds it in one step; component may
     * be null.
     */
    @NonNull
    @Deprecated
    public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDayStatisticPricePanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_price_panel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned view.
     */
    @NonNull
    public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDayStatisticPricePanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_price_panel, null, false, component);
    }

    /**
     * Binds an already inflated tree of this layout, using the default component.
     */
    public static LayoutDayStatisticPricePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDayStatisticPricePanelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (LayoutDayStatisticPricePanelBinding)bind(component, view, R.layout.layout_day_statistic_price_panel);
    }
}
