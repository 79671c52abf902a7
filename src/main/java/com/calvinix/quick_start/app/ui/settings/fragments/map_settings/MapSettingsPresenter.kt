/*
 * Fetches map settings from the shared AppRepo, caches them and pushes them to the attached view,
 * then writes the cached copy back when the repo signals a save. The presenter subscribes to repo
 * callbacks on construction and unsubscribes on detach, so loadSettings must deliver settings
 * before any save callback arrives.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.map_settings

import com.calvinix.quick_start.app.ui.settings.fragments.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapSettingsPresenter : BasePresenter<IView<MapSettingsModel>>(), RepoListener {

    private val LOG: Logger = LoggerFactory.getLogger(MapSettingsPresenter::class.java)

    /**
     * Assigned only in onReceiveMapSettings, so a save before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: MapSettingsModel
    val mRepo = AppRepo

    init {
        mRepo.addListener(this)
    }

    fun loadSettings() {
        mRepo.getMapSettings(this)
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        settings = mapSettings
        // Settings stay cached even when no view is attached.
        mView?.setSettings(mapSettings)
    }

    override fun onSaveSettingsCallBack() {
        mRepo.saveMapSettings(settings, null)
    }

    override fun onAttach(view: IView<MapSettingsModel>) {
        super.onAttach(view)
        LOG.debug("")
    }


    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }
}
