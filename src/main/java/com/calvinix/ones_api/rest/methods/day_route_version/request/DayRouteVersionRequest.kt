/*
 * Holds the one date string sent with this request, empty by default.
 */
package com.calvinix.ones_api.rest.methods.day_route_version.request

import com.calvinix.ones_api.rest.base.IRequest

// Запрос
class DayRouteVersionRequest : IRequest{
    var date: String = ""
}
