/*
 * Hosts the settings screen. It inflates the layout and attaches a presenter from Koin during
 * onCreate, then detaches it in onDestroy. On back press it asks the presenter to save every
 * setting before the default back handling runs.
 */
package com.calvinix.quick_start.app.ui.settings

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.settings.interafaces.IView
import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

class SettingsActivity : AppCompatActivity(), IView {
    private val LOG = LoggerFactory.getLogger(SettingsActivity::class.java)
    /**
     * Resolved by Koin's get() when the activity object is constructed, so a SettingsPresenter
     * definition must be registered before then.
     */
    val mPresenter: SettingsPresenter = get()

    companion object {
        // Builds an explicit intent for this activity from the given context and starts it.
        fun startActivity(context: Context) {
            val i =  Intent(context, SettingsActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_settings)

        initComponents(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the onAttach call made from onCreate through initComponents.
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupActionBar() {
        val actionBar : ActionBar = actionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setTitle(R.string.button_settings)
    }

    override fun onBackPressed() {
        // Saving comes before super.onBackPressed so settings are stored before the default back
        // handling runs.
        mPresenter.saveAllSettings()
        super.onBackPressed()
    }
}
