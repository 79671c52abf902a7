/*
 * Holds the fields of a task-confirmation request as an IRequest. Each field starts empty or zero
 * until the caller fills it in.
 */
package com.calvinix.ones_api.rest.methods.task_confirm.request

import com.calvinix.ones_api.rest.base.IRequest

import java.util.ArrayList

class TaskConfirmationRequest : IRequest {
    var value: Double = 0.0
    var taskID: String = ""
    var routeID: String = ""
    var location: String = ""
    var noticeList: ArrayList<String> = ArrayList()
    var time: String = ""
    var date: String = ""
    var positions: ArrayList<TaskPositionRequest> = ArrayList()

}
