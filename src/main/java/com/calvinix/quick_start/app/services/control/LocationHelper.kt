/*
 * Keeps one Android location listener registered: GPS when that provider is enabled, network
 * otherwise, switching between them as provider status changes. Each fix becomes a LocationModel
 * with Utils.getInSixDig applied to its values and is stamped with a server-adjusted time. It is
 * then saved through the injected TrackingCacheHelper and broadcast as a Parcelable extra. onStart
 * runs the provider check that registers a listener, and onDestroy removes both listeners.
 * currentProvider remembers the active refresh period so setGpsListener can skip needless
 * re-registration.
 */
package com.calvinix.quick_start.app.services.control

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable

import com.google.gson.Gson
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.TrackingCacheHelper
import com.calvinix.quick_start.repo.database.interfaces.TrackingCacheListener
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.utils.utils.GPS_REFRESH_PERIOD
import com.calvinix.quick_start.utils.utils.MIN_DISTANCE
import com.calvinix.quick_start.utils.utils.NETWORK_REFRESH_PERIOD
import com.calvinix.quick_start.utils.utils.Utils

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LocationHelper(val context: Context) : TrackingCacheListener, KoinComponent {

    var LOG: Logger = LoggerFactory.getLogger(LocationHelper::class.java)
    /**
     * Injected through Koin, it receives every fix built in onLocationChanged.
     */
    private val cacheHelper: TrackingCacheHelper by inject()
    private val mRepo = AppRepo
    var gpsEvent = ""

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Only this listener forwards provider status changes to onStatusChanged; the network listener
     * just logs them.
     */
    private var gpsLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            this@LocationHelper.onLocationChanged(location, "gpsLocationListener")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            LOG.debug("gpsLocationListener")
            LOG.debug("status : $status")
            this@LocationHelper.onStatusChanged(status, provider)
        }

        override fun onProviderEnabled(provider: String) {
            LOG.debug("gpsLocationListener")
        }

        override fun onProviderDisabled(provider: String) {
            LOG.debug("gpsLocationListener")
        }
    }

    private var networkLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            this@LocationHelper.onLocationChanged(location, "networkLocationListener")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            LOG.debug("networkLocationListener")
        }

        override fun onProviderEnabled(provider: String) {
            LOG.debug("networkLocationListener")
        }

        override fun onProviderDisabled(provider: String) {
            LOG.debug("networkLocationListener")
        }
    }

    /**
     * Despite its name, this holds the refresh period of the active registration:
     * GPS_REFRESH_PERIOD, NETWORK_REFRESH_PERIOD, or 0 before the first one. setGpsListener
     * compares against it to decide whether to re-register.
     */
    var currentProvider: Long = 0

    fun onStart() {
        LOG.debug("")
        checkProviders()
    }

    fun onDestroy() {
        LOG.debug("")
        removeLocationListeners()
    }

    /**
     * Prefers GPS when it is enabled and falls back to network; with neither enabled, nothing new
     * is registered. currentProvider is set after setGpsListener because that method returns early
     * when the period already matches.
     */
    fun checkProviders() {
        try {
            LOG.debug("")
            val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNET = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            LOG.debug("isGPS:$isGPS isNET:$isNET")

            if (isGPS) {
                setGpsListener(GPS_REFRESH_PERIOD)
                currentProvider = GPS_REFRESH_PERIOD
            } else if (isNET) {
                setGpsListener(NETWORK_REFRESH_PERIOD)
                currentProvider = NETWORK_REFRESH_PERIOD
                // With only network location and no connection, a connection-check broadcast is
                // sent after 10000 ms. It goes through a Handler bound to the calling thread's
                // Looper, so this must run on a thread that has one; otherwise the exception is
                // caught and logged below.
                if (!App.getInstance().hasConnection()) {//check & set the connection
                    val h = Handler()
                    h.postDelayed(object : Runnable {
                        override fun run() {
                            val intent = Intent("com.calvinix.last_mile.CHECK_CONNECTION_ACTION")
                            context.sendBroadcast(intent)
                        }
                    }, 10000)
                }
            }

        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    // set period of update providers
    private fun setGpsListener(period: Long) {
        LOG.debug("period:$period")
        // Returning when the period is unchanged keeps repeated status callbacks from removing and
        // re-requesting the same registration.
        if (currentProvider == period) {
            LOG.debug("Same provider -> period:$period currentPeriod:$currentProvider")
            return
        }
        // Both listeners are removed first, so at most one of them is registered at any time.
        removeLocationListeners()
        val listener: LocationListener
        val provider: String
        // Any period other than GPS_REFRESH_PERIOD selects the network provider and its listener.
        if (period == GPS_REFRESH_PERIOD) {
            LOG.debug("Change to GPS_PROVIDER")
            provider = LocationManager.GPS_PROVIDER
            listener = gpsLocationListener
        } else {
            LOG.debug("Change to NETWORK_PROVIDER")
            provider = LocationManager.NETWORK_PROVIDER
            listener = networkLocationListener
        }
        try {
            // A failure here, such as a missing location permission, is only logged. It leaves no
            // listener registered, since both were removed above.
            locationManager.requestLocationUpdates(provider, period, MIN_DISTANCE, listener)
        } catch (ex: Exception) {
            LOG.error("Unable to start GPS provider.", ex)
        }
    }

    private fun removeLocationListeners() {
        locationManager.removeUpdates(networkLocationListener)
        locationManager.removeUpdates(gpsLocationListener)
    }

    /**
     * AVAILABLE and TEMPORARILY_UNAVAILABLE both ask for GPS updates. OUT_OF_SERVICE checks
     * whether GPS is still enabled; if it is not, a broadcast says GPS is off and updates move to
     * network.
     */
    fun onStatusChanged(status: Int, provider: String) {
        when (status) {
            LocationProvider.AVAILABLE -> {
                LOG.debug("$provider AVAILABLE")
                setGpsListener(GPS_REFRESH_PERIOD)
            }
            LocationProvider.TEMPORARILY_UNAVAILABLE -> {
                LOG.debug("$provider TEMPORARILY_UNAVAILABLE")
                setGpsListener(GPS_REFRESH_PERIOD)
            }
            LocationProvider.OUT_OF_SERVICE -> {
                LOG.debug("$provider OUT_OF_SERVICE")
                val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!isGPS) {
                    val intent = Intent("com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER")
                    context.sendBroadcast(intent)
                    setGpsListener(NETWORK_REFRESH_PERIOD)
                    currentProvider = NETWORK_REFRESH_PERIOD
                } else {
                    setGpsListener(GPS_REFRESH_PERIOD)
                }
            }
        }
    }

    private fun onLocationChanged(location: Location, tag: String) {

        val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNET = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        val timeInfo = mRepo.currentTimeInfo

        LOG.debug("GPS is enabled:$isGPS. Network is enabled:$isNET. listener type $tag | Time delta: ${timeInfo.timeDelta}")

        val loc = LocationModel()
        loc.alt = Utils.getInSixDig(location.altitude)
        loc.acc = Utils.getInSixDig(location.accuracy)
        loc.bear = Utils.getInSixDig(location.bearing)
        // The fix is stamped with the device clock minus the repo's time delta, in whole seconds,
        // rather than with location.time. For example, 10,500 ms minus a 2,000 ms delta gives 8 s
        // after integer division.
        loc.locationTime = (System.currentTimeMillis() - timeInfo.timeDelta) / 1000

        loc.time = loc.locationTime
        loc.speed = Utils.getInSixDig(location.speed)
        loc.lat = Utils.getInSixDig(location.latitude)
        loc.lon = Utils.getInSixDig(location.longitude)
        LOG.debug("$tag|\n" + Gson().toJson(loc))
        writeLocation(loc)
        val intent = Intent("com.calvinix.last_mile.app.ui.main.NEW_LOCATION")
        // The model is cast to Parcelable so the Parcelable overload of putExtra is chosen.
        // Receivers read it under the same string that names the action.
        intent.putExtra("com.calvinix.last_mile.app.ui.main.NEW_LOCATION", loc as Parcelable)
        context.sendBroadcast(intent)
    }

    private fun writeLocation(location: LocationModel) {
        LOG.debug("")
        // Passing this as the listener routes the cache's size report to onReceiveCacheSize, which
        // only logs it.
        cacheHelper.saveLocationInfo(location, arrayListOf(this))
    }

    override fun onReceiveCacheSize(size: Long) {
        LOG.debug("size:$size")
    }
}
