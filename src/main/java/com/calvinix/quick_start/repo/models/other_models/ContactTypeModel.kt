/*
 * Wraps one type string as a model whose id is the current epoch milliseconds as text.
 */
package com.calvinix.quick_start.repo.models.other_models

import com.calvinix.quick_start.repo.models.base.IModel

class ContactTypeModel : IModel {

    var type: String = ""

    override fun generateModelId(): String {
        return System.currentTimeMillis().toString()
    }
}
