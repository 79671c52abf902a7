/*
 * Loads the reasons for rejecting a position from AppRepo into the view's list and lets the user
 * pick one to send back. The presenter registers as a repo listener while attached, so results
 * arrive in onReceivePositionRejectReasons. Clicks store selectedReason, and onDoneBtnClicked
 * confirms it. Searching sets isAfterSearch, which changes how an empty result is handled.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class PositionRejectionListPresenter : BasePresenter<IView>(), RepoListener, ItemListener<ReasonModel> {

    private val LOG = LoggerFactory.getLogger(TaskRejectionListPresenter::class.java)

    val mRepo: AppRepo = AppRepo

    lateinit var selectedReason: ReasonModel

    private var isAfterSearch = false

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Paired with the removal in onDetach, so repo results reach this presenter only while a
        // view is attached.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    /* Interactions with Views */

    fun getRejectReasonList() {
        LOG.debug("")
        mRepo.getPositionRejectReasons(this)

    }

    fun isAfterSearch(): Boolean {
        return isAfterSearch
    }

    fun setAfterSearch(isAfterSearch: Boolean) {
        this.isAfterSearch = isAfterSearch
    }

    /* <RepoListener> callbacks */

    override fun onReceivePositionRejectReasons(items: List<ReasonModel>) {
        mView?.initRecycler(items)
        // If the unfiltered load returns nothing, an empty ReasonModel is sent at once instead of
        // waiting for a pick. After a search, an empty list only empties the recycler.
        if(!isAfterSearch && items.isEmpty()) mView?.sendSelectedReason(ReasonModel())
    }

    /* <RepoListener> callbacks */

    /* <ItemListener callbacks> */

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    /* <ItemListener callbacks> */

    /* Interactions with Views */

    fun onDoneBtnClicked() {
        LOG.debug("")
        // selectedReason is lateinit, so this check stops Done from reading it before any item was
        // clicked.
        if(::selectedReason.isInitialized){
            mView?.sendSelectedReason(selectedReason)
        }else{
            mView?.showInfoView(0)
        }
    }

    fun filtrateItemsByName(text: String) {
        // Set before querying and never reset here, so clearing the search text later still cannot
        // trigger the auto-send of an empty reason.
        isAfterSearch = true
        if(text.isEmpty()){
            mRepo.getPositionRejectReasons(this)
        }else {
            // Wraps the text for a substring match, e.g. "dam" becomes "%dam%".
            val name = "%$text%"
            mRepo.getPositionRejectReasonsByName(name, this)
        }
    }
}
