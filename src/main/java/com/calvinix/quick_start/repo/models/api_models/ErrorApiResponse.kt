/*
 * Carries an integer error code, a field name and a message.
 */
package com.calvinix.quick_start.repo.models.api_models

data class ErrorApiResponse(
    val code: Int,
    val field: String,
    val message: String
)
