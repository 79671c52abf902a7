/*
 * Extends the base view with IMEI-change enabling, admin panel display and a password.
 */
package com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.interfaces

import com.calvinix.quick_start.base.interfaces.IView as IBaseView

interface IView : IBaseView {
    fun setEnableImeiChange()
    fun showAdminPanel()
    val password:String
}
