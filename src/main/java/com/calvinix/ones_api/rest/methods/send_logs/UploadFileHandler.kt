/*
 * Maps a successful upload response with UploadFileMapper and hands the result to each listener,
 * logging any error. onException and onFailure both have empty bodies, so this class passes
 * neither failure path on to listeners.
 */
package com.calvinix.ones_api.rest.methods.send_logs

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.mappers.UploadFileMapper
import org.slf4j.LoggerFactory

class UploadFileHandler : RestHandler() {

    val LOG = LoggerFactory.getLogger(UploadFileHandler::class.java)
    val mapper: UploadFileMapper = UploadFileMapper()

    override fun onSuccess(data: String) {
        try {
            val answer = mapper.toModel(data)
            listeners.forEach{it.onUploadFileSuccess(answer)}
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
    }

    override fun onFailure(data: String, status: Int, method: String) {
    }
}
