/*
 * Connects a settings view to the shared AppRepo, registering as its listener on creation and
 * unregistering on detach. getSettings asks the repo for system settings and the current user, and
 * the answers return through the listener callbacks, which forward them to the view if one is
 * attached. saveUserSettings writes the kept settings back, so a settings delivery must come first
 * or the lateinit access throws.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings

import com.calvinix.quick_start.app.ui.settings.fragments.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SysSettingsPresenter : BasePresenter<IView<SystemSettingsModel>>() , RepoListener{

private val LOG: Logger = LoggerFactory.getLogger(SysSettingsPresenter::class.java)

    private lateinit var settings:SystemSettingsModel
    val mRepo = AppRepo

    init {
        mRepo.addListener(this)
    }




    override fun onAttach(view: IView<SystemSettingsModel>) {
        super.onAttach(view)

        LOG.debug("")

    }

    override fun onDetach() {
        super.onDetach()
        // Only init registers, so after this the presenter gets no more repo callbacks.
        mRepo.removeListener(this)
        LOG.debug("")
    }

    override fun onSaveSettingsCallBack() {

    }

    fun getSettings(){
        mRepo.getSystemSettings(this)
        mRepo.getCurrentUser(this)
    }

    override fun onReceiveSystemSettings(data: SystemSettingsModel) {
        // Only the first received settings are kept; they are shown on each delivery
        if(!::settings.isInitialized){
        this.settings = data
        }
        // With no view attached, the settings are kept but not shown; later deliveries show the
        // kept settings.
        mView?.setSettings(settings)
    }

    override fun onReceiveUser(user: UserModel) {
        mView?.setUserSettings(user)
    }

    fun saveUserSettings(){
        // Saves the first settings received, not any later delivery.
        mRepo.saveSystemSettings(settings, null)
    }


}
