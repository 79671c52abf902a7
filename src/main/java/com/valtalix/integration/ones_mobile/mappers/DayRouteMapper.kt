/*
 * Turns day-route JSON text into a DayRoute. The top-level scalars are read with lenient opt
 * getters. The routeSectionList array is then turned back into text and passed to
 * RouteTaskMapper.toModels. Any parse failure is logged, and the partly filled object is still
 * returned.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import org.json.JSONObject
import org.slf4j.LoggerFactory

class DayRouteMapper {
    private val LOG = LoggerFactory.getLogger(DayRouteMapper::class.java)
    val routeTaskMapper = RouteTaskMapper()
    fun toModel(strJson: String): DayRoute {
        val result = DayRoute()
        try {
            val json = JSONObject(strJson)
            result.routeID = json.optString("routeID")
            result.comment = json.optString("comment")
            result.distance = json.optDouble("distance")
            result.driver = json.optString("driver")
            result.serverTime = json.optString("serverTime")
            result.time = json.optInt("time")
            try {
                result.driverType = json.optString("driverType")
            }catch (ex: Exception){
                LOG.error("", ex)}
            result.transport = json.optString("transport")


            // getJSONArray throws when the key is absent or is not an array; the scalars above are
            // already set, so only the section list is skipped.
            val jsonArraySection = json.getJSONArray("routeSectionList")
            result.routeSectionList = routeTaskMapper.toModels( jsonArraySection.toString())
        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
}
