/*
 * Abstract binding for the map fragment layout. It holds the map view, a guideline, an
 * action-stack ConstraintLayout, seven floating buttons and a bindable presenter. The static
 * inflate and bind factories all target R.layout.frag_map. The overloads without a component fill
 * in DataBindingUtil's default component, and they return whichever concrete subclass the binding
 * system creates for that layout.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter;

import org.osmdroid.views.MapView;

/**
 * Subclasses must implement setPresenter and pass the mapped views into the constructor in the
 * declared order.
 */
public abstract class FragMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionStackLayout;

  @NonNull
  public final FloatingActionButton createWayBtn;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MapView mapLayout;

  @NonNull
  public final FloatingActionButton redoBtn;

  @NonNull
  public final FloatingActionButton toFullRoute;

  @NonNull
  public final FloatingActionButton toMyLocation;

  @NonNull
  public final FloatingActionButton undoBtn;

  @NonNull
  public final FloatingActionButton zoomMinus;

  @NonNull
  public final FloatingActionButton zoomPlus;

  /**
   * Written only through the subclass's setPresenter. getPresenter returns whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected MapPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as-is, and the fields are final, so they cannot be reassigned later.
   */
  protected FragMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionStackLayout, FloatingActionButton createWayBtn, Guideline guideline3,
      MapView mapLayout, FloatingActionButton redoBtn, FloatingActionButton toFullRoute,
      FloatingActionButton toMyLocation, FloatingActionButton undoBtn,
      FloatingActionButton zoomMinus, FloatingActionButton zoomPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStackLayout = actionStackLayout;
    this.createWayBtn = createWayBtn;
    this.guideline3 = guideline3;
    this.mapLayout = mapLayout;
    this.redoBtn = redoBtn;
    this.toFullRoute = toFullRoute;
    this.toMyLocation = toMyLocation;
    this.undoBtn = undoBtn;
    this.zoomMinus = zoomMinus;
    this.zoomPlus = zoomPlus;
  }

  public abstract void setPresenter(@Nullable MapPresenter presenter);

  @Nullable
  public MapPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // is used only for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragMapBinding>inflateInternal(inflater, R.layout.frag_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragMapBinding>inflateInternal(inflater, R.layout.frag_map, null, false, component);
  }

  @NonNull
  public static FragMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frag_map.
    return (FragMapBinding)bind(component, view, R.layout.frag_map);
  }
}
