package com.calvinix.quick_start

import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import stubs.servers.BackendServer
import stubs.servers.WialonServer

/** Starts the two stand-in servers on free loopback ports and points the app's system settings at them. */
object Stands {
    val data = Paths.get(System.getProperty("user.dir"), "stubs", "data", "sample.json")
    val backend: BackendServer by lazy { BackendServer.start(0, data, Files.createTempDirectory("uploads")) }
    val wialon: WialonServer by lazy { WialonServer.start(0, data) }

    /** Saves the system settings as the system-settings screen does. */
    fun pointAppAtStands() {
        val settings = SystemSettingsModel().apply {
            mainServerAddress = "http://127.0.0.1:${backend.port()}/app"
            mainGpsServerAddress = "127.0.0.1"
            mainGpsServerPort = wialon.port().toString()
        }
        AppRepo.saveSystemSettings(settings, null)
    }

    /** Signs the courier in as AuthPresenter does (token, then the device authorization) and saves the user with [change] applied. */
    fun signIn(change: UserModel.() -> Unit = {}): UserModel {
        val user = UserModel().apply { login = "courier"; password = "courier123"; imei = "356938035643809"; change() }
        var signedIn = false
        AppRepo.doBasicAuthorization(user, object : RepoListener {
            override fun onBasicAuthorizationSuccess(response: TokenResponse) {
                user.token = "Bearer ${response.access_token}"
                user.refreshToken = response.refresh_token
                AppRepo.saveCurrentUser(user, null)
                AppRepo.doAuthorization(user, this)
            }

            override fun onAuthorizationSuccess() {
                user.isAuthorized = true
                AppRepo.saveCurrentUser(user, null)
                signedIn = true
            }
        })
        waitUntil(what = "sign-in") { signedIn }
        return user
    }

    /** Runs the main looper (Retrofit and RxJava answers arrive there) until [done] holds, or fails after [ms]. */
    fun waitUntil(ms: Long = 10000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for 300 ms of its clock, one task at a time, failing after [max] tasks: a screen
     *  whose layout never settles fails the test instead of hanging it. */
    fun idleAtMost(max: Int = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 300
        repeat(max) {
            if (!looper.isIdle) looper.runOneTask()
            else if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            else return
        }
        throw AssertionError("the main looper ran $max tasks without settling")
    }
}
