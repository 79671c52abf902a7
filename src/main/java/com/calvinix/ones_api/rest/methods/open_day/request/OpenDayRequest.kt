/*
 * Three strings (route id, time and location), all empty by default.
 */
package com.calvinix.ones_api.rest.methods.open_day.request

class OpenDayRequest {
    var routeID: String = ""
    var time: String = ""
    var location: String = ""
}
