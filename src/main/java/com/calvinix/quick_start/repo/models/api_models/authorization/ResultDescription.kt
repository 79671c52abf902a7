/*
 * Immutable record pairing a numeric code with a field name and message.
 */
package com.calvinix.quick_start.repo.models.api_models.authorization

data class ResultDescription(
        val code: Int,
        val field: String,
        val message: String
)
