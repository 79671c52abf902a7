/*
 * Pairs a string identifier with an integer position, both fixed at construction.
 */
package com.calvinix.quick_start.repo.models.api_models

data class TaskOrder(
    val extraID: String,
    val position: Int
)
