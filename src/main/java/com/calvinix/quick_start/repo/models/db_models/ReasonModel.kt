/*
 * Mutable reason record carrying text and four flags, all false initially.
 */
package com.calvinix.quick_start.repo.models.db_models

import com.calvinix.quick_start.repo.models.base.IModel

class ReasonModel : IModel {
    var id: String = ""
    var reasonText: String = ""
    var forPositions: Boolean = false
    var forConfirmation: Boolean = false
    var forFailure: Boolean = false
    var forOutOfWaypointZone: Boolean = false
    /**
     * Ignores id and returns the current epoch milliseconds as decimal text.
     */
    override fun generateModelId(): String {
        return System.currentTimeMillis().toString()
    }

}
