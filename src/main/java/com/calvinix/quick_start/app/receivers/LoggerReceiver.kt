/*
 * Turns periodic logging on or off when a logger-job broadcast arrives. A boolean extra chooses
 * start or stop. The interval comes from a long extra, then from the stored sendLoggingInterval in
 * minutes, then from TIME_EXCHANGE. On Lollipop and newer, starting schedules a recurring
 * FirebaseJobDispatcher job for LoggerJobService and stopping cancels it by tag. On older
 * releases, OldLoggerService is started or stopped directly and the interval is not used.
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
import com.calvinix.quick_start.app.services.logger.LoggerJobService
import com.calvinix.quick_start.app.services.logger.OldLoggerService
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.TIME_EXCHANGE
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

class LoggerReceiver : BroadcastReceiver(), KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(LoggerReceiver::class.java)
    /**
     * Koin resolves this lazily on first access, which happens inside onReceive.
     */
    val preferencesHelper by inject<PreferencesHelper>()

    override fun onReceive(context: Context, intent: Intent) {

        // The extra's key is the same as the action string. A missing extra reads as false, which
        // takes the stop path.
        val isNeedUsed = intent.getBooleanExtra("com.calvinix.last_mile.LOGGER_JOB_ACTION", false)
        val systemSettings = preferencesHelper.getSystemSettings(ArrayList())
        // Settings hold the interval in minutes, so a stored 5 becomes 300000 ms. When no settings
        // come back, TIME_EXCHANGE is used unchanged.
        val loggingIntervalMillis = if (systemSettings != null) {
            TimeUnit.MINUTES.toMillis(systemSettings.sendLoggingInterval.toLong())
        } else {
            TIME_EXCHANGE
        }
        // A millisecond interval carried in the broadcast overrides both the settings and the
        // fallback.
        val timeLogger = intent.getLongExtra("com.calvinix.last_mile.LOGGER_JOB_ACTION_TIME", loggingIntervalMillis)
        // Any other action is ignored, though the settings have already been read by this point.
        when (intent.action) {
            "com.calvinix.last_mile.LOGGER_JOB_ACTION" -> {
                LOG.debug("isNeedUsed:$isNeedUsed")
                if (isNeedUsed) startService(context, timeLogger)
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
            // This path starts the service without passing the interval.
            context.startService(Intent(context, OldLoggerService::class.java))
        }
    }

    private fun stopService(context: Context) {
        LOG.debug("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteTaskSchedule(context)
        } else {
            LOG.debug("stop Old Service")
            context.stopService(Intent(context, OldLoggerService::class.java))
        }
    }

    @SuppressLint("InlinedApi")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun createScheduleTask(context: Context, time: Long) {
        LOG.debug("")

        val mDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))

        val minute = 1
        // Only whole seconds are kept, so 90500 ms gives 90. The execution window then runs from
        // 90 to 150 seconds, one minute wide.
        val intervalSecond = TimeUnit.MILLISECONDS.toSeconds(time).toInt()
        val windowSecond = TimeUnit.MINUTES.toSeconds(minute.toLong()).toInt() + intervalSecond
        val myJob = mDispatcher.newJobBuilder()
                .setService(LoggerJobService::class.java) // the JobService that will be called
                .setTag("LOGGER_JOB_SERVICE_TAG")        // uniquely identifies the job
                .setRecurring(true)
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setTrigger(Trigger.executionWindow(intervalSecond, windowSecond))  // job execution window
                .setReplaceCurrent(false)    // don't overwrite an existing job with the same tag
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build()

        // mustSchedule throws if scheduling fails, so the following lines run only after it
        // succeeds. The logged result comes from the separate schedule call.
        mDispatcher.mustSchedule(myJob)
        val isCreate = if (mDispatcher.schedule(myJob) == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) "Successful" else "Failure"
        LOG.info("Job was add: $isCreate")
    }

    private fun deleteTaskSchedule(context: Context) {
        LOG.debug("")
        // The tag must match the one set in createScheduleTask, or nothing is cancelled.
        FirebaseJobDispatcher(GooglePlayDriver(context)).cancel("LOGGER_JOB_SERVICE_TAG")
    }
}
