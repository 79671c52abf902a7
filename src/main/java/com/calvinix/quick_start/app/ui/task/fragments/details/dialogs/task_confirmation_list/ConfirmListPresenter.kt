/*
 * Lets the user pick a confirmation reason from a list and returns the choice to the view. While
 * attached, it listens to the shared AppRepo. getRejectReasonList requests reasons, which come
 * back through onReceiveConfirmDeliveryReasons to fill the view's recycler. A click stores the
 * item, and the done button sends it on.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class ConfirmListPresenter : BasePresenter<IView>(), RepoListener, ItemListener<ReasonModel> {

    private val LOG = LoggerFactory.getLogger(ConfirmListPresenter::class.java)

    val mRepo = AppRepo
    /**
     * Unset until an item is clicked, so onDoneBtnClicked checks it before reading.
     */
    lateinit var selectedReason: ReasonModel

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Paired with removeListener in onDetach, so the repo holds this presenter only while a
        // view is attached.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun getRejectReasonList() {
        LOG.debug("")
        // Passes this presenter as the listener for the result.
        mRepo.getConfirmReason(this)
    }

    override fun onReceiveConfirmDeliveryReasons(deliveryReasons: List<ReasonModel>) {
        LOG.debug("")
        mView?.initRecycler(deliveryReasons)
        // With no reasons to choose from, confirm right away with an empty reason
        if (deliveryReasons.isEmpty()) {
            mView?.sendSelectedReason(ReasonModel())
        }
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        if (::selectedReason.isInitialized){
            mView?.sendSelectedReason(selectedReason)
        } else {
            // Without a selection, nothing is sent.
            mView?.showInfoView(0)
        }
    }
}
