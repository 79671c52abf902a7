/*
 * Declares the typed view holder for the map settings layout. It keeps final references to five
 * switches and holds the bindable model and presenter. Static factories either inflate
 * R.layout.layout_settings_map or attach to a view that is already inflated, resolving through
 * ViewDataBinding.inflateInternal or bind with a binding component. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). Model and presenter are assigned through abstract
 * setters, so the concrete subclass decides whether a change schedules a rebind, while the getters
 * only read the protected fields.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.settings.fragments.map_settings.MapSettingsPresenter;
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel;

/**
 * The switch fields are public final, so callers reach the views directly; each is assigned once
 * in the constructor and never replaced.
 */
public abstract class LayoutSettingsMapBinding extends ViewDataBinding {
  @NonNull
  public final Switch canGestureRotationSwitch;

  @NonNull
  public final Switch canGestureScaleSwitch;

  @NonNull
  public final Switch showCompassSwitch;

  @NonNull
  public final Switch showMiniMapSwitch;

  @NonNull
  public final Switch showScaleBarSwitch;

  /**
   * Protected so the concrete subclass can read it when copying values into the switches; null
   * means no model is bound.
   */
  @Bindable
  protected MapSettingsModel mModel;

  @Bindable
  protected MapSettingsPresenter mPresenter;

  /**
   * The switches arrive already located in the inflated tree, and _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected LayoutSettingsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch canGestureRotationSwitch, Switch canGestureScaleSwitch, Switch showCompassSwitch,
      Switch showMiniMapSwitch, Switch showScaleBarSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canGestureRotationSwitch = canGestureRotationSwitch;
    this.canGestureScaleSwitch = canGestureScaleSwitch;
    this.showCompassSwitch = showCompassSwitch;
    this.showMiniMapSwitch = showMiniMapSwitch;
    this.showScaleBarSwitch = showScaleBarSwitch;
  }

  public abstract void setModel(@Nullable MapSettingsModel model);

  @Nullable
  public MapSettingsModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable MapSettingsPresenter presenter);

  @Nullable
  public MapSettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<LayoutSettingsMapBinding>inflateInternal(inflater, R.layout.layout_settings_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached for the caller to
    // place.
    return ViewDataBinding.<LayoutSettingsMapBinding>inflateInternal(inflater, R.layout.layout_settings_map, null, false, component);
  }

  public static LayoutSettingsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from layout_settings_map, otherwise the cast
    // does not describe it.
    return (LayoutSettingsMapBinding)bind(component, view, R.layout.layout_settings_map);
  }
}
