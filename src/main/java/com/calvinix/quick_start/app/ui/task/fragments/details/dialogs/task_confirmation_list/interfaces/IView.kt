/*
 * Declares the callbacks a reason-list presenter uses to build the list, show the chosen reason,
 * return it and show an info message.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.interfaces

import com.calvinix.quick_start.repo.models.db_models.ReasonModel

interface IView:com.calvinix.quick_start.base.interfaces.IView {
    fun initRecycler(rejectList:List<ReasonModel>)
    fun sendSelectedReason(selectedReason: ReasonModel)
    fun setReasonText(reason: String)
    fun showInfoView(infoType:Int)
}
