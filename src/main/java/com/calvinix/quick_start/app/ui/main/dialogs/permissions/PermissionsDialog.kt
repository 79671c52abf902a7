/*
 * Shows the permission info dialog and opens this app's system details screen when asked. The
 * presenter is injected lazily, attached in onStart and detached in onDestroy. It is also handed
 * to the layout binding, so a button press reaches the presenter, which calls back
 * showAppSettings.
 */
package com.calvinix.quick_start.app.ui.main.dialogs.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import com.calvinix.quick_start.app.ui.main.dialogs.permissions.interfaces.IView
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialPermissionInfoBinding
import org.koin.android.ext.android.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("unused", "UNUSED_PARAMETER")
class PermissionsDialog() : BaseDialog(), IView {
    override val LOG: Logger = LoggerFactory.getLogger(PermissionsDialog::class.java)

    /**
     * The cast throws unless the binding is a DialPermissionInfoBinding. Reading mPresenter here
     * triggers the lazy injection.
     */
    constructor(binding: ViewDataBinding) : this() {
        setBinding(binding)
        (binding as DialPermissionInfoBinding).presenter = mPresenter
    }

    val mPresenter by inject<PermissionsPresenter>()

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun showAppSettings() {
        LOG.debug("")
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity?.packageName)
        )
        // With no attached activity, the safe calls skip the launch, yet the dialog still hides.
        activity?.startActivityForResult(intent, 911)
        hide()
    }
}
