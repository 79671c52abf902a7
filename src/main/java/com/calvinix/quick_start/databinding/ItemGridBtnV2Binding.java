/*
 * Abstract binding for the item_grid_btn_v2 layout, with the same views and variables as the grid
 * button binding: a card, an image, a text view, a BMBClass model and an ItemListener. The setters
 * are abstract, so a concrete subclass decides how changes reach the views. The static factories
 * inflate item_grid_btn_v2 or bind an existing root view. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.other_models.BMBClass;

public abstract class ItemGridBtnV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView reasonDescription;

  /**
   * Holds the last value passed to setModel; getModel returns it as is, null included.
   */
  @Bindable
  protected BMBClass mModel;

  /**
   * The click receiver; a subclass reads it when handling clicks.
   */
  @Bindable
  protected ItemListener mListener;

  /**
   * A concrete subclass must pass the three views in this order, matching the fields they fill.
   */
  protected ItemGridBtnV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCard, ImageView itemImage, TextView reasonDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.reasonDescription = reasonDescription;
  }

  public abstract void setModel(@Nullable BMBClass model);

  @Nullable
  public BMBClass getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the v2 layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemGridBtnV2Binding>inflateInternal(inflater, R.layout.item_grid_btn_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached; the caller adds the root view itself.
    return ViewDataBinding.<ItemGridBtnV2Binding>inflateInternal(inflater, R.layout.item_grid_btn_v2, null, false, component);
  }

  @NonNull
  public static ItemGridBtnV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an item_grid_btn_v2 layout.
    return (ItemGridBtnV2Binding)bind(component, view, R.layout.item_grid_btn_v2);
  }
}
