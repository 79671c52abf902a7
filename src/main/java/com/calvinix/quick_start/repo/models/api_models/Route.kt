/*
 * Describes one route with numeric totals, string times and its ordered list of Section entries.
 */
package com.calvinix.quick_start.repo.models.api_models

data class Route(
    val distance: Int,
    val driver: String,
    val endTime: String,
    val id: String,
    val number: Int,
    val numberOfTask: Int,
    val sections: List<Section>,
    val startTime: String,
    val time: Int,
    val transport: String,
    val value: Int
)
