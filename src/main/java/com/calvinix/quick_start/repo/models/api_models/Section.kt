/*
 * Describes one section of a Route: coordinates, timing, load figures and task identifiers.
 */
package com.calvinix.quick_start.repo.models.api_models

data class Section(
    val areaId: String,
    val arrivalTime: String,
    val availabilityWindows: List<AvailabilityWindow>,
    val distance: Int,
    val downTime: Int,
    val endTime: String,
    val lat: Double,
    val lon: Double,
    val number: Int,
    val startTime: String,
    val startWaypointId: String,
    val taskDate: String,
    val taskNumber: String,
    val taskNumberSystem: String,
    val taskTime: Int,
    val travelTime: Int,
    val value: Double,
    val volume: Double,
    val waypointId: String,
    val weight: Double
)
