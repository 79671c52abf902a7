package com.calvinix.ones_api.rest.methods.task_confirm.request

/**
 * One position of a confirmed task, as sent in TaskConfirmationRequest.positions.
 */
class TaskPositionRequest {
    var positionID: String = ""
    var number: Int = 0
    var quantity: Int = 0
    var returned: Int = 0
    var price: Double = 0.0
    var value: Double = 0.0
    var notes: String = ""
    var positionStatus: String = ""
}
