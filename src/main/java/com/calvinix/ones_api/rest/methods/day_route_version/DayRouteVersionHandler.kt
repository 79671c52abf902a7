/*
 * Maps each successful response body through DayRouteVersionMapper and gives the result to every
 * registered listener, while onException does nothing.
 */
package com.calvinix.ones_api.rest.methods.day_route_version

import com.valtalix.integration.ones_mobile.mappers.DayRouteVersionMapper
import com.calvinix.ones_api.rest.base.RestHandler
import org.slf4j.LoggerFactory

class DayRouteVersionHandler : RestHandler() {

    val LOG = LoggerFactory.getLogger(DayRouteVersionHandler::class.java)
    val handlerMapper : DayRouteVersionMapper = DayRouteVersionMapper()

    override fun onSuccess(data: String) {
        try {
            val answer = handlerMapper.toModel(data)
            listeners.forEach{it.onReceiveDayRouteVersionSuccess(answer)}
        } catch (e: Exception) {
            // A failure in the mapper or in any listener ends the loop here, so later listeners
            // get no result.
            LOG.error("", e)
        }

    }

    override fun onException(data: String) {
    }
}
