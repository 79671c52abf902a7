/*
 * Shows an admin password dialog and connects its data binding to a presenter resolved from Koin.
 * The presenter reads the typed password through this view and answers by calling showAdminPanel
 * or setEnableImeiChange. Each of those forwards to the listener and then hides the dialog. The
 * presenter is attached in onStart and detached in onDestroy.
 */
package com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong

import androidx.databinding.ViewDataBinding

import com.google.android.material.textfield.TextInputEditText
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.interfaces.IView
import com.calvinix.quick_start.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialAdminPanelBinding

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdminPanelDialog() : BaseDialog(),IView {
    constructor(binding: ViewDataBinding) : this(){
        this.binding = binding
    }

    /**
     * Only this constructor sets listener, so it is needed before either forwarding method runs;
     * otherwise the lateinit access throws.
     */
    constructor(binding: ViewDataBinding, listener: DeviceInfoPresenter) : this(){
        this.binding = binding
        this.listener = listener
    }


    override val LOG: Logger = LoggerFactory.getLogger(AdminPanelDialog::class.java)
    val mPresenter: AdminPanelPresenter = get()
    lateinit var listener: DeviceInfoPresenter

    /**
     * The binding must be a DialAdminPanelBinding or the casts here and in password throw
     * ClassCastException.
     */
    override fun onStart() {
        LOG.debug("")
        super.onStart()
        (binding as DialAdminPanelBinding).presenter = mPresenter
        mPresenter.onAttach(this)
    }

    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()
        mPresenter.onDetach()
    }

    /**
     * Looks up the field on every read, so it returns the current text.
     */
    override val password: String get() {
        LOG.debug("")
        val textEdit: TextInputEditText = (binding as DialAdminPanelBinding).root.findViewById(R.id.returned_count_text)
        return textEdit.text.toString()
    }

    override fun showAdminPanel() {
        LOG.debug("")
        listener.showAdminPanel()
        hide()
    }

    override fun setEnableImeiChange() {
        LOG.debug("")
        listener.setEnableImeiChange()
        hide()
    }
}
