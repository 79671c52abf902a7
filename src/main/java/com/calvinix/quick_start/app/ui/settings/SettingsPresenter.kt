/*
 * Settings presenter that listens to the repository while a view is attached, then on detach saves
 * all settings through that repository before unregistering itself.
 */
package com.calvinix.quick_start.app.ui.settings

import com.calvinix.quick_start.app.ui.settings.interafaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import org.slf4j.LoggerFactory

class SettingsPresenter : BasePresenter<IView>(), RepoListener {

    private val LOG = LoggerFactory.getLogger(SettingsPresenter::class.java)

    /**
     * Refers to the AppRepo object itself; no instance is created here.
     */
    val mRepo = AppRepo

    override fun onAttach(view: IView) {
        super.onAttach(view)
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        // Runs before removeListener, so the presenter is still registered while the save runs.
        saveAllSettings()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun saveAllSettings() {
        mRepo.saveAllSettings()
    }
}
