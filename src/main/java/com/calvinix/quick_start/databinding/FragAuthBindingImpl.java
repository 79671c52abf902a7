/*
 * Binds the authorization form to a user model, two field checkers and a presenter. Each setter,
 * and each change in an observed checker, records what changed as bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Text typed into the login and password fields flows back into the model through
 * the two inverse listeners. Clicks on the two buttons reach the presenter through
 * _internalCallbackOnClick, chosen by source id. The invalidateAll bit, 0x100, is part of every
 * mask, so a full pass refreshes every view and is the only kind of pass that attaches listeners.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.R;

public class FragAuthBindingImpl extends FragAuthBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id and take slots 7 to 10 of the bindings
     * array; the root and the tagged views fill slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 7);
        sViewsWithIds.put(R.id.lang_spinner, 8);
        sViewsWithIds.put(R.id.settings_btn, 9);
        sViewsWithIds.put(R.id.textView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authLoginTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.login
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authLoginText);
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
            // With no model set, the typed text is not stored. Because the model is not observed,
            // storing it sets no dirty bit, so the write-back cannot loop into setText.
            if (model != null) {
                model.setLogin(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener authPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authPasswordText);
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
            // Same rule as the login field: a null model drops the edit, and the write sets no
            // dirty bit.
            if (model != null) {
                model.setPassword(text);
            }
        }
    };

    public FragAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, filled from binding tags and from
        // the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: id 0 for the password checker and id 1 for the
        // login checker, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags after mapBindings has used them frees each view's tag for other code.
        this.authBtn.setTag(null);
        this.authLogin.setTag(null);
        this.authLoginText.setTag(null);
        this.authPasswordText.setTag(null);
        this.imeiField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x100 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This does no harm because 0x100 is in every mask of
                // executeBindings, so it covers any finer bits it replaces.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids: 9 model, 11 passwordChecker, 13 presenter, 8 loginChecker. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else if (11 == variableId) {
            setPasswordChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter) variable);
        }
        else if (8 == variableId) {
            setLoginChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel Model) {
        // Unlike the checkers, the model is not registered for observation, so later changes
        // inside it do not refresh the views; only calling this setter again does. Bit 0x4 reaches
        // mask 0x104, the login and password text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPasswordChecker(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker PasswordChecker) {
        // Moves the property listener from the previous checker to this one under local id 0, so
        // fieldError and fieldIsEmpty changes arrive in onFieldChange. Bit 0x1 then re-reads both
        // values for imeiField.
        updateRegistration(0, PasswordChecker);
        this.mPasswordChecker = PasswordChecker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings. The presenter is read only when a
            // click arrives, so this setter changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoginChecker(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker LoginChecker) {
        // Same as the password checker but under local id 1. Bit 0x2 lies in masks 0x142 and
        // 0x182, which refresh the authLogin error text and error flag.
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
        // Local field id 0 is the password checker and 1 the login checker. Returning true tells
        // the base class the binding is dirty so it schedules a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
            case 1 :
                return onChangeLoginChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    // fieldId 0: whole object, 4: fieldError, 5: fieldIsEmpty
    private boolean onChangePasswordChecker(com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker PasswordChecker, int fieldId) {
        // Example: a fieldError change (fieldId 4) sets 0x10, which only masks 0x131 and 0x111
        // contain, so the next pass re-reads just the error text and rebinds imeiField. fieldId 0
        // means the whole object changed and re-reads both values. Unknown property ids return
        // false.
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
    // fieldId 0: whole object, 4: fieldError, 5: fieldIsEmpty
    private boolean onChangeLoginChecker(com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker LoginChecker, int fieldId) {
        // Mirrors the password handler with bits 0x2, 0x40 and 0x80. For instance, fieldIsEmpty
        // (fieldId 5) sets 0x80, which only 0x1c2 and 0x182 contain, so only authLogin's error
        // flag is rebound.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
        // passwordChecker
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker passwordChecker = mPasswordChecker;
        // presenter
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter presenter = mPresenter;
        // loginChecker
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker loginChecker = mLoginChecker;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.password
        java.lang.String modelPassword = null;
        // model.login
        java.lang.String modelLogin = null;
        // passwordChecker.fieldError
        java.lang.String passwordCheckerFieldError = null;
        // loginChecker.fieldIsEmpty
        boolean loginCheckerFieldIsEmpty = false;
        // passwordChecker != null
        boolean passwordCheckerJavaLangObjectNull = false;
        // passwordChecker.fieldIsEmpty
        boolean passwordCheckerFieldIsEmpty = false;
        // loginChecker != null
        boolean loginCheckerJavaLangObjectNull = false;
        // loginChecker.fieldError
        java.lang.String loginCheckerFieldError = null;

        // Each mask is one variable's own bits plus 0x100; 0x104 fires on a new model or a full
        // pass. A null model leaves both strings null, and the text fields then receive null.
        if ((dirtyFlags & 0x104L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelPassword = model.getPassword();
                modelLogin = model.getLogin();
            }
        }
        // 0x131 combines 0x100, 0x20, 0x10 and 0x1, so any change to the password checker enters
        // here. The inner masks 0x111 and 0x121 then narrow to the one value that changed. A null
        // checker leaves the error null and the flag false.
        if ((dirtyFlags & 0x131L) != 0) {
            passwordCheckerJavaLangObjectNull = (passwordChecker) != (null);
            if ((dirtyFlags & 0x111L) != 0) {
                if (passwordCheckerJavaLangObjectNull) {
                    passwordCheckerFieldError = passwordChecker.getFieldError();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (passwordCheckerJavaLangObjectNull) {
                    passwordCheckerFieldIsEmpty = passwordChecker.getFieldIsEmpty();
                }
            }
        }
        // Same scheme for the login checker: 0x1c2 joins 0x100, 0x80, 0x40 and 0x2, and splits
        // into 0x142 for fieldError and 0x182 for fieldIsEmpty.
        if ((dirtyFlags & 0x1c2L) != 0) {
            loginCheckerJavaLangObjectNull = (loginChecker) != (null);
            if ((dirtyFlags & 0x142L) != 0) {
                if (loginCheckerJavaLangObjectNull) {
                    loginCheckerFieldError = loginChecker.getFieldError();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (loginCheckerJavaLangObjectNull) {
                    loginCheckerFieldIsEmpty = loginChecker.getFieldIsEmpty();
                }
            }
        }
        // No setter or field handler sets 0x100, so click listeners and text watchers are attached
        // only on passes that follow invalidateAll. The watchers call the inverse listeners after
        // each edit.
        if ((dirtyFlags & 0x100L) != 0) {
            this.authBtn.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authLoginText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authLoginTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordTextandroidTextAttrChanged);
            this.settingsButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The password checker's values go to imeiField and the login checker's go to
            // authLogin. errorBinding receives null when the checker is null or reports no error.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.authLogin, loginCheckerFieldError);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.authLogin.setErrorEnabled(loginCheckerFieldIsEmpty);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authLoginText, modelLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPasswordText, modelPassword);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.imeiField, passwordCheckerFieldError);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.imeiField.setErrorEnabled(passwordCheckerFieldIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
        // presenter
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and model are read at click time, so a click with no presenter set does
        // nothing. Source id 1 passes the current model, which may be null, to onAuthorization.
        // Unknown source ids take no action.
        switch(sourceId) {
            case 1: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onAuthorization(model);
                }
                break;
            }
            case 2: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordChecker
        flag 1 (0x2L): loginChecker
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): passwordChecker.fieldError
        flag 5 (0x20L): passwordChecker.fieldIsEmpty
        flag 6 (0x40L): loginChecker.fieldError
        flag 7 (0x80L): loginChecker.fieldIsEmpty
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
