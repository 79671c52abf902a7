/*
 * Handles a sum-entering dialog: attach and detach only delegate to the base presenter and log,
 * while a done-button click asks the attached view to send the sum it holds.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.interfaces.RepoListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SumEnteringPresenter : BasePresenter<IView>(), RepoListener {

    private val LOG: Logger = LoggerFactory.getLogger(SumEnteringPresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)

        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()

        LOG.debug("")
    }


    fun onDoneBtnClicked() {
        LOG.debug("")

        // The safe call makes a click a no-op while no view is attached, such as before onAttach
        // or after onDetach.
        mView?.sendEnteredSum()
    }
}
