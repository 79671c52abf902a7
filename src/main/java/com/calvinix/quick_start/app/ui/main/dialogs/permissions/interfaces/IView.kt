/*
 * View contract for the permission dialog, adding the request to open app settings.
 */
package com.calvinix.quick_start.app.ui.main.dialogs.permissions.interfaces

import com.calvinix.quick_start.base.interfaces.IView as BaseIView

@Suppress("unused")
interface IView : BaseIView {
    fun showAppSettings()
}
