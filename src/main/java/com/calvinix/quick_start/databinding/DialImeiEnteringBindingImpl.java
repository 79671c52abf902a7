/*
 * Binds an IMEI-entry dialog layout. It has a two-way text field for the model's IMEI, an error
 * state driven by an observable checker, a title passed into an included base dialog, and two
 * buttons whose clicks go to a presenter. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * updates only the views whose masks match. The bits are 0x1 include, 0x2 checker replaced or all
 * its properties changed, 0x4 model, 0x8 presenter, 0x10 checker error, 0x20 checker emptiness and
 * 0x40 full refresh. Text typed by the user flows back through the inverse listener into the
 * model.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class DialImeiEnteringBindingImpl extends DialImeiEnteringBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 imeiField, 2 enteredImeiValue, 3 openInfoBtn, 4
        // doneBtn, 5 the included base dialog placed inside the root at slot 0, and 6 the
        // guideline found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_dialog"},
            new int[] {5},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback45;
    @NonNull
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener enteredImeiValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.imei
            //         is model.setImei((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enteredImeiValue);
            // localize variables for thread safety
            com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;

            if (model != null) {
                model.setImei(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Field variables
    private long mDirtyFlags = -1;
    public DialImeiEnteringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialImeiEnteringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 is the include and slot 1 the checker, matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[5]
            , (Button) bindings[3]
            );
        // Clears the tags the layout used to locate these views during mapping.
        this.doneBtn.setTag(null);
        this.enteredImeiValue.setTag(null);
        this.imeiField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openInfoBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners, the text watcher and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending bits, which is harmless because 0x40
                // alone matches every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated as well, so its views refresh along with this one's.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has dirty bits or the included binding still has
            // unapplied changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: model, 6: imeiChecker, 13: presenter
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else if (6 == variableId) {
            setImeiChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel Model) {
        // The model is not registered as observable, so only this setter marks 0x4; a later change
        // inside the same model object reaches the text field only when the model is set again or
        // everything is invalidated.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setImeiChecker(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker ImeiChecker) {
        // Registers the checker as local field 1 so its property changes arrive through
        // onFieldChange, replacing the registration of any earlier checker.
        updateRegistration(1, ImeiChecker);
        this.mImeiChecker = ImeiChecker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter Presenter) {
        // The presenter is read only by the click handler at click time, so bit 0x8 matches none
        // of the masks in executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeImeiChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    /**
     * Any include change sets 0x1, which executeBindings does not test; the include applies its
     * own changes in executeBindingsOn.
     */
    private boolean onChangeInclude(com.calvinix.quick_start.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImeiChecker(com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker ImeiChecker, int fieldId) {
        // 0: any property, 4: fieldError, 5: fieldIsEmpty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Example: a fieldError change sets 0x10, so the next pass matches mask 0x52 and refreshes
        // the error text, but misses 0x62 and leaves setErrorEnabled untouched.
        if (fieldId == 4) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views update sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
        java.lang.String modelImei = null;
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker imeiChecker = mImeiChecker;
        java.lang.String imeiCheckerFieldError = null;
        boolean imeiCheckerFieldIsEmpty = false;
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter = mPresenter;

        // 0x44 means a new model or a full refresh; a null model leaves modelImei null, and that
        // null is then written to the field.
        if ((dirtyFlags & 0x44L) != 0) {
                if (model != null) {
                    // read model.imei
                    modelImei = model.getImei();
                }
        }
        // The outer mask 0x72 is the union of the two inner masks, so the checker is read only
        // when the error view or the emptiness view needs updating.
        if ((dirtyFlags & 0x72L) != 0) {

                if ((dirtyFlags & 0x52L) != 0) {
                    if (imeiChecker != null) {
                        // read imeiChecker.fieldError
                        imeiCheckerFieldError = imeiChecker.getFieldError();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (imeiChecker != null) {
                        // read imeiChecker.fieldIsEmpty
                        imeiCheckerFieldIsEmpty = imeiChecker.getFieldIsEmpty();
                    }
                }
        }
        // Listeners, the text watcher and the title depend on no variable, so they are attached
        // only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.doneBtn.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enteredImeiValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enteredImeiValueandroidTextAttrChanged);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.imei_entering));
            this.openInfoBtn.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredImeiValue, modelImei);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.imeiField, imeiCheckerFieldError);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Error display is enabled exactly when the checker reports an empty field; with no
            // checker the value stays false.
            this.imeiField.setErrorEnabled(imeiCheckerFieldIsEmpty);
        }
        // Runs the included binding's pending work after its title was set above.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the info button and calls the device-settings handler; id 2 is the done button
        // and passes the current model, possibly null, to onDoneBtnClicked. A click does nothing
        // when no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onOpenDeviceSettingsBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
                com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onDoneBtnClicked(model);
                }
                break;
            }
        }
    }
}
