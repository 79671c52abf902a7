package com.calvinix.quick_start.app.services.tracking

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The job TrackerReceiver schedules: each run starts TrackerIntentService, which sends the cached
 * points, so the job itself has no work left running.
 */
class TrackerJobService : JobService() {
    var LOG: Logger = LoggerFactory.getLogger(TrackerJobService::class.java)

    override fun onStartJob(job: JobParameters): Boolean {
        LOG.debug("")
        TrackerIntentService.startIntentService(applicationContext)
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}
