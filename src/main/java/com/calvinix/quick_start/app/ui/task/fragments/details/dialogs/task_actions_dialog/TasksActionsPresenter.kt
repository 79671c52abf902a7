/*
 * Handles clicks on the action grid. A plain or long click first asks the attached view to hide,
 * then runs the matching action carried by the clicked BMBClass item.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_actions_dialog

import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.models.other_models.BMBClass

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TasksActionsPresenter : BasePresenter<IView>(),
    ItemListener<BMBClass> {
    private val LOG: Logger = LoggerFactory.getLogger(TasksActionsPresenter::class.java)

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)

    }


    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    override fun onItemClicked(item: BMBClass) {
        LOG.debug("")
        // After onDetach the view may be null; the hide is then skipped, but the action below
        // still runs.
        mView?.hideDialog()
        item.onClickAction()
    }

    /**
     * Uses the same order as a plain click but runs the item's long-click action.
     */
    override fun onItemLongClicked(item: BMBClass) {
        LOG.debug("")
        mView?.hideDialog()
        item.onLongClickAction()
    }

    /**
     * Delete and info clicks only defer to ItemListener's own handling.
     */
    override fun onItemDeleteClicked(item: BMBClass) {
        super.onItemDeleteClicked(item)
    }

    override fun onInfoBtnClicked(item: BMBClass) {
        super.onInfoBtnClicked(item)
    }

}
