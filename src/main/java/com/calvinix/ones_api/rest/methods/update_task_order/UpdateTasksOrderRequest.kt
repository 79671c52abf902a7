/*
 * Pairs a route id with a list of TaskOrder entries and sends them as one IRequest.
 */
package com.calvinix.ones_api.rest.methods.update_task_order

import com.calvinix.ones_api.rest.base.IRequest
import com.calvinix.quick_start.repo.models.api_models.TaskOrder

data class UpdateTasksOrderRequest(
    val routeId: String,
    val request: List<TaskOrder>
) : IRequest
