/*
 * View contract for the task screen; it adds only a GPS check that the presenter can request.
 */
package com.calvinix.quick_start.app.ui.task.interfaces

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun checkGps()
}
