/*
 * Holds typed handles to six views of layout_settings_device_info and its two bound variables, and
 * creates bindings for that layout. Every inflate overload hands
 * R.layout.layout_settings_device_info to ViewDataBinding.inflateInternal, and both bind overloads
 * reach ViewDataBinding.bind for a view already inflated from it. The subclass implements setModel
 * and setPresenter, which write mModel and mPresenter. The getters only read those fields, so they
 * return null until a setter has run.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout_settings_device_info: the IMEI and base SIM fields and the settings buttons,
 * with a UserModel named model and the presenter that handles the clicks.
 */
public abstract class LayoutSettingsDeviceInfoBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once, in the constructor, from the views the subclass maps out of
   * the layout.
   */
  @NonNull
  public final TextInputLayout baseSimLayout;

  @NonNull
  public final TextInputEditText baseSimValue;

  @NonNull
  public final Button imeiBtn;

  @NonNull
  public final TextInputEditText imeiText;

  @NonNull
  public final Button saveSettingButton;

  @NonNull
  public final Button systemSettingsBtn;

  /**
   * Protected so the subclass setter can write it; null until setModel runs.
   */
  @Bindable
  protected UserModel mModel;

  @Bindable
  protected DeviceInfoPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected LayoutSettingsDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout baseSimLayout, TextInputEditText baseSimValue,
      Button imeiBtn, TextInputEditText imeiText, Button saveSettingButton,
      Button systemSettingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSimLayout = baseSimLayout;
    this.baseSimValue = baseSimValue;
    this.imeiBtn = imeiBtn;
    this.imeiText = imeiText;
    this.saveSettingButton = saveSettingButton;
    this.systemSettingsBtn = systemSettingsBtn;
  }

  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable DeviceInfoPresenter presenter);

  @Nullable
  public DeviceInfoPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_settings_device_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nowhere, through the default component.
   */
  @NonNull
  public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_settings_device_info, null, false, component);
  }

  @NonNull
  public static LayoutSettingsDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which layout the view must come from; the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutSettingsDeviceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSettingsDeviceInfoBinding)bind(component, view, R.layout.layout_settings_device_info);
  }
}
