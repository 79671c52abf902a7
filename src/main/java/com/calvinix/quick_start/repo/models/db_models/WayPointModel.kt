/*
 * Holds one waypoint as mutable fields with empty or zero defaults, plus its table name;
 * coordinates are Float, unlike TaskModel's Double.
 */
package com.calvinix.quick_start.repo.models.db_models

const val way_point_table = "way_point_table"

class WayPointModel {

var id: String = ""

var lat: Float = 0f
var lon: Float = 0f
var address: String = ""
var area: String = ""
var availabilityWindows: String = ""
var branch: String = ""
var name: String = ""
var type: String = ""
var contact_person: String = ""
var contact_phone: String = ""
var comment: String = ""
}
