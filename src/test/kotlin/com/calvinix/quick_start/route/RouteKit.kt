package com.calvinix.quick_start.route

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Calendar

/** Shared steps of the route job tests: sign-in through AppRepo, MainActivity with the sync it starts, reads of what the screens show. */
object RouteKit {
    const val ROUTE = "R-1001"
    var main: ActivityController<MainActivity>? = null
    var service: ServiceController<ControlService>? = null

    /** Points the app at the stand-ins, chooses today and signs the courier in through the app's own calls. */
    fun signIn(): UserModel {
        Stands.pointAppAtStands()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSIONS.toTypedArray())
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        AppRepo.saveDaySettings(AppRepo.getDaySettings(null).apply { chosenDate = today.timeInMillis; scheduleDate = chosenDate }, null)
        return Stands.signIn()
    }

    /** The chosen day's local tasks, read through AppRepo as the screens read them. */
    fun localTasks(day: Long = AppRepo.currentDaySettings.chosenDate): List<TaskModel> {
        var got: List<TaskModel>? = null
        AppRepo.getLocalTasksForDay(day, object : RepoListener {
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { got = taskList }
        })
        await("local tasks") { got != null }
        return got!!
    }

    /** Opens MainActivity signed in, runs the ControlService it starts and waits until the day's route is in main_base.db. */
    fun mainWithSyncedRoute(before: () -> Unit = {}): MainActivity {
        // frames run only as the clock moves: the drag manager's auto-scroll would otherwise run the clock away
        ShadowChoreographer.setPaused(true)
        // Material's snackbar queue is a JVM-wide object that Robolectric does not reset: a snackbar of an earlier test would hold it
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        signIn()
        before()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        service = Robolectric.buildService(ControlService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        await("route in main_base.db") { localTasks().map { it.id }.containsAll(listOf("T-1", "T-2", "T-3")) }
        settle()
        return main!!.get()
    }

    /** Runs the main looper, its clock moving as real time does (frames, and the sync barriers they lift, need it), until [done] holds. */
    fun await(what: String, ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
        }
    }

    /** Lets queued answers, layouts and animations land for [ms] of the main looper's clock (so at least as long in real time). */
    fun settle(ms: Long = 1500) {
        val end = SystemClock.uptimeMillis() + ms
        await("settling", ms * 40) { SystemClock.uptimeMillis() >= end }
    }

    /** Stops what a test started, so its presenters and helpers leave AppRepo's listeners. */
    fun tearDown() {
        main?.let { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        runCatching { service?.destroy() }
        main = null; service = null
    }

    /** The texts of the shown TextViews under [root]. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenTexts(activity: Activity) = texts(activity.window.decorView)

    /** Presses a button of the last app alert (MyAlertDialog: R.id.yes_btn / no_btn). */
    fun pressInLatestDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        settle(300)
    }

    fun latestDialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
}
