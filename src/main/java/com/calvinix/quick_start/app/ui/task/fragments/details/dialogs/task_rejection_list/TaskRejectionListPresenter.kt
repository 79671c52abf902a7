/*
 * Drives a rejection-reason picker: while attached it listens to AppRepo, requests reasons, pushes
 * them into the view's list, remembers the tapped reason and returns it on Done. Searching sets a
 * flag so an empty filtered result never auto-sends a reason.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskRejectionListPresenter : BasePresenter<IView>(), RepoListener, ItemListener<ReasonModel> {

    private val LOG: Logger = LoggerFactory.getLogger(TaskRejectionListPresenter::class.java)
    val mRepo = AppRepo
    var isAfterSearch = false
    lateinit var selectedReason: ReasonModel

    override fun onAttach(view: IView) {
        super.onAttach(view)
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun getRejectReasonList(){
        LOG.debug("")
        mRepo.getRejectReason(this)
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    override fun onReceiveRejectDeliveryReasons(items: List<ReasonModel>) {
        LOG.debug("")
        mView?.initRecycler(items)
        // Before any search, an empty list sends a default ReasonModel at once, since there is
        // nothing to pick.
        if (!isAfterSearch && items.isEmpty())
            mView?.sendSelectedReason(ReasonModel())
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // Done before any tap shows info view 0 instead, because reading the uninitialized
        // selectedReason would throw.
        if (!::selectedReason.isInitialized)
            mView?.showInfoView(0)
        else
            mView?.sendSelectedReason(selectedReason)
    }

    fun filtrateItemsByName(text: String) {
        isAfterSearch = true
        // Empty text reloads the full list, but isAfterSearch stays true, so no reason is
        // auto-sent.
        if(text.isEmpty())
            mRepo.getRejectReason(this)
        // wrap in wildcards for a "contains" match
        else mRepo.getRejectReasonByName("%$text%", this)
    }
}
