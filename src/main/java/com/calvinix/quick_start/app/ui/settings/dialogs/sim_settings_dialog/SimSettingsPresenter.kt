/*
 * Presenter for a SIM settings dialog that sits between an IView and the shared AppRepo object. On
 * attach it registers itself as a repo listener, and on detach it removes that registration, so
 * each attach should be matched by a detach. Phone numbers are read from the view and handed
 * straight back to it for display. A clicked number is forwarded to the view as the selection.
 */
package com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog

import com.calvinix.quick_start.app.ui.settings.dialogs.sim_settings_dialog.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.other_models.PhoneNumber
import org.slf4j.LoggerFactory

class SimSettingsPresenter : BasePresenter<IView>(), RepoListener, ItemListener<PhoneNumber> {

    private val LOG = LoggerFactory.getLogger(this::class.java)

    // -----------------------------------------------------------------------------------------------------------------
    // Region Fields
    private val mRepo = AppRepo
    fun getMRepo() = mRepo

    // End region
    // -----------------------------------------------------------------------------------------------------------------
    // Region Attach/Detach

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Paired with removeListener in onDetach so registrations do not pile up across dialog
        // openings.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    // End region
    // -----------------------------------------------------------------------------------------------------------------
    // Region My

    fun loadPhoneNumbers() {
        val phoneNumbers = mView?.getPhoneNumbers()
        // With no view attached, the safe call skips the whole call, including the !! argument;
        // with a view attached, getPhoneNumbers must return non-null or this throws.
        mView?.showPhoneNumbers(phoneNumbers!!)
    }



    // End region
    // -----------------------------------------------------------------------------------------------------------------
    // Region Callbacks

    override fun onItemClicked(item: PhoneNumber) {
        // The selection is passed on to the view and not kept in this presenter.
        mView?.sendSelectedItem(item)
    }

    fun onDoneBtnClicked() {

    }


    // End region
    // -----------------------------------------------------------------------------------------------------------------
}
