/*
 * Callback for cached track-point counts and location lists; both methods default to doing
 * nothing.
 */
package com.calvinix.quick_start.repo.database.interfaces

import com.calvinix.quick_start.repo.models.db_models.LocationModel

interface TrackingCacheListener {
    fun onReceiveCacheSize(size: Long) {}

    fun onReceiveCacheTackLocations(items: List<LocationModel>) {}
}
