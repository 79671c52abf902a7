/*
 * Contract the authorization presenter drives, with view states and messages chosen by integer
 * codes.
 */
package com.calvinix.quick_start.app.ui.authorization

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun setViewState(stateLoading: Int)

    fun showMessage(errorConnectionMessage: Int)

    fun showAppSettings()
}
