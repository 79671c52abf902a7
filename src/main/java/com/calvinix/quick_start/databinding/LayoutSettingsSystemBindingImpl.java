/*
 * Keeps a settings screen of two switches and twelve text fields in step with a
 * SystemSettingsModel and a UserModel, in both directions. Each setter stores a model, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, reads the model getters and writes only the groups of views whose bits are set. Bit 0x1
 * stands for the settings model, 0x4 for the user model and 0x8 for a full refresh. The inverse
 * listeners are attached during a full refresh and copy each edited view value back into the
 * current model.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;

public class LayoutSettingsSystemBindingImpl extends LayoutSettingsSystemBinding {

    /**
     * No included layouts are mapped, so mapBindings is handed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with binding expressions are found through their layout tags and fill slots 0 to
        // 14 of the bindings array. This table places the views that only have an id at slots 15
        // to 29, which is why the array is built with 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.server_address_text, 16);
        sViewsWithIds.put(R.id.server_type_text, 17);
        sViewsWithIds.put(R.id.gps_server_address_text, 18);
        sViewsWithIds.put(R.id.gps_server_port_text, 19);
        sViewsWithIds.put(R.id.textView7, 20);
        sViewsWithIds.put(R.id.test_server_address_text, 21);
        sViewsWithIds.put(R.id.test_server_type_text, 22);
        sViewsWithIds.put(R.id.test_gps_server_address_text, 23);
        sViewsWithIds.put(R.id.test_gps_server_port_text, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.server_timeout_text, 26);
        sViewsWithIds.put(R.id.route_version_interval_text, 27);
        sViewsWithIds.put(R.id.logging_interval_text, 28);
        sViewsWithIds.put(R.id.wialon_interval_text, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSettingsSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 passed to mapBindings is the array length and must stay one more than the highest
        // slot in sViewsWithIds, which is 29; adding a view slot means changing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and hands each view to the superclass by slot. Every cast must
     * match the view type at that slot, or construction throws ClassCastException.
     */
    private LayoutSettingsSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields; none are registered, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[14]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags are not
        // left on the views after mapping.
        this.adminModeSwitcher.setTag(null);
        this.gpsServerAddressValue.setTag(null);
        this.gpsServerPortValue.setTag(null);
        this.loggingIntervalValue.setTag(null);
        // The root ConstraintLayout at slot 0 is kept only here, in a private field of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeVersionIntervalValue.setTag(null);
        this.serverAddressValue.setTag(null);
        this.serverTimeoutValue.setTag(null);
        this.serverTypeValue.setTag(null);
        this.testGpsServerAddressValue.setTag(null);
        this.testGpsServerPortValue.setTag(null);
        this.testModeSwitcher.setTag(null);
        this.testServerAddressValue.setTag(null);
        this.testServerTypeValue.setTag(null);
        this.wialonIntervalValue.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pass attaches the listeners and fills
        // every view. This also replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    /**
     * Forces a full refresh: 0x8 passes both the settings mask 0x9 and the user mask 0xc, so every
     * group of views is rewritten and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are dropped because 0x8
                // already covers everything they would trigger.
                mDirtyFlags = 0x8L;
        }
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; this binding has no included child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by the library's variable ids: 14 goes to setSettings, 13 to
     * setPresenter and 15 to setUser. An unknown id changes nothing and returns false, while an
     * object of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setSettings((com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter) variable);
        }
        else if (15 == variableId) {
            setUser((com.calvinix.quick_start.repo.models.preferences_models.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: with bit 0x1 set and no model, executeBindings writes null into every settings
     * text field and unchecks the test switch. notifyPropertyChanged(14) tells property listeners
     * on this binding that the settings variable changed before the rebind is requested.
     */
    public void setSettings(@Nullable com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the presenter: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads mPresenter.
     */
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Sets bit 0x4, which passes only the user mask 0xc. A new user therefore refreshes only the
     * admin switch and leaves the settings fields as they are.
     */
    public void setUser(@Nullable com.calvinix.quick_start.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to
     * and the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs while this pass is
        // working sets fresh bits and gets its own later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsMainGpsServerAddress = null;
        java.lang.String settingsMainServerType = null;
        java.lang.String settingsMainGpsServerPort = null;
        java.lang.String settingsTestGpsServerAddress = null;
        java.lang.String settingsMainServerAddress = null;
        java.lang.String settingsTestGpsServerPort = null;
        java.lang.String settingsTestServerAddress = null;
        java.lang.String settingsServerTimeOut = null;
        java.lang.String settingsSendLoggingInterval = null;
        // Each model is read once into a local, so one pass works on a single model even if a
        // setter swaps it midway.
        com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
        com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;
        java.lang.String settingsTestServerType = null;
        java.lang.String settingsWialonSendingInterval = null;
        boolean settingsTest = false;
        boolean userAdminMode = false;
        java.lang.String settingsCheckRouteVersionInterval = null;

        // Mask 0x9 is the settings bit 0x1 or the full-refresh bit 0x8. For example, flags 0x4
        // from setUser give 0x4 & 0x9 = 0, so no settings getter runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null settings every local keeps its default: null for the strings and false
                // for the test flag. Those defaults are what the views receive below.
                if (settings != null) {
                    // read settings.mainGpsServerAddress
                    settingsMainGpsServerAddress = settings.getMainGpsServerAddress();
                    // read settings.mainServerType
                    settingsMainServerType = settings.getMainServerType();
                    // read settings.mainGpsServerPort
                    settingsMainGpsServerPort = settings.getMainGpsServerPort();
                    // read settings.testGpsServerAddress
                    settingsTestGpsServerAddress = settings.getTestGpsServerAddress();
                    // read settings.mainServerAddress
                    settingsMainServerAddress = settings.getMainServerAddress();
                    // read settings.testGpsServerPort
                    settingsTestGpsServerPort = settings.getTestGpsServerPort();
                    // read settings.testServerAddress
                    settingsTestServerAddress = settings.getTestServerAddress();
                    // read settings.serverTimeOut
                    settingsServerTimeOut = settings.getServerTimeOut();
                    // read settings.sendLoggingInterval
                    settingsSendLoggingInterval = settings.getSendLoggingInterval();
                    // read settings.testServerType
                    settingsTestServerType = settings.getTestServerType();
                    // read settings.wialonSendingInterval
                    settingsWialonSendingInterval = settings.getWialonSendingInterval();
                    // read settings.test
                    settingsTest = settings.isTest();
                    // read settings.checkRouteVersionInterval
                    settingsCheckRouteVersionInterval = settings.getCheckRouteVersionInterval();
                }
        }
        // Mask 0xc is the user bit 0x4 or the full-refresh bit 0x8. Flags 0x1 from setSettings
        // give 0x1 & 0xc = 0, so the user model is not read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null user leaves userAdminMode false, so the admin switch ends up unchecked.
                if (user != null) {
                    // read user.adminMode
                    userAdminMode = user.getAdminMode();
                }
        }
        // Uses the same mask as the read above, so the switch is only written when its value was
        // just read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.adminModeSwitcher, userAdminMode);
        }
        // Listeners are attached only on a full refresh, that is, in the first pass after
        // construction or after invalidateAll. They read mSettings and mUser when they fire, so
        // swapping a model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            // No plain checked-change listener is passed; the adapter calls the inverse listener
            // whenever the switch's checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.adminModeSwitcher, (android.widget.CompoundButton.OnCheckedChangeListener)null, adminModeSwitcherandroidCheckedAttrChanged);
            // Every text field gets a watcher whose only callback is its inverse listener; the
            // before, on and after text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gpsServerAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gpsServerAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gpsServerPortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gpsServerPortValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loggingIntervalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loggingIntervalValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.routeVersionIntervalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, routeVersionIntervalValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverTimeoutValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverTimeoutValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverTypeValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testGpsServerAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testGpsServerAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testGpsServerPortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testGpsServerPortValueandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.testModeSwitcher, (android.widget.CompoundButton.OnCheckedChangeListener)null, testModeSwitcherandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testServerAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testServerAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testServerTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testServerTypeValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wialonIntervalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wialonIntervalValueandroidTextAttrChanged);
        }
        // The text is written after the watchers are attached in the same pass. On a full refresh,
        // a text change made here also reaches the inverse listeners, which store the same strings
        // back into the settings model.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpsServerAddressValue, settingsMainGpsServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpsServerPortValue, settingsMainGpsServerPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggingIntervalValue, settingsSendLoggingInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeVersionIntervalValue, settingsCheckRouteVersionInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverAddressValue, settingsMainServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverTimeoutValue, settingsServerTimeOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverTypeValue, settingsMainServerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testGpsServerAddressValue, settingsTestGpsServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testGpsServerPortValue, settingsTestGpsServerPort);
            // The test switch is the one settings value set as a checked state rather than text; a
            // null model leaves it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.testModeSwitcher, settingsTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testServerAddressValue, settingsTestServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testServerTypeValue, settingsTestServerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wialonIntervalValue, settingsWialonSendingInterval);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener adminModeSwitcherandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the admin switch changes state and copies isChecked into user.setAdminMode. If
        // no user has been set, the change is dropped and the switch itself is not reset here.
        @Override
        public void onChange() {
            // Inverse of user.adminMode
            //         is user.setAdminMode((boolean) callbackArg_0)
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user.setAdminMode((boolean) callbackArg_0)
            boolean callbackArg_0 = adminModeSwitcher.isChecked();
            // user
            com.calvinix.quick_start.repo.models.preferences_models.UserModel user = mUser;

            // Checks the user read at call time, so a user set after the listener was attached
            // receives later toggles.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setAdminMode(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the main GPS address text into settings.setMainGpsServerAddress. getTextString gives
     * the text as a String with no parsing, and the edit is dropped when no settings model is set.
     */
    private androidx.databinding.InverseBindingListener gpsServerAddressValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainGpsServerAddress
            //         is settings.setMainGpsServerAddress((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings.setMainGpsServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gpsServerAddressValue);
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setMainGpsServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the main GPS port: the field's raw text, digits or not, goes to
     * setMainGpsServerPort as a String.
     */
    private androidx.databinding.InverseBindingListener gpsServerPortValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainGpsServerPort
            //         is settings.setMainGpsServerPort((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.setMainGpsServerPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gpsServerPortValue);
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setMainGpsServerPort(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the logging interval text to setSendLoggingInterval; no number check happens here.
     */
    private androidx.databinding.InverseBindingListener loggingIntervalValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.sendLoggingInterval
            //         is settings.setSendLoggingInterval((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.setSendLoggingInterval((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loggingIntervalValue);




            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setSendLoggingInterval(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the route version interval text to setCheckRouteVersionInterval, again as an unparsed
     * String.
     */
    private androidx.databinding.InverseBindingListener routeVersionIntervalValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.checkRouteVersionInterval
            //         is settings.setCheckRouteVersionInterval((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setCheckRouteVersionInterval((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(routeVersionIntervalValue);




            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setCheckRouteVersionInterval(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the main server address text to setMainServerAddress whenever that field's text
     * changes, including changes made by setText during a rebind.
     */
    private androidx.databinding.InverseBindingListener serverAddressValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainServerAddress
            //         is settings.setMainServerAddress((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.setMainServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverAddressValue);
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setMainServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Passes the server timeout text unchanged to setServerTimeOut when a settings model is
     * present.
     */
    private androidx.databinding.InverseBindingListener serverTimeoutValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.serverTimeOut
            //         is settings.setServerTimeOut((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setServerTimeOut((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverTimeoutValue);



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setServerTimeOut(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the main server type text to setMainServerType; the field is an EditText, so any
     * typed text is accepted.
     */
    private androidx.databinding.InverseBindingListener serverTypeValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainServerType
            //         is settings.setMainServerType((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings.setMainServerType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverTypeValue);
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings != null
            boolean settingsJavaLangObjectNull = false;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setMainServerType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the test GPS address text to setTestGpsServerAddress; the test fields feed only the
     * test setters, kept apart from the main ones.
     */
    private androidx.databinding.InverseBindingListener testGpsServerAddressValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testGpsServerAddress
            //         is settings.setTestGpsServerAddress((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setTestGpsServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testGpsServerAddressValue);
            // settings != null
            boolean settingsJavaLangObjectNull = false;




            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setTestGpsServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the test GPS port text to setTestGpsServerPort as a String, the same as the main port
     * field.
     */
    private androidx.databinding.InverseBindingListener testGpsServerPortValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testGpsServerPort
            //         is settings.setTestGpsServerPort((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setTestGpsServerPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testGpsServerPortValue);




            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setTestGpsServerPort(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the test switch's checked state to settings.setTest; as with the admin switch, the
     * change is dropped when no settings model is set.
     */
    private androidx.databinding.InverseBindingListener testModeSwitcherandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.test
            //         is settings.setTest((boolean) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setTest((boolean) callbackArg_0)
            boolean callbackArg_0 = testModeSwitcher.isChecked();




            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {



                settings.setTest(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the test server address text to setTestServerAddress.
     */
    private androidx.databinding.InverseBindingListener testServerAddressValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testServerAddress
            //         is settings.setTestServerAddress((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.setTestServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testServerAddressValue);
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setTestServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the test server type text to setTestServerType.
     */
    private androidx.databinding.InverseBindingListener testServerTypeValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testServerType
            //         is settings.setTestServerType((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setTestServerType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testServerTypeValue);
            // settings != null
            boolean settingsJavaLangObjectNull = false;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setTestServerType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the last interval field's text to its setter. All twelve text listeners share one
     * shape, so a new field needs its own listener, a setTextWatcher call in the 0x8 block and a
     * setText call in the 0x9 block.
     */
    private androidx.databinding.InverseBindingListener wialonIntervalValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.wialonSendingInterval
            //         is settings.setWialonSendingInterval((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
            // settings.setWialonSendingInterval((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wialonIntervalValue);




            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {




                settings.setWialonSendingInterval(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
