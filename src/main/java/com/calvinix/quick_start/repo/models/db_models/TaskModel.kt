/*
 * Defines the task record and its table name constant as a plain mutable holder; every field
 * starts empty, zero or false except SWIPE_ID. It meets IModel by returning id as the model id,
 * and TasksWithPositions adds an optional PositionModel list to the same fields.
 */
package com.calvinix.quick_start.repo.models.db_models

import com.calvinix.quick_start.repo.models.base.IModel

const val tasks_table = "tasks_table"

open class TaskModel : IModel {

/**
 * Reads id when called, so the model id is empty until id is assigned.
 */
override fun generateModelId(): String = id

var id: String = ""
var extraID: String = ""
var routeId: String = ""
var deliveryCode: String = ""
/**
 * Taken from the clock at construction, so instances created within the same millisecond get the
 * same value.
 */
var SWIPE_ID: Long = System.currentTimeMillis()
var id_waypoint: String = ""
var task_day: Long = 0
var end_waypoint: String = ""
var id_warehouse: String = ""
var status: String = ""
var commodity: String = ""
var track: String = ""
var contact_numbers: Int = 0
var contact_types: String = ""
var notice_list: String = ""
var confirm_reason: String = ""
var fail_reason: String = ""
var outside_zone_reason: String = ""
var type: String = ""
var deliveryWindows: String = ""
var start_waypoint: String = ""
var availability_windows: String = ""
var comments: String = ""
var weight: Double = 0.0
var volume: Double = 0.0
var downtime: Int = 0
var travel_time: Int = 0
var task_time: Int = 0

var start_time: String = ""
var arrival_time: String = ""
var end_time: String = ""
var trackTXT: String = ""

var wasPaid: Double = 0.0
var needPay: Boolean = false

// Payment
var isWarehouse: Boolean = false
var requiredPayment: Boolean = false
var amountOfPayment: Double = 0.0
var shippingPayment: Boolean = false
var amountOfShippingPayment: Double = 0.0

var reasons: String = ""
var coord: String = ""
var timeOfLastChange: Long = 0
var locationOfLastChange: String = ""

var position: Int = 0

var lat: Double = 0.0
var lon: Double = 0.0

var address: String = ""
var contact_person: String = ""
var contact_phone: String = ""
var distance: Int = 0
}

class TasksWithPositions : TaskModel() {
/**
 * Stays null, not an empty list, until positions are assigned.
 */
var positions: List<PositionModel>? = null
}
