package com.calvinix.quick_start.utils.utils

/**
 * A point on a plane; for geo points x holds the latitude and y the longitude.
 */
class Point2D {
    var x: Double = 0.0
    var y: Double = 0.0
}
