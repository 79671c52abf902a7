/*
 * Passes the raw response string to every listener without mapping it, and logs any exception a
 * listener throws. onException does nothing.
 */
package com.calvinix.ones_api.rest.methods.dispatcher_number

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.mappers.DispatcherNumberMapper
import org.slf4j.LoggerFactory

class DispatcherNumberHandler : RestHandler() {
    val mapper: DispatcherNumberMapper = DispatcherNumberMapper()
    val LOG = LoggerFactory.getLogger(DispatcherNumberHandler::class.java)

    override fun onSuccess(data: String) {
        try {
            // The text goes through exactly as received, so listeners must parse it themselves.
            listeners.forEach{it.onDispatcherNumberSuccess(data)}
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
    }
}
