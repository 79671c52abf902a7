/*
 * Holds typed references to the day-details layout's twelve views and three bindable variables: a
 * route model, day settings and a presenter. The views are stored once in the constructor. Each
 * variable is read through a getter and written through an abstract setter that a subclass
 * implements. The inflate overloads build the view tree from R.layout.layout_day_details_v2 and
 * bind it in one step, while the bind overloads attach to a tree that already exists. The
 * overloads without a component argument delegate to the ones that take one, passing the default
 * DataBindingComponent.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter;
import com.calvinix.quick_start.repo.models.db_models.RouteModel;
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel;

public abstract class LayoutDayDetailsV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageButton dateBtn;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView distanceValue;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView pointsValue;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timeValue;

    /**
     * Backing fields for the bindable variables. They are protected so the subclass setters can
     * store into them, and each getter below returns whatever was last stored, which is null until
     * its setter runs.
     */
    @Bindable
    protected DaySettingsModel mDaySettings;

    @Bindable
    protected RouteModel mModel;

    @Bindable
    protected TasksPresenter mPresenter;

    /**
     * Receives views that were already located and keeps them for the binding's lifetime;
     * _localFieldCount tells ViewDataBinding how many observable fields it must track.
     */
    protected LayoutDayDetailsV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout10,
            ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout2,
            ImageButton dateBtn, TextView distanceText, TextView distanceValue,
            Guideline guideline4, ImageView imageView7, TextView pointsText,
            TextView pointsValue, TextView timeText, TextView timeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout2 = constraintLayout2;
        this.dateBtn = dateBtn;
        this.distanceText = distanceText;
        this.distanceValue = distanceValue;
        this.guideline4 = guideline4;
        this.imageView7 = imageView7;
        this.pointsText = pointsText;
        this.pointsValue = pointsValue;
        this.timeText = timeText;
        this.timeValue = timeValue;
    }

    /**
     * The subclass must store the model and schedule a rebind so the views pick it up; getModel
     * only returns the stored field.
     */
    public abstract void setModel(@Nullable RouteModel model);

    @Nullable
    public RouteModel getModel() {
        return mModel;
    }

    public abstract void setDaySettings(@Nullable DaySettingsModel daySettings);

    @Nullable
    public DaySettingsModel getDaySettings() {
        return mDaySettings;
    }

    public abstract void setPresenter(@Nullable TasksPresenter presenter);

    @Nullable
    public TasksPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component set through DataBindingUtil; with attachToRoot false, root only
     * supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_day_details_v2 and binds the resulting views in one step; component
     * may be null.
     */
    @NonNull
    @Deprecated
    public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDayDetailsV2Binding>inflateInternal(inflater, R.layout.layout_day_details_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDayDetailsV2Binding>inflateInternal(inflater, R.layout.layout_day_details_v2, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from this layout, using the default component.
     */
    public static LayoutDayDetailsV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDayDetailsV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for this layout id, so the result is cast
        // to this type.
        return (LayoutDayDetailsV2Binding)bind(component, view, R.layout.layout_day_details_v2);
    }
}
