/*
 * Checks single rules of the background jobs: the text of Wialon IPS packets built from cached
 * points, how the tracking server answers, when the tracker job sends, which jobs ControlService
 * schedules with logging off, and how log archives are renamed before upload. The packet tests
 * call WialonPackageBuilder, WialonHelper and WialonTcpSocket directly. The job tests sign in
 * through Background, fill location_base.db through TrackingCacheHelper and run the started intent
 * service by hand. The tracking server keeps points across tests, so the tests compare its count
 * with one taken first.
 */
package com.calvinix.quick_start.background

import android.content.Intent
import android.os.Looper
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.services.logger.LoggerIntentService
import com.calvinix.quick_start.app.services.tracking.TrackerIntentService
import com.calvinix.quick_start.background.Background.IMEI
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.TrackingCacheHelper
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.wialon_module.WialonHelper
import com.calvinix.wialon_module.WialonPackageBuilder
import com.calvinix.wialon_module.WialonTcpSocket
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundRulesTest {

    /**
     * Builds a cached point with locationTime and time set to the same epoch second; speed, bear
     * and alt default to 0.0, which the packet text writes as NA.
     */
    private fun point(lat: Double, lon: Double, seconds: Long, speed: Double = 0.0, bear: Double = 0.0, alt: Double = 0.0) =
        LocationModel().also {
            it.lat = lat; it.lon = lon; it.locationTime = seconds; it.time = seconds
            it.speed = speed; it.bear = bear; it.alt = alt
        }

    @Test
    fun wialonItemsGiveUtcTimeDegreesAndMinutesHemispheresAndNaForZeros() {
        // The first point traces the format: 1_700_000_000 s becomes 141123;221320 (ddMMyy;HHmmss
        // in UTC), and 55.75 becomes 55 degrees plus 0.75×60 = 45.0 minutes, so 5545.0;N. Speed
        // 12.9, bear 90.4 and alt 150.9 are cut to 12, 90 and 150. The second point, 60 s later,
        // reads 221420, and its negative coordinates give S and W.
        val packs = WialonPackageBuilder.createSendingPackages(listOf(
            point(55.75, 37.5, 1_700_000_000, speed = 12.9, bear = 90.4, alt = 150.9),
            point(-33.25, -122.25, 1_700_000_060)))
        assertEquals(listOf("#B#141123;221320;5545.0;N;03730.0;E;12;90;150;0|141123;221420;3315.0;S;12215.0;W;NA;NA;NA;0\r\n"), packs)
        // Minutes below 10 keep two digits before the dot, in both hemispheres.
        val small = WialonPackageBuilder.createSendingPackages(listOf(
            point(53.0751, 8.0583, 1_700_000_120), point(-33.0472, -70.07, 1_700_000_180)))
        // For 53.0751 the minutes are 0.0751×60 ≈ 4.506, printed after 53 as 04.50599 with the
        // double's digits unrounded; both points share one packet joined by |.
        assertEquals(listOf("#B#141123;221520;5304.50599;N;0803.497999;E;NA;NA;NA;0|141123;221620;3302.8319;S;7004.19999;W;NA;NA;NA;0\r\n"), small)
    }

    @Test
    fun pointsGoInPacketsOfAHundred() {
        // 250 points a minute apart split into packets of 100, 100 and 50.
        val packs = WialonPackageBuilder.createSendingPackages((0 until 250).map { point(55.75, 37.5, 1_700_000_000L + it * 60) })
        assertEquals(listOf(100, 100, 50), packs.map { it.split("|").size })
        // Each packet has one #B# header and a single \r\n, at its very end.
        assertTrue(packs.all { it.startsWith("#B#") && it.endsWith(";0\r\n") && it.indexOf("\r\n") == it.length - 2 })
        // Packet two starts with point 100, 6000 s after the first (221320 plus 1:40:00 gives
        // 235320). Packet three starts 12000 s in, past midnight UTC, so its date field moves on
        // by one day.
        assertTrue(packs[1].startsWith("#B#141123;235320;") && packs[2].startsWith("#B#151123;013320;"))
    }

    /** #AL#1 then #AB#n adds n (over every packet); a refused login or no server is "end", not a count. */
    @Test
    fun trackingServerAnswers() {
        // The server keeps points from earlier tests, so this count is the baseline.
        val before = Stands.wialon.points(IMEI).size
        val points = (0 until 150).map { point(55.75, 37.5, 1_700_000_000L + it) }
        // 150 points go as a packet of 100 and one of 50, and the result adds both
        // acknowledgements.
        assertEquals(150L, WialonHelper("http://127.0.0.1/", Stands.wialon.port()).sendDataPackage(points, IMEI))
        assertEquals(150, Stands.wialon.points(IMEI).size - before)

        val pack = WialonPackageBuilder.createSendingPackages(points.take(1))[0]
        assertEquals("end", WialonTcpSocket("127.0.0.1", Stands.wialon.port()).sendWialonIpsPacket("#L#000000000000000;NA\r\n", pack))
        // ServerSocket(0) takes a free port and use closes it at once, so nothing listens there
        // when the socket connects.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals("end", WialonTcpSocket("127.0.0.1", closedPort).sendWialonIpsPacket("#L#$IMEI;NA\r\n", pack))
        // Neither failed send added points to the server.
        assertEquals(150, Stands.wialon.points(IMEI).size - before)
    }

    /** The tracker sends only more than 5 cached points, and nothing in admin mode. */
    @Test
    fun fiveCachedPointsOrAdminModeSendNothing() {
        // The returned user is saved again below with adminMode set.
        val user = Background.signIn { isNeedLogging = false }
        val before = Stands.wialon.points(IMEI).size
        val cache = TrackingCacheHelper()
        for (i in 0 until 5) cache.saveLocationInfo(point(55.75, 37.5, 1_700_000_000L + i), arrayListOf())
        // The count is polled rather than read once, so a write still in progress does not fail
        // the test.
        Stands.waitUntil(what = "5 points cached") { Background.cachedPoints() == 5L }
        runTracker()
        // Five points are at the limit, so the run leaves all of them.
        assertEquals(5L, Background.cachedPoints())

        cache.saveLocationInfo(point(55.75, 37.5, 1_700_000_005L), arrayListOf())
        Stands.waitUntil(what = "6 points cached") { Background.cachedPoints() == 6L }
        // With a sixth point the count is above the limit, so only admin mode keeps this run from
        // sending.
        AppRepo.saveCurrentUser(user.apply { adminMode = true }, null)
        runTracker()
        assertEquals(6L, Background.cachedPoints())
        // Against the baseline, the server shows that neither run sent anything.
        assertEquals(before, Stands.wialon.points(IMEI).size)
    }

    /**
     * Queues the tracker's start, runs the queued intent through Background.run and waits until
     * the service has stopped itself and left its sending state, so the cache counts read after it
     * are final.
     */
    private fun runTracker() {
        val app = RuntimeEnvironment.getApplication()
        TrackerIntentService.startIntentService(app)
        val service = Background.run(TrackerIntentService::class.java, Background.nextStart(TrackerIntentService::class.java)!!).get()
        Stands.waitUntil(what = "the tracker run") { shadowOf(service).isStoppedBySelf && !service.inSendingProcess }
    }

    /** With logging off ControlService's checks schedule the tracker job but not the log upload. */
    @Test
    fun noLogUploadWithoutLogging() {
        Background.signIn { isNeedLogging = false }
        // ControlService is started by hand; idling the main looper for 7 minutes of fake time
        // runs its delayed checks and the job windows after them.
        Robolectric.buildService(ControlService::class.java, Intent()).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7))
        assertNotNull(Background.nextStart(TrackerIntentService::class.java))
        assertNull(Background.nextStart(LoggerIntentService::class.java))
    }

    /** An archive is sent as logs_from_<imei>_on_<last modified>.zip (with _admin in admin mode), once named it keeps its name. */
    @Test
    fun logArchiveNaming() {
        // Logs/ under filesDir is the folder the archives are kept in; mkdirs creates it for this
        // test.
        val logs = File(RuntimeEnvironment.getApplication().filesDir, "Logs").apply { mkdirs() }
        AppRepo.saveCurrentUser(UserModel().apply { imei = IMEI; adminMode = true }, null)
        // The last-modified time 1_700_000_000_000 ms goes into the new name as is, and adminMode
        // adds _admin.
        val archive = File(logs, "sys_info_1.txt.zip").apply { writeText("zip"); setLastModified(1_700_000_000_000L) }
        AppRepo.sendLogsToServer(archive.path, null)
        // The archive is renamed, not copied: the old path is gone and the new name exists.
        assertFalse(archive.exists())
        assertTrue(File(logs, "logs_from_${IMEI}_on_1700000000000_admin.zip").exists())

        AppRepo.saveCurrentUser(UserModel().apply { imei = IMEI }, null)
        // A file whose name already has the logs_from_ form is sent under that name and stays in
        // place.
        val named = File(logs, "logs_from_${IMEI}_on_5.zip").apply { writeText("zip") }
        AppRepo.sendLogsToServer(named.path, null)
        assertTrue(named.exists())
    }
}
