/*
 * Parses JSON text into contact person DTOs: toModels walks an array and hands each element's
 * string form to toModel. Errors are logged, never thrown.
 */
package com.calvinix.ones_api.rest.mappers

import com.calvinix.ones_api.rest.methods.day_route.response.ContactPersonDTO
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ContactPersonMapper {

    private val LOG: Logger = LoggerFactory.getLogger(ContactPersonMapper::class.java)

    fun toModels(strJson: String): List<ContactPersonDTO> {
        val models = mutableListOf<ContactPersonDTO>()
        try {
            // If the array fails to parse, the empty list is returned. toModel catches its own
            // errors, so bad elements still add a partly filled DTO.
            val jsArr = JSONArray(strJson)
            for (i in 0 until jsArr.length()) {
                val strModel = jsArr.get(i).toString()
                models.add(toModel(strModel))
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return models
    }

    fun toModel(strJson: String): ContactPersonDTO {
        val model = ContactPersonDTO()
        try {
            val js = JSONObject(strJson)
            // id is required: if it is missing, getString throws and the remaining fields stay at
            // their defaults. The optString fields yield an empty string when absent.
            model.id = js.getString("id")
            model.taskId = js.optString("taskId")
            model.name = js.optString("name")
            model.type = js.optString("type")
            model.phone = js.optString("phone")
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return model
    }
}
