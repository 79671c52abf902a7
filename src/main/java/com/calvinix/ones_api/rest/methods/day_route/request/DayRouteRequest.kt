/*
 * Request payload holding date, phone model, Android version and version strings.
 */
package com.calvinix.ones_api.rest.methods.day_route.request

import com.calvinix.ones_api.rest.base.IRequest

class DayRouteRequest : IRequest {

    var date = ""
    var phoneModel = ""
    var androidVersion = ""
    var version = ""
}
