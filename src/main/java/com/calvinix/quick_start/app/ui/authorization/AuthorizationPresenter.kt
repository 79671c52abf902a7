/*
 * Turns repository callbacks into numeric view-state and message codes for the attached view,
 * which may be absent, so every view call is null-safe. View actions go either straight back to
 * the view or into the shared AppRepo object.
 */
package com.calvinix.quick_start.app.ui.authorization

import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthorizationPresenter : BasePresenter<IView>(), RepoListener {
    var LOG: Logger = LoggerFactory.getLogger(AuthorizationPresenter::class.java)
    val mRepo: AppRepo

    init {
        mRepo = AppRepo
    }

    /**
     * Only logs, and the view is left unchanged.
     */
    override fun onConnectionError() {
        LOG.debug("")
    }

    override fun onStartLoading() {
        LOG.debug("")
        // 1 = loading state
        mView?.setViewState(1)
    }

    override fun onStopLoading() {
        LOG.debug("")
        // 0 = normal state
        mView?.setViewState(0)
    }

    /**
     * The error text is ignored, so the view always gets the same code whatever the failure.
     */
    override fun onResponseError(error: String) {
        LOG.debug("")
        // 4 = connection error message
        mView?.showMessage(4)
    }

    fun checkAppFolder(rootPath: String) {
        LOG.debug("")
        mRepo.checkAppFolder(rootPath)
    }

    fun onSettingsBtnPressed() {
        LOG.debug("")
        mView?.showAppSettings()
    }
}
