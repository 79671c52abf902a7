/*
 * Abstract binding for the item_contact_type layout. It holds one TextView reference plus two
 * bindable variables, a ContactTypeModel and an ItemListener, and leaves their setters abstract so
 * a subclass decides how a change reaches the view. The static factories either inflate the layout
 * or wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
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
import com.calvinix.quick_start.repo.models.other_models.ContactTypeModel;

public abstract class ItemContactTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonDescription;

  /**
   * Written only by the subclass setModel; getModel returns whatever was last set, including null.
   */
  @Bindable
  protected ContactTypeModel mModel;

  @Bindable
  protected ItemListener mListener;

  /**
   * The view arguments must arrive in declaration order, because the subclass casts array slots
   * into exactly these positions.
   */
  protected ItemContactTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonDescription = reasonDescription;
  }

  public abstract void setModel(@Nullable ContactTypeModel model);

  @Nullable
  public ContactTypeModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_contact_type into root when attachToRoot is true, and returns
    // the binding created for the new view.
    return ViewDataBinding.<ItemContactTypeBinding>inflateInternal(inflater, R.layout.item_contact_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is passed as null and attachToRoot as false, so the caller must add the returned
    // root view to a container.
    return ViewDataBinding.<ItemContactTypeBinding>inflateInternal(inflater, R.layout.item_contact_type, null, false, component);
  }

  @NonNull
  public static ItemContactTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of an item_contact_type layout.
    return (ItemContactTypeBinding)bind(component, view, R.layout.item_contact_type);
  }
}
