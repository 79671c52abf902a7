/*
 * Declares the typed view holder for the notification settings layout. It holds final references
 * to two switches and two text views, plus bindable model and presenter fields that are read
 * through getters and assigned through abstract setters. Static factories inflate
 * R.layout.layout_settings_notification or attach to an existing root view. The short overloads
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take a component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.settings.fragments.notification.NotificationSettingsPresenter;
import com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel;

/**
 * The view fields are public final, so callers read them directly, and each is set once in the
 * constructor.
 */
public abstract class LayoutSettingsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Stays null until setModel is called; whether assigning it refreshes any view depends on the
   * subclass's setModel.
   */
  @Bindable
  protected NotificationSettingsModel mModel;

  @Bindable
  protected NotificationSettingsPresenter mPresenter;

  /**
   * The four views are already located by the caller, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutSettingsNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switch1, Switch switch2, TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setModel(@Nullable NotificationSettingsModel model);

  @Nullable
  public NotificationSettingsModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable NotificationSettingsPresenter presenter);

  @Nullable
  public NotificationSettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the route for callers that supply none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsNotificationBinding>inflateInternal(inflater, R.layout.layout_settings_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached for callers that add it
    // themselves.
    return ViewDataBinding.<LayoutSettingsNotificationBinding>inflateInternal(inflater, R.layout.layout_settings_notification, null, false, component);
  }

  public static LayoutSettingsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_settings_notification for the cast to match.
    return (LayoutSettingsNotificationBinding)bind(component, view, R.layout.layout_settings_notification);
  }
}
