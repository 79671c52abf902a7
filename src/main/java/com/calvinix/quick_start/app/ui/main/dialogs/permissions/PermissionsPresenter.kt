/*
 * Presenter for the permission dialog. It forwards a settings button press to the view's
 * showAppSettings, and does nothing while mView is null.
 */
package com.calvinix.quick_start.app.ui.main.dialogs.permissions

import com.calvinix.quick_start.app.ui.main.dialogs.permissions.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("unused")
class PermissionsPresenter : BasePresenter<IView>() {
    var LOG: Logger = LoggerFactory.getLogger(PermissionsPresenter::class.java)
    fun onSettingsBtnPressed() {
        LOG.debug("")
        mView?.showAppSettings()
    }
}
