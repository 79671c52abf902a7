/*
 * Request body for undoing a task, identified only by taskID.
 */
package com.calvinix.ones_api.rest.methods.task_undo.request

import com.calvinix.ones_api.rest.base.IRequest

class TaskUndoRequest : IRequest {
    var taskID: String = ""
}
