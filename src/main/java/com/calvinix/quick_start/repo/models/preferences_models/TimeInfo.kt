/*
 * Holds the last server time, the last device time and a stored delta, all as Long values.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class TimeInfo {
    var lastServerTime: Long = 0L
    var lastDeviceTime: Long = 0L
    var timeDelta: Long = 0L
}
