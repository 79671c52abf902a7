/*
 * Exercises the fragments and dialogs of SettingsActivity and checks what they store. Values are
 * read back through storedPreferences, so an in-memory copy cannot hide a missing write. The
 * top-level helpers seed a user and system settings through AppRepo, open the screen, and act on
 * views by id. After each action they idle the main looper so click handlers and fragment
 * transactions finish. Admin-only controls are reached through enterAdminCode, and sign-in goes
 * through signInFromSettings to Stands.backend, whose issued tokens the tests compare with the
 * saved one.
 */
package com.calvinix.quick_start.settings

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.quick_start.R
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.app.ui.settings.SettingsActivity
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * Saved into the user by openSettings and expected back on the device-info screen and in the
 * clipboard.
 */
const val IMEI = "356938035643809"

/** Saves a signed-out user with the stand-in's IMEI and the given system settings, then opens the settings screen. */
fun openSettings(system: SystemSettingsModel = SystemSettingsModel()): SettingsActivity {
    // Grants every permission in the app's PERMISSIONS list, so permission checks pass without a
    // prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSIONS.toTypedArray())
    // Only the IMEI is set; every other user field keeps its default.
    AppRepo.saveCurrentUser(UserModel().apply { imei = IMEI }, null)
    AppRepo.saveSystemSettings(system, null)
    return reopenSettings()
}

/**
 * Each call builds a new activity through create, start and resume, then runs the tasks the setup
 * queued.
 */
