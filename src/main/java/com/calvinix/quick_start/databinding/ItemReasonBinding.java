/*
 * Declares the binding for the item_reason layout: one TextView plus a bindable ReasonModel and
 * ItemListener, with the setters left to a subclass. The static inflate methods create the layout,
 * and bind wraps a view that already exists. Both fall back to DataBindingUtil's default component
 * when none is given.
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
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.ReasonModel;

public abstract class ItemReasonBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView reasonDescription;

  /**
   * Only setModel in the subclass marks this field dirty; assigning the field directly would not
   * refresh the view.
   */
  @Bindable
  protected ReasonModel mModel;

  @Bindable
  protected ItemListener mListener;

  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonDescription) {
    // _localFieldCount sizes the slots the base class keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonDescription = reasonDescription;
  }

  public abstract void setModel(@Nullable ReasonModel Model);

  @Nullable
  public ReasonModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the view to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views are created without parent layout parameters and are not attached
    // anywhere.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_reason for the result to be this binding type.
    return (ItemReasonBinding)bind(component, view, R.layout.item_reason);
  }
}
