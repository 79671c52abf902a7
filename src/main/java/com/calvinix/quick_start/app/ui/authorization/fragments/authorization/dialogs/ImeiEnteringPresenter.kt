package com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs

import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ImeiEnteringPresenter : BasePresenter<IView>() {

    var LOG: Logger = LoggerFactory.getLogger(ImeiEnteringPresenter::class.java)

    val mRepo = AppRepo

    fun onTextChanged() {
        mView?.showImeiError(false, -1)
    }

    fun onOpenDeviceSettingsBtnClicked() {
        LOG.debug("")
        mView?.openDeviceInfo()
    }

    /**
     * The entered IMEI is already in the user through the two-way binding: an empty one shows
     * entry_errors[0], any other is saved with the user and the dialog closes.
     */
    fun onDoneBtnClicked(user: UserModel?) {
        LOG.debug("")
        if (user == null || user.imei.isEmpty()) {
            mView?.showImeiError(true, 0)
            return
        }
        // A null listener hands the saved user to every registered listener.
        mRepo.saveCurrentUser(user, null)
        mView?.hideDialog()
    }
}
