/*
 * Holds one number string, empty until set.
 */
package com.calvinix.ones_api.rest.methods.dispatcher_number.response

class DispatcherNumberResponse {
    var number: String = ""
}
