/*
 * Connects the device-info settings screen to the shared AppRepo and turns button clicks into view
 * actions. While a view is attached, the presenter is registered as a repository listener. It
 * loads the user on request, then passes the user and its base SIM slot to the view. currentUser
 * is set only in onReceiveUser, so a slot change or a save needs a user to have arrived first. On
 * save, the view's IMEI replaces the user's only when the view reports it may be changed.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.device_info

import android.os.Build
import com.calvinix.quick_start.app.ui.settings.fragments.device_info.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.other_models.PhoneNumber
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import org.slf4j.LoggerFactory

class DeviceInfoPresenter :
    BasePresenter<IView>(),
    RepoListener {

    private val LOG = LoggerFactory.getLogger(DeviceInfoPresenter::class.java)

    val mRepo = AppRepo

    /**
     * Stays uninitialized until onReceiveUser runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUser: UserModel

    var clickCount: Int = 0

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        // Registered only while attached, because onDetach removes it again.
        mRepo.addListener(this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    fun getUserSettings() {
        LOG.debug("")
        mRepo.getUserSettings(this)
    }

    override fun onReceiveUser(currentUser: UserModel) {
        LOG.debug("")
        this.currentUser = currentUser
        mView?.setUser(this.currentUser)
        mView?.showSlotInfo(currentUser.baseSimSlot)
    }

    fun onImeiClicked(imei: String) {
        LOG.debug("")
        mView?.putToBuffer(imei)
        mView?.showAdminPasswordDialog()
    }

    fun onSimSettingsClicked() {
        LOG.debug("")
        mView?.hideDialog()
        // The SIM settings view opens only on API 23 (M) or newer, and older devices just get the
        // dialog hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mView?.showSimSettingView()
        }
    }

    fun onSystemSettingsBtnClicked() {
        LOG.debug("")
        mView?.showSystemAppSettings()
    }

    fun onSaveSystemSettingsBtnClicked() {
        LOG.debug("")
        mView?.saveSystemSettings()
    }

    fun showAdminPanel() {
        LOG.debug("")
        mView?.showAdminSettings()
    }

    fun onReceiveBasePhoneNumber(item: PhoneNumber) {
        LOG.debug("")
        // This changes the slot in memory only, and it is persisted when onSaveSettingsCallBack
        // saves currentUser.
        currentUser.baseSimSlot = item.slote
        currentUser.let {
            mView?.hideDialog()
            mView?.showSlotInfo(it.baseSimSlot)
        }
    }

    fun setEnableImeiChange(){
        LOG.debug("")
        mView?.setEnableImeiChange()
    }

    override fun onSaveSettingsCallBack() {
        LOG.debug("")
        // mView and its imei must be non-null here, or the !! operators throw.
        if(mView!!.isMayChangeImei){
            currentUser.imei = mView!!.imei!!
        }
        mRepo.saveCurrentUser(currentUser, null)
    }

}
