/*
 * Turns the success body into models with StatusNoteMapper.toModels and sends the whole result to
 * each listener in one call. Errors are logged, and onException does nothing.
 */
package com.calvinix.ones_api.rest.methods.status_notes

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.mappers.StatusNoteMapper
import org.slf4j.LoggerFactory

class StatusNotesHandler : RestHandler() {

    val LOG = LoggerFactory.getLogger(StatusNotesHandler::class.java)
    val handlerMapper = StatusNoteMapper()

    override fun onSuccess(data: String) {
        try {
            val list = handlerMapper.toModels(data)
            listeners.forEach{it.onReceiveStatusNotesSuccess(list)}
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
    }
}
