package com.calvinix.quick_start.task

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.quick_start.R
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.control.ServerHelper
import com.calvinix.quick_start.app.ui.task.TaskInfoActivity
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.quick_start.base.dialogs.MyAlertDialog
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.servers.BackendServer

/**
 * One task-job test's world: a fresh back-end stand-in (so each test starts from the sample data), the courier
 * signed in through AppRepo as AuthPresenter does, today's route loaded by ServerHelper's own sync cycle, and
 * helpers that work TaskInfoActivity as a user would.
 */
class TaskStage {
    val backend: BackendServer = BackendServer.start(0, Stands.data, Files.createTempDirectory("uploads"))
    val app = RuntimeEnvironment.getApplication()
    val sync = ServerHelper(null)
    val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    private var screen: ActivityController<TaskInfoActivity>? = null
    val db get() = AppRepo.databaseHelper.appDatabase
    val cache get() = AppRepo.databaseHelper.cacheDatabase

    init {
        AppRepo.listeners.retainAll { it === AppRepo } // AppRepo lives for the JVM: drop the last test's listeners
        shadowOf(app).grantPermissions(*PERMISSIONS.toTypedArray())
        AppRepo.clearAllDataBase()
        Stands.waitUntil(what = "empty databases") { db.getAllTasks().get().isNullOrEmpty() && cache.getAllTasks().get().isNullOrEmpty() }
        AppRepo.saveSystemSettings(SystemSettingsModel().apply { mainServerAddress = "http://127.0.0.1:${backend.port()}/app" }, null)
        Stands.signIn()
        AppRepo.saveDaySettings(DaySettingsModel().apply { chosenDate = midnight; scheduleDate = midnight }, null)
        val loads = object : RepoListener { var last = 0L
            override fun onReceiveDayRouteSuccess(objectItem: DayRoute) { last = System.currentTimeMillis() } }
        AppRepo.addListener(loads)
        sync.onStart()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        Stands.waitUntil(what = "the day's route") { System.currentTimeMillis() - loads.last > 1500 &&
            db.getAllTasks().get().orEmpty().size == 4 && db.getAllReason().get().orEmpty().size == 4 &&
                db.getAllTaskPositions("T-1").get().orEmpty().size == 2 && db.getAllContactPersonsByTask("T-1").get().orEmpty().size == 2
        }
        AppRepo.removeListener(loads)
    }

    fun task(id: String): TaskModel = db.getTaskByID(id).get()!![0]

    val warehouseID: String get() = db.getAllTasks().get()!!.first { it.id.startsWith("warehouse") }.id

    /** Opens the task as the task list does (TasksFragment.showTaskInfo) and waits for its details. */
    fun open(taskID: String): TaskInfoActivity {
        val intent = Intent(app, TaskInfoActivity::class.java).putExtra("TASK_ID_EXTRAS", taskID)
        screen?.pause()?.stop()?.destroy()
        screen = Robolectric.buildActivity(TaskInfoActivity::class.java, intent).setup()
        Stands.waitUntil(what = "details of $taskID") { details.mPresenter.currentPositions.size == db.getAllTaskPositions(taskID).get().orEmpty().size &&
            details.mPresenter.currentTaskID == taskID && runCatching { details.mPresenter.currentTask }.isSuccess }
        idle()
        return activity
    }

    val activity: TaskInfoActivity get() = screen!!.get()

    /** Rebuilds the open screen from its saved state, as a rotation does. */
    fun recreate() { screen!!.recreate(); idle() }
    val details: DetailsFragment get() = activity.detailsFragment
    val fm: FragmentManager get() = activity.supportFragmentManager

    fun close() {
        screen?.pause()?.stop()?.destroy()
        sync.onDestroy()
        backend.stop()
    }

    /** Runs the main looper for a few frames, so dialogs show, lists lay out and animations end. */
    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Waits for [done] with Stands.waitUntil, then lets the screen settle. */
    fun await(what: String, done: () -> Boolean) { Stands.waitUntil(what = what, done = done); idle() }

    /** Opens the grid menu with the menu button: its buttons by their text. */
    fun menu(): Map<String, View> {
        activity.findViewById<View>(R.id.menu_fab).performClick()
        idle()
        val grid = dialog<DialogFragment>("TasksActionsDialog").requireDialog().findViewById<RecyclerView>(R.id.grid_menu)
        layout(grid)
        return (0 until grid.childCount).map { grid.getChildAt(it) }.associateBy { texts(it).single() }
    }

    /** Taps (or long-presses) the grid menu's action with this text. */
    fun menu(textRes: Int, long: Boolean = false) {
        val button = menu().getValue(activity.getString(textRes))
        if (long) button.performLongClick() else button.performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> dialog(tag: String): T = fm.findFragmentByTag(tag) as T

    /** The MyAlertDialog on top: its title and message texts, and its buttons. */
    val alert: MyAlertDialog get() = fm.fragments.filterIsInstance<MyAlertDialog>().last { it.isAdded }

    fun alertTexts(): List<String> = texts(alert.requireDialog().window!!.decorView)

    fun alertYes() { alert.requireDialog().findViewById<View>(R.id.yes_btn).performClick(); idle() }

    fun alertNo() { alert.requireDialog().findViewById<View>(R.id.no_btn).performClick(); idle() }

    val latestDialog: Dialog get() = ShadowDialog.getLatestDialog()

    /** The text of the snackbar shown on the task screen. */
    fun snackbar(): String {
        idle()
        return texts(activity.findViewById(R.id.container)).last()
    }

    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 480, view.measuredHeight)
    }

    companion object {
        /** Reads a Room query off the main thread, as the app's DatabaseHelper does. */
        fun <T : Any> Maybe<T>.get(): T? = subscribeOn(Schedulers.io()).blockingGet()

        const val IMEI = "356938035643809"

        /** The shown texts under a view, in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
