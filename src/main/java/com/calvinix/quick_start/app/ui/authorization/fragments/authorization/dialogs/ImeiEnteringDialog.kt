/*
 * Shows a dialog for entering an IMEI and forwards each text change to an injected presenter,
 * which receives this view in onStart and is detached in onDestroy. On start it loads the error
 * strings and binds the user model, presenter and field checker into the layout. The view methods
 * update that shared checker to show an error message, open the system device info screen or hide
 * the dialog.
 */
package com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.ViewDataBinding

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialImeiEnteringBinding
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ImeiEnteringDialog: BaseDialog, IView {
    override val LOG: Logger = LoggerFactory.getLogger(ImeiEnteringDialog::class.java)
    lateinit var model: UserModel
    val mPresenter: ImeiEnteringPresenter = get()
    var imeiChecker: FieldChecker = FieldChecker(true)
    lateinit var entryErrors : Array<String>
    private var imeiTextWatcher: TextWatcher? = null

    constructor() : super()
    /**
     * Use this constructor so binding and model are set before onStart reads them; the no-argument
     * one leaves model unset.
     */
    constructor(binding: ViewDataBinding, model: UserModel) : this() {
        this.binding = binding
        this.model = model
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        // Loaded on every start because it needs a context; showImeiError indexes this array, so
        // it must be filled before any error is shown.
        entryErrors = context!!.resources.getStringArray(R.array.entry_errors)
        (binding as DialImeiEnteringBinding).apply {
            model = this@ImeiEnteringDialog.model
            presenter = mPresenter
            imeiChecker = this@ImeiEnteringDialog.imeiChecker
            // Drops the watcher from an earlier start so repeated onStart calls do not stack
            // listeners on the field.
            imeiTextWatcher?.let { enteredImeiValue.removeTextChangedListener(it) }
            imeiTextWatcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable!!.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the change event goes to the presenter, not the text itself.
                    mPresenter.onTextChanged()
                }
            }
            enteredImeiValue.addTextChangedListener(imeiTextWatcher)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun showImeiError(isVisible: Boolean, errorType: Int) {
        // -1 keeps the current message and only toggles visibility; any other value picks that
        // entry, e.g. 0 selects the first string.
        if (errorType != -1) {
            imeiChecker.fieldError = entryErrors[errorType]
        }
        imeiChecker.fieldIsEmpty = isVisible
    }

    override fun openDeviceInfo() {
        val intent = Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun hideDialog() {
        hide()
    }
}
