/*
 * Dialog that lists the device's active SIM subscriptions as phone numbers and hands a chosen one
 * to a device-info presenter. On start it binds and attaches its presenter and asks it to load
 * numbers. getPhoneNumbers and showPhoneNumbers are the view methods for reading subscriptions and
 * filling the list. sendSelectedItem forwards a selection to listener, and the presenter is
 * detached in onDestroy.
 */
package com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog

import android.telephony.SubscriptionManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.interfaces.IView
import com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialSimSettingsBinding
import com.calvinix.quick_start.repo.models.other_models.PhoneNumber
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SimSettingsDialog() : BaseDialog(), IView {

    override val LOG: Logger = LoggerFactory.getLogger(SimSettingsDialog::class.java)
    // Resolved eagerly from the Koin registry when the dialog is created
    val mPresenter: SimSettingsPresenter = getKoin().instanceRegistry.resolve(
            InstanceRequest("", SimSettingsPresenter::class, null, emptyParameterDefinition()))
    /**
     * Set only by the two-argument constructor; with any other constructor, sendSelectedItem fails
     * because this is still uninitialised.
     */
    lateinit var listener: DeviceInfoPresenter
    /**
     * Replaced with a new adapter on every showPhoneNumbers call.
     */
    lateinit var adapter: BaseNormalAdapter<PhoneNumber, SimSettingsPresenter>

    constructor(binding: ViewDataBinding) : this() {
        super.setBinding(binding)
    }

    constructor(binding: ViewDataBinding,listener :DeviceInfoPresenter) : this() {
        super.setBinding(binding)
        this.listener=listener
    }

    override fun onStart() {
        super.onStart()
        (binding as DialSimSettingsBinding).presenter=mPresenter
        mPresenter.onAttach(this)
        mPresenter.loadPhoneNumbers()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun getPhoneNumbers() :List<PhoneNumber>{
        val listData = mutableListOf<PhoneNumber>()
        // The subscription list can be null, for example with no active SIM, and the safe call
        // then returns an empty list; two active SIMs give two entries.
        SubscriptionManager.from(context).activeSubscriptionInfoList?.forEach {
            val number= PhoneNumber()
            number.number=it.number
            number.slote=it.simSlotIndex
            listData.add(number)
            LOG.info("number:${it.number} | slot:${it.simSlotIndex}")
        }
        return listData
    }

    override fun showPhoneNumbers(numbers: List<PhoneNumber>) {
        LOG.debug("")
        // Copies the input so the adapter's list is separate from the caller's.
        val listData = mutableListOf<PhoneNumber>()
        listData.addAll(numbers)
        (binding as DialSimSettingsBinding).simsList.apply {
            this@SimSettingsDialog.adapter= BaseNormalAdapter<PhoneNumber,SimSettingsPresenter>(mPresenter,R.layout.item_sim)
            this@SimSettingsDialog.adapter.onNewData(listData)
            adapter=this@SimSettingsDialog.adapter
            layoutManager = LinearLayoutManager(this@SimSettingsDialog.context)
        }
    }

    override fun sendSelectedItem(item: PhoneNumber) {
        listener.onReceiveBasePhoneNumber(item)
    }
}
