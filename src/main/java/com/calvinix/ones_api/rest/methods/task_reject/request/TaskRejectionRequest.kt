/*
 * Carries the task, route, location, notices and time of a rejection. All fields start empty until
 * set.
 */
package com.calvinix.ones_api.rest.methods.task_reject.request

import com.calvinix.ones_api.rest.base.IRequest

import java.util.ArrayList

class TaskRejectionRequest : IRequest {
    var taskID: String = ""
    var routeID: String = ""
    var location: String = ""
    var noticeList: ArrayList<String> = ArrayList()
    var time: String = ""

}
