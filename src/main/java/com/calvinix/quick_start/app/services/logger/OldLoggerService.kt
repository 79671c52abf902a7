/*
 * Runs a background service that starts LoggerIntentService repeatedly at a fixed interval.
 * onStartCommand takes the interval from the stored system settings, or falls back to
 * TIME_EXCHANGE, and starts a loop on monitoringHandler. onDestroy clears every pending post on
 * that handler, which ends the loop.
 */
package com.calvinix.quick_start.app.services.logger

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.TIME_EXCHANGE

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OldLoggerService : Service(), RepoListener, KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(OldLoggerService::class.java)


    val monitoringHandler = Handler()
    val preferencesHelper: PreferencesHelper by inject()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val sysSettings = preferencesHelper.getSystemSettings(ArrayList())

        // A sendLoggingInterval of 5 gives 300000 ms, and null settings use TIME_EXCHANGE as
        // milliseconds.
        val startTime: Long = if (sysSettings != null) {
            TimeUnit.MINUTES.toMillis(sysSettings.sendLoggingInterval.toLong())
        } else {
            TIME_EXCHANGE
        }

        LOG.debug("")
        // Clearing pending posts first stops repeated start commands from running several loops at
        // once.
        monitoringHandler.removeCallbacksAndMessages(null)
        exchangeWithServer(startTime)
       
        return START_STICKY

    }

    // Starts the logger upload after the delay, then schedules the next run with the same delay
    private fun exchangeWithServer(startTime: Long) {
    LOG.debug("")
        monitoringHandler.postDelayed({
            
            LoggerIntentService.startIntentService(applicationContext)
            // Each run posts the next one, so the loop only ends when its callbacks are removed.
            exchangeWithServer(startTime)
        }, startTime)
    }

    override fun onDestroy() {
        monitoringHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
