/*
 * Logs a successful task-order update and tells each listener through onUpdateTasksOrderSuccess.
 * The response body is never read.
 */
package com.calvinix.ones_api.rest.methods.updateTaskOrder

import com.calvinix.ones_api.rest.base.RestHandler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class UpdateTasksOrderHandler : RestHandler() {

    val LOG: Logger = LoggerFactory.getLogger(UpdateTasksOrderHandler::class.java)

    override fun onSuccess(data: String) {
        // This is logged before listeners are notified, so the message appears even if a listener
        // throws.
        LOG.info("Positions changed successfully")
        try {
            listeners.forEach { it.onUpdateTasksOrderSuccess() }
        } catch (e: Exception) {
        }
    }

    override fun onException(data: String) {
        TODO("Not yet implemented")
    }


}
