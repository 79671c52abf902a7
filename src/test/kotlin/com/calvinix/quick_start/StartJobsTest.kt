/*
 * Drives sign-in, token refresh and sign-out through the app's own activities under Robolectric,
 * against the local back-end server from Stands. Each test first points the system settings at the
 * servers and grants every permission. It then sets the stored user through AppRepo, builds an
 * activity, acts on it with type() and click(), and uses Stands.waitUntil for answers that arrive
 * on the main looper. Outcomes are read from the SharedPreferences PreferencesHelper holds, from
 * the two databases, and from the tokens the server reports as issued.
 */
package com.calvinix.quick_start

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.calvinix.quick_start.app.ui.authorization.AuthorizationActivity
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthFragment
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthPresenter
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.app.ui.settings.SettingsActivity
import com.calvinix.quick_start.app.ui.splash.SplashActivity
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Start, sign in, token refresh, sign out, auth failure; against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val imei = "356938035643809"

    @Before
    fun setUp() {
        Stands.pointAppAtStands()
        shadowOf(app).grantPermissions(*PERMISSIONS.toTypedArray())
    }

    /** AppRepo outlives the test's application: drop the listeners this test's screens left, as a new process would. */
    @After
    fun tearDown() {
        // Identity comparison: only AppRepo itself stays registered.
        AppRepo.listeners.retainAll { it === AppRepo }
    }

    @Test
    fun newInstallGoesFromSplashToSignIn() {
        AppRepo.saveCurrentUser(UserModel(), null)
        // A default UserModel is not authorized, so the splash screen routes to sign-in.
        assertEquals(AuthorizationActivity::class.java.name, startSplash().component!!.className)
    }

    @Test
    fun startSendsSignedInUserToMainAndAsksForMissingPermissions() {
        AppRepo.saveCurrentUser(UserModel().apply { isAuthorized = true }, null)
        assertEquals(MainActivity::class.java.name, startSplash().component!!.className)

        // Unauthorized again, and with the last permission denied the splash screen starts nothing
        // and shows the rationale dialog instead.
        AppRepo.saveCurrentUser(UserModel(), null)
        shadowOf(app).denyPermissions(PERMISSIONS.last())
        assertEquals(null, startSplash())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.rationale_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun signInAsksForImeiThenSavesTokenAndOpensMain() {
        AppRepo.saveCurrentUser(UserModel(), null)
        // Snapshot of issued tokens: nothing may be requested from the server until an IMEI is
        // entered.
        val tokensBefore = Stands.backend.accessTokens()
        val auth = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        type(auth, R.id.auth_login_text, "courier")
        type(auth, R.id.auth_password_text, "courier123")
        click(auth, R.id.auth_btn)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("IMEI dialog shown", dialog.isShowing)
        assertEquals(tokensBefore, Stands.backend.accessTokens())
        dialog.findViewById<TextView>(R.id.done_btn).performClick()
        Stands.idleAtMost()
        // Pressing done with an empty IMEI shows the first entry error and keeps the dialog open.
        assertEquals(app.resources.getStringArray(R.array.entry_errors)[0],
            dialog.findViewById<TextInputLayout>(R.id.imei_field).error.toString())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.entered_imei_value).setText(imei)
        dialog.findViewById<TextView>(R.id.done_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // With the IMEI entered, the second press goes on to the server; the wait only peeks, so
        // the next line can still take the intent.
        click(auth, R.id.auth_btn)
        Stands.waitUntil(what = "MainActivity") { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertEquals(app.getString(R.string.auth_success), ShadowToast.getTextOfLatestToast())
        val user = storedUser()
        assertTrue(user.isAuthorized)
        assertEquals(imei, user.imei)
        // The token is saved with a "Bearer " prefix, and the raw value must be one the server
        // issued.
        assertTrue(user.token.startsWith("Bearer "))
        assertTrue(Stands.backend.accessTokens().contains(user.token.removePrefix("Bearer ")))
        // The password goes in the token request's body, never in an address.
        assertTrue(Stands.backend.requests().none { "courier123" in it })
    }

    @Test
    fun signInRefusesEmptyFieldsWrongPasswordAndOffline() {
        // The IMEI is saved beforehand; a press with both fields empty must show the first entry
        // error on both of them.
        AppRepo.saveCurrentUser(UserModel().apply { imei = this@StartJobsTest.imei }, null)
        val auth = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        click(auth, R.id.auth_btn)
        val empty = app.resources.getStringArray(R.array.entry_errors)[0]
        assertEquals(empty, auth.findViewById<TextInputLayout>(R.id.auth_login).error)
        // imei_field is the password field's layout on this screen, as in SignInRulesTest.
        assertEquals(empty, auth.findViewById<TextInputLayout>(R.id.imei_field).error)

        type(auth, R.id.auth_login_text, "courier")
        type(auth, R.id.auth_password_text, "wrong")
        click(auth, R.id.auth_btn)
        // A wrong password is answered by the server, so the toast is awaited rather than checked
        // at once.
        Stands.waitUntil(what = "error_auth toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_auth) }

        // With no active network the refusal needs no wait: the idle inside click() already brings
        // the toast.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        click(auth, R.id.auth_btn)
        assertEquals(app.getString(R.string.error_no_inet), ShadowToast.getTextOfLatestToast())
        assertFalse(storedUser().isAuthorized)
    }

    @Test
    fun hourlyRefreshSavesTheNewTokens() {
        val presenter = signIn()
        // Refreshed twice, so the second refresh uses the refresh token saved by the first; each
        // time the old refresh token must no longer be known to the server.
        repeat(2) {
            val before = storedUser()
            // what AuthPresenter's hourly TimerTask runs
            presenter.mRepo.refreshToken(presenter.currentUser, presenter)
            // The refresh is asynchronous; the stored token changing marks its end.
            Stands.waitUntil(what = "refreshed token") { storedUser().token != before.token }
            val after = storedUser()
            assertTrue(after.token.startsWith("Bearer "))
            assertTrue(Stands.backend.accessTokens().contains(after.token.removePrefix("Bearer ")))
            assertTrue(Stands.backend.refreshTokens().contains(after.refreshToken))
            assertFalse(Stands.backend.refreshTokens().contains(before.refreshToken))
        }
    }

    @Test
    fun signOutFromUserSettingsClearsDataAndOpensSignIn() {
        AppRepo.saveCurrentUser(UserModel().apply { login = "courier"; imei = this@StartJobsTest.imei; isAuthorized = true }, null)
        // One task in each database, so clearing them can be seen.
        insertTasks()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Signing out from the settings screen must open sign-in, clear the authorized flag and
        // wipe the data.
        click(settings, R.id.auth_btn2)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertFalse(storedUser().isAuthorized)
        assertWiped()
    }

    @Test
    fun unauthorizedAnswerWipesDataAndOpensSignIn() {
        signIn()
        insertTasks()
        // With the tokens revoked, the server refuses the main screen's requests as unauthorized,
        // which must send the app back to sign-in.
        Stands.backend.revokeTokens()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Stands.waitUntil(what = "AuthorizationActivity") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == AuthorizationActivity::class.java.name
        }
        assertWiped()
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().let {
        // 1100 ms of looper clock lets work the splash screen posts within that time run;
        // nextStartedActivity is null when it started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        shadowOf(it).nextStartedActivity
    }

    /** Signs in through the screen (IMEI already saved), then closes it as finish() does; its presenter keeps the timer. */
    private fun signIn(): AuthPresenter {
        AppRepo.saveCurrentUser(UserModel().apply { imei = this@StartJobsTest.imei }, null)
        // The controller is kept so the screen can be taken through pause, stop and destroy once
        // signed in.
        val controller: ActivityController<AuthorizationActivity> = Robolectric.buildActivity(AuthorizationActivity::class.java).setup()
        val auth = controller.get()
        type(auth, R.id.auth_login_text, "courier")
        type(auth, R.id.auth_password_text, "courier123")
        click(auth, R.id.auth_btn)
        Stands.waitUntil(what = "signed in") { storedUser().isAuthorized }
        // The presenter outlives its destroyed screen and is what hourlyRefreshSavesTheNewTokens
        // drives.
        val presenter = (auth.supportFragmentManager.findFragmentByTag("AUTH") as AuthFragment).mPresenter
        controller.pause().stop().destroy()
        return presenter
    }

    private fun type(activity: android.app.Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: android.app.Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        // Runs the main-thread work the click posted before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the saved JSON directly, so the check sees what was written to the preferences and not
     * a copy held in memory.
     */
    private fun storedUser(): UserModel = Gson().fromJson(prefs().getString("TAG_CURRENT_USER", ""), UserModel::class.java)

    /** The preferences file the app writes (the one PreferencesHelper opened when AppRepo started). */
    private fun prefs() = PreferencesHelper::class.java.getDeclaredField("store").apply { isAccessible = true }
        .get(AppRepo.preferencesHelper) as SharedPreferences

    /**
     * Runs on a worker thread and joins, because Room rejects queries on the main thread by
     * default.
     */
    private fun insertTasks() = thread {
        AppRepo.databaseHelper.appDatabase.insertTask(TaskModel().apply { id = "T-1" })
        AppRepo.databaseHelper.cacheDatabase.insertTask(TaskModel().apply { id = "T-2" })
    }.join()

    /** Day data gone from main_base.db and cache_base.db, system settings back to their defaults (main server over HTTPS). */
    private fun assertWiped() {
        val db = AppRepo.databaseHelper
        // Clearing runs in the background, so the check is repeated until both task tables read
        // empty; each read runs off the main thread.
        Stands.waitUntil(what = "databases cleared") {
            var empty = false
            thread { empty = db.appDatabase.getAllTasks().blockingGet().isNullOrEmpty() && db.cacheDatabase.getAllTasks().blockingGet().isNullOrEmpty() }.join()
            empty
        }
        val settings = Gson().fromJson(prefs().getString("TAG_SYSTEM_SETTINGS", ""), SystemSettingsModel::class.java)
        assertEquals(SystemSettingsModel().mainServerAddress, settings.mainServerAddress)
        assertTrue(settings.mainServerAddress.startsWith("https://"))
    }
}
