/*
 * Turns a successful REST response into an authorization-success callback on each listener; the
 * response body itself is never read.
 */
package com.calvinix.ones_api.rest.methods.auth

import com.calvinix.ones_api.rest.base.RestHandler
import org.slf4j.LoggerFactory

class AuthorizationHandler : RestHandler() {

    val LOG = LoggerFactory.getLogger(AuthorizationHandler::class.java)

    override fun onSuccess(data: String) {
        // A throwing listener ends the loop, and the error is only logged, so later listeners are
        // skipped.
        try {
            val listeners = listeners
            for (l in listeners) {
                l.onAuthorizationSuccess()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

    }

    override fun onException(data: String) {

    }
}
