/*
 * Shows system settings in a data-bound layout and hands the work to a presenter obtained from
 * Koin. The view inflates the binding, gives it the presenter, attaches itself and asks for
 * settings. Results come back through the IView callbacks, which write into the binding. Saving is
 * passed back to the presenter.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.sys_programm_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.settings.fragments.interfaces.IView
import com.calvinix.quick_start.databinding.LayoutSettingsSystemBinding
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import org.koin.android.ext.android.get

class SysSettingsFragment : Fragment(), IView<SystemSettingsModel> {

	//Binding
	lateinit var binding : LayoutSettingsSystemBinding

	//Presenter
	val mPresenter : SysSettingsPresenter = get()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// Must be assigned before initComponents, because setSettings and setUserSettings write to
		// this lateinit field and would throw if called earlier.
		binding =  DataBindingUtil.inflate(inflater, R.layout.layout_settings_system, container, false)

		binding.presenter = mPresenter

		// init Components
		initComponents(savedInstanceState = savedInstanceState)

		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// Ends the attachment made in initComponents.
		mPresenter.onDetach()
	}

	/**
	 * Methode um die  beim Hinzufügen des Fragments erstellten Componenten zu initialisieren
	 * @param savedInstanceState Bundle?
	 */
	private fun initComponents(savedInstanceState: Bundle?){
		mPresenter.onAttach(this)
		mPresenter.getSettings()
	}

	override fun setSettings( settings: SystemSettingsModel) {

		binding.settings = settings

	}

	override fun setUserSettings(user: UserModel) {
		binding.user = user
	}

	override fun saveUserSettings() {
		mPresenter.saveUserSettings()
	}
}
