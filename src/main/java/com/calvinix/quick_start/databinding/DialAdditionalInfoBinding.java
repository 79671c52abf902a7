/*
 * Abstract data-binding class for the dial_additional_info layout. It holds an included
 * LayoutBaseDialogBinding, a text view and a TaskModel variable whose setter a subclass supplies.
 * Its static inflate and bind overloads mirror those of the alert dialog binding. They resolve
 * through the library with this layout's id, and DataBindingUtil's default component is used when
 * none is given.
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

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;

public abstract class DialAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final TextView textView2;

  /**
   * Set through the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected TaskModel mModel;

  protected DialAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseDialogBinding include, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included layout's binding with this one as a contained binding; it must come
    // after the assignment it reads.
    setContainedBinding(this.include);
    this.textView2 = textView2;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialAdditionalInfoBinding>inflateInternal(inflater, R.layout.dial_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated views are left unattached.
    return ViewDataBinding.<DialAdditionalInfoBinding>inflateInternal(inflater, R.layout.dial_additional_info, null, false, component);
  }

  public static DialAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated dial_additional_info layout.
    return (DialAdditionalInfoBinding)bind(component, view, R.layout.dial_additional_info);
  }
}
