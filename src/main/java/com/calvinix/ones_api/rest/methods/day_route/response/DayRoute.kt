/*
 * Mutable route model: distance, integer time, string fields and a RouteTask list that starts
 * empty.
 */
package com.calvinix.ones_api.rest.methods.day_route.response

class DayRoute {
    var distance: Double = 0.0
    var time: Int = 0
    var routeID = ""
    var driverType = ""
    var driver = ""
    var transport = ""
    var comment = ""
    var serverTime = ""
    var routeSectionList = listOf<RouteTask>()

}
