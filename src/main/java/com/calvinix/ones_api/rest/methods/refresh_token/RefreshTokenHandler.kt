/*
 * Logs the raw refresh-token response, then parses it with Gson into a TokenResponse and passes it
 * to each listener.
 */
package com.calvinix.ones_api.rest.methods.refresh_token

import com.google.gson.Gson
import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import org.slf4j.LoggerFactory

class RefreshTokenHandler : RestHandler() {

    val LOG = LoggerFactory.getLogger(RefreshTokenHandler::class.java)

    override fun onSuccess(data: String) {
        LOG.info(String.format("Refresh token response:\n %s", data))
        try {
            val response = Gson().fromJson<TokenResponse>(data, TokenResponse::class.java)
            listeners.forEach { it.onRefreshTokenSuccess(response) }
        } catch (e: Exception) {
            // Only e.message is logged here, so the stack trace is dropped. A parse failure means
            // no listener is called.
            LOG.error(String.format("Failed parse response with message : %s", e.message))
        }
    }

    override fun onException(data: String) {
    }
}
