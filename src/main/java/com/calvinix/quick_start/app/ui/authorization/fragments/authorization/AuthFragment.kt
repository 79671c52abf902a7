/*
 * Renders the authorization form through data binding and serves as the IView for an AuthPresenter
 * taken from Koin when the fragment is constructed. onCreateView inflates the layout, binds the
 * presenter and two FieldChecker objects, then attaches the presenter and forwards every keystroke
 * in the login and password fields to it. The presenter calls back into the view methods to set
 * field errors, show status toasts, fill the bound UserModel, open other activities or show the
 * IMEI dialog. entryErrors must be loaded in initComponents before any error callback uses it.
 */
package com.calvinix.quick_start.app.ui.authorization.fragments.authorization

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringDialog
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.app.ui.settings.SettingsActivity
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.FragAuthBinding
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthFragment : Fragment(), IView {

    lateinit var binding: FragAuthBinding
    var LOG: Logger = LoggerFactory.getLogger(AuthFragment::class.java)
    val mPresenter: AuthPresenter = get()
    lateinit var dialog: BaseDialog
    lateinit var entryErrors: Array<String>

    /**
     * Both checkers are handed to the layout as binding variables, so the view methods change
     * field error state by mutating these objects.
     */
    var loginChecker: FieldChecker = FieldChecker(true)
    var passwordChecker: FieldChecker = FieldChecker(true)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LOG.debug("")
        binding =
            DataBindingUtil.inflate(inflater, R.layout.frag_auth, container, false)

        // The presenter is bound before initComponents attaches it, so layout expressions can
        // already reach it.
        binding.presenter = mPresenter
        binding.loginChecker = loginChecker
        binding.passwordChecker = passwordChecker

        initComponents(savedInstanceState)

        return binding.root
    }

    /**
     * On API 23 and above, returns the Settings.Secure ANDROID_ID only when
     * READ_PRIVILEGED_PHONE_STATE is not granted to the caller. In every other case it returns the
     * empty string it starts with.
     */
    fun getPhoneIMEI(context: Context): String {
        var deviceID = ""

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
            if (context.checkCallingOrSelfPermission(
                    "android.permission.READ_PRIVILEGED_PHONE_STATE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deviceID = getDeviceIDFromReflection(context)
            }
        }

        return deviceID
    }

    private fun getDeviceIDFromReflection(context: Context): String {
        // Android ID of the device
        val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return deviceId
    }

    /**
     * Pairs with the onAttach in initComponents. The detach happens on fragment destruction, not
     * on view destruction, so a recreated view calls onAttach again on the same presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        LOG.debug("")
        mPresenter.onAttach(this as IView)
        // Needs an attached context, because context!! throws otherwise. The show*Error methods
        // index into this array.
        entryErrors = context!!.resources.getStringArray(R.array.entry_errors)

        binding.authLoginText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                // Only signals the presenter that the login text changed. The presenter reads the
                // value itself, presumably through the binding, since no text is passed.
                mPresenter.onLoginTextChanged()
            }
        })

        binding.authPasswordText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                mPresenter.onPasswordTextChanged()
            }
        })
    }

    private fun initLangSpinner() {
        val langs = java.util.ArrayList<String>()
        langs.add("RU")
        langs.add("UA")
        langs.add("EN")

        val adapter = ArrayAdapter(context!!, android.R.layout.simple_spinner_item, langs)

        // Определяем разметку для использования при выборе элемента
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Применяем адаптер к элементу spinner
        binding.langSpinner.adapter = adapter
    }

    /**
     * An errorType of -1 keeps the previous message and only toggles visibility. Any other value
     * is an index into entryErrors, and an index outside the array throws.
     */
    override fun showLoginError(isVisible: Boolean, errorType: Int) {
        if (errorType != -1) {
            loginChecker.fieldError = entryErrors[errorType]
        }
        loginChecker.fieldIsEmpty = isVisible
    }

    override fun showPasswordError(isVisible: Boolean, errorType: Int) {
        if (errorType != -1) {
            passwordChecker.fieldError = entryErrors[errorType]
        }
        passwordChecker.fieldIsEmpty = isVisible
    }

    override fun hasConnection(): Boolean {
        return App.getInstance().hasConnection()
    }

    override fun showConnectionWarning() {
        val error = getString(R.string.error_no_inet)
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only status 200 saves the user through the presenter. Its text then picks the toast:
     * "already" shows auth_success, "ok" shows register_success, and anything else shows
     * error_register. For example, (200, "ok") saves the user and toasts register_success, while
     * (401, "ok") only toasts error_auth. Codes 333, 500 and 0 each have their own string, and any
     * unlisted code falls back to error_register.
     */
    override fun showAuthorizationInfo(status: Int, status_text: String){
        LOG.info(status.toString())
        val message: Int

        when (status) {
            200 -> {
                mPresenter.saveUser()
                message = if (status_text == "already"){
                    R.string.auth_success//"Успешно зашли"
                }else if (status_text == "ok"){
                    R.string.register_success//"Успешно зарегистрировались"
                }else R.string.error_register//"Что-то пошло не так, попробуйте ещё раз"
            }
            333 -> {
                message = R.string.imei_error//"Такого устройтсва не существует"
            }
            401 -> {
                message = R.string.error_auth//"Неправильный логин/пароль"
            }
            500 ->{
                message = R.string.error_access//"Что-то пошло не так, попробуйте ещё раз"
            }
            0 -> {
                message = R.string.error_connect//"Что-то пошло не так, попробуйте ещё раз"
            }
            else -> {
                message = R.string.error_register//"Что-то пошло не так, попробуйте ещё раз"
            }
        }

        val del = getString(message)
        Toast.makeText(context, del, Toast.LENGTH_LONG).show()
    }

    /**
     * On API 28 and below, tries to read the device IMEI into the model. getImei(0) is used from
     * API 26, and deviceId below that. Any exception, such as a missing phone-state permission, is
     * logged and leaves the model's imei as it was. Above API 28 the imei is left untouched. In
     * both cases the model is then bound to the layout.
     */
    override fun setUser(currentUser: UserModel){
        // получаем экземпляр менеджера

        if (Build.VERSION.SDK_INT <= 28) {
            try {
                val telephonyManager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // получаем IMEI устройства
                val imei: String

                imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    telephonyManager.getImei(0)
                } else {
                    telephonyManager.deviceId
                }

                if(imei != null) {
                    currentUser.imei = imei
                }else{
                    LOG.error("", "Wasn't getInstance device id !!!")
                }
            } catch (e: Exception) {
                LOG.error("", e)
            }
            LOG.debug("Device IMEI: " + currentUser.imei)
        }else{
            LOG.debug("Android Q! "+"Device IMEI: " + currentUser.imei)
        }
        updateUserInfo(currentUser)
    }

    /**
     * Rebinds the model so the layout displays this UserModel's values.
     */
    override fun updateUserInfo(currentUser: UserModel) {
        binding.model = currentUser
    }

    override fun openSettingsActivity() {
        SettingsActivity.startActivity(context!!)
    }

    override fun openMainActivity() {
        val intent = Intent(context!!, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so MainActivity
        // becomes the only one and Back does not return to authorization.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Also finishes the host activity explicitly, and throws if the fragment is no longer
        // attached.
        activity!!.finish()
    }

    /**
     * Inflates the IMEI dialog layout without a parent and passes the binding, together with the
     * presenter's current user, to ImeiEnteringDialog. Each call replaces the dialog field.
     * fragmentManager!! throws when the fragment is detached.
     */
    override fun showViewFor10() {
        LOG.debug("")
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.dial_imei_entering,
            null,
            false
        )
        dialog = ImeiEnteringDialog(view, mPresenter.currentUser)
        dialog.show(fragmentManager!!, "ImeiEnteringDialog")

    }
}
