/*
 * Runs the tracking path end to end. ControlService takes fixes that the shadow LocationManager
 * simulates, and the app stores each one in location_base.db and broadcasts NEW_LOCATION.
 * ControlService's check then starts TrackerIntentService, and the test runs it so the points
 * reach the Wialon test server. Destroying ControlService at the end must keep any further tracker
 * run from being started.
 */
package com.calvinix.quick_start.background

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.services.tracking.TrackerIntentService
import com.calvinix.quick_start.background.Background.IMEI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackingJobsTest {

    /** Fixes -> location_base.db -> the tracker job -> the tracking server; the stop cancels the job. */
    @Test
    fun fixesReachTheTrackingServerAndLeaveTheCache() {
        Background.signIn { isNeedLogging = false }
        val app = RuntimeEnvironment.getApplication()
        val control = Robolectric.buildService(ControlService::class.java, Intent()).create().startCommand(0, 1)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val main = shadowOf(Looper.getMainLooper())
        // The app stamps each fix with the wall clock in whole seconds, so the fixes come a (real) second apart.
        for (i in 0 until 6) {
            Thread.sleep(1000)
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Latitudes from 55.75 to 55.80 in steps of 0.01 keep the six fixes apart; the
                // first one is checked at the server below.
                latitude = 55.75 + i / 100.0; longitude = 37.5; speed = 10f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Six seconds of fake time on the main looper let the app handle each fix before the
            // next arrives.
            main.idleFor(Duration.ofSeconds(6))
        }
        assertEquals(6L, Background.cachedPoints())
        val shown = shadowOf(app).broadcastIntents.filter { it.action == "com.calvinix.last_mile.app.ui.main.NEW_LOCATION" }
        // Each stored fix is also broadcast once for the UI.
        assertEquals(6, shown.size)

        // ControlService's first check (5 s after its start) scheduled the job for its 2-minute window.
        main.idleFor(Duration.ofMinutes(2))
        val run = checkNotNull(Background.nextStart(TrackerIntentService::class.java)) { "the tracker job did not run" }
        // Six cached points are above the tracker's limit of five, so this run sends all of them.
        Background.run(TrackerIntentService::class.java, run)
        Stands.waitUntil(what = "points at the tracking server") { Stands.wialon.points(IMEI).size == 6 }
        val first = Stands.wialon.points(IMEI)[0]
        assertEquals(55.75, first.lat, 1e-6)
        assertEquals(37.5, first.lon, 1e-6)
        // Every acknowledged point leaves the cache.
        Stands.waitUntil(what = "acknowledged points deleted") { Background.cachedPoints() == 0L }

        control.destroy()
        // Five minutes of fake time after destroy cover more than the job's 2-minute window.
        main.idleFor(Duration.ofMinutes(5))
        assertNull(Background.nextStart(TrackerIntentService::class.java))
    }
}
