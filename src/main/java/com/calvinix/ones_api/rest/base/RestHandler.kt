/*
 * Base for response handlers. Subclasses supply onSuccess and onException, and the shared methods
 * pass loading, failure, auth and error events to every registered listener. Each of these methods
 * wraps its listener loop in try/catch and only logs the exception, so a throwing listener skips
 * the listeners after it but never reaches the caller. parseStandardAnswer hands the raw text to
 * the shared StandardServerAnswerMapper.
 */
package com.calvinix.ones_api.rest.base

import com.valtalix.integration.ones_mobile.mappers.StandardServerAnswerMapper
import com.calvinix.ones_api.rest.RestApiListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class RestHandler {

    private val LOG: Logger = LoggerFactory.getLogger(RestHandler::class.java)

    abstract fun onSuccess(data: String)
    abstract fun onException(data: String)

    /**
     * Must be assigned before any event method runs. Otherwise reading it throws
     * UninitializedPropertyAccessException, which the catch in each method logs instead of
     * notifying anyone.
     */
    lateinit var listeners: List<RestApiListener>
    open fun onFailure(data: String, status: Int, method: String) {
        try {
            LOG.error("Method $method \nStatus  $status \nData $data")
            listeners.forEach { listener -> listener.onFailure(data, status) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    protected val baseMapper = StandardServerAnswerMapper()


    fun onAuthFailure(status: Int, failureText: String) {
        try {
            listeners.forEach { listener -> listener.onAuthFailure(status, failureText) }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun onStartLoading() {
        try {
            listeners.forEach { listener -> listener.onStartLoading() }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun onStopLoading() {
        try {
            listeners.forEach { listener -> listener.onStopLoading() }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Unlike the others, this logs outside the try, and listeners receive the text with the method
     * name put in front of it.
     */
    fun onResponseError(answer: String, method: String) {
        LOG.error("$method is Failure. Body \n$answer")
        try {
            listeners.forEach { listener: RestApiListener ->
                listener.onResponseError("\nError of method request: $method \n$answer")
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun parseStandardAnswer(answer: String): StandardServerAnswer {
        return baseMapper.toModel(answer)
    }

}
