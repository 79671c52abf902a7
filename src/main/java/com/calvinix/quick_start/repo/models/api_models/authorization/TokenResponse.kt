/*
 * Fields default to empty or zero and offer no public setters.
 */
package com.calvinix.quick_start.repo.models.api_models.authorization

class TokenResponse {
    val access_token: String = ""
    val refresh_token: String = ""
    val token_type: String = ""
    var expires_in: Int = 0
        private set
    val scope: String = ""
}
