/*
 * Maps the success body with baseMapper and passes the result to each listener's open-day
 * callback. Errors are logged, and onException does nothing.
 */
package com.calvinix.ones_api.rest.methods.open_day

import com.calvinix.ones_api.rest.base.RestHandler
import org.slf4j.LoggerFactory

class OpenDayHandler : RestHandler() {
    val LOG = LoggerFactory.getLogger(OpenDayHandler::class.java)

    override fun onSuccess(data: String) {
        try {
            val answer = baseMapper.toModel(data)
            listeners.forEach{it.onOpenDaySuccess(answer)}
        } catch (e: Exception) {
            LOG.error("", e)
        }

    }

    override fun onException(data: String) {
    }
}
