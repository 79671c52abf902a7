/*
 * Mutable contact record that implements IModel by returning its id field unchanged, empty by
 * default.
 */
package com.calvinix.quick_start.repo.models.db_models

import com.calvinix.quick_start.repo.models.base.IModel

class ContactPerson: IModel {
    var id: String = ""
    var taskId: String = ""
    var name: String = ""
    var type: String = ""
    var phone: String = ""

    override fun generateModelId(): String = id
}
