package com.calvinix.ones_api.base

/**
 * Every callback has an empty default, so implementers override only what they handle.
 */
interface IApiListener {
    fun onFailure(data: String, status: Int) {
        // failure request

    }
    fun onStartLoading() {
        // start process more after

    }
    fun onStopLoading() {
        // stop process have loading

    }

    fun onException(data: Throwable) {
        // error request
    }

}
