/*
 * Mutable contact holder: ID, task ID, name, type and phone, all strings.
 */
package com.calvinix.ones_api.rest.methods.day_route.response

class ContactPersonDTO {
    var id: String = ""
    var taskId: String = ""
    var name: String = ""
    var type: String = ""
    var phone: String = ""
}
