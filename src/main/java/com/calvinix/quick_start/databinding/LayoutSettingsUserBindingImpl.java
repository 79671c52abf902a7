/*
 * Keeps a settings form for a UserModel in two-way sync with its views. Model values fill the
 * login and password text fields and two checkboxes, and user edits flow back through four
 * InverseBindingListener fields. Two observed FieldChecker objects supply fieldError and
 * fieldIsEmpty values, which drive the error display on the imeiField and login layouts. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose masks match. Both buttons go
 * through one click dispatcher, which calls the presenter's onSingIn or onSingOut with the current
 * model.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker;

/**
 * Implements the click-callback Listener so that both buttons reach _internalCallbackOnClick,
 * where the source id given to each OnClickListener tells them apart.
 */
public class LayoutSettingsUserBindingImpl extends LayoutSettingsUserBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no extra id-only views to
        // resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Listeners
    private InverseBindingListener authPasswordTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.setText: model.password
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authPasswordText);
            // localize variables for thread safety
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;

            // With no model the edit is dropped; a later setModel rebind then overwrites the field
            // with that model's password.
            if (model != null) {
                // model.password = callbackArg_0
                model.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Copies the checkbox state into model.useIPTelephony on each change, but only while a model
     * is set.
     */
    private InverseBindingListener ipTelephonySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CompoundButtonBindingAdapter.setChecked: model.useIPTelephony
            boolean callbackArg_0 = ipTelephonySwitch.isChecked();
            // localize variables for thread safety
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;

            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.useIPTelephony = callbackArg_0
                model.setUseIPTelephony(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the IP telephony listener, writing isChecked into model.needLogging.
     */
    private InverseBindingListener loggingSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CompoundButtonBindingAdapter.setChecked: model.needLogging
            boolean callbackArg_0 = loggingSwitch.isChecked();
            // localize variables for thread safety
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;

            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.needLogging = callbackArg_0
                model.setNeedLogging(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the password listener for the login field: getTextString turns the view's text into
     * a String and setLogin stores it, unless mModel is null.
     */
    private InverseBindingListener loginTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.setText: model.login
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginText);
            // localize variables for thread safety
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;

            if (model != null) {
                // model.login = callbackArg_0
                model.setLogin(callbackArg_0);
            }
        }
    };

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x100L. The flag mapping at the end of the class
     * names each bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves the nine bound views, indices 0 to 8, from root; the private
     * constructor then wires them up.
     */
    public LayoutSettingsUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed slots: slot 0 for passwordChecker and slot 1 for
        // loginChecker, matching the updateRegistration ids and the onFieldChange switch. The
        // array index in each cast decides which view fills each superclass field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared; the root then
        // gets its own tag through setRootTag.
        this.authBtn.setTag(null);
        this.authBtn2.setTag(null);
        this.authPasswordText.setTag(null);
        this.imeiField.setTag(null);
        this.ipTelephonySwitch.setTag(null);
        this.loggingSwitch.setTag(null);
        this.login.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x100 and requests a rebind, so the first executeBindings attaches all
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every mask tested in executeBindings
                // includes 0x100, so this bit alone implies all the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged: 9 model, 11
        // passwordChecker, 13 presenter, 8 loginChecker. Any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else if (11 == variableId) {
            setPasswordChecker((FieldChecker) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter) variable);
        }
        else if (8 == variableId) {
            setLoginChecker((FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel Model) {
        // The model is stored but not registered for observation. Only a new setModel call (bit
        // 0x4) refreshes the text fields and checkboxes; changes made through the model's own
        // setters do not mark any bit here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPasswordChecker(@Nullable FieldChecker PasswordChecker) {
        // Slot 0 links this checker's change notifications to onChangePasswordChecker through
        // onFieldChange.
        updateRegistration(0, PasswordChecker);
        this.mPasswordChecker = PasswordChecker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter Presenter) {
        // No mask in executeBindings tests bit 0x8, so a new presenter updates no view; the click
        // handlers read mPresenter at the moment of the click instead.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoginChecker(@Nullable FieldChecker LoginChecker) {
        // Slot 1 sends this checker's notifications to onChangeLoginChecker.
        updateRegistration(1, LoginChecker);
        this.mLoginChecker = LoginChecker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordChecker((FieldChecker) object, fieldId);
            case 1 :
                return onChangeLoginChecker((FieldChecker) object, fieldId);
        }
        return false;
    }
    // fieldId 0: whole object, 4: fieldError, 5: fieldIsEmpty
    private boolean onChangePasswordChecker(FieldChecker PasswordChecker, int fieldId) {
        // A whole-object change sets the same bit as setPasswordChecker, which every password mask
        // includes, so both fieldError and fieldIsEmpty are read again. fieldId 4 or 5 sets a
        // narrower bit, so only one of them is read. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginChecker(FieldChecker LoginChecker, int fieldId) {
        // Same scheme as the password checker, with its own bits: 0x2 for the whole object, 0x40
        // for fieldError and 0x80 for fieldIsEmpty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever a source is null or its bit is clear. For example, a
        // null model with bit 0x4 set still pushes null text and unchecked boxes.
        boolean modelIsUseIPTelephony = false;
        java.lang.String passwordCheckerFieldError = null;
        boolean modelNeedLogging = false;
        boolean loginCheckerFieldIsEmpty = false;
        java.lang.String modelPassword = null;
        boolean passwordCheckerFieldIsEmpty = false;
        // Fields are read once into locals, so the whole pass works on one consistent set even if
        // a setter runs meanwhile.
        com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
        java.lang.String loginCheckerFieldError = null;
        java.lang.String modelLogin = null;
        FieldChecker passwordChecker = mPasswordChecker;
        com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter = mPresenter;
        FieldChecker loginChecker = mLoginChecker;

        // 0x104 is 0x100 (full rebind) plus 0x4 (model), so the four model values are read only
        // when the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x104L) != 0) {
                if (model != null) {
                    // read model.useIPTelephony
                    modelIsUseIPTelephony = model.isUseIPTelephony();
                    // read model.needLogging
                    modelNeedLogging = model.isNeedLogging();
                    // read model.password
                    modelPassword = model.getPassword();
                    // read model.login
                    modelLogin = model.getLogin();
                }
        }
        // 0x131 combines 0x100, 0x20, 0x10 and 0x1, so the outer test skips both password reads
        // unless something password-related is dirty. Example: a fieldError notice sets 0x10,
        // which passes 0x111 but not 0x121, so fieldIsEmpty is not read.
        if ((dirtyFlags & 0x131L) != 0) {
                if ((dirtyFlags & 0x111L) != 0) {
                        if (passwordChecker != null) {
                            // read passwordChecker.fieldError
                            passwordCheckerFieldError = passwordChecker.getFieldError();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (passwordChecker != null) {
                            // read passwordChecker.fieldIsEmpty
                            passwordCheckerFieldIsEmpty = passwordChecker.getFieldIsEmpty();
                        }
                }
        }
        // Login counterpart of the password block: 0x1c2 = 0x100 | 0x80 | 0x40 | 0x2, with 0x142
        // gating fieldError and 0x182 gating fieldIsEmpty.
        if ((dirtyFlags & 0x1c2L) != 0) {
                if ((dirtyFlags & 0x142L) != 0) {
                        if (loginChecker != null) {
                            // read loginChecker.fieldError
                            loginCheckerFieldError = loginChecker.getFieldError();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (loginChecker != null) {
                            // read loginChecker.fieldIsEmpty
                            loginCheckerFieldIsEmpty = loginChecker.getFieldIsEmpty();
                        }
                }
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees once; later partial passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.authBtn.setOnClickListener(mCallback39);
            this.authBtn2.setOnClickListener(mCallback40);
            // Only the attr-changed listener is passed. With the three text-watcher callbacks
            // null, an edit only notifies authPasswordTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ipTelephonySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, ipTelephonySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loggingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, loggingSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginTextandroidTextAttrChanged);
        }
        // Writes the values read under the same mask above, so a null model arrives here as null
        // text and false checks.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPasswordText, modelPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ipTelephonySwitch, modelIsUseIPTelephony);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loggingSwitch, modelNeedLogging);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, modelLogin);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The password checker's error text is shown on imeiField through the errorBinding
            // adapter, and the fieldIsEmpty check below toggles the error state of that same
            // layout.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.imeiField, passwordCheckerFieldError);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.imeiField.setErrorEnabled(passwordCheckerFieldIsEmpty);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Login checker values go to the login TextInputLayout, each under its own bit, so one
            // change does not redo the other.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.login, loginCheckerFieldError);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.login.setErrorEnabled(loginCheckerFieldIsEmpty);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings, so the
     * same instances serve every rebind.
     */
    private final android.view.View.OnClickListener mCallback40;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mPresenter and mModel at click time. With no presenter the click does
        // nothing, while a null model is passed on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
                com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSingIn(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
                com.calvinix.quick_start.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSingOut(model);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): passwordChecker
        flag 1 (0x2L): loginChecker
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): passwordChecker.fieldError
        flag 5 (0x20L): passwordChecker.fieldIsEmpty
        flag 6 (0x40L): loginChecker.fieldError
        flag 7 (0x80L): loginChecker.fieldIsEmpty
        flag 8 (0x100L): null
    flag mapping end*/
}
