/*
 * Callbacks for the IMEI dialog: open device info, toggle its error, hide it.
 */
package com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs

interface IView: com.calvinix.quick_start.base.interfaces.IView {
    fun openDeviceInfo()
    fun showImeiError(isVisible: Boolean, emptyField: Int)
    fun hideDialog()
}
