/*
 * Runs the user settings screen as the IView half of a UserSettingsPresenter taken from Koin.
 * onCreateView inflates the data-binding layout, hands it the presenter and two FieldChecker
 * objects, then initComponents attaches the presenter, forwards password edits, asks for the user
 * settings and registers an AdminReceiver. The IView overrides write the user model, field errors
 * and snackbar messages into the binding or open other activities. onDestroy detaches the
 * presenter and unregisters the receiver, so attach and register happen per view while detach and
 * unregister happen once per fragment.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.user_settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.authorization.AuthorizationActivity
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.databinding.LayoutSettingsUserBinding
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.registerNotExportedReceiver
import java.io.StringReader
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class UserSettingsFragment : Fragment(), IView {

    private val LOG: Logger = LoggerFactory.getLogger(UserSettingsFragment::class.java)

    lateinit var binding: LayoutSettingsUserBinding

    /**
     * Resolved with Koin's get() when the fragment is constructed; the same instance is bound to
     * the layout and detached in onDestroy.
     */
    val mPresenter: UserSettingsPresenter = get()

    /**
     * Both checkers are bound into the layout, and showLoginError and showPasswordError change
     * their fieldError and fieldIsEmpty so the layout reflects the errors.
     */
    var loginChecker = FieldChecker(true)
    var passwordChecker = FieldChecker(true)
    /**
     * Filled in initComponents from R.array.entry_errors; every errorType other than -1 is used as
     * an index into it.
     */
    lateinit var entryErrors: Array<String>

    lateinit var receiver: BroadcastReceiver

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<LayoutSettingsUserBinding>(
            inflater,
            R.layout.layout_settings_user,
            container,
            false
        )
        // binding is assigned before initComponents because the presenter callbacks triggered
        // there write into binding.
        binding.presenter = mPresenter
        binding.loginChecker = loginChecker
        binding.passwordChecker = passwordChecker
        initComponents(savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
        unregistrationReceiver(receiver)
    }

    override fun showAuthView() {
        var mIntent = Intent(activity, AuthorizationActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        // context!! requires the fragment to be attached, which holds during onCreateView.
        entryErrors = context!!.resources.getStringArray(R.array.entry_errors)
        binding.authPasswordText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only signals that the password text changed; the presenter is not given the new
                // text here.
                mPresenter.onPasswordTextChanged()
            }
        })
        mPresenter.getUserSettings()

        // onCreateView can run again on the same fragment instance, so the previous receiver is
        // unregistered before being replaced, avoiding a second registration.
        if (::receiver.isInitialized) unregistrationReceiver(receiver)
        receiver = AdminReceiver()
        registrationReceiver(receiver, "AdminReceiver")
    }

    /**
     * Функция, осуществляющая регистрацию Receiver
     * @param rec - реализуемый Receiver
     * @param filter - имя фильтра
     */
    private fun registrationReceiver(rec: BroadcastReceiver?, filter: String) {
        // A null receiver is silently ignored.
        if (rec == null) return
        val intentFilter = IntentFilter(filter)
        activity!!.registerNotExportedReceiver(rec, intentFilter)
    }

    private fun unregistrationReceiver(rec: BroadcastReceiver){
        // Unregistering a receiver that is not registered throws; the error is logged so onDestroy
        // still completes.
        try {
            activity!!.unregisterReceiver(rec)
        } catch (e: Exception){
            LOG.error("", e);
        }
    }

    override fun setUser(currentUser: UserModel) {

        // в модель layout передаю новый экземпляр объекта, чтоб можно сравнить изменился или нет
        var  model: UserModel = Gson().fromJson(StringReader(Gson().toJson(currentUser)), UserModel::class.java)
        // Blanking the copy's password makes the field start empty whatever the stored user holds.
        model.password = "";

        binding.model = model;
    }

    override fun showLoginError(isVisible: Boolean, errorType: Int) {
        // -1 keeps the previous message and only toggles visibility; showLoginError(true, 2) sets
        // fieldError to entryErrors[2] and fieldIsEmpty to true.
        if(errorType != -1){
            loginChecker.fieldError = entryErrors[errorType]
        }

        loginChecker.fieldIsEmpty = isVisible;
    }

    override fun showPasswordError(isVisible: Boolean, errorType: Int) {
        if(errorType != -1){
            passwordChecker.fieldError = entryErrors[errorType]
        }

        passwordChecker.fieldIsEmpty = isVisible;
    }

    override fun hasConnection() = App.getInstance().hasConnection()

    override fun showConnectionWarning() {
        showSnackBar(getString(R.string.error_no_inet))
    }

    // показываем сообщение в зависимости от статуса ответа
    override fun showAuthorizationInfo(status: Int, status_text: String){
        // error_register remains for any unlisted status, e.g. 403, and for 200 when status_text
        // is neither "already" nor "ok".
        var resId: Int = R.string.error_register

        when(status){
            0 -> {
                resId = R.string.error_connect
            }

            401 -> {
                resId = R.string.error_auth
            }

            500 -> {
                resId = R.string.error_access
            }

            200 -> {
                // saveUser runs for every 200 response, before status_text is checked.
                mPresenter.saveUser()

                if(status_text == "already"){
                    resId = R.string.auth_success
                }
                else if(status_text == "ok"){
                    resId = R.string.register_success
                }
            }
        }

        showSnackBar(getString(resId))
    }

    private fun showSnackBar(text: String){
        val containerLayout = activity?.findViewById<View>(R.id.container)
        // The host activity must contain a view with id container, otherwise the !! throws.
        Snackbar.make(containerLayout!!, text, Snackbar.LENGTH_LONG).show()
    }

    private fun getStartWork() {
        var updateIntent = Intent("com.calvinix.last_mile.app.ui.main.AUTH_OK_FILTER")
        context?.sendBroadcast(updateIntent)
    }


    override fun openMainActivity() {
        val mIntent = Intent(context!!, MainActivity::class.java);
        // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in a fresh task; the host
        // activity is also finished explicitly.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
        activity!!.finish()
    }

    open inner class AdminReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's content is ignored; any broadcast with the AdminReceiver action enables
            // the switch, and as an inner class it reads the fragment's binding.
            binding.ipTelephonySwitch.isEnabled = true
        }
    }
}
