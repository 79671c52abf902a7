/*
 * Ties the presenter to AppRepo as a listener while a view is attached, removing it on detach, and
 * asks the view to check GPS when started.
 */
package com.calvinix.quick_start.app.ui.task

import com.calvinix.quick_start.app.ui.task.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import org.slf4j.LoggerFactory

class TaskInfoPresenter: BasePresenter<IView>(), RepoListener {
    private val LOG = LoggerFactory.getLogger(TaskInfoPresenter::class.java)

    val mRepo = AppRepo

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Paired with removeListener in onDetach, so repo callbacks reach this presenter only
        // between attach and detach.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onStart() {
        LOG.debug("")
        // If no view is attached, the safe call skips the GPS check.
        mView?.checkGps()
    }

    fun onBackCommandClick() {
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }
}
