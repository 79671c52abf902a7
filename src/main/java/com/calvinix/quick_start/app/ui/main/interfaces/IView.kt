/*
 * Declares what the main screen's view must offer, on top of the base view interface. It covers
 * opening other screens, starting and stopping the main service, GPS and network checks, day open
 * and close prompts, and driver details.
 */
package com.calvinix.quick_start.app.ui.main.interfaces

import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun showProgramInfoView()
    fun changeNavigationMenu(needShow : Boolean)
    fun openScannerView()
    fun openStatisticView()
    fun startMainService()
    fun stopMainService()
    fun restartMainService()
    fun showMessage(message : Int)
    fun setViewState(stateType: Int)
    fun sendRequestForChanging(confirmChange : Boolean)
    fun checkGps()
    fun checkNetwork()
    /**
     * The only member here that returns a value, so callers can test connectivity directly.
     */
    fun hasConnection() : Boolean
    fun showClosingDayConfirmationAlert()
    fun showHasNotClosedTasksView()
    fun showOpenDayBtn(dayIsOpen: Boolean)
    fun setDriverInfo(driverInfo: DriverInfo)
    fun showLoadingReasonListInfo(status: Int)
}
