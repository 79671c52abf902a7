/*
 * Declares the typed view holder for the system settings layout. It holds two switches and
 * TextView and EditText pairs for server address, type and timeout, GPS server address and port,
 * their test variants, and logging, route version and wialon intervals. Three bindable values are
 * kept: a SystemSettingsModel, a UserModel and a SysSettingsPresenter, read through getters and
 * assigned through abstract setters. Static factories inflate R.layout.layout_settings_system or
 * attach to an existing root view, defaulting the binding component through DataBindingUtil.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter;
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

public abstract class LayoutSettingsSystemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so a held reference
   * stays valid for the binding's lifetime.
   */
  @NonNull
  public final Switch adminModeSwitcher;

  /**
   * Each ...Text TextView pairs with a ...Value EditText of the same prefix. When a setting is
   * added or removed, both halves and both constructor parameters must change together.
   */
  @NonNull
  public final TextView gpsServerAddressText;

  @NonNull
  public final EditText gpsServerAddressValue;

  @NonNull
  public final TextView gpsServerPortText;

  @NonNull
  public final EditText gpsServerPortValue;

  @NonNull
  public final TextView loggingIntervalText;

  @NonNull
  public final EditText loggingIntervalValue;

  @NonNull
  public final TextView routeVersionIntervalText;

  @NonNull
  public final EditText routeVersionIntervalValue;

  @NonNull
  public final TextView serverAddressText;

  @NonNull
  public final EditText serverAddressValue;

  @NonNull
  public final TextView serverTimeoutText;

  @NonNull
  public final EditText serverTimeoutValue;

  @NonNull
  public final TextView serverTypeText;

  @NonNull
  public final EditText serverTypeValue;

  @NonNull
  public final TextView testGpsServerAddressText;

  @NonNull
  public final EditText testGpsServerAddressValue;

  @NonNull
  public final TextView testGpsServerPortText;

  @NonNull
  public final EditText testGpsServerPortValue;

  /**
   * Fields are listed in alphabetical order of their names, which is why this switch sits among
   * the test server views.
   */
  @NonNull
  public final Switch testModeSwitcher;

  @NonNull
  public final TextView testServerAddressText;

  @NonNull
  public final EditText testServerAddressValue;

  @NonNull
  public final TextView testServerTypeText;

  @NonNull
  public final EditText testServerTypeValue;

  /**
   * textView6 to textView8 have no matching EditText among these fields.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView wialonIntervalText;

  @NonNull
  public final EditText wialonIntervalValue;

  /**
   * The settings model is named settings here rather than model, so its getter and setter are
   * getSettings and setSettings.
   */
  @Bindable
  protected SystemSettingsModel mSettings;

  /**
   * Held alongside the settings and null until setUser is called.
   */
  @Bindable
  protected UserModel mUser;

  @Bindable
  protected SysSettingsPresenter mPresenter;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Many share a type, so a
   * swapped argument would compile and silently assign the wrong view.
   */
  protected LayoutSettingsSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch adminModeSwitcher, TextView gpsServerAddressText, EditText gpsServerAddressValue,
      TextView gpsServerPortText, EditText gpsServerPortValue, TextView loggingIntervalText,
      EditText loggingIntervalValue, TextView routeVersionIntervalText,
      EditText routeVersionIntervalValue, TextView serverAddressText, EditText serverAddressValue,
      TextView serverTimeoutText, EditText serverTimeoutValue, TextView serverTypeText,
      EditText serverTypeValue, TextView testGpsServerAddressText,
      EditText testGpsServerAddressValue, TextView testGpsServerPortText,
      EditText testGpsServerPortValue, Switch testModeSwitcher, TextView testServerAddressText,
      EditText testServerAddressValue, TextView testServerTypeText,
      EditText testServerTypeValue, TextView textView6, TextView textView7, TextView textView8,
      TextView wialonIntervalText, EditText wialonIntervalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminModeSwitcher = adminModeSwitcher;
    this.gpsServerAddressText = gpsServerAddressText;
    this.gpsServerAddressValue = gpsServerAddressValue;
    this.gpsServerPortText = gpsServerPortText;
    this.gpsServerPortValue = gpsServerPortValue;
    this.loggingIntervalText = loggingIntervalText;
    this.loggingIntervalValue = loggingIntervalValue;
    this.routeVersionIntervalText = routeVersionIntervalText;
    this.routeVersionIntervalValue = routeVersionIntervalValue;
    this.serverAddressText = serverAddressText;
    this.serverAddressValue = serverAddressValue;
    this.serverTimeoutText = serverTimeoutText;
    this.serverTimeoutValue = serverTimeoutValue;
    this.serverTypeText = serverTypeText;
    this.serverTypeValue = serverTypeValue;
    this.testGpsServerAddressText = testGpsServerAddressText;
    this.testGpsServerAddressValue = testGpsServerAddressValue;
    this.testGpsServerPortText = testGpsServerPortText;
    this.testGpsServerPortValue = testGpsServerPortValue;
    this.testModeSwitcher = testModeSwitcher;
    this.testServerAddressText = testServerAddressText;
    this.testServerAddressValue = testServerAddressValue;
    this.testServerTypeText = testServerTypeText;
    this.testServerTypeValue = testServerTypeValue;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.wialonIntervalText = wialonIntervalText;
    this.wialonIntervalValue = wialonIntervalValue;
  }

  /**
   * The subclass decides whether assigning settings marks views dirty and schedules a rebind.
   */
  public abstract void setSettings(@Nullable SystemSettingsModel settings);

  @Nullable
  public SystemSettingsModel getSettings() {
    return mSettings;
  }

  /**
   * Follows the same contract as setSettings, for the user value.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  /**
   * Follows the same contract as setSettings, for the presenter.
   */
  public abstract void setPresenter(@Nullable SysSettingsPresenter presenter);

  @Nullable
  public SysSettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_settings_system and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSettingsSystemBinding>inflateInternal(inflater, R.layout.layout_settings_system, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is not attached and the caller places the returned root
    // itself.
    return ViewDataBinding.<LayoutSettingsSystemBinding>inflateInternal(inflater, R.layout.layout_settings_system, null, false, component);
  }

  public static LayoutSettingsSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_settings_system for the cast to hold.
    return (LayoutSettingsSystemBinding)bind(component, view, R.layout.layout_settings_system);
  }
}
