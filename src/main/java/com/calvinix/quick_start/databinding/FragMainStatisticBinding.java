/*
 * Declares the day-statistic layout's views, two included panel bindings, and three bindable
 * variables: a day results model, a user and a presenter. Their setters are left abstract for the
 * implementing subclass. Static factories inflate or bind frag_main_statistic. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that accept
 * it.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.day_statistic.fragments.MainStatisticPresenter;
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

public abstract class FragMainStatisticBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout rather than a plain view; its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutDayStatisticPricePanelBinding dayResultCashPanel;
    @NonNull
    public final LayoutDayStatisticInfoPanelBinding dayResultInfoPanel;
    @NonNull
    public final TextView emptyTasks;
    @NonNull
    public final RecyclerView taskItems;
    /**
     * These three fields are written by the subclass setters and returned unchanged, possibly
     * null, by the getters below.
     */
    @Bindable
    protected DayResultsModel mModel;
    @Bindable
    protected UserModel mUser;
    @Bindable
    protected MainStatisticPresenter mPresenter;

    protected FragMainStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutDayStatisticPricePanelBinding dayResultCashPanel
        , LayoutDayStatisticInfoPanelBinding dayResultInfoPanel, TextView emptyTasks
        , RecyclerView taskItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayResultCashPanel = dayResultCashPanel;
        // setContainedBinding links each included panel to this binding, so a rebind request from
        // a panel is carried out as part of this binding's pass.
        setContainedBinding(this.dayResultCashPanel);
        this.dayResultInfoPanel = dayResultInfoPanel;
        setContainedBinding(this.dayResultInfoPanel);
        this.emptyTasks = emptyTasks;
        this.taskItems = taskItems;
    }
    public abstract void setModel(@Nullable DayResultsModel Model);
    @Nullable
    public DayResultsModel getModel() {
        return mModel;
    }

    public abstract void setUser(@Nullable UserModel User);
    @Nullable
    public UserModel getUser() {
        return mUser;
    }

    public abstract void setPresenter(@Nullable MainStatisticPresenter Presenter);
    @Nullable
    public MainStatisticPresenter getPresenter() {
        return mPresenter;
    }


    @NonNull
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragMainStatisticBinding>inflateInternal(inflater, R.layout.frag_main_statistic, root, attachToRoot, component);
    }
    @NonNull
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragMainStatisticBinding>inflateInternal(inflater, R.layout.frag_main_statistic, null, false, component);
    }
    @NonNull
    public static FragMainStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMainStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragMainStatisticBinding)bind(component, view, R.layout.frag_main_statistic);
    }
}
