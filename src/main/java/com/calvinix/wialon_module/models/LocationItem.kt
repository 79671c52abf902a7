package com.calvinix.wialon_module.models

/**
 * One GPS fix as the Wialon packet builder reads it. locationTime is in seconds (UTC), the
 * coordinates in degrees, alt in metres, acc in metres, bear in degrees and speed as reported.
 */
open class LocationItem {
    var locationTime: Long = 0
    var lat: Double = 0.0
    var lon: Double = 0.0
    var alt: Double = 0.0
    var acc: Double = 0.0
    var bear: Double = 0.0
    var speed: Double = 0.0
}
