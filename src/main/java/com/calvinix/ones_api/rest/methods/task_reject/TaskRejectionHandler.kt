/*
 * Maps a successful task-rejection response through baseMapper and notifies each listener with the
 * result and the stored taskID. A mapping or listener error is logged and stops notification of
 * the remaining listeners.
 */
package com.calvinix.ones_api.rest.methods.task_reject

import com.calvinix.ones_api.rest.base.RestHandler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskRejectionHandler : RestHandler() {

    val LOG: Logger = LoggerFactory.getLogger(TaskRejectionHandler::class.java)
    var taskID: String = ""

    override fun onSuccess(data: String) {
        try {
            val answer = baseMapper.toModel(data)
            listeners.forEach { it.onRejectTaskSuccess(answer, taskID) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }


    override fun onException(data: String) {
    }

}
