/*
 * Declares the view callbacks a day statistic screen receives, on top of the base view contract:
 * show a day's result and the user, fill the task list, and open a task by its number.
 */
package com.calvinix.quick_start.app.ui.day_statistic.fragments

import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun showDayResultInfo(currentDayResult: DayResultsModel)
    fun initRecycler(tasks: List<TaskModel>)
    fun showTaskInfo(taskNumber: String)
    fun setUser(currentUser: UserModel)
}
