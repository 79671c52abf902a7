/*
 * Holds a route's tasks in a priority queue ordered by position and reports them to RepoListener
 * objects. Every list handed out comes from convertToList, which polls the queue empty, renumbers
 * the tasks 1, 2, 3 in that order and installs a fresh queue as taskModelQueue. A queue passed to
 * completeWayCreation is left empty afterwards.
 */
package com.calvinix.quick_start.utils.utils.gps

import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.TaskModel

import java.util.PriorityQueue

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class WayHandler {
    val LOG: Logger = LoggerFactory.getLogger(WayHandler::class.java)
    /**
     * Replaced rather than refilled by completeWayCreation and convertToList, so references kept
     * to an older queue go stale.
     */
    var taskModelQueue: PriorityQueue<TaskModel> = PriorityQueue(20, taskComparator)

    fun addNewTask(taskModel: TaskModel) {
        taskModelQueue.add(taskModel)
    }

    fun clearWayMarkers() {
        taskModelQueue.clear()
    }

    fun completeWayCreation(newQueue: PriorityQueue<TaskModel>, listeners: ArrayList<RepoListener>) {
        LOG.debug("")
        completeWayCreation(convertToList(newQueue), listeners)
    }


    fun completeWayCreation(newWay: ArrayList<TaskModel>, listeners: ArrayList<RepoListener>) {
        val sotedTasks = PriorityQueue(20, taskComparator)
        sotedTasks.addAll(newWay)
        taskModelQueue = sotedTasks
        try {
            // A listener that throws stops the later listeners from being called; the exception is
            // only logged.
            listeners.forEach { it.onWayChanged(newWay) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun getSortedTasks(listeners: ArrayList<RepoListener>) {
        try {
            val convertToList = convertToList(taskModelQueue)
            listeners.forEach { it.onReceiveCompleteWay(convertToList) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    // Drains the queue in order, numbering each task, and keeps a renumbered copy as the current queue
    private fun convertToList(taskQueue: PriorityQueue<TaskModel>): ArrayList<TaskModel> {
        val taskQueueCopy = PriorityQueue(20, taskComparator)
        val taskList: ArrayList<TaskModel> = ArrayList<TaskModel>()
        var index = 1
        while (!taskQueue.isEmpty()) {
            val temp: TaskModel = taskQueue.poll()
            // Positions are rewritten in poll order, so gaps and ties close up: positions 3, 3, 7
            // become 1, 2, 3, with equal positions in no set order.
            temp.position = index
            taskList.add(temp)
            taskQueueCopy.add(temp)
            index++
        }
        taskModelQueue = taskQueueCopy
        return taskList
    }

    /**
     * Unlike completeWayCreation, this keeps the tasks' positions as given and notifies no
     * listener.
     */
    fun createNewQueue(taskList: List<TaskModel>) {
        clearWayMarkers()
        taskList.forEach { addNewTask(it) }
    }

}
