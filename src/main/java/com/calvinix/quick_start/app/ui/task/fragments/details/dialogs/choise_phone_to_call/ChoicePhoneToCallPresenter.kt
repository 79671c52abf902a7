/*
 * Loads the contact persons of a task from AppRepo and shows them in the view's list. Clicking one
 * asks the view to call that person's phone on the current user's base SIM slot. The presenter
 * passes itself to the repo as the listener, so results come back through onReceiveContactPersons,
 * and onDetach unregisters it.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call

import com.google.gson.Gson
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ContactPerson

import org.koin.standalone.KoinComponent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ChoicePhoneToCallPresenter : BasePresenter<IView>(), RepoListener, ItemListener<ContactPerson>, KoinComponent {

    val LOG: Logger = LoggerFactory.getLogger(ChoicePhoneToCallPresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
    }

    val mRepo = AppRepo
    var currentTaskID = ""

    fun getTaskDetails(taskID: String) {
        this.currentTaskID = taskID
        mRepo.getTaskByID(taskID, this)
    }

    fun callToContactPersonWithCellularTelephony(contactPerson: ContactPerson) {

    }

    fun callToContactPersonWithIpTelephony(contactPerson: ContactPerson) {

    }

    fun getContactPersonByTaskId(taskId: String) {
        this.currentTaskID = taskId
        AppRepo.getContactPersonsByTask(taskId, this)
    }

    override fun onReceiveContactPersons(result: List<ContactPerson>) {
        LOG.info("Got contact persons: " + Gson().toJson(result))
        // mView is nullable, so a result that arrives with no view attached is only logged and
        // then dropped.
        mView?.initRecycler(result)
    }

    override fun onItemClicked(item: ContactPerson) {
        mView?.run {
            // The SIM slot comes from the repo's current user rather than from the clicked item,
            // so every contact is dialled on the same slot.
            callToClientWithPhone(item.phone, mRepo.currentUser.baseSimSlot)
        }
    }

}
