/*
 * Parses a JSON object into an UploadFileAnswer holding id, name and type strings.
 */
package com.calvinix.ones_api.rest.mappers

import com.calvinix.quick_start.repo.models.api_models.UploadFileAnswer
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class UploadFileMapper {
    private val LOG: Logger = LoggerFactory.getLogger(UploadFileMapper::class.java)

    fun toModel(strJson: String): UploadFileAnswer {
        val answer = UploadFileAnswer()
        try {
            val jsonObject = JSONObject(strJson)
            // Keys are read in order with getString. The first missing key stops parsing and is
            // logged, leaving the later fields at their defaults.
            answer.id = jsonObject.getString("id")
            answer.name = jsonObject.getString("name")
            answer.type = jsonObject.getString("type")
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return answer
    }
}
