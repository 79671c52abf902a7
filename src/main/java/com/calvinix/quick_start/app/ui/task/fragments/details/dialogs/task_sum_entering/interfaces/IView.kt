/*
 * View contract for the dialog that takes the actual payment sum: it can show an info view chosen
 * by an integer type and send the entered sum.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.interfaces

/**
 * проставление факт. суммы оплаты
 * */

interface IView : com.calvinix.quick_start.base.interfaces.IView {

    fun showInfoView(infoType: Int)
    fun sendEnteredSum()
}
