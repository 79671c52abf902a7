/*
 * Shows map settings through data binding, with a presenter taken from Koin. On view creation the
 * layout is inflated, the presenter is put into the binding and attached to the fragment, then
 * asked to load settings; settings passed to setSettings become the binding's model. The presenter
 * is detached in onDestroy.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.map_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.settings.fragments.interfaces.IView
import com.calvinix.quick_start.databinding.LayoutSettingsMapBinding
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapSettingsFragment : Fragment(), IView<MapSettingsModel> {
    private val LOG: Logger = LoggerFactory.getLogger(MapSettingsFragment::class.java)

    // Resolved eagerly from the Koin registry when the fragment is created
    val mPresenter: MapSettingsPresenter = getKoin().instanceRegistry.resolve(
            InstanceRequest("", MapSettingsPresenter::class, null, emptyParameterDefinition()))

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSettingsMapBinding
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_settings_map,
                container,
                false)
        // Exposes the presenter as the layout's presenter variable.
        binding.presenter = mPresenter
        // Runs after binding is assigned, so setSettings works even if the presenter calls it
        // during loadSettings.
        initComponents(savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the onAttach call made in initComponents.
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        mPresenter.loadSettings()
    }
    override fun setSettings(settings: MapSettingsModel) {
        binding.model = settings
    }
}
