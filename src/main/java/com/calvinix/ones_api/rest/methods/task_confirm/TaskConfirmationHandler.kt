/*
 * Maps a successful task-confirmation response into a model with baseMapper and passes it, with
 * the stored taskID, to every registered listener. A failed call is logged with its method, status
 * and body. Mapping or listener errors are caught and logged, not thrown.
 */
package com.calvinix.ones_api.rest.methods.task_confirm

import com.calvinix.ones_api.rest.base.RestHandler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskConfirmationHandler : RestHandler() {

    val LOG: Logger = LoggerFactory.getLogger(TaskConfirmationHandler::class.java)
    /**
     * onSuccess reads this and hands it to listeners. It stays empty unless the caller sets it
     * before the response arrives.
     */
    var taskID: String = ""

    override fun onSuccess(data: String) {
        try {
            val answer = baseMapper.toModel(data)
            listeners.forEach { it.onAcceptTaskSuccess(answer, taskID) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }


    override fun onException(data: String) {
    }

    override fun onFailure(data: String, status: Int, method: String) {
        try {
            LOG.error("Method $method \nStatus  $status \nData $data")

            listeners.forEach {
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

}
