/*
 * Shows notification settings through a data-bound layout driven by a presenter that Koin
 * supplies. When the view is created, the presenter is put on the binding, this fragment attaches
 * itself as the presenter's view, and settings are requested. Results come back through
 * setSettings, and the presenter is detached when the fragment is destroyed.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.settings.fragments.interfaces.IView
import com.calvinix.quick_start.databinding.LayoutSettingsNotificationBinding
import com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NotificationSettingsFragment : Fragment(), IView<NotificationSettingsModel> {

    private val LOG: Logger = LoggerFactory.getLogger(NotificationSettingsFragment::class.java)

    /**
     * Resolved when the fragment object is constructed, so it already exists before onCreateView
     * puts it on the binding.
     */
    private val mPresenter: NotificationSettingsPresenter = get()
    fun getMPresenter() = mPresenter

    lateinit var binding: LayoutSettingsNotificationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_settings_notification, container, false)
        binding.presenter = mPresenter

        // Must run after binding is assigned, because setSettings writes to binding and a reply
        // before assignment would throw UninitializedPropertyAccessException.
        initComponents(savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the onAttach call in initComponents.
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        mPresenter.getNotificationSettings()
    }

    override fun setSettings(settings: NotificationSettingsModel) {
        // Layout expressions read their values from this model.
        binding.model = settings
    }


}
