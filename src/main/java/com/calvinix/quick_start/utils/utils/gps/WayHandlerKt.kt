/*
 * Orders tasks by ascending position for the WayHandler queues; a null task throws
 * NullPointerException through the !! checks.
 */
@file:JvmName("WayHandlerKt")

package com.calvinix.quick_start.utils.utils.gps

import com.calvinix.quick_start.repo.models.db_models.TaskModel

var taskComparator: Comparator<TaskModel> = object : Comparator<TaskModel> {
    override fun compare(o1: TaskModel?, o2: TaskModel?): Int {
        return when {
            o1!!.position > o2!!.position -> 1
            o1.position < o2.position -> -1
            else -> 0
        }
    }
}
