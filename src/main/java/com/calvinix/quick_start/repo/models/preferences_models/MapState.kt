/*
 * Open base class that holds a map position and zoom, all zero at first.
 */
package com.calvinix.quick_start.repo.models.preferences_models

open class  MapState {
    var lat: Double = 0.0
    var lon: Double = 0.0
    var zoom: Double = 0.0
}
