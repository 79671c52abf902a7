// Stand-in for firebase-jobdispatcher 0.8.5's JobService: the service a Job runs. GooglePlayDriver
// creates it in-process, attaches the app context, calls onCreate and then onStartJob.
package com.firebase.jobdispatcher

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

abstract class JobService : Service() {
    private var driver: GooglePlayDriver? = null

    /** Runs the job; true if the work goes on after this returns, to end with jobFinished. */
    abstract fun onStartJob(job: JobParameters): Boolean

    abstract fun onStopJob(job: JobParameters): Boolean

    final override fun onBind(intent: Intent?): IBinder? = null

    internal fun attach(base: Context, driver: GooglePlayDriver) {
        attachBaseContext(base)
        this.driver = driver
    }

    /** Ends the run that onStartJob left going; with needsReschedule the job runs again after its back-off. */
    fun jobFinished(job: JobParameters, needsReschedule: Boolean) {
        onDestroy()
        if (needsReschedule && job is Job && !job.recurring) driver?.post(job, job.retryStrategy.initialBackoff)
    }
}
