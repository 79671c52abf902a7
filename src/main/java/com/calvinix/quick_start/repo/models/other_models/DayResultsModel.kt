/*
 * Collects one day's totals: position counts by status, planned and factual sums, and total weight
 * and volume.
 */
package com.calvinix.quick_start.repo.models.other_models

import com.calvinix.quick_start.repo.models.db_models.PositionModel

class DayResultsModel {
    var confirmedCount: Int = 0
    var rejectedCount: Int = 0
    var nonStatusCount: Int = 0
    var planedSumOfDay: Double = 0.0
    var factualSumOfDay: Double = 0.0
    var sumWeight: Double = 0.0
    var sumVolume: Double = 0.0

    /**
     * The list reference is fixed; callers add returned positions to it.
     */
    val returnedPositions = ArrayList<PositionModel>()


}
