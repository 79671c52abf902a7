/*
 * Handles the reply to a task reorder call. On success it logs and notifies every registered
 * listener through onUpdateTasksOrderSuccess. An exception from a listener stops the loop and is
 * discarded. A failure is only logged.
 */
package com.calvinix.ones_api.rest.methods.update_task_order

import com.calvinix.ones_api.rest.base.RestHandler
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class UpdateTasksOrderHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(this::class.java)
    override fun onSuccess(data: String) {
        LOG.info("Positions changed successfully")
        try {
            listeners.forEach { listener -> listener.onUpdateTasksOrderSuccess() }
        } catch (e: Exception) {
        }
    }

    override fun onException(data: String) {
        LOG.info("Positions don't changed")
    }
}
