/*
 * Wraps the list of TaskOrder entries sent when updating the order of tasks.
 */
package com.calvinix.ones_api.rest.methods.updateTaskOrder.request

import com.calvinix.ones_api.rest.base.IRequest
import com.calvinix.quick_start.repo.models.api_models.TaskOrder

data class UpdateTasksOrderRequest(val request: List<TaskOrder>) : IRequest
