/*
 * Implements the device-info settings binding. setModel and setPresenter store their value, set a
 * dirty bit and request a rebind; executeBindings later applies whatever the collected bits call
 * for. A model change runs the two binding adapters on the base SIM layout and the IMEI field, and
 * a full rebind also attaches the four click callbacks. Every callback funnels into
 * _internalCallbackOnClick with its source id, which reads mPresenter and mModel at click time, so
 * replacing either needs no new listeners.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the user's IMEI and the base SIM row. The four clicks go to the presenter current at
 * click time.
 */
public class LayoutSettingsDeviceInfoBindingImpl extends LayoutSettingsDeviceInfoBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: no other layout is included, and no view is mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Like mCallback19, each is built once in the constructor with its own source id (mCallback20
     * is 2, mCallback21 is 3, mCallback22 is 4) and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers the tagged views into an array indexed by tag number, which the private
     * constructor then casts into the fields.
     */
    public LayoutSettingsDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: the root LinearLayout is 0, the others 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the view tags: 3 is baseSimLayout, 4 baseSimValue, 2 imeiBtn, 1
        // imeiText, 6 saveSettingButton and 5 systemSettingsBtn. The 0 means no observable field
        // is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then stores this
        // binding on the root so DataBindingUtil can find it from the view.
        this.baseSimLayout.setTag(null);
        this.baseSimValue.setTag(null);
        this.imeiBtn.setTag(null);
        this.imeiText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveSettingButton.setTag(null);
        this.systemSettingsBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 4);
        // Marks a full rebind, so the first executeBindings attaches the listeners and runs the
        // adapters even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone means a full rebind, and executeBindings
                // treats it as covering the model bit too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setPresenter, although
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel Model) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 9 to property-change listeners. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only recorded. The click callbacks read mPresenter on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that races with this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both adapters see the same model; null is passed to them as
        // is.
        com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
        // 0x5 is the model (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.baseSimSelector(this.baseSimLayout, model);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindImei(this.imeiText, model);
        }
        // The listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after setModel alone the flags are 0x1, so only the two adapters run and
            // the listeners attached in the first pass stay in place.
            this.baseSimValue.setOnClickListener(mCallback20);
            this.imeiBtn.setOnClickListener(mCallback19);
            this.saveSettingButton.setOnClickListener(mCallback22);
            this.systemSettingsBtn.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // A click before a presenter is set does nothing.
        if (!presenterJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            // 1 is imeiBtn, 2 the base SIM field, 3 the system settings button and 4 the save
            // button.
            case 1: {
                // localize variables for thread safety
                com.calvinix.quick_start.repo.models.preferences_models.UserModel model = mModel;
                // Stays null when no model is set, so onImeiClicked can receive null.
                java.lang.String modelImei = null;
                if (model != null) {
                    // read model.imei
                    modelImei = model.getImei();
                }
                presenter.onImeiClicked(modelImei);
                break;
            }
            case 2: {
                presenter.onSimSettingsClicked();
                break;
            }
            case 3: {
                presenter.onSystemSettingsBtnClicked();
                break;
            }
            case 4: {
                presenter.onSaveSystemSettingsBtnClicked();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
