/*
 * Declares what a reason-selection dialog view offers its presenter: an info message, a list of
 * reasons, reason text and returning the chosen reason.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces

import com.calvinix.quick_start.base.interfaces.IView as BaseIView
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

interface IView : BaseIView {
    fun showInfoView(infoType: Int)
    fun initRecycler(rejectList: List<ReasonModel>)
    fun setReasonText(reason: String)
    fun sendSelectedReason(selectedReason: ReasonModel)
}
