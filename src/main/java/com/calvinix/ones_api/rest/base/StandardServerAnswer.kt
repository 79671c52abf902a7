/*
 * Mutable holder of a server answer's status, error texts and timestamp.
 */
package com.calvinix.ones_api.rest.base

class StandardServerAnswer {
    var status = 0
    var errorDescription: String = ""
    var errorMsg: String = ""

    var timestamp: String = ""
}
