/*
 * Receives the chosen rejection reason; its default body does nothing unless overridden.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces

import com.calvinix.quick_start.repo.models.db_models.ReasonModel

interface PositionDialogListener {
    fun onReceivePositionRejectReason(selectedReason: ReasonModel) {}
}
