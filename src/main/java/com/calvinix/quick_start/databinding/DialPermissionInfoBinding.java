/*
 * Declares typed view references for the permission info dialog layout, its presenter variable,
 * and static factories that inflate or bind that layout through the data binding library by layout
 * id. A subclass implements setPresenter and the actual view binding.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsPresenter;

public abstract class DialPermissionInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPermissions;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final ImageView imageAttantion;

  @NonNull
  public final ImageView imageView;

  /**
   * Binding of the included base dialog, whose title the subclass sets.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final TextView textView2;

  /**
   * Last presenter given to setPresenter; it is null until one is set, and getPresenter returns it
   * unchanged.
   */
  @Bindable
  protected PermissionsPresenter mPresenter;

  protected DialPermissionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPermissions, TextView driverNameText,
      ImageView imageAttantion, ImageView imageView, LayoutBaseDialogBinding include,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPermissions = buttonPermissions;
    this.driverNameText = driverNameText;
    this.imageAttantion = imageAttantion;
    this.imageView = imageView;
    this.include = include;
    // Makes this binding the container of the include, so the two rebind together.
    setContainedBinding(this.include);
    this.textView2 = textView2;
  }

  public abstract void setPresenter(@Nullable PermissionsPresenter presenter);

  @Nullable
  public PermissionsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialPermissionInfoBinding>inflateInternal(inflater, R.layout.dial_permission_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component, without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialPermissionInfoBinding>inflateInternal(inflater, R.layout.dial_permission_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialPermissionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialPermissionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (DialPermissionInfoBinding)bind(component, view, R.layout.dial_permission_info);
  }
}
