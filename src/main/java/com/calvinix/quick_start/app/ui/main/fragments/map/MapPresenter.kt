/*
 * Keeps a map screen's way markers in step between a repository and a view. On attach it registers
 * as a repository listener and asks for way markers, and the way callbacks refill currentTaskList
 * and redraw markers and the route. In way-creation mode, taps on markers build a new ordered
 * queue of cloned tasks, and a copy of each resulting state goes onto an undo/redo stack.
 * Confirming hands the queue to the repository only when it covers every current task; cancelling
 * restores the standard icons. View calls go through the nullable mView, so they are skipped while
 * no view is attached.
 */
package com.calvinix.quick_start.app.ui.main.fragments.map

import com.calvinix.quick_start.app.ui.main.fragments.map.interafaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.MapState
import com.calvinix.quick_start.utils.utils.Converter
import com.calvinix.quick_start.utils.utils.UndoRedoStack
import com.calvinix.quick_start.utils.utils.gps.taskComparator

import java.util.PriorityQueue

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapPresenter : BasePresenter<IView>(), RepoListener {

    val mRepo = AppRepo

    /**
     * Order comes from taskComparator, and 20 is only an initial capacity. Iterating a
     * PriorityQueue, as the icon loops do, does not follow comparator order; only poll does.
     */
    var newTaskModelQueue: PriorityQueue<TaskModel> = PriorityQueue(20, taskComparator)

    var currentTaskList: ArrayList<TaskModel> = arrayListOf()

    /**
     * Stores copies made by addActionStateToStack, not the live queue, so later edits leave stored
     * states unchanged.
     */
    var actionStack = UndoRedoStack<PriorityQueue<TaskModel>>()

    var LOG: Logger = LoggerFactory.getLogger(MapPresenter::class.java)

    /**
     * Set when a day's tasks arrive. The next way callback zooms to the markers once and then
     * clears it.
     */
    var isNeedMapRezoom: Boolean = false

    var isWayCreationProcess: Boolean = false

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        mRepo.addListener(this)
        loadMapData()
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    /**
     * Resets the view, the repository markers, the history, the new queue and the current list
     * together, so no stale undo state survives a cleaning.
     */
    override fun onReceiveCleaningResult() {
        LOG.debug("")
        mView?.clearWayMarkers()
        mRepo.clearWayMarkers()
        actionStack.clear()
        newTaskModelQueue.clear()
        currentTaskList.clear()
    }

    fun loadSettings() {
        LOG.debug("")
        mRepo.getMapSettings(this)
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        isNeedMapRezoom = true
        loadMapData()
    }

    fun loadMapData() {
        LOG.debug("")
        mRepo.getWayMarkers(this)
    }

    fun onZoomBtnPressed(zoomValue: Double) {
        LOG.debug("")
        mView?.setMapZoom(zoomValue)
    }

    fun onMyLocationBtnPressed() {
        mView?.moveMapToUserLocation()
    }

    fun onZoomToFullRouteBtnPressed() {
        mView?.moveMapToFullRoute()
    }

    /**
     * A positive action redoes, and zero or a negative action undoes. The restored state is copied
     * into the existing queue, and then the marker numbers are redrawn.
     */
    fun onChangeActionBtnPressed(action: Int) {
        LOG.debug("")
        if (action > 0) {
            if (actionStack.canRedo()) {
                newTaskModelQueue.clear()
                newTaskModelQueue.addAll(actionStack.redo())
                setNumericalWayPointIcon(newTaskModelQueue)
            }
        } else {
            if (actionStack.canUndo()) {
                val previousTaskQueue: PriorityQueue<TaskModel>? = actionStack.undo()
                previousTaskQueue?.let {
                    newTaskModelQueue.clear()
                    newTaskModelQueue.addAll(it)
                    setNumericalWayPointIcon(newTaskModelQueue)
                }
            }
        }
    }

    /**
     * Outside creation mode the first press only shows the alert. In creation mode, a true answer
     * completes only if the queue holds at least as many tasks as currentTaskList; for example, 3
     * picked of 5 shows the warning. A false answer restores the standard way.
     */
    fun onCreateNewWayBtnPressed(answer: Boolean) {
        if (isWayCreationProcess.not()) {
            mView?.showWayCreationAlert()
        } else {
            if (answer) {
                if (newTaskModelQueue.size < currentTaskList.size) {
                    mView?.showIncompletePathWarningDialog()
                } else {
                    completeWayCreation()
                }
            } else {
                restoreStandardWay()
            }
        }
    }

    fun creteNewWay() {
        mView?.closeAlertDialog()
        mView?.showBottomPanel()

        // A fresh queue with its empty state pushed first lets undo return to an empty selection.
        newTaskModelQueue = PriorityQueue(20, taskComparator)
        actionStack.clear()
        addActionStateToStack(newTaskModelQueue)

        mView?.fabVisibility(false)
        mView?.setMarkersIsEmpty()
        isWayCreationProcess = true
        mView?.stackBtnVisibility(isWayCreationProcess)
    }

    /**
     * The queue goes to the repository before the history is cleared and the mode is left.
     */
    private fun completeWayCreation() {
        mRepo.completeWayCreation(newTaskModelQueue, this)
        actionStack.clear()
        toWayCreationState()
    }

/* === Repo Listeners === */

    override fun onWayChanged(taskList: ArrayList<TaskModel>) {
        // The list is cleared before it is refilled, so a repeated callback does not duplicate
        // tasks.
        currentTaskList.clear()
        mView?.removeAllMarkers()
        currentTaskList.addAll(taskList)
        mView?.addMarkersToMap(taskList)
        if(isNeedMapRezoom) {
            mView?.zoomMapToMarkers()
            isNeedMapRezoom = false
        }
        mView?.drawWayOnMap(currentTaskList)
    }

    override fun onReceiveCompleteWay(taskList: ArrayList<TaskModel>) {
        mView?.removeAllMarkers()
        currentTaskList.clear()
        currentTaskList.addAll(taskList)
        mView?.drawWayOnMap(currentTaskList)
        mView?.addMarkersToMap(taskList)
        if(isNeedMapRezoom) {
            mView?.zoomMapToMarkers()
            isNeedMapRezoom = false
        }

    }

    private fun toWayCreationState() {
        mView?.fabVisibility(true)
        isWayCreationProcess = false
        mView?.stackBtnVisibility(isWayCreationProcess)
    }

    fun onWayPointLongPressed(index: Int) {
        LOG.debug("")
    }

    /**
     * In creation mode each tap adds or removes the marker, and the state after the change is
     * recorded for undo. Otherwise the task is looked up and reported through onReceivingTaskByID.
     */
    fun onWayMarkPressed(id: String) {
        LOG.debug("")
        if (isWayCreationProcess) {
            checkWayMark(id)
            addActionStateToStack(newTaskModelQueue)
        } else {
            mRepo.getTaskByID(id, this)
        }
    }

    override fun onReceivingTaskByID(items: List<TaskModel>) {
        LOG.debug("size ${items.size}")
        // An empty result is ignored, and only the first item's id is shown.
        if (items.isNotEmpty()) {
            mView?.showWayMarkInfo(items[0].id)
        }
    }

    private fun addActionStateToStack(newTaskModelQueue: PriorityQueue<TaskModel>) {
        val tmpQueue = PriorityQueue<TaskModel>(20, taskComparator)
        tmpQueue.addAll(newTaskModelQueue)
        actionStack.addAction(tmpQueue)
    }

    /**
     * A task that is already queued is removed, and the rest are renumbered from 1. The loop
     * returns right after the removal, so iteration does not continue over the changed queue.
     */
    private fun checkWayMark(taskId: String) {
        for (task in newTaskModelQueue) {
            if (task.id == taskId) {
                newTaskModelQueue.remove(task)
                mView?.setWayPointIcon(taskId, 3, 0)
                LOG.debug("checkWayMark: WayPoint is contains")
                // This replaces the field with a new queue built by draining the old one.
                newTaskModelQueue = resortedWayPoints(newTaskModelQueue)
                setNumericalWayPointIcon(newTaskModelQueue)
                return
            }
        }
        // получаем Task
        var task = TaskModel()
        // If no id matches, the default TaskModel() is cloned. If ids repeat, the last match is
        // used.
        for(model in currentTaskList) {
            if (model.id == taskId) {
                task = model
            }
        }
        val cloneTask = Converter.clone(task)
        // The new task goes to the end; the third pick, for example, gets position 3.
        cloneTask.position = newTaskModelQueue.size + 1
        newTaskModelQueue.add(cloneTask)
        // также необходимо менять icon
        mView?.setWayPointIcon(taskId, 3, cloneTask.position)
        LOG.debug("checkWayMark: New WayPoint")
    }

    /**
     * Only queued tasks that also appear in currentTaskList are numbered, counting from 1 in the
     * queue's iteration order.
     */
    private fun setNumericalWayPointIcon(newTaskModelQueue: PriorityQueue<TaskModel>) {
        mView?.setMarkersIsEmpty()
        var count = 1
        for (newTask in newTaskModelQueue) {
            currentTaskList.forEachIndexed { _, taskModel ->
                if (newTask.id == taskModel.id) {
                    mView?.setWayPointIcon(taskModel.id, 3, count)
                    count++
                }
            }
        }
    }

    /**
     * Drains the given queue with poll, leaving it empty, and gives the clones positions 1..n in
     * comparator order.
     */
    private fun resortedWayPoints(queue: PriorityQueue<TaskModel>): PriorityQueue<TaskModel> {
        // PriorityQueue rejects an initial capacity below 1
        val tmpQueue: PriorityQueue<TaskModel> = PriorityQueue(maxOf(queue.size, 1), taskComparator)
        var count = 0
        (0 until queue.size).forEach {
            val taskModel = Converter.clone(queue.poll())
            taskModel.position = ++count
            tmpQueue.add(taskModel)
        }
        return tmpQueue
    }

    /**
     * 1 abandons the new way. -1 closes the dialog and shows the panel again, staying in creation
     * mode. Any other value does nothing.
     */
    fun onWarningAnswer(answer: Int) {
        LOG.debug("")
        when (answer) {
            1 -> restoreStandardWay()
            -1 -> {
                mView?.closeAlertDialog()
                mView?.showBottomPanel()
            }
        }
    }

    /**
     * Icon type 2 is set with each task's stored position, and then the unchanged current route is
     * drawn again.
     */
    private fun restoreStandardWay() {
        mView?.setMarkersIsEmpty()
        setMarkIconForAll(2)
        toWayCreationState()
        mView?.drawWayOnMap(currentTaskList)
    }

    private fun addElseWayPointRandom() {
        setMarkIconForAll(2)
        toWayCreationState()
        mView?.drawWayOnMap(currentTaskList)
    }

    /**
     * Each task's own position is passed as its number, not a running count.
     */
    private fun setMarkIconForAll(markIconType: Int) {
        for (task in currentTaskList) {
            mView?.setWayPointIcon(task.id, markIconType, task.position)
        }
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        mView?.setMapSettings(mapSettings)
    }

    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
        mView?.setMapSettings(mapSettings)
    }

    fun onLocationChanged(locationModel: LocationModel) {
        mView?.changeLocationView(locationModel)
    }

    fun saveMapState(mapState: MapState) {
        mRepo.saveMapState(mapState)
    }

    fun onTouchView() {
    }
}
