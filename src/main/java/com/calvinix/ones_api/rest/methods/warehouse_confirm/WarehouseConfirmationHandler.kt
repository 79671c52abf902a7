/*
 * Handles the reply to a warehouse confirmation. It maps the response with the inherited
 * baseMapper, then passes the model and this handler's taskID to every listener. Mapping or
 * listener errors are logged, and failure replies are ignored.
 */
package com.calvinix.ones_api.rest.methods.warehouse_confirm

import com.calvinix.ones_api.rest.base.RestHandler
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class WarehouseConfirmationHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(this::class.java)

    override fun onSuccess(data: String) {
        try {
            val answer = this.baseMapper.toModel(data)
            //Notify listeners with the task id
            listeners.forEach { listener -> listener.onWarehouseConfirmationSuccess(answer, taskID) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {}
    /**
     * Must be assigned before the reply arrives, or listeners receive the empty default.
     */
    var taskID: String = ""
}
