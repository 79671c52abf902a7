/*
 * Plain mutable route record, not an IModel; routeDate is a Long while startTime and endTime stay
 * strings, all with empty or zero defaults.
 */
package com.calvinix.quick_start.repo.models.db_models

class RouteModel {
    var id: String = ""
    var number: Int = 0
    var routeDate: Long = 0
    var startTime: String = ""
    var endTime: String = ""
    var distance: Int = 0
    var transport: String = ""
    var driver: String = ""
    var value: Int = 0
    var time: Int = 0
    var numberOfTask: Int = 0
    var comment: String = ""
    var userType: String = ""
}
