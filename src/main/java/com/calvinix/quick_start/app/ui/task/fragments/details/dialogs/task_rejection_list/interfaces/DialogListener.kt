/*
 * Declares callbacks through which dialogs hand a chosen reason, position, entered sum or contact
 * type back to their owner; every method has an empty default body, so implementers override only
 * those they need.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces

import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

interface DialogListener {
    fun onReceiveRejectReason(selectedReason: ReasonModel) {}
    fun onReceiveOutsideZoneReason(selectedReason: ReasonModel) {}
    fun onReceiveConfirmReason(selectedReason: ReasonModel) {}
    fun onReceiveRejectedPosition(position: PositionModel) {}
    /**
     * SumEnteringDialog passes the raw field text here together with its own verification and
     * confirm flags.
     */
    fun onReceiveEnteringSum(sumText: String, needSumVerification: Boolean, needConfirm: Boolean) {}
    fun onReceiveSelectedContactType(contactType: Int) {}
}
