/*
 * Turns periodic tracking on or off when a tracker-job broadcast arrives. A boolean extra selects
 * start or stop. The interval comes from a long extra, then from the stored wialonSendingInterval
 * in minutes, then from NORMAL_INTERVAL. On Lollipop and newer, a recurring FirebaseJobDispatcher
 * job for TrackerJobService is scheduled, or cancelled by tag. Older releases start or stop
 * OldTrackerService directly and ignore the interval.
 */
package com.calvinix.quick_start.app.receivers

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import com.calvinix.quick_start.app.services.tracking.NORMAL_INTERVAL
import com.calvinix.quick_start.app.services.tracking.OldTrackerService
import com.calvinix.quick_start.app.services.tracking.TrackerJobService
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

class TrackerReceiver : BroadcastReceiver(), KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(TrackerReceiver::class.java)
    /**
     * Koin injects this lazily, so it is first resolved when onReceive reads the settings.
     */
    val preferencesHelper by inject<PreferencesHelper>()

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without this extra reads as false and stops tracking.
        val isNeedUsed = intent.getBooleanExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", false)
        val systemSettings = preferencesHelper.getSystemSettings(ArrayList())
        // A stored 2 minutes becomes 120000 ms. Without settings, NORMAL_INTERVAL is used as it
        // stands.
        val wialonInterval = if (systemSettings != null) {
            TimeUnit.MINUTES.toMillis(systemSettings.wialonSendingInterval.toLong())
        } else {
            NORMAL_INTERVAL
        }
        // An interval in the broadcast, given in milliseconds, takes precedence over both settings
        // and fallback.
        val timeTracker = intent.getLongExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION_TIME", wialonInterval)
        // Broadcasts with any other action do nothing.
        when (intent.action) {
            "com.calvinix.last_mile.TRACKER_JOB_ACTION" -> {
                LOG.debug("isNeedUsed:$isNeedUsed")
                if (isNeedUsed) startService(context, timeTracker)
                else stopService(context)
            }
        }
    }

    private fun startService(context: Context, time: Long) {
        LOG.debug("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createScheduleTask(context, time)
        } else {
            LOG.debug("start Old Service")
            // The interval is not passed to this service.
            context.startService(Intent(context, OldTrackerService::class.java))
        }
    }

    private fun stopService(context: Context) {
        LOG.debug("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteTaskSchedule(context)
        } else {
            LOG.debug("stop Old Service")
            context.stopService(Intent(context, OldTrackerService::class.java))
        }
    }

    @SuppressLint("InlinedApi")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun createScheduleTask(context: Context, time: Long) {
        LOG.debug("")

        val mDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))

        val second = 10
        // Milliseconds are truncated to whole seconds, so 120000 ms gives 120 and the window runs
        // from 120 to 130 seconds.
        val intervalSecond = TimeUnit.MILLISECONDS.toSeconds(time).toInt()
        // Converting seconds to seconds leaves 10 unchanged, so the window closes ten seconds
        // after it opens.
        val windowSecond = TimeUnit.SECONDS.toSeconds(second.toLong()).toInt() + intervalSecond
        // The job lasts only until the next boot and needs a network to run. Its tag equals the
        // action string, which deleteTaskSchedule must repeat to cancel it.
        val myJob = mDispatcher.newJobBuilder()
                .setService(TrackerJobService::class.java) // the JobService that will be called
                .setTag("com.calvinix.last_mile.TRACKER_JOB_ACTION") // uniquely identifies the job
                .setRecurring(true)
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setTrigger(Trigger.executionWindow(intervalSecond, windowSecond))  // job execution window
                .setReplaceCurrent(false)                   // don't overwrite an existing job with the same tag
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build()

        // mustSchedule throws when scheduling fails, so the following lines run only after it
        // succeeds. The logged outcome comes from the separate schedule call.
        mDispatcher.mustSchedule(myJob)
        val isCreate = if (mDispatcher.schedule(myJob) == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) "Successful" else "Failure"
        LOG.info("Job was add: $isCreate")
    }

    private fun deleteTaskSchedule(context: Context) {
        LOG.debug("")
        // This cancels only the job whose tag matches the one used when scheduling.
        FirebaseJobDispatcher(GooglePlayDriver(context))
                .cancel("com.calvinix.last_mile.TRACKER_JOB_ACTION")
    }
}
