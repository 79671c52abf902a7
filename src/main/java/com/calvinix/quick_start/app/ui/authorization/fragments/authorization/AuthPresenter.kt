/*
 * Drives a login screen: on attach it registers with the shared repository and asks for the stored
 * user, then checks the entered login and password before starting basic authorization. Repository
 * results come back through the RepoListener callbacks. These update currentUser, save it and tell
 * the view what to show. A successful basic authorization chains a second authorization and an
 * hourly token refresh. onAuthorization needs an attached view, since a null view throws there.
 */
package com.calvinix.quick_start.app.ui.authorization.fragments.authorization

import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Timer
import java.util.TimerTask

class AuthPresenter : BasePresenter<IView>(), RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(AuthPresenter::class.java)

    val mRepo = AppRepo
    /**
     * Replaced whole by onAuthorization and onReceiveUserUpdate, but changed in place by the token
     * callbacks and read by the timer thread.
     */
    var currentUser = UserModel()
    private var refreshTimer: Timer? = null

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        mRepo.addListener(this)
        mRepo.getCurrentUser(this)
    }

    override fun onReceiveUser(user: UserModel) {
        LOG.debug("")
        mView?.setUser(user)
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun onAuthorization(user: UserModel) {
        currentUser = user
        // With no view attached, the elvis throws NullPointerException instead of treating the
        // connection as absent.
        if (mView?.hasConnection() ?: throw NullPointerException()) {
            if (haveAllData(user)) {
                // An empty imei only adds an extra view call; authorization still proceeds.
                if (user.imei.isEmpty()) mView?.showViewFor10()
                mRepo.doBasicAuthorization(currentUser, this)
            }
        } else {
            mView?.showConnectionWarning()
        }
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        currentUser = user
        mView?.updateUserInfo(currentUser)
    }

    /**
     * Every check runs instead of stopping at the first failure, so login and password errors can
     * both show at once; the connection is checked again here.
     */
    private fun haveAllData(user: UserModel): Boolean {
        var answer = true
        if (user.login.isEmpty()) {
            mView?.showLoginError(true, 0)
            answer = false
        }
        if (user.password.isEmpty()) {
            mView?.showPasswordError(true, 0)
            answer = false
        }
        if (!(mView?.hasConnection() ?: throw NullPointerException())) {
            answer = false
            mView?.showConnectionWarning()
        }
        return answer
    }

    fun onLoginTextChanged() {
        // Editing the field clears its error flag.
        mView?.showLoginError(false, -1)
    }

    fun onPasswordTextChanged() {
        mView?.showPasswordError(false, -1)
    }

    fun saveUser() {
        mRepo.saveCurrentUser(currentUser, null)
        mView?.openMainActivity()
    }

    fun putUser() {
        mRepo.saveCurrentUser(currentUser, null)
    }

    fun onSettingsClick() {
        mView?.openSettingsActivity()
    }

    override fun onAuthorizationSuccess() {
        LOG.info("")
        // The flag is set before saving, so the stored user is marked authorized before the main
        // screen opens.
        currentUser.isAuthorized = true
        mRepo.saveCurrentUser(currentUser, this)
        mView?.showAuthorizationInfo(200,"already")
        mView?.openMainActivity()
    }

    override fun onBasicAuthorizationSuccess(response: TokenResponse) {
        // The access token is stored with a prefix, so "abc" becomes "Bearer abc".
        currentUser.token = "Bearer ${response.access_token}"
        currentUser.refreshToken = response.refresh_token
        mRepo.saveCurrentUser(currentUser, this)
        mRepo.doAuthorization(currentUser, this)
        // Refresh the token every hour
        refreshTimer?.cancel()
        refreshTimer = Timer()
        // Timer runs the task on its own thread, first after 3600000 ms (one hour), then every
        // hour.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                mRepo.refreshToken(currentUser, this@AuthPresenter)
            }
        }, 3600000L, 3600000L)
    }

    override fun onBasicAuthorizationFailure(message: String) {
        mView?.showAuthorizationInfo(401, message)
    }

    override fun onRefreshTokenSuccess(response: TokenResponse) {
        // Saves the new tokens the same way as basic success, without a new authorization or timer
        // reset.
        currentUser.token = "Bearer ${response.access_token}"
        currentUser.refreshToken = response.refresh_token
        mRepo.saveCurrentUser(currentUser, this)
    }
}
