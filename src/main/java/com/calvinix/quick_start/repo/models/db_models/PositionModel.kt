/*
 * Mutable position record with zero-default numbers, open so subclasses can attach extra data.
 */
package com.calvinix.quick_start.repo.models.db_models

import com.calvinix.quick_start.repo.models.base.IModel

open class PositionModel : IModel {
    var number: Int = 0
    var positionID: String = ""
    var taskID: String = ""
    var status: String = ""
    var description: String = ""
    var notes: String = ""
    var rejectReason: String = ""
    var quantity: Int = 0
    var returnedQuantity: Int = 0
    var deliveryCode: String = ""
    var deliveryTaskID: String = ""
    var taskDay: Long = 0
    var price: Double = 0.0
    var sumPrice: Double = 0.0

    /**
     * Strips every space, so "A 12 B" yields "A12B"; an empty positionID gives an empty id.
     */
    override fun generateModelId(): String {
        return positionID.replace(" ", "")
    }
}
