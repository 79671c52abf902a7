/*
 * Builds a summary of the chosen day's tasks and hands it to the view. On attach it listens to the
 * repository and asks for that day's local tasks. Each new task list resets the totals and asks
 * for each task's positions. Each positions reply adds the task's volume, weight, status count and
 * payment sums. When replies match the task count, the summary and task list go to the view.
 */
package com.calvinix.quick_start.app.ui.day_statistic.fragments

import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel
import com.calvinix.quick_start.utils.utils.Utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MainStatisticPresenter :
        BasePresenter<IView>(),
        ItemListener<TaskModel>,
        RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(MainStatisticPresenter::class.java)
    val mRepo = AppRepo
    var currentDayResult = DayResultsModel()
    /**
     * Counts positions replies since the last task list, so the last reply can be recognised.
     */
    var returnedTasks = 0

    val tasks = ArrayList<TaskModel>()
    val positionMap = HashMap<String, List<PositionModel>>()

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)

        mRepo.addListener(this)
        mRepo.getLocalTasksForDay(mRepo.currentDaySettings.chosenDate, this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    override fun onItemClicked(item: TaskModel) {
        mView?.showTaskInfo(item.id)
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")

        // Reset so a new list does not add onto the totals of an earlier one.
        currentDayResult = DayResultsModel()
        returnedTasks = 0
        tasks.clear()
        tasks.addAll(taskList)

        // No positions replies come for an empty list, so the completion check below never runs
        // and the view is fed here.
        if (taskList.isEmpty()) {
            mView?.showDayResultInfo(currentDayResult)
            mView?.initRecycler(tasks)
        }

        taskList.forEach {
            mRepo.getAllTaskPositions(it, this)
        }

        mView?.setUser(mRepo.currentUser)
    }

    override fun onReceiveTaskPositions(
            currentPositions: List<PositionModel>,
            currentTask: TaskModel) {

        currentDayResult.sumVolume += currentTask.volume
        currentDayResult.sumWeight += currentTask.weight

        // Numeric and named codes count alike, so "1" and "EXECUTED" both raise confirmedCount;
        // any other status is counted in none of the three.
        when (currentTask.status) {
            "0",
            "PLANNED",
            "CREATED" -> currentDayResult.nonStatusCount = currentDayResult.nonStatusCount + 1
            "1",
            "EXECUTED" -> currentDayResult.confirmedCount = currentDayResult.confirmedCount + 1
            "2",
            "REJECTED" -> currentDayResult.rejectedCount = currentDayResult.rejectedCount + 1
        }

        returnedTasks++

        if (currentTask.needPay) {

            var paymentSum: Double = currentTask.amountOfPayment
            // Without a stored payment amount, derive it from the task positions
            if (currentTask.amountOfPayment == 0.0 && currentPositions.isNotEmpty()) {

                paymentSum = Utils.getTaskSumPrice(currentPositions)
                // Example: a stored amount of 0, positions worth 120 and shipping of 30 add 150 to
                // the planned sum.
                currentTask.amountOfPayment = paymentSum
            }
            currentDayResult.planedSumOfDay =
                    currentDayResult.planedSumOfDay + (paymentSum + currentTask.amountOfShippingPayment)
        }

        // Added for every task, whether or not needPay is set.
        currentDayResult.factualSumOfDay = currentDayResult.factualSumOfDay + currentTask.wasPaid

        // With three tasks, the third reply makes this 3 == 3 and shows the result.
        if (returnedTasks == tasks.size) {
            mView?.showDayResultInfo(currentDayResult)
            mView?.initRecycler(tasks)
        }
    }
}
