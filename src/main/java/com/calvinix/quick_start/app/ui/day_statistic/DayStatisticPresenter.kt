/*
 * Presenter that listens to the shared AppRepo while a view is attached and reloads the chosen
 * day's local tasks on restart.
 */
package com.calvinix.quick_start.app.ui.day_statistic

import com.calvinix.quick_start.app.ui.day_statistic.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayStatisticPresenter : BasePresenter<IView>(), RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(DayStatisticPresenter::class.java)
    val mRepo: AppRepo = AppRepo

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        mRepo.addListener(this)
        // Runs after super.onAttach; the safe call skips it when mView is null.
        mView?.showMainFragment()
    }

    override fun onRestart() {
        super.onRestart()
        mRepo.getLocalTasksForDay(mRepo.currentDaySettings.chosenDate, null)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        // Unregistering here pairs with addListener in onAttach.
        mRepo.removeListener(this)
    }

}
