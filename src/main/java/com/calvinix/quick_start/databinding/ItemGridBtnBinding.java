/*
 * Abstract binding for the item_grid_btn layout, a clickable card with an image and a text. It
 * keeps references to the card, image and text views and declares a BMBClass model and an
 * ItemListener as bindable variables with abstract setters. Static factories build an instance by
 * inflating the layout or by binding an existing root view. The overloads without a component
 * delegate to the deprecated component-taking ones with DataBindingUtil's default.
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

public abstract class ItemGridBtnBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView reasonDescription;

  /**
   * Set only through the subclass setModel; getModel hands back the same reference, null included.
   */
  @Bindable
  protected BMBClass mModel;

  /**
   * Consulted at click time by the implementation, so changing it needs no view update.
   */
  @Bindable
  protected ItemListener mListener;

  /**
   * Parameter order must match the order in which the implementation casts its mapped array slots.
   */
  protected ItemGridBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_grid_btn under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ItemGridBtnBinding>inflateInternal(inflater, R.layout.item_grid_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must insert the returned root into a view hierarchy.
    return ViewDataBinding.<ItemGridBtnBinding>inflateInternal(inflater, R.layout.item_grid_btn, null, false, component);
  }

  @NonNull
  public static ItemGridBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view is the root of an item_grid_btn layout.
    return (ItemGridBtnBinding)bind(component, view, R.layout.item_grid_btn);
  }
}
