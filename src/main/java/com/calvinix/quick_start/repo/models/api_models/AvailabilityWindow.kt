/*
 * Holds one start and end time pair, both kept as unparsed strings.
 */
package com.calvinix.quick_start.repo.models.api_models

data class AvailabilityWindow(
    val endTime: String,
    val startTime: String
)
