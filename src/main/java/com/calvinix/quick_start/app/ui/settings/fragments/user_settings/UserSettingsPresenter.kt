/*
 * Drives the sign-in and sign-out screen. It checks the login form, runs a two-step authorization
 * through AppRepo, saves the user and renews the token every hour. The presenter registers as a
 * RepoListener while attached, and repo results come back through the overridden callbacks. All of
 * these share currentUser: onSingIn sets it, the callbacks update its tokens and flag, and the
 * timer task reads it, so sign-in must come before those callbacks.
 */
package com.calvinix.quick_start.app.ui.settings.fragments.user_settings

import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.MapState
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.TimeInfo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import java.util.Timer
import java.util.TimerTask

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class UserSettingsPresenter: BasePresenter<IView>(), RepoListener {

    private val LOG: Logger = LoggerFactory.getLogger(UserSettingsPresenter::class.java)

    val mRepo: AppRepo = AppRepo
    var currentUser: UserModel = UserModel()
    /**
     * Holds at most one scheduled token refresh, because it is cancelled before each replacement
     * and cleared on sign-out.
     */
    private var refreshTimer: Timer? = null


    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        // Without this registration the repo's results could not reach the overridden callbacks
        // below.
        mRepo.addListener(this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    fun onSingIn(user: UserModel) {
        LOG.debug("")
        currentUser = user
        // Authorization starts only when checkUser finds no error; otherwise the view is already
        // showing the field errors or the connection warning.
        if(!checkUser(user)) {
            mRepo.doBasicAuthorization(currentUser, this)
        }
    }

    fun onSingOut(user: UserModel) {
        LOG.debug("")
        // This marks the passed user as unauthorized, which is the user that gets saved next.
        user.isAuthorized = false
        // The timer is stopped first so a later refresh cannot write tokens back after the data
        // has been reset.
        refreshTimer?.cancel()
        refreshTimer = null
        mRepo.clearAllDataBase()
        mRepo.saveCurrentUser(user, null)
        mRepo.saveDaySettings(DaySettingsModel(), this)
        mRepo.saveDriverInfo(DriverInfo(), this)
        mRepo.saveMapSettings(MapSettingsModel(), this)
        mRepo.saveMapState(MapState())
        mRepo.saveRouteVersion(DayRouteVersionAnswer(), this)
        mRepo.saveSystemSettings(SystemSettingsModel(), this)
        mRepo.saveTimeInfo(TimeInfo(), this)
        mView?.showAuthView()
    }

    // Returns true when the login or password is empty or there is no connection
    fun checkUser(user: UserModel): Boolean {
        LOG.debug("")
        // Every check runs even after one fails, so an empty login and an empty password show both
        // errors at once.
        var isError = false
        if(user.login.isEmpty()) {
            isError = true
            mView?.showLoginError(true, 0)
        }

        if(user.password.isEmpty()) {
            isError = true
            mView?.showPasswordError(true, 0)
        }

        // With no view attached, the safe call gives null and the !! throws a
        // NullPointerException.
        if(!mView?.hasConnection()!!) {
            mView?.showConnectionWarning()
            isError = true
        }

        return isError
    }

    fun onLoginTextChanged() {
        LOG.debug("")
        mView?.showLoginError(false, -1)
    }

    fun onPasswordTextChanged() {
        LOG.debug("")
        mView?.showPasswordError(false, -1)
    }

    fun getUserSettings() {
        LOG.debug("")
        mRepo.getUserSettings(this)
    }

    override fun onReceiveUser(currentUser: UserModel) {
        LOG.debug("")
        this.currentUser = currentUser
        mView?.setUser(currentUser)
    }

    fun saveUser() {
        LOG.debug("")
        mRepo.saveCurrentUser(currentUser, null)
    }

    override fun onBasicAuthorizationSuccess(response: TokenResponse) {
        LOG.info("Got token in UserSettings")
        // The token is stored with the Bearer prefix already added.
        currentUser.token = "Bearer ${response.access_token}"
        currentUser.refreshToken = response.refresh_token
        // The tokens are saved before the second authorization step, so they are kept even if that
        // step fails.
        mRepo.saveCurrentUser(currentUser, this)
        mRepo.doAuthorization(currentUser, this)

        // Any earlier timer is cancelled so that repeated successes do not stack several refresh
        // tasks.
        refreshTimer?.cancel()
        val timer = Timer()
        refreshTimer = timer
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                mRepo.refreshToken(currentUser, this@UserSettingsPresenter)
            }
        }
        // 3600000 ms is one hour, so the first refresh comes an hour after sign-in and then once
        // every hour, on the Timer's own background thread.
        timer.schedule(timerTask, 3600000, 3600000)
    }

    override fun onBasicAuthorizationFailure(message: String) {
        mView?.showAuthorizationInfo(401, message)
    }

    override fun onAuthorizationSuccess() {
        // The user counts as authorized only after the second step succeeds, and that state is
        // saved.
        currentUser.isAuthorized = true
        mRepo.saveCurrentUser(currentUser, this)
        mView?.showAuthorizationInfo(200, "already")
        mView?.openMainActivity()
    }

    override fun onRefreshTokenSuccess(response: TokenResponse) {
        // Both tokens are replaced in the same format as at sign-in.
        currentUser.token = "Bearer ${response.access_token}"
        currentUser.refreshToken = response.refresh_token
        mRepo.saveCurrentUser(currentUser, this)
    }
}
