package com.calvinix.ones_api.base

import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import retrofit2.Call
import retrofit2.Callback

/**
 * Gives up after MAX_RETRIES_COUNT retries and then runs doOnEndOfLimit once.
 */
abstract class CallbackWithRetry<T>(private val call: Call<T>, val doOnEndOfLimit:  () -> Unit) : Callback<T> {

    private val LOG: Logger = LoggerFactory.getLogger(CallbackWithRetry::class.java)

    private var retryCount = 0

    fun onFailure(t: Throwable) {
        // The check uses the value before the increment, so with a limit of 3 the failures counted
        // 0, 1 and 2 retry and the fourth failure ends.
        if(retryCount++ < MAX_RETRIES_COUNT) {
            LOG.info("Retrying... ($retryCount out of $MAX_RETRIES_COUNT)")

            // Blocks the calling thread for the full wait before re-enqueueing.
            Thread.sleep(TimeUnit.SECONDS.toMillis(RETRIES_SLEEP_TIME))

            retry()
        }
        else {
            doOnEndOfLimit.invoke()
        }
    }

    private fun retry() {
        // A Retrofit Call can run only once, so each retry enqueues a clone, through CallUtils so
        // that its failure reaches onFailure(t) again.
        CallUtils.enqueueWithRetry(call.clone(), this, doOnEndOfLimit)
    }
}
