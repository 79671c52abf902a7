/*
 * Parses a standard server reply JSON into a StandardServerAnswer, logging and swallowing errors
 * and returning whatever fields were set.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.base.StandardServerAnswer
import org.json.JSONObject
import org.slf4j.LoggerFactory

class StandardServerAnswerMapper {
    private val LOG = LoggerFactory.getLogger(StandardServerAnswerMapper::class.java)
    fun toModel(strJson: String): StandardServerAnswer {
        val result = StandardServerAnswer()
        try {
            val json = JSONObject(strJson)
            // All four keys are required and read in order; a missing status, for example, leaves
            // all four unset.
            result.status = json.getInt("status")
            result.errorMsg = json.getString("errorMsg")
            result.errorDescription = json.getString("errorDescription")
            result.timestamp = json.getString("timestamp")
        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
}
