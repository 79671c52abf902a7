/*
 * Binds the dial_task_actions layout and exposes its RecyclerView as gridMenu. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.dial_task_actions. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent(). DialTaskActionsBindingImpl maps the views and hands
 * gridMenu to the constructor.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.quick_start.R;

public abstract class DialTaskActionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridMenu;

  /**
   * _localFieldCount tells the base class how many observed local fields to track;
   * DialTaskActionsBindingImpl passes 0 because this layout observes nothing.
   */
  protected DialTaskActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridMenu = gridMenu;
  }

  @NonNull
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id has to stay dial_task_actions; with a
    // non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialTaskActionsBinding>inflateInternal(inflater, R.layout.dial_task_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back detached, for the caller to add
    // to a parent.
    return ViewDataBinding.<DialTaskActionsBinding>inflateInternal(inflater, R.layout.dial_task_actions, null, false, component);
  }

  @NonNull
  public static DialTaskActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialTaskActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dial_task_actions, because the base bind is asked for
    // that layout and its result is cast to this class.
    return (DialTaskActionsBinding)bind(component, view, R.layout.dial_task_actions);
  }
}
