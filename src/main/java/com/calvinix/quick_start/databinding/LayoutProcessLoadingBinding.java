/*
 * Provides the static inflate and bind entry points for layout_process_loading and holds its
 * progress bar field. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_process_loading and cast the result.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

/**
 * Binding for layout_process_loading, the loading overlay. It exposes only its progress bar and
 * declares no bindable variables.
 */
public abstract class LayoutProcessLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called by the subclass with the progress bar it mapped. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutProcessLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutProcessLoadingBinding>inflateInternal(inflater, R.layout.layout_process_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a parent, and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutProcessLoadingBinding>inflateInternal(inflater, R.layout.layout_process_loading, null, false, component);
  }

  @NonNull
  public static LayoutProcessLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProcessLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_process_loading layout, because the layout id selects
    // the binding that is built.
    return (LayoutProcessLoadingBinding)bind(component, view, R.layout.layout_process_loading);
  }
}
