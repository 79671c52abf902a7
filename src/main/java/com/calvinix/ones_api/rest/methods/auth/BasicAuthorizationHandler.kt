/*
 * Turns a basic authorization response into listener callbacks. On success the body is logged,
 * parsed with Gson into a TokenResponse and passed to every listener. A parse error, a throwing
 * listener or an HTTP failure instead sends every listener a fixed failure message.
 */
package com.calvinix.ones_api.rest.methods.auth

import com.google.gson.Gson
import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import org.slf4j.LoggerFactory

class BasicAuthorizationHandler : RestHandler() {
    val LOG = LoggerFactory.getLogger(BasicAuthorizationHandler::class.java)

    override fun onSuccess(responseJson: String) {
        LOG.info(java.lang.String.format("Basic authorization response:\n %s", responseJson))

        try {
            // A parse error or a throwing listener is caught, logged, and reported to listeners
            // as a failure.
            val response = Gson().fromJson(responseJson, TokenResponse::class.java)
            // If a listener throws partway through, the earlier listeners have already received
            // success and then also receive the failure callback.
            for (l in listeners) {
                l.onBasicAuthorizationSuccess(response)
            }
        } catch (e: Exception) {
            LOG.error(java.lang.String.format("Failed parse response with message : %s", e.message), e)
            for (l in listeners) {
                l.onBasicAuthorizationFailure("Ошибка авторизации")
            }
        }

    }

    /**
     * The body, status and method are ignored; each listener gets a fixed message blaming the
     * credentials.
     */
    override fun onFailure(data: String, status: Int, method: String) {
        for (l in listeners) {
            l.onBasicAuthorizationFailure("Ошибка авторизации. Неверный логин или пароль")
        }

    }

    override fun onException(data: String) {
    }
}
