/*
 * Maps an array of task-position JSON objects to TaskPosition instances. toModels turns each
 * element back into text and calls toModel. Failures are logged, and a partial result is returned
 * instead of an exception.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.methods.day_route.response.TaskPosition
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.LoggerFactory

class TaskPositionMapper {
    private val LOG = LoggerFactory.getLogger(TaskPositionMapper::class.java)
    fun toModels(strJson: String): MutableList<TaskPosition> {
        val result: MutableList<TaskPosition> = mutableListOf()
        try {
            val jsonArray = JSONArray(strJson)
            // The output length matches the array length; input that cannot be parsed as an array
            // gives an empty list.
            for (i in 0 until jsonArray.length()) {
                result.add(toModel(jsonArray.get(i).toString()))
            }
        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
    fun toModel(strJson: String): TaskPosition {
        val result = TaskPosition()
        try {
            val json = JSONObject(strJson)
            // The id key is the only required key and is read first, so if it is missing none of
            // the other fields are set.
            result.id = json.getString("id")
            result.taskID = json.optString("taskID")
            result.deliveryTaskID = json.optString("deliveryTaskID")
            result.deliveryCode = json.optString("deliveryCode")
            result.description = json.optString("description")
            result.notes = json.optString("notes")
            // The opt getters fall back to a default when a key is absent: optInt gives 0 and
            // optDouble gives NaN, so a missing price compares false with every number.
            result.number = json.optInt("number")
            result.positionStatus = json.optString("positionStatus")
            result.price = json.optDouble("price")
            result.quantity = json.optInt("quantity")
            result.returned = json.optInt("returned")
            result.value = json.optDouble("value")

        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
}
