/*
 * Reads the length and time tables out of a route-info response body and walks the listeners.
 * Failed calls are passed on to RestHandler's default handling.
 */
package com.calvinix.ones_api.rest.methods.updateRouteInfo

import com.calvinix.ones_api.rest.base.RestHandler

import org.json.JSONObject

class UpdateRouteInfoHandler : RestHandler() {

    override fun onSuccess(data: String) {
        try {

            JSONObject(data).apply {
                // getJSONArray throws if either key is missing or is not an array, and the catch
                // below prints the stack trace.
                val lengthMatrix = getJSONArray("length_table")
                val timeMatrix = getJSONArray("time_table")
                listeners.forEach {
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onException(data: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(data: String, status: Int, method: String) {
        super.onFailure(data, status, method)
    }


}
