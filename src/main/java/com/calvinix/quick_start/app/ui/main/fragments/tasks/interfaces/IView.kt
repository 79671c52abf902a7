/*
 * Declares what the task list screen's view must offer, on top of the base view interface. It
 * covers listing and updating tasks, showing route, day settings and calendar views, opening task
 * details and dialogs, and reporting loading, parsing and request failures.
 */
package com.calvinix.quick_start.app.ui.main.fragments.tasks.interfaces

import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun getTasksFromView()
    fun initRecycler(tasks : List<TaskModel>)
    fun closeAlertDialog()

    fun showViews()
    fun showBottomPanel()
    /**
     * Has an empty default body, so implementers override it only when needed; every other member
     * must be implemented.
     */
    fun showAuthView() {}
    fun showTaskInfo(taskNumber: String)
    fun showCalendarView(date: Long)
    fun showCalendarActionsView()
    fun updateTaskView(item: TaskModel)
    fun showRouteVersionFailureInfo()
    fun showFailureRequestError(message: String, status: Int)
    fun setRouteInfo(dayTask: RouteModel)
    fun showDaySettings(daySettings: DaySettingsModel)
    fun showShedulesParsingInfo(status: Int)
    /**
     * Unlike showShedulesParsingInfo, this status may be null.
     */
    fun showShedulesLoadingInfo(status: Int?)
    fun showIncompletePathWarningDialog()
    fun showAdditionalInformation(item: TaskModel)
    fun showInformation()
    fun hideDialog()
    fun showDrawerMenu()
}
