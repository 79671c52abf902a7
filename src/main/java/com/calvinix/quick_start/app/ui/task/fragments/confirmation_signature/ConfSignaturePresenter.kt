package com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature

import com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Presenter for the signature pad: clear empties the pad, done takes the drawn signature and
 * returns to the task details.
 */
class ConfSignaturePresenter : BasePresenter<IView>() {

    private val LOG: Logger = LoggerFactory.getLogger(ConfSignaturePresenter::class.java)

    fun onClearBtnClicked() {
        LOG.debug("")
        mView?.clearSignatureView()
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        mView?.saveSignature()
        mView?.sendOnDoneClicked()
    }
}
