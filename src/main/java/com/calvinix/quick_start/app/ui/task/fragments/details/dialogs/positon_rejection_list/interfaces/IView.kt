/*
 * Declares the callbacks that PositionRejectionListDialog implements: fill the reason list, show
 * and forward the chosen reason, and show info.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces

import com.calvinix.quick_start.base.interfaces.IView as IBaseView
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

interface IView : IBaseView {
    fun initRecycler(rejectList: List<ReasonModel>)

    fun sendSelectedReason(selectedReason: ReasonModel)

    fun setReasonText(reason: String)

    fun showInfoView(infoType: Int)
}
