/*
 * Enumerates three HTTP methods, each carrying its verb as a string.
 */
package com.calvinix.ones_api.rest.base

enum class RequestType(val type: String) {
    POST("POST"),
    PUT("PUT"),
    GET("GET")
}
