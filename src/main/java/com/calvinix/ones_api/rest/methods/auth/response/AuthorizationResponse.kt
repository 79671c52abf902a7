/*
 * Immutable response pairing a Settings value with a status string.
 */
package com.calvinix.ones_api.rest.methods.auth.response

data class AuthorizationResponse(val settings: Settings, val status: String)
