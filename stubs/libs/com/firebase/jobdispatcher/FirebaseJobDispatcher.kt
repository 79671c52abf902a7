// Stand-in for firebase-jobdispatcher 0.8.5's FirebaseJobDispatcher, Driver and GooglePlayDriver.
// Google Play services are not rebuilt: the driver runs each job in the app's own process on the
// main looper (so Robolectric's clock drives it), creating the job's JobService when the trigger's
// window opens, again every window while the job is recurring, until it is cancelled.
package com.firebase.jobdispatcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class FirebaseJobDispatcher(private val driver: Driver) {
    fun newJobBuilder() = Job.Builder()

    fun schedule(job: Job): Int = driver.schedule(job)

    fun mustSchedule(job: Job) {
        val result = schedule(job)
        if (result != SCHEDULE_RESULT_SUCCESS) throw IllegalStateException("Scheduling ${job.tag} failed: $result")
    }

    fun cancel(tag: String): Int = driver.cancel(tag)

    companion object {
        const val SCHEDULE_RESULT_SUCCESS = 0
        const val CANCEL_RESULT_SUCCESS = 0
    }
}

interface Driver {
    fun schedule(job: Job): Int
    fun cancel(tag: String): Int
}

class GooglePlayDriver(context: Context) : Driver {
    private val context: Context = context.applicationContext ?: context

    /** A job with the tag of a waiting one replaces it only when it says so. */
    override fun schedule(job: Job): Int {
        val token = job.tag.intern()
        if (job.replaceCurrent || !handler().hasMessages(0, token)) {
            handler().removeCallbacksAndMessages(token)
            post(job, (job.trigger as JobTrigger.ExecutionWindowTrigger).windowStart)
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS
    }

    override fun cancel(tag: String): Int {
        handler().removeCallbacksAndMessages(tag.intern())
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS
    }

    internal fun post(job: Job, delaySeconds: Int) {
        handler().postAtTime({ runJob(job) }, job.tag.intern(), SystemClock.uptimeMillis() + delaySeconds * 1000L)
    }

    private fun runJob(job: Job) {
        if (job.recurring) {
            val window = job.trigger as JobTrigger.ExecutionWindowTrigger
            post(job, if (window.windowStart > 0) window.windowStart else window.windowEnd)
        }
        val service = job.service.getDeclaredConstructor().newInstance()
        service.attach(context, this)
        service.onCreate()
        if (!service.onStartJob(job)) service.onDestroy()
    }

    private companion object {
        /** One handler for every driver, so any driver finds and cancels the jobs another posted. */
        private var shared: Handler? = null

        @Synchronized
        fun handler(): Handler {
            val looper = Looper.getMainLooper()
            return shared?.takeIf { it.looper == looper } ?: Handler(looper).also { shared = it }
        }
    }
}
