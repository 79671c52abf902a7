/*
 * Follows a log from writing to upload. The test logs through slf4j until the app's logging setup
 * rolls the file into a zip under Logs/, then lets ControlService schedule LoggerIntentService,
 * runs that job and checks the upload that Stands.backend received. Both the archive's name on the
 * back end and the name of the entry inside it are checked.
 */
package com.calvinix.quick_start.background

import android.content.Intent
import android.os.Looper
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.services.logger.LoggerIntentService
import com.calvinix.quick_start.background.Background.IMEI
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.slf4j.LoggerFactory

@RunWith(RobolectricTestRunner::class)
class LogUploadJobsTest {

    /** With logging on, the app's log rolls into a zip under Logs/, the logger job uploads it, and it leaves Logs/. */
    @Test
    fun aLogArchiveReachesTheBackEndAndLeavesLogs() {
        Background.signIn { isNeedLogging = true }
        val logs = File(RuntimeEnvironment.getApplication().filesDir, "Logs")
        val log = LoggerFactory.getLogger(LogUploadJobsTest::class.java)
        // Bursts of 200 lines of 1000 characters every 50 ms grow the log until it rolls; the
        // check gives up after 20 s and lists what Logs/ held.
        val line = "x".repeat(1000)
        val end = System.currentTimeMillis() + 20000
        while (logs.listFiles()!!.none { it.name.endsWith(".zip") }) {
            check(System.currentTimeMillis() < end) { "no archive in $logs: ${logs.list()!!.toList()}" }
            repeat(200) { log.info(line) }
            Thread.sleep(50)
        }
        // Only one archive, sys_info_1.txt.zip, is present before the upload.
        assertEquals(listOf("sys_info_1.txt.zip"), logs.list()!!.filter { it.endsWith(".zip") })

        Robolectric.buildService(ControlService::class.java, Intent()).create().startCommand(0, 1)
        // ControlService's first check (5 s after its start) schedules the logger job for its 5-minute window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        val run = checkNotNull(Background.nextStart(LoggerIntentService::class.java)) { "the logger job did not run" }
        val service = Background.run(LoggerIntentService::class.java, run).get()
        Stands.waitUntil(what = "the archive uploaded and deleted") {
            shadowOf(service).isStoppedBySelf && Stands.backend.uploads().isNotEmpty() && logs.list()!!.none { it.contains("zip") }
        }
        // A short pause gives a second upload time to arrive, so single() below would catch it.
        Thread.sleep(300)
        val upload = Stands.backend.uploads().single()
        // The user is not in admin mode, so the name has no _admin suffix.
        assertTrue(upload.fileName.toString(), upload.fileName.toString().matches(Regex("logs_from_${IMEI}_on_\\d+\\.zip")))
        val entry = ZipFile(upload.toFile()).use { it.entries().nextElement().name }
        assertTrue(entry, entry.matches(Regex("sys_info_.+\\.txt")))
    }
}
