/*
 * Binds the frag_auth layout and keeps its views as final fields: auth and settings buttons, login
 * and IMEI input layouts, login and password edit texts, a language Spinner, two ImageViews and a
 * TextView. It also holds four bindable variables: a UserModel, password and login FieldChecker
 * instances, and an AuthPresenter. The static inflate and bind overloads resolve to
 * R.layout.frag_auth and use DataBindingUtil.getDefaultComponent() when no component is passed. A
 * concrete subclass has to implement the abstract setters, while the getters only read the
 * protected fields.
 */
package com.calvinix.quick_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.quick_start.R;
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter;
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.quick_start.repo.models.preferences_models.UserModel;

public abstract class FragAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button authBtn;

  @NonNull
  public final TextInputLayout authLogin;

  @NonNull
  public final TextInputEditText authLoginText;

  @NonNull
  public final TextInputEditText authPasswordText;

  @NonNull
  public final TextInputLayout imeiField;

  @NonNull
  public final Spinner langSpinner;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView textView;

  /**
   * Protected so the subclass setter can assign it; it stays null until setModel runs.
   */
  @Bindable
  protected UserModel mModel;

  /**
   * Both checker fields share the FieldChecker type, so passing the login checker to
   * setPasswordChecker compiles without error and only shows up at runtime.
   */
  @Bindable
  protected FieldChecker mPasswordChecker;

  @Bindable
  protected FieldChecker mLoginChecker;

  @Bindable
  protected AuthPresenter mPresenter;

  /**
   * Views are taken by position, and several share a type (two Buttons, two ImageViews, two
   * TextInputLayouts, two TextInputEditTexts), so swapping arguments in a subclass call would
   * still compile.
   */
  protected FragAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authBtn, TextInputLayout authLogin, TextInputEditText authLoginText,
      TextInputEditText authPasswordText, TextInputLayout imeiField, Spinner langSpinner,
      ImageView logoImage, Button settingsBtn, ImageView settingsButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBtn = authBtn;
    this.authLogin = authLogin;
    this.authLoginText = authLoginText;
    this.authPasswordText = authPasswordText;
    this.imeiField = imeiField;
    this.langSpinner = langSpinner;
    this.logoImage = logoImage;
    this.settingsBtn = settingsBtn;
    this.settingsButton = settingsButton;
    this.textView = textView;
  }

  /**
   * Left abstract; getModel returns whatever the subclass last stored in mModel, or null.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  public abstract void setPasswordChecker(@Nullable FieldChecker passwordChecker);

  @Nullable
  public FieldChecker getPasswordChecker() {
    return mPasswordChecker;
  }

  public abstract void setLoginChecker(@Nullable FieldChecker loginChecker);

  @Nullable
  public FieldChecker getLoginChecker() {
    return mLoginChecker;
  }

  /**
   * Left abstract like the other setters; getPresenter returns mPresenter, which is null until a
   * subclass assigns it.
   */
  public abstract void setPresenter(@Nullable AuthPresenter presenter);

  @Nullable
  public AuthPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragAuthBinding, so the layout id has to stay frag_auth.
    return ViewDataBinding.<FragAuthBinding>inflateInternal(inflater, R.layout.frag_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root null and attachToRoot false give a detached view that the caller adds to a parent.
    return ViewDataBinding.<FragAuthBinding>inflateInternal(inflater, R.layout.frag_auth, null, false, component);
  }

  @NonNull
  public static FragAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from frag_auth, since the base bind is asked for that
    // layout and its result is cast to this class.
    return (FragAuthBinding)bind(component, view, R.layout.frag_auth);
  }
}
