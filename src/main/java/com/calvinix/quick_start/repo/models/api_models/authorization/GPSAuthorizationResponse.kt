/*
 * Holds an id, an integer result type and per-field result descriptions.
 */
package com.calvinix.quick_start.repo.models.api_models.authorization

data class GPSAuthorizationResponse(
        val id: String,
        val resultDescription: List<ResultDescription>,
        val resultType: Int
)
