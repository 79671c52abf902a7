/*
 * Connects the notification settings screen to AppRepo. A fetch goes to the repo with this
 * presenter as listener, and the reply is cached in settings and pushed to the view. A save
 * callback writes that cached model back. The listener is registered at construction and removed
 * on detach.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.notification

import com.calvinix.quick_start.app.ui.settings.fragments.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel
import org.slf4j.LoggerFactory

class NotificationSettingsPresenter :
    BasePresenter<IView<NotificationSettingsModel>>(),
    RepoListener {

    private val LOG = LoggerFactory.getLogger(NotificationSettingsPresenter::class.java)

    val mRepo = AppRepo

    /**
     * onReceiveNotificationSettings must fill this before onSaveSettingsCallBack runs, or reading
     * it throws.
     */
    lateinit var settings : NotificationSettingsModel

    init {
        mRepo.addListener(this)
    }

    override fun onAttach(view: IView<NotificationSettingsModel>) {
        super.onAttach(view)
        LOG.debug("")

    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun getNotificationSettings(){
        mRepo.getNotificationSettings(this)
    }

    override fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel) {
        settings = notificationSettings
        // With no view attached, the model is still cached but not shown.
        mView?.setSettings(notificationSettings)
    }

    override fun onSaveSettingsCallBack() {
        mRepo.saveNotificationSettings(settings, null)
    }
}
