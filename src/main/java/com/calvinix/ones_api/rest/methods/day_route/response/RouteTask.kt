/*
 * Holds one route task as a plain mutable set of properties with no behaviour of its own. Every
 * field starts at a non-null default (an empty string, zero, false or an empty list), so a new
 * instance can be read without null checks and callers set only the values they have.
 */
package com.calvinix.ones_api.rest.methods.day_route.response

import java.util.ArrayList

class RouteTask {
    var taskID: String = ""
    var routeId: String = ""
    var number = 0
    var deliveryCode: String = ""
    var address: String = ""
    var lat = 0.0
    var lon = 0.0
    var arrivalTime: String = ""
    var availabilityWindows: String = ""
    var comment: String = ""
    var commodity: String = ""
    var contactNumbers = 0
    var contactPerson: String = ""
    var contactPhone: String = ""
    var contactTypes: String = ""
    var distance = 0
    var downtime = 0
    var type: String = ""
    var endTime: String = ""
    var endWaypoint: String = ""
    var failReason: String = ""
    var amountOfPayment: Double = 0.0
    var extraID: String = ""
    var needPay = false
    var requiredPayment = false
    var isWarehouse = false
    var taskDay: Long = 0
    var taskTime = 0
    var travelTime = 0
    var value = 0.0
    var volume = 0.0
    var warehouseID: String = ""
    var waypointId: String = ""
    var waypointName: String = ""
    var weight = 0.0
    /**
     * Only this list is a mutable java.util.ArrayList, so items can be appended in place; position
     * and contactPersons below are read-only lists and must be replaced as a whole.
     */
    var noticeList: ArrayList<String> = ArrayList()
    var amountOfShippingPayment = 0.0
    var paid = 0.0
    var shippingPayment = false
    var position: List<TaskPosition> = listOf()
    var contactPersons: List<ContactPersonDTO> = listOf()
    var startTime: String = ""
    var startWaypoint: String = ""
    var status: String = ""
    var track: String = ""
}
