/*
 * Holds the user's login, password, IMEI and tokens, plus flags for authorization, logging,
 * tracking, admin mode and IP telephony.
 */
package com.calvinix.quick_start.repo.models.preferences_models

class UserModel {
    var login: String = ""
    var password: String = ""
    var imei: String = ""
    var token: String = ""
    var refreshToken = ""
    var isNeedLogging: Boolean = true
    var isWialonTracking: Boolean = true
    var userType = ""
    var adminMode = false
    var isAuthorized = false

    var isUseIPTelephony = false
    /**
     * SIM slot index, zero by default.
     */
    var baseSimSlot = 0
}
