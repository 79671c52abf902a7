/*
 * Extends PositionModel with an optional ReasonModel, null until assigned.
 */
package com.calvinix.quick_start.repo.models.db_models

class PositionsWithReason : PositionModel() {
    var reason: ReasonModel? = null
}
