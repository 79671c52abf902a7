/*
 * Abstract binding for the item_day_statistic layout, which describes one task row. It exposes the
 * layout's views as public final fields and declares a TaskModel and an ItemListener as bindable
 * variables whose setters a subclass implements. The static inflate and bind factories create an
 * instance from a fresh inflation or from an existing root view. Overloads without a component
 * delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;

public abstract class ItemDayStatisticBinding extends ViewDataBinding {
  /**
   * This view, along with amountToPayValue4, amountToPayValue6, guideline13, view7 and
   * wasPaidText, is found only by id in ItemDayStatisticBindingImpl and receives no bound value
   * there. It is exposed for callers to change directly.
   */
  @NonNull
  public final TextView amountToPayText;

  @NonNull
  public final TextView amountToPayValue;

  @NonNull
  public final TextView amountToPayValue3;

  @NonNull
  public final TextView amountToPayValue4;

  @NonNull
  public final TextView amountToPayValue6;

  @NonNull
  public final TextView clientNameValue;

  /**
   * A constraint Guideline, kept so code can read or move the layout guide at run time.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView3;

  /**
   * Root CardView of the row; the implementation attaches the click callback to it.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView taskNumValue;

  /**
   * A plain View field: the binding keeps no narrower type for it.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final TextView wasPaidText;

  @NonNull
  public final TextView wasPaidValue;

  /**
   * The task shown by this row, set through the subclass setModel and read back unchanged by
   * getModel.
   */
  @Bindable
  protected TaskModel mModel;

  /**
   * Receives the row's model when the card is clicked, if it is non-null at click time.
   */
  @Bindable
  protected ItemListener mListener;

  /**
   * Thirteen view parameters in field order; ItemDayStatisticBindingImpl casts mapped array slots
   * into them in this same order, so reordering either side misassigns views.
   */
  protected ItemDayStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountToPayText, TextView amountToPayValue, TextView amountToPayValue3,
      TextView amountToPayValue4, TextView amountToPayValue6, TextView clientNameValue,
      Guideline guideline13, ImageView imageView3, CardView itemCard, TextView taskNumValue,
      View view7, TextView wasPaidText, TextView wasPaidValue) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToPayText = amountToPayText;
    this.amountToPayValue = amountToPayValue;
    this.amountToPayValue3 = amountToPayValue3;
    this.amountToPayValue4 = amountToPayValue4;
    this.amountToPayValue6 = amountToPayValue6;
    this.clientNameValue = clientNameValue;
    this.guideline13 = guideline13;
    this.imageView3 = imageView3;
    this.itemCard = itemCard;
    this.taskNumValue = taskNumValue;
    this.view7 = view7;
    this.wasPaidText = wasPaidText;
    this.wasPaidValue = wasPaidValue;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_day_statistic, optionally attaching it to root, and returns the binding tied
    // to the new view.
    return ViewDataBinding.<ItemDayStatisticBinding>inflateInternal(inflater, R.layout.item_day_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemDayStatisticBinding>inflateInternal(inflater, R.layout.item_day_statistic, null, false, component);
  }

  @NonNull
  public static ItemDayStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_day_statistic for the cast to succeed.
    return (ItemDayStatisticBinding)bind(component, view, R.layout.item_day_statistic);
  }
}
