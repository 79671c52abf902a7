/*
 * Further task-screen tests on the same stage: a reason asked outside the task's zone, returning
 * part of a position, recording a payment, navigation, calling the dispatcher or a contact, the
 * signature pad, and a result made with no network. Device state is set through Robolectric
 * shadows: the last known GPS location, installed activities and their intent filters, provider
 * switches and the active network. Started activities are read from the application's queue of
 * started intents, and server effects are awaited on the stage backend.
 */
package com.calvinix.quick_start.task

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.quick_start.R
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignatureFragment
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.task.TaskStage.Companion.get
import com.calvinix.quick_start.task.TaskStage.Companion.texts
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.panavtec.drawableview.DrawableView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The task's zone reason, returns, payment, navigation, calls, signature and offline work. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class TaskMoreJobsTest {
    /**
     * A new stage for each test, closed in tearDown.
     */
    private val stage = TaskStage()

    @After
    fun tearDown() = stage.close()

    private fun str(id: Int, vararg args: Any) = stage.activity.getString(id, *args)

    /**
     * Takes the next started intent off the application's queue, so each call returns a different
     * one, and null when nothing was started.
     */
    private fun startedIntent(): Intent? = shadowOf(stage.app).nextStartedActivity

    /** Taps [field] at [x] through its window, as a finger would. */
    private fun tap(field: View, x: Int) {
        // dispatchTouchEvent on the root view takes window coordinates, so the field's window
        // offset is added; y is the field's vertical middle.
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            field.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x.toFloat(), at[1] + field.height / 2f, 0))
    }

    @Test
    fun outsideTheZoneAReasonIsAskedBeforeConfirming() {
        val lm = stage.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // about 1.1 km north of T-2, past the 150 m zone radius
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7701; longitude = 37.6405; time = System.currentTimeMillis() })
        stage.open("T-2")
        stage.menu(R.string.confirm_text)
        // With the device past the zone radius, confirm opens the zone reason list instead of the
        // confirmation alert.
        stage.await("zone reasons") { stage.latestDialog is AlertDialog }
        val reasons = stage.latestDialog as AlertDialog
        // The texts come in order: title, the one zone reason, then the Cancel and OK buttons.
        assertEquals(listOf(str(R.string.outside_waypoint_zone_comment_text), "No parking near the address", "Отмена", "OK"),
            texts(reasons.window!!.decorView))
        // Here one Yes after OK sends the confirmation, where the long-press reason flow in
        // TaskJobsTest needs two.
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); stage.idle()
        stage.alertYes()
        stage.await("confirmation with the zone reason") { stage.backend.taskStatus("T-2") == "EXECUTED" }
        // The zone reason is the third noticeList entry, as code N4.
        assertEquals("N4", stage.backend.task("T-2").path("noticeList")[2].asText())
    }

    @Test
    fun aReturnedPartGetsAReasonAndIsSentWithTheConfirmation() {
        val screen = stage.open("T-1")
        // Tapping the first position row, the kettles, opens the returned count dialog.
        screen.findViewById<RecyclerView>(R.id.task_items).getChildAt(0).performClick(); stage.idle()
        val countDialog = stage.dialog<DialogFragment>("PositionRejectDialog").requireDialog()
        countDialog.findViewById<EditText>(R.id.returned_count_text).setText("3")   // more than the 2 kettles
        countDialog.findViewById<View>(R.id.btn_pos_save).performClick(); Stands.idleAtMost()
        // A count above the quantity sets an error on the field, keeps the dialog open and opens
        // no reason list.
        assertEquals("Введено неправильное значение", countDialog.findViewById<TextInputLayout>(R.id.returned_count).error)
        assertTrue(countDialog.isShowing)
        assertNull(stage.fm.findFragmentByTag("PositionRejectionListDialog"))
        val field = countDialog.findViewById<EditText>(R.id.returned_count_text)
        // The field sits 16 px into the dialog's window: a tap just left of the clear icon keeps the text, one on it clears.
        field.setText("1"); stage.idle()   // of the 2 kettles
        // compoundDrawables[2] is the right drawable, the clear icon; this tap lands 8 px left of
        // the icon's width from the right edge.
        tap(field, field.width - field.compoundDrawables[2].bounds.width() - 8)
        assertEquals("1", field.text.toString())
        tap(field, field.width - 4)
        assertEquals("", field.text.toString())
        field.setText("1")
        countDialog.findViewById<View>(R.id.btn_pos_save).performClick(); stage.idle()
        // Saving a count of 1 opens the reason list for the returned part.
        val reasonDialog = stage.dialog<DialogFragment>("PositionRejectionListDialog").requireDialog()
        val list = reasonDialog.findViewById<RecyclerView>(R.id.rejectRecycler)
        stage.await("position reasons") { stage.layout(list); list.childCount == 1 }
        assertEquals(listOf("Goods damaged"), texts(list))
        list.getChildAt(0).performClick()
        reasonDialog.findViewById<View>(R.id.done_btn).performClick()
        // The returned part is stored as UNCOMPLETED with returnedQuantity 1.
        stage.await("returned position saved") { stage.db.getAllTaskPositions("T-1").get()!![0].status == "UNCOMPLETED" }
        assertEquals(1, stage.db.getAllTaskPositions("T-1").get()!![0].returnedQuantity)
        // 1 kettle kept (500) + toaster (500) + delivery (200)
        stage.menu(R.string.confirm_text)
        val sumDialog = stage.dialog<DialogFragment>("SumEnteringDialog").requireDialog()
        // 1200 matches the sum after the return, so the only alert asks to confirm.
        sumDialog.findViewById<EditText>(R.id.entered_sum_value).setText("1200")
        sumDialog.findViewById<View>(R.id.done_btn).performClick(); stage.idle()
        stage.alertYes()
        stage.await("confirmation with the return") { stage.backend.taskStatus("T-1") == "EXECUTED" }
        // The server gets the kettle position with its returned count and its status.
        val kettle = stage.backend.task("T-1").path("position")[0]
        assertEquals(1, kettle.path("returned").asInt())
        assertEquals("UNCOMPLETED", kettle.path("positionStatus").asText())
    }

    @Test
    fun paymentIsRecordedOnTheTask() {
        stage.open("T-2")
        // The entered sum is stored on the task as wasPaid.
        stage.menu(R.string.fence_payment_text)
        val sumDialog = stage.dialog<DialogFragment>("SumEnteringDialog").requireDialog()
        sumDialog.findViewById<EditText>(R.id.entered_sum_value).setText("300")
        sumDialog.findViewById<View>(R.id.done_btn).performClick()
        stage.await("payment saved") { stage.task("T-2").wasPaid == 300.0 }
        // Recording a payment leaves the task unconfirmed.
        assertEquals("CREATED", stage.task("T-2").status)
    }

    @Test
    fun navigationOpensTheMapsAppOrItsStorePageOrSaysWhatIsMissing() {
        stage.open("T-1")
        stage.menu(R.string.do_route_task_text)
        // With no navigation activity installed, the route button opens the store page of the maps
        // app.
        assertEquals("market://details?id=com.google.android.apps.maps", startedIntent()!!.data.toString())
        val maps = ComponentName(str(R.string.google_intent_package), "Navigation")
        // Registers an activity in the package named by google_intent_package that handles
        // google.navigation links, so the route button can start navigation.
        shadowOf(stage.app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(stage.app.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation") })
        stage.menu(R.string.do_route_task_text)
        val nav = startedIntent()!!
        // The link carries T-1's latitude and longitude, and the intent is bound to that package.
        assertEquals("google.navigation:q=55.7512,37.6184", nav.data.toString())
        assertEquals(maps.packageName, nav.`package`)
        AppRepo.saveMapSettings(MapSettingsModel().apply { useGps = true }, null)
        val lm = stage.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With useGps set and the GPS provider off, routing stops with the no-GPS snackbar.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        stage.menu(R.string.do_route_task_text)
        assertEquals(str(R.string.task_no_gps), stage.snackbar())
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val t1 = stage.task("T-1").apply { lat = 0.0 }
        // The changed task is written on an io thread and awaited, so the store holds lat 0.0
        // before the screen reopens and reads it.
        Completable.fromAction { stage.db.insertTask(t1) }.subscribeOn(Schedulers.io()).blockingAwait()
        stage.open("T-1")
        stage.menu(R.string.do_route_task_text)
        // A latitude of 0.0 counts as no coordinates.
        assertEquals(str(R.string.task_no_lat_lon), stage.snackbar())
    }

    @Test
    fun theDispatcherIsCalledByIpTelephonyOrByPhone() {
        stage.open("T-1")
        stage.menu(R.string.do_call_text)
        stage.alertYes()   // the dispatcher
        // The call is started asynchronously; peekNextStartedActivity looks without taking the
        // intent off the queue.
        stage.await("a call") { shadowOf(stage.app).peekNextStartedActivity() != null }
        val call = startedIntent()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+15550100", call.data.toString())
        // With IP telephony on, a second alert asks how to call: Yes by IP telephony, No by the
        // mobile network.
        AppRepo.saveCurrentUser(AppRepo.currentUser.apply { isUseIPTelephony = true }, null)
        stage.menu(R.string.do_call_text)
        stage.alertYes()   // the dispatcher
        stage.alertYes()   // by IP telephony
        // An IP call starts no activity; its success shows up as the rest_send_signal_ok text on
        // the screen.
        stage.await("the IP call's status") { texts(stage.activity.findViewById(R.id.container)).contains(str(R.string.rest_send_signal_ok)) }
        stage.menu(R.string.do_call_text)
        stage.alertYes()
        stage.alertNo()    // by the mobile network
        stage.await("a mobile call") { shadowOf(stage.app).peekNextStartedActivity() != null }
        assertEquals("tel:+15550100", startedIntent()!!.data.toString())
    }

    @Test
    fun aContactPersonIsChosenAndCalled() {
        stage.open("T-1")
        stage.menu(R.string.do_call_text)
        stage.alertNo()    // the customer
        val dialog = stage.dialog<DialogFragment>("TaskConfirmationListDialog").requireDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.contac_persons)
        stage.await("contact persons") { stage.layout(list); list.childCount == 2 }
        // Each row shows a name and a role, so two contacts give four texts.
        assertEquals(listOf("Anna Ivanova", "Получатель", "Boris Ivanov", "Директор"), texts(list))
        // Tapping the second row calls that contact's number at once, with no alert.
        list.getChildAt(1).performClick()
        val call = startedIntent()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+15550112", call.data.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSignaturePadIsDrawnClearedAndLeftWithDone() {
        stage.open("T-1")
        // The broadcast makes the screen swap the container fragment for the signature pad.
        stage.app.sendBroadcast(Intent("SIGNATURE_FILTER").putExtra("SIGNATURE_FILTER", "FRAG_SIGNATURE")); stage.idle()
        val pad = stage.fm.findFragmentById(R.id.container_frag) as ConfSignatureFragment
        val view = pad.requireView().findViewById<DrawableView>(R.id.signatureView)
        // Counts black pixels on a 4 px grid of the pad's bitmap, every 4th column and row, which
        // tells a stroke from a blank pad.
        fun inked() = view.obtainBitmap().let { b -> (0 until b.width step 4).sumOf { x -> (0 until b.height step 4).count { y -> b.getPixel(x, y) == android.graphics.Color.BLACK } } }
        // One stroke: down at (50, 100), move to (150, 150), up at (250, 200), 10 ms apart.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, 50f + i * 100, 100f + i * 50, 0))
        }
        assertTrue(inked() > 0)
        pad.requireView().findViewById<View>(R.id.clear_fab).performClick()
        // Clear must remove every black pixel the grid samples.
        assertEquals(0, inked())
        pad.requireView().findViewById<View>(R.id.done_fab).performClick(); stage.idle()
        // Done returns the container to the details fragment.
        assertTrue(stage.fm.findFragmentById(R.id.container_frag) is DetailsFragment)
    }

    @Test
    fun aResultMadeOfflineStaysCachedAndGoesOutWithTheNextSync() {
        val cm = stage.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so it can be restored after the offline step.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        stage.open("T-2")
        stage.menu(R.string.confirm_text)
        stage.alertYes()
        // Offline, the result lands only in the send cache, one row with T-2 as EXECUTED, while
        // the server still has CREATED.
        stage.await("cached result") { stage.cache.getAllTasks().get().orEmpty().map { it.id to it.status } == listOf("T-2" to "EXECUTED") }
        assertEquals("CREATED", stage.backend.taskStatus("T-2"))
        shadowOf(cm).setActiveNetworkInfo(online)
        // idleMainLooper advances the looper's clock, so work delayed by up to three minutes comes
        // due without real waiting.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES)   // ServerHelper's next cycle
        stage.await("sent by the sync") { stage.backend.taskStatus("T-2") == "EXECUTED" }
        stage.await("cache row deleted") { stage.cache.getAllTasks().get().isNullOrEmpty() }
    }
}
