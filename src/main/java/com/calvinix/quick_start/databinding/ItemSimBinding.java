/*
 * Declares the binding for the item_sim layout: three TextViews plus a bindable PhoneNumber model
 * and ItemListener, with the setters left to a subclass. The static inflate methods inflate
 * R.layout.item_sim with or without a parent, and bind wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component.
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
import com.calvinix.quick_start.repo.models.other_models.PhoneNumber;

public abstract class ItemSimBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView simNumberValue;

  /**
   * No value is bound to this view; the subclass locates it by R.id.slot_text.
   */
  @NonNull
  public final TextView slotText;

  @NonNull
  public final TextView slotValue;

  /**
   * Only the subclass setModel marks this dirty; a direct assignment would not refresh the views.
   */
  @Bindable
  protected PhoneNumber mModel;

  @Bindable
  protected ItemListener mListener;

  protected ItemSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView simNumberValue, TextView slotText, TextView slotValue) {
    // _localFieldCount sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.simNumberValue = simNumberValue;
    this.slotText = slotText;
    this.slotValue = slotValue;
  }

  public abstract void setModel(@Nullable PhoneNumber Model);

  @Nullable
  public PhoneNumber getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimBinding>inflateInternal(inflater, R.layout.item_sim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemSimBinding>inflateInternal(inflater, R.layout.item_sim, null, false, component);
  }

  @NonNull
  public static ItemSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sim.
    return (ItemSimBinding)bind(component, view, R.layout.item_sim);
  }
}
