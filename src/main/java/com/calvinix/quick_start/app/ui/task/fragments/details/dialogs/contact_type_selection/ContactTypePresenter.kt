/*
 * Tracks the contact type chosen in a list: onItemClicked stores the item and shows its type in
 * the attached view, and onDoneBtnClicked later sends that stored item to the view.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection

import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.other_models.ContactTypeModel
import org.slf4j.LoggerFactory

class ContactTypePresenter : BasePresenter<IView>(), ItemListener<ContactTypeModel> {

    private val LOG = LoggerFactory.getLogger(this.javaClass)

    // injects:
    val mRepo: AppRepo = AppRepo

    // functional methods:
    private lateinit var selectedItem: ContactTypeModel

    // base methods:
    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    override fun onItemClicked(item: ContactTypeModel) {
        // Each click overwrites the previous choice, so only the last clicked item is sent.
        selectedItem = item
        // show selected reason in text view
        mView?.setItemText(item.type)
    }

    // functional methods:
    fun onDoneBtnClicked() {
        LOG.debug("")

        // Without any earlier click there is nothing to send, so the view is asked for an info
        // message of type 0 instead.
        if (this::selectedItem.isInitialized) {

            // send selected item to dialog
            mView?.sendSelectedItem(selectedItem)

        } else {

            // show info view
            mView?.showInfoView(
                infoType = 0
            )
        }

    }

}
