/*
 * Converts a successful response body with a DayRouteMapper, created once per handler, and passes
 * the resulting route to every listener.
 */
package com.calvinix.ones_api.rest.methods.day_route

import com.valtalix.integration.ones_mobile.mappers.DayRouteMapper
import com.calvinix.ones_api.rest.base.RestHandler
import org.slf4j.LoggerFactory

class DayRouteHandler : RestHandler() {

    val LOG = LoggerFactory.getLogger(DayRouteHandler::class.java)

    val handlerMapper: DayRouteMapper

    init {
        handlerMapper = DayRouteMapper()
    }

    override fun onSuccess(data: String) {
        // A mapping error or a throwing listener is only logged; no failure callback follows, and
        // the remaining listeners are skipped.
        try {
            val route = handlerMapper.toModel(data)

            for (listener in listeners) {
                listener.onReceiveDayRouteSuccess(route)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

    }

    override fun onException(data: String) {

    }
}
