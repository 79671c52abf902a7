/*
 * Robolectric tests of the settings screen and of stored settings. Admin codes unlock parts of the
 * screen, and a sign-in from settings checks empty fields and leaves no login after a wrong
 * password. Test mode sends both REST requests and tracked points to the test servers, and saved
 * settings read back intact, with defaults for a damaged record. Settings are written through
 * AppRepo and checked in the views, in storage read back through PreferencesHelper, or on the
 * stand servers in Stands. Stands.waitUntil polls for effects that arrive asynchronously.
 */
package com.calvinix.quick_start.settings

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvinix.quick_start.R
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.tracking.TrackerIntentService
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.TrackingCacheHelper
import com.calvinix.quick_start.repo.database.interfaces.TrackingCacheListener
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {

    /**
     * Searches the view tree depth first for a TextView, or a subclass such as a Button, whose
     * whole text equals text. Any other leaf view counts as not showing it. Called on the decor
     * view, it covers the whole activity window.
     */
    private fun shows(root: View, text: String): Boolean =
        if (root is TextView) root.text.toString() == text
        else root is ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), text) }

    /**
     * The three codes go into one screen in turn, so each step also checks what the earlier codes
     * left. The first opens nothing, the second only the IMEI field, and the third the IP
     * telephony switch, the system block and the save button.
     */
    @Test
    fun adminCodesIgnoreCaseAndAWrongCodeOpensNothing() {
        val activity = openSettings()
        // These views are looked up once and checked after every code, so the checks hold only
        // while the fragments keep these same view objects.
        val imei = activity.part(R.id.device_info_fragment).findViewById<View>(R.id.imei_text)
        val ipTelephony = activity.part(R.id.user_settings_fragment).findViewById<View>(R.id.ip_telephony_switch)

        enterAdminCode(activity, "admin")
        // isShown needs sys_layout and each of its ancestors visible, so a hidden parent also
        // counts as closed.
        assertFalse(imei.isEnabled || ipTelephony.isEnabled || activity.findViewById<View>(R.id.sys_layout).isShown)
        assertNull(activity.supportFragmentManager.findFragmentByTag("FRAG_TAG_ADMIN_PANEL"))

        enterAdminCode(activity, "IMEI")
        assertTrue(imei.isEnabled)
        assertFalse(ipTelephony.isEnabled || activity.findViewById<View>(R.id.sys_layout).isShown)

        enterAdminCode(activity, "Admin:Key")
        assertTrue(ipTelephony.isEnabled && activity.findViewById<View>(R.id.sys_layout).isShown)
        assertTrue(activity.part(R.id.device_info_fragment).findViewById<View>(R.id.save_setting_button).isShown)
    }

    /**
     * Empty login and password must mark both the login and the IMEI fields with the first entry
     * error. A wrong password must leave the stored user unauthorized and the backend's issued
     * tokens exactly as they were.
     */
    @Test
    fun signInFromSettingsShowsEntryErrorsAndRejectsAWrongPassword() {
        val activity = openSettings(standSettings())
        val user = activity.part(R.id.user_settings_fragment)
        val before = Stands.backend.accessTokens()
        signInFromSettings(activity, "", "")
        val entryError = activity.resources.getStringArray(R.array.entry_errors)[0]
        for (field in listOf(R.id.login, R.id.imei_field))
            assertEquals(entryError, user.findViewById<TextInputLayout>(field).error)

        signInFromSettings(activity, "courier", "wrong")
        // The wrong password is rejected only after the backend replies, so the error text is
        // polled for across the activity window.
        Stands.waitUntil(what = "error_auth") { shows(activity.window.decorView, activity.getString(R.string.error_auth)) }
        assertFalse(storedPreferences().getUserSettings(arrayListOf()).isAuthorized)
        assertEquals(before, Stands.backend.accessTokens())
    }

    @Test
    fun testModeSendsRequestsAndTrackToTheTestServers() {
        AppRepo.saveCurrentUser(UserModel().apply { imei = IMEI; login = "courier"; password = "courier123" }, null)
        // The main addresses point at loopback port 1 and at a .invalid host, which never
        // resolves. So a token or a tracked point can reach a stand only if test mode picks the
        // test addresses.
        val settings = SystemSettingsModel().apply {
            isTest = true
            mainServerAddress = "http://127.0.0.1:1/app"
            testServerAddress = standSettings().mainServerAddress
            mainGpsServerAddress = "main-gps.invalid"; mainGpsServerPort = "1"
            testGpsServerAddress = "http://127.0.0.1/"; testGpsServerPort = Stands.wialon.port().toString()
        }
        AppRepo.saveSystemSettings(settings, null)
        // The tracker reads them through its own PreferencesHelper, over this test's Application (see storedPreferences).
        PreferencesHelper(RuntimeEnvironment.getApplication()).saveSystemSettings(settings, arrayListOf())

        var token: TokenResponse? = null
        AppRepo.doBasicAuthorization(AppRepo.getCurrentUser(null), object : RepoListener {
            override fun onBasicAuthorizationSuccess(response: TokenResponse) { token = response }
        })
        Stands.waitUntil(what = "token from the test server") { token != null }
        // The token counts only if the stand backend issued it, which shows the request went to
        // testServerAddress.
        assertTrue(token!!.access_token in Stands.backend.accessTokens())

        var stored = 0L
        val cache = TrackingCacheHelper()
        val now = System.currentTimeMillis()
        // Six points one second apart, each 0.001 degrees further north; for i = 5 the point is
        // 5000 ms old at latitude 55.755.
        for (i in 0 until 6) cache.saveLocationInfo(LocationModel().apply {
            locationTime = now - i * 1000L; time = locationTime; lat = 55.75 + i / 1000.0; lon = 37.61; speed = 20.0
        }, arrayListOf(object : TrackingCacheListener {
            override fun onReceiveCacheSize(size: Long) { stored = size }
        }))
        // Saving is asynchronous; the last cache size the listener reports tells when all six rows
        // are in.
        Stands.waitUntil(what = "six cached points") { stored == 6L }
        // handleIntent runs the service's work for this intent directly, one tracker pass. After
        // it the stand tracking server must receive at least the six cached points for IMEI.
        Robolectric.buildIntentService(TrackerIntentService::class.java, Intent("TRACKER_JOB_SERVICE_TAG")).create().handleIntent()
        Stands.waitUntil(what = "points at the test tracking server") { Stands.wialon.points(IMEI).size >= 6 }
    }

    @Test
    fun settingsAreReadBackFromStorageAndADamagedRecordGivesDefaults() {
        val system = standSettings().apply { isTest = true; testGpsServerPort = "20400"; serverTimeOut = "9" }
        val map = MapSettingsModel().apply { compass = false; minimap = true }
        val user = UserModel().apply { imei = IMEI; token = "Bearer x"; adminMode = true; baseSimSlot = 1; isNeedLogging = false }
        AppRepo.saveSystemSettings(system, null)
        AppRepo.saveMapSettings(map, null)
        AppRepo.saveCurrentUser(user, null)

        var readMap: MapSettingsModel? = null
        val stored = storedPreferences()
        // Map settings come back only through the listener, while system and user settings are
        // returned directly.
        stored.getMapSettings(arrayListOf(object : RepoListener {
            override fun onReceiveMapSettings(mapSettings: MapSettingsModel) { readMap = mapSettings }
        }))
        // Models are compared as Gson JSON, field by field, so no equals on the model classes is
        // needed. A listener that never fired leaves readMap null, and the match fails.
        val json = Gson()
        assertEquals(json.toJson(system), json.toJson(stored.getSystemSettings(arrayListOf())))
        assertEquals(json.toJson(map), json.toJson(readMap))
        assertEquals(json.toJson(user), json.toJson(stored.getUserSettings(arrayListOf())))

        val app = RuntimeEnvironment.getApplication()
        // Writes unfinished JSON straight under the system settings key. commit writes
        // synchronously, so the fresh PreferencesHelper below reads the damaged record and must
        // return a default SystemSettingsModel.
        app.getSharedPreferences("TAG_APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("TAG_SYSTEM_SETTINGS", "{\"isTest\": [").commit()
        assertEquals(json.toJson(SystemSettingsModel()), json.toJson(PreferencesHelper(app).getSystemSettings(arrayListOf())))
    }
}
