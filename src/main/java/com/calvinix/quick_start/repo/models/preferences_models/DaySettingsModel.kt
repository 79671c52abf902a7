/*
 * Holds a waypoint zone radius, default 150, and two dates stored as Long values.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class DaySettingsModel {

    var wayPointsZoneRadius: Int = 150

    var chosenDate: Long = 0L
    var scheduleDate: Long = 0L
}
