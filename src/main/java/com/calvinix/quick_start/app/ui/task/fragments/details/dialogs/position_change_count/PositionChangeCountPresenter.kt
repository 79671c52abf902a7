/*
 * Presenter for a dialog where the user enters how many units of a position are returned. Text
 * from the view is stored and then checked when Done is pressed. A valid count updates the
 * position and asks the view to show rejection notes. The chosen reason then arrives through the
 * dialog listener, which marks the position and sends it back. Undo clears these fields instead.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.PositionDialogListener
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import org.slf4j.LoggerFactory

class PositionChangeCountPresenter() : BasePresenter<IView>(), RepoListener, PositionDialogListener {
    /**
     * Must be set before any button handler or the reason callback runs, or lateinit access
     * throws.
     */
    lateinit var position: PositionModel
    private val LOG = LoggerFactory.getLogger(PositionChangeCountPresenter::class.java)
    val mRepo = AppRepo
    /**
     * Stays empty until setReturnedValue is called, so pressing Done with no input fails to parse
     * and sends the position back unchanged.
     */
    private var newValue = ""

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // This is paired with removal in onDetach, so the repository drops this presenter when the
        // view goes away.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        validateEnteredValue(newValue, position)
    }

    fun onUndoBtnClicked() {
        LOG.debug("")
        position.apply {
            notes = ""
            status = ""
            returnedQuantity = 0
            // This restores the full sum: price 2.5 and quantity 4 give 10.0.
            sumPrice = price * quantity
        }
        mView?.sendRejectedPosition()
    }

    fun setReturnedValue(value: String) {
        newValue = value
    }

    fun validateEnteredValue(string: String, position: PositionModel) {
        LOG.debug("validateEnteredValue sumPrice = $string")
        // an unparsable value is sent back unchanged
        val fSumPrice = string.toFloatOrNull()
        if (fSumPrice == null) {
            mView?.sendRejectedPosition()
            return
        }
        // Fractions within range pass, so quantity 3 with input 2.5 is accepted.
        if (fSumPrice > position.quantity || fSumPrice < 0) {
            mView?.showEnterError(true)
        } else {
            // toInt truncates, so input 2.5 stores 2, while the remaining quantity below uses 2.5.
            position.returnedQuantity = fSumPrice.toInt() // возвращенное количество
            val changedFromKeepedQuantity = position.quantity - fSumPrice.toFloat() // оставшееся количество
            val keepedSumFromKeepedNum = position.price * changedFromKeepedQuantity // сумма от оставшого количества
            // For example, price 10, quantity 3 and input 1 give a sumPrice of 20.
            position.sumPrice = keepedSumFromKeepedNum
            mView?.updatePositionView(position)
            mView?.showPositionRejectionNotes()
        }
    }

    override fun onReceivePositionRejectReason(selectedReason: ReasonModel) {
        // The reason's id goes into notes, while its text goes into rejectReason.
        position.notes = selectedReason.id
        position.rejectReason = selectedReason.reasonText
        position.status = "UNCOMPLETED"
        mView?.sendRejectedPosition()
    }
}
