/*
 * Declares the view callbacks for a position count dialog: refresh a position, show rejection
 * notes, toggle an input error, and report a rejection.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.interfaces

import com.calvinix.quick_start.base.interfaces.IView as IBaseView
import com.calvinix.quick_start.repo.models.db_models.PositionModel

interface IView : IBaseView {
    fun updatePositionView(position: PositionModel)

    fun showPositionRejectionNotes()

    fun showEnterError(isVisible: Boolean)
    fun sendRejectedPosition()
}
