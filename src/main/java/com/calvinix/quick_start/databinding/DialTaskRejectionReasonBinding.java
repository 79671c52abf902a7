/*
 * Binds the dial_task_rejection_reason layout. It exposes two ConstraintLayouts, the done Button,
 * a TextInputLayout with its TextInputEditText, a RecyclerView, a TextView and an included
 * LayoutBaseDialogBinding, and it holds one bindable TaskRejectionListPresenter. Callers get an
 * instance through the static inflate or bind overloads, which all resolve to
 * R.layout.dial_task_rejection_reason and use the default component when none is given. They then
 * hand over the presenter through the abstract setPresenter, which
 * DialTaskRejectionReasonBindingImpl implements.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter;

public abstract class DialTaskRejectionReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextInputLayout filtration;

  @NonNull
  public final TextInputEditText filtrationValue;

  /**
   * Binding of the included layout_base_dialog, not a plain View; the subclass sets its title and
   * runs its bindings along with this one.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  /**
   * Written by the subclass setPresenter and read by getPresenter;
   * DialTaskRejectionReasonBindingImpl reads it again on each click, so the presenter set last is
   * the one called.
   */
  @Bindable
  protected TaskRejectionListPresenter mPresenter;

  /**
   * Views are taken by position, and some share a type (two ConstraintLayouts), so swapping
   * arguments would still compile but would bind the wrong views.
   */
  protected DialTaskRejectionReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout15, Button doneBtn, TextInputLayout filtration,
      TextInputEditText filtrationValue, LayoutBaseDialogBinding include,
      RecyclerView rejectRecycler, TextView selectedReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout15 = constraintLayout15;
    this.doneBtn = doneBtn;
    this.filtration = filtration;
    this.filtrationValue = filtrationValue;
    this.include = include;
    // Marks this binding as the container of include, so a rebind request from the included
    // binding is forwarded to this one.
    setContainedBinding(this.include);
    this.rejectRecycler = rejectRecycler;
    this.selectedReasonText = selectedReasonText;
  }

  /**
   * DialTaskRejectionReasonBindingImpl stores the value, sets dirty bit 0x2, notifies property 13
   * and requests a rebind.
   */
  public abstract void setPresenter(@Nullable TaskRejectionListPresenter presenter);

  @Nullable
  public TaskRejectionListPresenter getPresenter() {
    // Null until setPresenter is called.
    return mPresenter;
  }

  @NonNull
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id has to match dial_task_rejection_reason.
    return ViewDataBinding.<DialTaskRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_task_rejection_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false give a detached view for the caller to add.
    return ViewDataBinding.<DialTaskRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_task_rejection_reason, null, false, component);
  }

  @NonNull
  public static DialTaskRejectionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialTaskRejectionReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dial_task_rejection_reason.
    return (DialTaskRejectionReasonBinding)bind(component, view, R.layout.dial_task_rejection_reason);
  }
}
