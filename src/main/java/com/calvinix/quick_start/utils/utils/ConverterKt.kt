/*
 * Formats delivery data for display: availability windows become one start-end line each, and a
 * dot-separated date has its parts reversed and joined.
 */
package com.calvinix.quick_start.utils.utils

import com.calvinix.quick_start.repo.models.api_models.AvailabilityWindow

fun convertDeliveryWindows(availabilityWindows: List<AvailabilityWindow>): String {
    // у начала и конца каждого окна отбрасываются последние три символа
    var message = ""
    // Each time loses its last three characters, so "10:00:00" and "12:30:00" become "10:00 -
    // 12:30". Lines are joined by newlines with none after the last, and an empty list gives an
    // empty string. A time shorter than three characters makes substring throw.
    availabilityWindows.forEachIndexed { index, window ->
        message += "${window.startTime.substring(
            0,
            window.startTime.length - 3
        )} - ${window.endTime.substring(0, window.endTime.length - 3)}"
        if (index != availabilityWindows.size - 1) message += "\n"
    }
    return message
}

fun convertTaskDate(taskDate: String): String {
    if (taskDate.isEmpty()) return taskDate

    val splitResult: List<String> = taskDate.split(".")
    // The three parts are joined in reverse order with no separator, so "A.B.C" becomes "CBA".
    // Parts after the third are dropped, and fewer than three parts throw
    // IndexOutOfBoundsException.
    return splitResult[2] + splitResult[1] + splitResult[0]
}
