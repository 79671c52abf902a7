/*
 * Lets the user pick a reason from a list that AppRepo supplies, and hands the chosen reason to
 * the attached view. The presenter listens to the repo only between onAttach and onDetach, so
 * getReasonsList should be called while it is attached. The repo's answer fills the view's list, a
 * tapped item is stored and its text shown, and the done button sends that stored item.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_outside_zone_action

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class OutsideZoneReasonPresenter : BasePresenter<IView>()
        , RepoListener
        , ItemListener<ReasonModel> {

    override fun onAttach(view: IView) {
        super.onAttach(view)
        mRepo.addListener(this)
        LOG.debug("")
    }

    // Removing the listener here stops repo callbacks from reaching a presenter that no longer has
    // a view.
    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    private val LOG = LoggerFactory.getLogger(OutsideZoneReasonPresenter::class.java)
    val mRepo = AppRepo

    // This stays unset until the first item click, so reading it earlier would throw.
    lateinit var selectedReason: ReasonModel

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun getReasonsList() {
        LOG.debug("")
        mRepo.getOutsideWaypointZoneReasons(this)
    }

    override fun onReceiveOutsideWaypointZoneReasons(deliveryReasons: List<ReasonModel>) {
        LOG.debug("")
        mView?.initRecycler(deliveryReasons)
        // With no reasons to offer, a default ReasonModel is sent at once, and the user never
        // picks one.
        if (deliveryReasons.isEmpty()) {
            mView?.sendSelectedReason(ReasonModel())
        }
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // Until an item has been clicked, pressing done shows the info view and sends nothing.
        if (this::selectedReason.isInitialized) {
            mView?.sendSelectedReason(selectedReason)
        } else {
            mView?.showInfoView(0)
        }
    }

}
