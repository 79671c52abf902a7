/*
 * Declares the binding type for one contact-person list item: a card view with two text views,
 * plus a bindable contact model and an item listener with getters. The setters are left to a
 * subclass. The static inflate and bind factories all target R.layout.item_contact_person, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.base.interfaces.ItemListener;
import com.calvinix.quick_start.repo.models.db_models.ContactPerson;

public abstract class ItemContactPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactPersonName;

  @NonNull
  public final TextView contactPersonType;

  @NonNull
  public final CardView itemCard;

  @Bindable
  protected ContactPerson mModel;

  @Bindable
  protected ItemListener mListener;

  /**
   * The layout has no includes, so nothing is registered with setContainedBinding. The three views
   * are just stored.
   */
  protected ItemContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactPersonName, TextView contactPersonType, CardView itemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPersonName = contactPersonName;
    this.contactPersonType = contactPersonType;
    this.itemCard = itemCard;
  }

  public abstract void setModel(@Nullable ContactPerson Model);

  @Nullable
  public ContactPerson getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactPersonBinding>inflateInternal(inflater, R.layout.item_contact_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item view is returned unattached, leaving a list adapter
    // to place it.
    return ViewDataBinding.<ItemContactPersonBinding>inflateInternal(inflater, R.layout.item_contact_person, null, false, component);
  }

  @NonNull
  public static ItemContactPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_contact_person.
    return (ItemContactPersonBinding)bind(component, view, R.layout.item_contact_person);
  }
}
