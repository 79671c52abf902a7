package com.calvinix.quick_start.app.services.tracking

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import com.calvinix.quick_start.repo.preferences.PreferencesHelper

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Before Lollipop TrackerReceiver starts this service instead of the tracker job: it starts
 * TrackerIntentService every wialonSendingInterval minutes until it is stopped.
 */
class OldTrackerService : Service(), KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(OldTrackerService::class.java)

    val monitoringHandler = Handler()
    val preferencesHelper: PreferencesHelper by inject()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val sysSettings = preferencesHelper.getSystemSettings(ArrayList())
        val startTime: Long = TimeUnit.MINUTES.toMillis(sysSettings.wialonSendingInterval.toLong())

        LOG.debug("")
        // A repeated start replaces the running loop rather than adding a second one.
        monitoringHandler.removeCallbacksAndMessages(null)
        exchangeWithServer(startTime)
        return START_STICKY
    }

    override fun onDestroy() {
        monitoringHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Starts the tracker send after the delay, then schedules the next run with the same delay
    private fun exchangeWithServer(startTime: Long) {
        monitoringHandler.postDelayed({
            TrackerIntentService.startIntentService(applicationContext)
            exchangeWithServer(startTime)
        }, startTime)
    }
}
