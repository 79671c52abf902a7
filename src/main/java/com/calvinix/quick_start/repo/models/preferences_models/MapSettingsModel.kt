/*
 * Holds map display toggles: compass and both gestures start on, while scalebar, minimap and GPS
 * start off.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class MapSettingsModel {
    var compass: Boolean = true
    var scalebar: Boolean = false
    var minimap: Boolean = false
    var gestureScale: Boolean = true
    var gestureRotation: Boolean = true
    var useGps: Boolean = false
}