fun reopenSettings(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { idle() }

/**
 * Points the main server address at Stands.backend on the loopback interface, at whatever port it
 * listens on.
 */
fun standSettings() = SystemSettingsModel().apply { mainServerAddress = "http://127.0.0.1:${Stands.backend.port()}/app" }

/**
 * Runs only the tasks that are already due; the looper clock does not move.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); idle() }

/**
 * Setting the text directly triggers the view's text watchers, but no key events are sent.
 */
fun type(root: View, id: Int, text: String) { root.findViewById<TextView>(id).text = text; idle() }

fun checked(root: View, id: Int) = root.findViewById<CompoundButton>(id).isChecked

/**
 * The double !! fails at once if the fragment is missing or has no view yet.
 */
fun SettingsActivity.part(id: Int): View = supportFragmentManager.findFragmentById(id)!!.view!!

/**
 * Finds the dialog by tag. The cast fails if that fragment is not a BaseDialog.
 */
fun SettingsActivity.dialog(tag: String): View = (supportFragmentManager.findFragmentByTag(tag) as BaseDialog).binding.root

/**
 * The app's PreferencesHelper with its in-memory copies dropped, so each read comes from the stored preferences, as
 * after a restart. (AppRepo outlives each test's Application, so a helper over this test's Application would read
 * other preferences than the ones AppRepo wrote.)
 */
fun storedPreferences(): PreferencesHelper =
    AppRepo.preferencesHelper.apply { mapSettings = null; notificationSettings = null; currentUser = null }

/** Opens AdminPanelDialog from the device-info IMEI button and enters an admin code. */
fun enterAdminCode(activity: SettingsActivity, code: String) {
    click(activity.part(R.id.device_info_fragment), R.id.imei_btn)
    val dialog = activity.dialog("AdminPanelDialog")
    // The code is typed into the dialog's returned_count_text field, then confirmed.
    type(dialog, R.id.returned_count_text, code)
    click(dialog, R.id.done_btn)
}

/** Types login and password into the user-account fragment and presses its sign-in button. */
fun signInFromSettings(activity: SettingsActivity, login: String, password: String) {
    val user = activity.part(R.id.user_settings_fragment)
    type(user, R.id.login_text, login)
    type(user, R.id.auth_password_text, password)
    click(user, R.id.auth_btn)
}

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * Passes an empty listener list and uses the value the call returns.
     */
    private fun storedUser() = storedPreferences().getUserSettings(arrayListOf())

    @Test
    fun userAccountSignsInAgainWithItsLoggingAndIpTelephonySwitches() {
        val activity = openSettings(standSettings())
        val user = activity.part(R.id.user_settings_fragment)
        // The admin code reveals the logging switch, which starts out checked.
        enterAdminCode(activity, "admin:key")
        assertTrue(checked(user, R.id.logging_switch))
        click(user, R.id.logging_switch)
        click(user, R.id.ip_telephony_switch)

        signInFromSettings(activity, "courier", "courier123")
        // peek leaves the intent queued, so the next line can still take it.
        Stands.waitUntil(what = "main screen") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val saved = storedUser()
        assertTrue(saved.isAuthorized)
        // The token is stored with a "Bearer " prefix; without that prefix it must be one that
        // Stands.backend issued.
        assertTrue(saved.token.removePrefix("Bearer ") in Stands.backend.accessTokens())
        assertFalse(saved.isNeedLogging)
        assertTrue(saved.isUseIPTelephony)
    }

    @Test
    fun mapSwitchesAreSavedOnLeavingAndShownAgain() {
        val ids = listOf(R.id.can_gesture_scale_switch, R.id.can_gesture_rotation_switch, R.id.show_compass_switch,
                R.id.show_mini_map_switch, R.id.show_scale_bar_switch)
        val activity = openSettings()
        val map = activity.part(R.id.map_settings_fragment)
        // The expected values are computed before the clicks, each switch's opposite.
        val flipped = ids.map { !checked(map, it) }
        ids.forEach { click(map, it) }
        // Leaving the screen is what saves the map switches.
        activity.onBackPressed()

        var read: MapSettingsModel? = null
        storedPreferences().getMapSettings(arrayListOf(object : RepoListener {
            override fun onReceiveMapSettings(mapSettings: MapSettingsModel) { read = mapSettings }
        }))
        // The callback must have fired before this line, or read!! throws; the field order matches
        // ids.
        read!!.run { assertEquals(flipped, listOf(gestureScale, gestureRotation, compass, minimap, scalebar)) }
        val again = reopenSettings().part(R.id.map_settings_fragment)
        // A fresh activity shows the stored values.
        assertEquals(flipped, ids.map { checked(again, it) })
    }

    @Test
    fun notificationSettingsShowTheirTwoSwitches() {
        val notification = openSettings().part(R.id.notification_settings_fragment)
        // isShown requires the view and every ancestor to be visible.
        for (id in listOf(R.id.switch1, R.id.switch2)) assertTrue(notification.findViewById<View>(id).isShown)
    }

    @Test
    fun deviceInfoShowsAndCopiesImeiChoosesBaseSimAndSavesNewImei() {
        val app = RuntimeEnvironment.getApplication()
        // Two subscriptions, in SIM slots 0 and 1.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setNumber("+15550001").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setNumber("+15550002").buildSubscriptionInfo())
        val activity = openSettings()
        val info = activity.part(R.id.device_info_fragment)
        assertEquals(IMEI, info.findViewById<TextView>(R.id.imei_text).text.toString())
        // The IMEI field starts out disabled.
        assertFalse(info.findViewById<View>(R.id.imei_text).isEnabled)

        // Entering "imei" as the admin code copies the IMEI to the clipboard.
        enterAdminCode(activity, "imei")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(IMEI, clipboard.primaryClip!!.getItemAt(0).text.toString())
        clipboard.clearPrimaryClip()
        // The clipboard is cleared first, so this check only passes if the button copies again.
        click(info, R.id.imei_btn)   // a second copy, after the first one's toast
        assertEquals(IMEI, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        // The new IMEI is typed without a key event and saved only when the screen is left.
        type(info, R.id.imei_text, "356938035643817")

        click(info, R.id.base_sim_value)
        val sims = activity.dialog("SimSettingsDialog").findViewById<RecyclerView>(R.id.sims_list)
        // The dialog's list is measured and laid out by hand; until then it has no children and
        // getChildAt(1) would be null.
        sims.measure(0, 0); sims.layout(0, 0, 1000, 1000)
        sims.getChildAt(1).performClick(); idle()
        // The second subscription, slot 1, is labelled Sim2 with its number.
        assertEquals("Sim2: +15550002", info.findViewById<TextView>(R.id.base_sim_value).text.toString())

        activity.onBackPressed()
        val saved = storedUser()
        assertEquals("356938035643817", saved.imei)
        // The saved slot is the SIM slot index of the chosen subscription.
        assertEquals(1, saved.baseSimSlot)
    }

    @Test
    fun systemSettingsSavedByAdminPointTheNextRequestAtTheStandIn() {
        val activity = openSettings()
        enterAdminCode(activity, "admin:key")
        // The admin code shows the system-settings layout.
        assertTrue(activity.findViewById<View>(R.id.sys_layout).isShown)
        val sys = activity.supportFragmentManager.findFragmentByTag("FRAG_TAG_ADMIN_PANEL")!!.view!!
        type(sys, R.id.server_address_value, standSettings().mainServerAddress)
        type(sys, R.id.gps_server_address_value, "127.0.0.1")
        type(sys, R.id.gps_server_port_value, Stands.wialon.port().toString())
        type(sys, R.id.route_version_interval_value, "7")
        click(sys, R.id.admin_mode_switcher)
        // The save button lives in the device-info fragment, not in the system-settings one.
        click(activity.part(R.id.device_info_fragment), R.id.save_setting_button)
        activity.onBackPressed()

        storedPreferences().getSystemSettings(arrayListOf()).run {
            assertEquals(listOf(standSettings().mainServerAddress, "127.0.0.1", Stands.wialon.port().toString(), "7"),
                    listOf(mainServerAddress, mainGpsServerAddress, mainGpsServerPort, checkRouteVersionInterval))
        }
        assertTrue(storedUser().adminMode)
        // A snapshot of the tokens issued so far.
        val before = Stands.backend.accessTokens()
        signInFromSettings(reopenSettings(), "courier", "courier123")
        Stands.waitUntil(what = "token from the stand-in") { storedUser().isAuthorized }
        // The token must be newly issued, which shows the sign-in went to the server address saved
        // above.
        assertTrue(storedUser().token.removePrefix("Bearer ") in Stands.backend.accessTokens() - before)
    }
}
