/*
 * Mutable holder pairing a task ID with a position ID, both strings.
 */
package com.calvinix.ones_api.rest.methods

class TaskPositionUndoRequest {
    var taskID: String = ""
    var positionID: String = ""
}
