/*
 * Abstract data-binding class for the alert_dailog_layout layout. It exposes the layout's views as
 * final fields and holds a MyAlertDialog.DialogModel variable whose setter a subclass supplies.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When no component is passed, DataBindingUtil's default component is used.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.dialogs.MyAlertDialog;

public abstract class AlertDailogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button neutBtn;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view9;

  @NonNull
  public final Button yesBtn;

  /**
   * Written by the subclass's setDialogModel and read back by getDialogModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected MyAlertDialog.DialogModel mDialogModel;

  /**
   * Arguments must come in this order; _localFieldCount is the number of observable fields the
   * super class tracks, and the subclass passes 0.
   */
  protected AlertDailogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout9,
      ImageView imageView2, Button neutBtn, Button noBtn, ScrollView scrollView2,
      TextView textView2, TextView textView8, View view9, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout9 = constraintLayout9;
    this.imageView2 = imageView2;
    this.neutBtn = neutBtn;
    this.noBtn = noBtn;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.view9 = view9;
    this.yesBtn = yesBtn;
  }

  public abstract void setDialogModel(@Nullable MyAlertDialog.DialogModel dialogModel);

  @Nullable
  public MyAlertDialog.DialogModel getDialogModel() {
    return mDialogModel;
  }

  @NonNull
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root gives layout parameters, and
    // the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AlertDailogLayoutBinding>inflateInternal(inflater, R.layout.alert_dailog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the views get no parent and no layout parameters from one.
    return ViewDataBinding.<AlertDailogLayoutBinding>inflateInternal(inflater, R.layout.alert_dailog_layout, null, false, component);
  }

  public static AlertDailogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AlertDailogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated alert_dailog_layout, and the library's result
    // is cast to this type.
    return (AlertDailogLayoutBinding)bind(component, view, R.layout.alert_dailog_layout);
  }
}
