/*
 * Backs the device info settings screen: it inflates a data-bound layout, attaches the injected
 * presenter and asks it for user settings, which come back through setUser. The presenter then
 * drives the fragment through the view callbacks. These copy text to the clipboard, open the
 * system app details page, and show the admin or SIM dialogs, whose last instance is kept so it
 * can be hidden later. They also reveal the admin settings panel and enable IMEI editing.
 * onDestroy detaches the presenter.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.device_info

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelDialog
import com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsDialog
import com.calvinix.quick_start.app.ui.settings.fragments.device_info.interfaces.IView
import com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings.SysSettingsFragment
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.LayoutSettingsDeviceInfoBinding
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceInfoFragment: Fragment(), IView {
    private val LOG: Logger = LoggerFactory.getLogger(DeviceInfoFragment::class.java)

    /**
     * Assigned only in onCreateView, so any callback reaching binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSettingsDeviceInfoBinding

    lateinit var entryErrors: Array<String>
    /**
     * Holds the most recently shown dialog only; showing the admin or SIM dialog replaces the
     * reference, so hideDialog can close just the latest one.
     */
    private var dialog: BaseDialog? = null

    /**
     * Resolved from Koin when the fragment is constructed, before any view exists.
     */
    val mPresenter: DeviceInfoPresenter = get()

    /**
     * Kept so a following putToBuffer call can cancel the toast still showing.
     */
    var toast: Toast? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_settings_device_info, container, false)

        // Must run after inflation, because it hands the presenter to the binding.
        initComponents(savedInstanceState)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches only on onDestroy, so the presenter stays attached across view recreation while
        // the fragment lives.
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        // Attaching first lets getUserSettings call setUser back on this view.
        mPresenter.onAttach(this)
        binding.setPresenter(mPresenter)
        mPresenter.getUserSettings()
    }

//    ______________ VIEW INTERACTION _______________________________
    override fun setUser(currentUser: UserModel) {
        binding.setModel(currentUser)
    }

    // Each call copies and shows a toast; one still kept is cancelled first
    override fun putToBuffer(string: String) {
        if (toast == null) {
            toast = Toast.makeText(context, getString(R.string.was_copy_text) + " " + string, Toast.LENGTH_LONG)
            toast!!.show()
            App.getInstance().copyToClipBoard(string)
        } else {
            toast!!.cancel()
            toast = null
            // The recursion goes one level deep at most, since toast was just reset to null and
            // the first branch runs next.
            putToBuffer(string)
        }
    }

    override fun showSystemAppSettings() {
        LOG.debug("")
        // The "package:" URI makes Settings open this app's own details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context!!.packageName))
        startActivity(intent)
    }

    override fun showAdminPasswordDialog() {
        LOG.debug("")
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_admin_panel, null, false)
        dialog = AdminPanelDialog(dialogBinding, mPresenter)
        // fragmentManager!! throws if the fragment is no longer attached.
        dialog!!.show(fragmentManager!!, "AdminPanelDialog")
    }

    override fun hideDialog() {
        LOG.debug("")
        // Does nothing if no dialog has been shown yet.
        dialog?.hide()
    }

    override fun showAdminSettings() {
        val activity = this.activity
        if (activity != null) {
            val sysLayout = activity.findViewById<View>(R.id.sys_layout)
            sysLayout.visibility = View.VISIBLE
            // view!! throws if called after the fragment's view is destroyed.
            val saveButton = view!!.findViewById<Button>(R.id.save_setting_button)
            saveButton.visibility = View.VISIBLE

            // Admin panel fragment is added only once
            if (activity.supportFragmentManager.findFragmentByTag("FRAG_TAG_ADMIN_PANEL") == null) {
                val fragment = SysSettingsFragment()
                activity.supportFragmentManager
                        .beginTransaction()
                        .add(R.id.system_settings_fragment, fragment, "FRAG_TAG_ADMIN_PANEL")
                        .commitAllowingStateLoss()
                // The broadcast goes out only together with the first add of the admin fragment.
                activity.sendBroadcast(Intent("AdminReceiver"))
            }
            // Runs on every call, even when the admin fragment already exists.
            setEnableImeiChange()
        }
    }

    override fun setEnableImeiChange() {
        binding.imeiText.isEnabled = true
    }

    /**
     * Only setEnableImeiChange turns this on in this class, so it reads true only after admin
     * access.
     */
    override val isMayChangeImei: Boolean get() = binding.imeiText.isEnabled

    override val imei: String get() = binding.imeiText.editableText.toString()


    override fun showSimSettingView() {
        LOG.debug("")
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_sim_settings, null, false)
        dialog = SimSettingsDialog(dialogBinding, mPresenter)
        dialog!!.show(fragmentManager!!, "SimSettingsDialog")
    }


    override fun showSlotInfo(sloteInfo: Int) {

        // Below Android M the method leaves the field unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val subscriptionManager = SubscriptionManager.from(this.context)
            // A null list returns early, but an index past the list throws; for example, with two
            // active SIMs and sloteInfo 1, the second entry is used and a simSlotIndex of 1 prints
            // "Sim2: …".
            val info: SubscriptionInfo = subscriptionManager.activeSubscriptionInfoList?.get(sloteInfo) ?: return
            binding.baseSimValue.editableText.clear()
            binding.baseSimValue.editableText.append("Sim" + (info.simSlotIndex + 1) + ": " + info.number)
        }
    }

    override fun saveSystemSettings() {
        // The cast throws if showAdminSettings has not added the admin fragment yet.
        val fragment = fragmentManager!!.findFragmentByTag("FRAG_TAG_ADMIN_PANEL") as SysSettingsFragment

        fragment.saveUserSettings()
        Toast.makeText(context, "Settings saved", Toast.LENGTH_SHORT).show()
    }
}
