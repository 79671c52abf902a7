/*
 * Declares the typed fields for dial_confirm_reason and the factories that create them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dial_confirm_reason, and
 * both bind overloads end in ViewDataBinding.bind with that id, so the data binding runtime builds
 * the concrete subclass and the result is typed as this class. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor stores the
 * views and links the include before any binding pass. The presenter is read back from the field
 * that the subclass's setPresenter writes.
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

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter;

/**
 * Exposes the views of dial_confirm_reason by id, plus the presenter variable. The
 * subclass fills them in and binds them.
 */
public abstract class DialConfirmReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  /**
   * Changed only through setPresenter, which also schedules a rebind.
   */
  @Bindable
  protected ConfirmListPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected DialConfirmReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Button doneBtn,
      LayoutBaseDialogBinding include, RecyclerView rejectRecycler, TextView selectedReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.doneBtn = doneBtn;
    this.include = include;
    // Links the included header binding to this one as its child.
    setContainedBinding(this.include);
    this.rejectRecycler = rejectRecycler;
    this.selectedReasonText = selectedReasonText;
  }

  /**
   * getPresenter returns mPresenter, so an implementation must write that field for the value to
   * be read back.
   */
  public abstract void setPresenter(@Nullable ConfirmListPresenter presenter);

  @Nullable
  public ConfirmListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialConfirmReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialConfirmReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated view
    // is added to root, and with false root only supplies layout params.
    return ViewDataBinding.<DialConfirmReasonBinding>inflateInternal(inflater, R.layout.dial_confirm_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialConfirmReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialConfirmReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates without parent layout params; the caller
    // attaches the view.
    return ViewDataBinding.<DialConfirmReasonBinding>inflateInternal(inflater, R.layout.dial_confirm_reason, null, false, component);
  }

  public static DialConfirmReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialConfirmReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dial_confirm_reason layout, because the layout id passed here
    // selects which binding is built.
    return (DialConfirmReasonBinding)bind(component, view, R.layout.dial_confirm_reason);
  }
}
