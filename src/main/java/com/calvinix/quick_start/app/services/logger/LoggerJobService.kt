package com.calvinix.quick_start.app.services.logger

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The job LoggerReceiver schedules: each run starts LoggerIntentService, which uploads the log
 * archives, so the job itself has no work left running.
 */
class LoggerJobService : JobService() {
    var LOG: Logger = LoggerFactory.getLogger(LoggerJobService::class.java)

    override fun onStartJob(job: JobParameters): Boolean {
        LOG.debug("")
        LoggerIntentService.startIntentService(applicationContext)
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}
