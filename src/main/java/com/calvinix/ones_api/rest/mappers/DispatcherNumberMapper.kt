/*
 * Parses a JSON object into a DispatcherNumberResponse, reading only the optional number field. If
 * the text is not a valid object, the error is logged and a default response is returned.
 */
package com.calvinix.ones_api.rest.mappers

import com.calvinix.ones_api.rest.methods.dispatcher_number.response.DispatcherNumberResponse
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DispatcherNumberMapper {
    private val LOG: Logger = LoggerFactory.getLogger(DispatcherNumberMapper::class.java)

    fun toModel(strJson: String): DispatcherNumberResponse {
        val response = DispatcherNumberResponse()
        try {
            val js = JSONObject(strJson)
            response.number = js.optString("number");
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return response
    }

}
