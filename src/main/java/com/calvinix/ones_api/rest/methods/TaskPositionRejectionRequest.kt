/*
 * Mutable holder of a task ID, position ID and free-text notes.
 */
package com.calvinix.ones_api.rest.methods

class TaskPositionRejectionRequest {
    var taskID: String = ""
    var positionID: String = ""
    var notes: String = ""
}
