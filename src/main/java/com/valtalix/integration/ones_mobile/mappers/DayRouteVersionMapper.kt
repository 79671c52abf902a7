/*
 * Parses route-version JSON text into a DayRouteVersionAnswer; on bad input the error is logged
 * and the object is returned as far as it was filled.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import org.json.JSONObject
import org.slf4j.LoggerFactory

class DayRouteVersionMapper {
    private val LOG = LoggerFactory.getLogger(DayRouteVersionMapper::class.java)
    fun toModel(strJson: String): DayRouteVersionAnswer {
        val result = DayRouteVersionAnswer()
        try {
            val json = JSONObject(strJson)
            // getString throws on a missing key, so a missing routeID leaves all three fields
            // unset.
            result.routeID = json.getString("routeID")
            result.serverTime = json.getString("serverTime")
            result.routeVersion = json.getString("routeVersion")

        } catch (ex: Exception) {
            LOG.error("", ex)
        }
        return result
    }
}
