package com.calvinix.ones_api.base

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CallUtils {

    /**
     * Enqueues call. A response goes to callback.onResponse; a failure goes to
     * callback.onFailure(call, t) and then to the callback's retry, onFailure(t), which enqueues a
     * clone through here again until MAX_RETRIES_COUNT is used up and then runs doOnEndOfLimit,
     * the action the callback was built with.
     */
    @JvmStatic
    fun <T> enqueueWithRetry(call: Call<T>, callback: CallbackWithRetry<T>, doOnEndOfLimit: () -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(call, t)
                callback.onFailure(t)
            }
        })
    }
}
