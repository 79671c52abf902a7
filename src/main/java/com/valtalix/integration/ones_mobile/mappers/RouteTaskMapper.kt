/*
 * Maps route-task JSON into RouteTask objects. toModels walks an array and passes each element,
 * turned back into text, to toModel. toModel fills the scalars, then the notices, then positions
 * through TaskPositionMapper and contact persons through ContactPersonMapper. Errors are logged
 * and swallowed at every level, so both methods return normally with a possibly partial result
 * instead of throwing. The two helper mappers are created once per instance and reused for every
 * task.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.mappers.ContactPersonMapper
import com.calvinix.ones_api.rest.methods.day_route.response.RouteTask
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.LoggerFactory

class RouteTaskMapper {
    private val LOG = LoggerFactory.getLogger(RouteTaskMapper::class.java)
    val taskPositionMapper = TaskPositionMapper()
    val contactPersonMapper = ContactPersonMapper()
    /**
     * There is one output per array element: for [a, b, c] where b lacks "lat", the list still
     * holds three tasks, with b only partly filled. Text that is not a JSON array yields an empty
     * list.
     */
    fun toModels(strJson: String): List<RouteTask> {
        val result: MutableList<RouteTask> = mutableListOf()
        try {
            val jsonArray = JSONArray(strJson)
            for (i in 0 until jsonArray.length()) {
                result.add(toModel(jsonArray.get(i).toString()))
            }
        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
    fun toModel(strJson: String): RouteTask {
        val result = RouteTask()
        try {
            val json = JSONObject(strJson)
            result.extraID = json.optString("extraId")
            result.address = json.optString("address")
            // The deliveryDate key is read into taskDay; optLong yields 0 when the key is missing.
            result.taskDay = json.optLong("deliveryDate")
            result.arrivalTime = json.optString("arrivalTime")
            result.availabilityWindows = json.optString("availabilityWindows")
            result.comment = json.optString("comment")
            result.commodity = json.optString("commodity")
            result.contactPerson = json.optString("contactPerson")
            result.contactPhone = json.optString("contactPhone")
            result.contactTypes = json.optString("contactTypes")
            result.type = json.optString("type")
            // From here the get calls throw on a missing or non-convertible value, which aborts
            // the rest of this method. Every field below, including the optional strings and the
            // lists, then stays as RouteTask was constructed.
            result.distance = json.getInt("distance")
            result.lat = json.getDouble("lat")
            result.lon = json.getDouble("lon")
            result.volume = json.getDouble("volume")
            result.weight = json.getDouble("weight")
            result.number = json.getInt("number")
            result.taskTime = json.getInt("taskTime")
            result.needPay = json.getBoolean("needPay")
            result.paid = json.getDouble("paid")
            result.value = json.getDouble("value")
            result.requiredPayment = json.getBoolean("requiredPayment")
            result.amountOfPayment = json.getDouble("amountOfPayment")
            result.shippingPayment = json.getBoolean("shippingPayment")
            result.amountOfShippingPayment = json.getDouble("amountOfShippingPayment")
            result.downtime = json.getInt("downtime")
            result.endTime = json.optString("endTime")
            result.startTime = json.optString("startTime")
            result.endWaypoint = json.optString("endWaypoint")
            result.failReason = json.optString("failReason")
            result.taskID = json.optString("taskID")
            result.deliveryCode = json.optString("deliveryCode")
            result.warehouseID = json.optString("warehouseID")
            result.waypointId = json.optString("waypointId")
            result.waypointName = json.optString("waypointName")
            result.startWaypoint = json.optString("startWaypoint")
            result.status = json.optString("status")
            result.track = json.optString("track")
            result.travelTime = json.getInt("travelTime")

            // Each optional list has its own try, so a missing array skips only that list and not
            // the ones after it.
            try {
                val noticeList = json.getJSONArray("noticeList")
                for (i in 0 until noticeList.length()) {
                    // Elements are stored in string form, so a nested object becomes its JSON
                    // text; entries are appended to the list RouteTask already holds.
                    result.noticeList.add(noticeList.get(i).toString())
                }
            }catch (ex: Exception){ LOG.error("", ex)  }
            try {
                // A task without a position array is an expected case: the exception is logged
                // without its stack trace, and position is left unchanged.
                val jsonArrayPosition = json.getJSONArray("position")
                result.position = taskPositionMapper.toModels(jsonArrayPosition.toString())
            }catch (ex: Exception){ LOG.error("Это нормально ! Так как может быть, что в нет позиции")  }
            try {
                val jsonArrayContactPersons = json.getJSONArray("contactPersons")
                result.contactPersons = contactPersonMapper.toModels(jsonArrayContactPersons.toString())
            }catch (ex: Exception){ LOG.error("Это нормально ! Так как может быть, что в нет позиции")  }

        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
}
