/*
 * Plain holder for route id, route version and server time strings, each empty by default.
 */
package com.calvinix.ones_api.rest.methods.day_route_version.response

// Ответ сервера
class DayRouteVersionAnswer {
    var routeID: String = ""
    var routeVersion: String = ""
    var serverTime: String = ""
}
