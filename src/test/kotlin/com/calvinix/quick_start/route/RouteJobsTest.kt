/*
 * Drives the day-route screens of MainActivity end to end under Robolectric. Each test gets a
 * signed-in activity from RouteKit.mainWithSyncedRoute, whose ControlService has already pulled
 * route R-1001 into the local database. The test then acts on views and checks AppRepo,
 * Stands.backend or the Android shadows. RouteKit.settle and RouteKit.await advance the main
 * looper so repository callbacks, layouts and dialogs land before the assertions read them. The
 * tall screen qualifier gives the list room to lay out every row the tests read by child index.
 */
package com.calvinix.quick_start.route

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.quick_start.R
import com.calvinix.quick_start.Stands
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.ui.day_statistic.DayStatisticActivity
import com.calvinix.quick_start.app.ui.task.TaskInfoActivity
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.util.Calendar

/** The day's route jobs, from MainActivity after sign-in, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class RouteJobsTest {
    /**
     * A getter, so each access returns the Application Robolectric built for the test now running,
     * not one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, failed ones included, and releases the activity and service
     * controllers RouteKit holds, so their listeners on AppRepo do not reach the next test.
     */
    @After
    fun stop() = RouteKit.tearDown()

    @Test
    fun backgroundSyncReplacesTheDayAndNotifiesANewRoute() {
        val main = RouteKit.mainWithSyncedRoute {
            // This block runs after sign-in and before the activity is built, so the seeded data
            // is in place when the first sync begins.
            AppRepo.saveRouteVersion(DayRouteVersionAnswer().apply { routeID = "R-OLD"; routeVersion = "7" }, null)
            AppRepo.insertTasks(listOf(TaskModel().apply { id = "T-OLD"; task_day = AppRepo.currentDaySettings.chosenDate }), null)
            // Lets the two asynchronous saves land before MainActivity reads the day.
            RouteKit.settle(300)
        }
        val tasks = RouteKit.localTasks()
        // Four tasks in total means T-OLD is gone: one warehouse task plus T-1, T-2 and T-3.
        assertEquals(4, tasks.size)
        assertEquals(listOf("T-1", "T-2", "T-3"), tasks.drop(1).map { it.id })
        // The warehouse task sorts first, and its id is built by the mapper rather than sent by
        // the server.
        assertTrue(tasks[0].id.startsWith("warehouse_"))
        var contacts: List<ContactPerson>? = null
        var reasons: List<ReasonModel>? = null
        var route: RouteModel? = null
        // The three repository reads answer through callbacks, so they are started together and
        // then awaited as one condition.
        AppRepo.getContactPersonsByTask("T-1", object : RepoListener { override fun onReceiveContactPersons(items: List<ContactPerson>) { contacts = items } })
        AppRepo.getAllReason(object : RepoListener { override fun onReceiveAllReasons(items: List<ReasonModel>) { reasons = items } })
        AppRepo.getLocalRouteInfoForDay(tasks[0].task_day, object : RepoListener { override fun onReceiveLocalRouteInfo(r: RouteModel) { route = r } })
        RouteKit.await("stored route data") { contacts != null && reasons != null && route != null }
        assertEquals(setOf("Anna Ivanova", "Boris Ivanov"), contacts!!.map { it.name }.toSet())
        assertEquals(4, reasons!!.size)
        assertEquals("R-1001", route!!.id)
        // A positive value shows the sync stored a server time.
        assertTrue(AppRepo.currentTimeInfo.lastServerTime > 0)
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertTrue(RouteKit.texts(header).contains("Ivan Petrov"))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up by the id it is posted under; its presence is what marks
        // the new-route notice.
        assertNotNull("new route notification", shadowOf(nm).getNotification(93799924))
        // The stored route version now names the synced route instead of the seeded R-OLD.
        assertEquals("R-1001", AppRepo.currentRouteVersion.routeID)
    }

    /**
     * Fires the menu item as a tap would, without opening the drawer, then lets the screen or
     * dialog it opens settle.
     */
    private fun drawerItem(main: android.app.Activity, id: Int) {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        RouteKit.settle(500)
    }

    private fun recycler(main: android.app.Activity) = main.findViewById<RecyclerView>(R.id.tasks_recycler)

    /**
     * Settles first so pending adapter changes are laid out. Only attached children are returned,
     * so a row that is not laid out is missing from the list.
     */
    private fun rows(main: android.app.Activity): List<View> {
        RouteKit.settle(300)
        val rv = recycler(main)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun taskListShowsTheRouteWithItsHeaderAndOpensTasks() {
        val main = RouteKit.mainWithSyncedRoute()
        val rows = rows(main)
        // Row 0 is the warehouse task and rows 1 to 3 are T-1 to T-3, numbered from 1 in list
        // order.
        assertEquals(4, rows.size)
        assertEquals(listOf("1.", "2.", "3.", "4."), rows.map { it.findViewById<android.widget.TextView>(R.id.task_num_value).text.toString() })
        assertTrue(RouteKit.texts(rows[1]).contains("12 Garden Ave, flat 5"))
        assertEquals("4", main.findViewById<android.widget.TextView>(R.id.points_value).text.toString())
        // Row 1 is T-1, so its click must start TaskInfoActivity with that id as an extra.
        rows[1].performClick()
        assertEquals("T-1", shadowOf(main).nextStartedActivity.getStringExtra("TASK_ID_EXTRAS"))
        rows[1].findViewById<View>(R.id.info_btn).performClick()
        RouteKit.settle(300)
        // The info button opens a dialog showing the task's note.
        assertTrue(RouteKit.latestDialogTexts().any { it.contains("Ring twice") })
        ShadowDialog.getLatestDialog().dismiss()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Robolectric does not run the drawer animation to its end, so the test only checks that
        // the drawer entered STATE_SETTLING, which is where opening begins.
        var opening = false
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // The flag is sticky, so a later state change cannot clear a settling state already
            // seen.
            override fun onDrawerStateChanged(newState: Int) { opening = opening || newState == DrawerLayout.STATE_SETTLING }
        })
        main.findViewById<View>(R.id.imageView7).performClick()
        assertTrue("drawer opens", opening)
    }

    @Test
    fun pullToRefreshReloadsTheRouteAndOfflineSaysNoInternet() {
        val main = RouteKit.mainWithSyncedRoute()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.tasks_recycler_layout)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so it can be restored after the offline pull.
        val online = cm.activeNetworkInfo
        // Null here means no active network.
        shadowOf(cm).setActiveNetworkInfo(null)
        refresh(swipe)
        RouteKit.await("no-internet snackbar") { RouteKit.screenTexts(main).contains(main.getString(R.string.error_no_inet)) }
        shadowOf(cm).setActiveNetworkInfo(online)
        // The day is emptied first, so that the reload shows up as the task count going from 0
        // back to 4.
        AppRepo.removeLocalDataForDay(AppRepo.currentDaySettings.chosenDate)
        RouteKit.await("day emptied") { RouteKit.localTasks().isEmpty() }
        refresh(swipe)
        RouteKit.await("route reloaded") { RouteKit.localTasks().size == 4 }
    }

    /**
     * The pull's end: SwipeRefreshLayout calls its listener when the spinner's animation ends, an animation that runs
     * only in real drawing, which Robolectric does not do; so the listener the fragment set is called as it would be.
     */
    private fun refresh(swipe: SwipeRefreshLayout) {
        // getDeclaredField throws if the library names the field differently. If the fragment set
        // no listener, casting the null value fails the test.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        RouteKit.settle(500)
    }

    @Test
    fun datePickerShowsThatDaysLocalTasks() {
        val main = RouteKit.mainWithSyncedRoute()
        val today = AppRepo.currentDaySettings.chosenDate
        // Calendar.add rolls over month and year ends, so for example the 31st of January becomes
        // the 1st of February.
        main.findViewById<View>(R.id.date_btn).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DATE, 1) }
        picker.updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DATE])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RouteKit.settle()
        assertTrue(AppRepo.currentDaySettings.chosenDate > today)
        // Nothing was stored for the next day, so the list is empty and its empty-state view is
        // shown.
        assertEquals(0, recycler(main).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_tasks).visibility)
    }

    @Test
    fun dragAndDropSavesTheNewOrderAndSendsIt() {
        val main = RouteKit.mainWithSyncedRoute()
        // Moving row 1 (T-1) over row 3 yields T-2, T-3, T-1. drop(1) leaves out the warehouse
        // task, which keeps first place on both sides.
        drag(recycler(main), 1, 3)
        RouteKit.await("order at the server") { Stands.backend.taskOrder(RouteKit.ROUTE).drop(1) == listOf("T-2", "T-3", "T-1") }
        assertEquals(listOf("T-2", "T-3", "T-1"), RouteKit.localTasks().drop(1).map { it.id })
        // Dragging it back restores the order, checked at the server as well.
        drag(recycler(main), 3, 1)
        RouteKit.await("order back at the server") { Stands.backend.taskOrder(RouteKit.ROUTE).drop(1) == listOf("T-1", "T-2", "T-3") }
    }

    /** Long-presses row [from] and moves it over row [to], as a finger would. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        RouteKit.settle(300)
        val a = rv.getChildAt(from)
        val b = rv.getChildAt(to)
        // Each point is taken at the row's horizontal centre.
        val x = a.width / 2f
        val y0 = a.top + a.height / 2f
        // The target point overshoots the centre of row [to] by 10 pixels in the direction of
        // travel, so the swap threshold is surely crossed.
        val y1 = b.top + b.height / 2f + (if (to > from) 10 else -10)
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        // The clock is moved 100 ms past the long-press timeout, so the long press that starts the
        // drag fires while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // Twenty moves of 20 ms each cover the distance in equal steps. For i = 10 the finger is
        // halfway, at y0 + (y1 − y0) / 2.
        for (i in 1..20) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 20, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Lifting at the target point drops the row there and ends the drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0))
        RouteKit.settle(500)
    }

    @Test
    fun statisticsShowTheDayTotalsAndOpenTasks() {
        val main = RouteKit.mainWithSyncedRoute()
        drawerItem(main, R.id.show_statistic)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DayStatisticActivity::class.java.name, started.component!!.className)
        // The activity is built from the exact intent MainActivity started, so it gets the same
        // extras.
        val controller = Robolectric.buildActivity(DayStatisticActivity::class.java, started).setup()
        val stats = controller.get()
        RouteKit.settle()
        val shown = RouteKit.screenTexts(stats).joinToString("|")
        // The joined texts must show the day's totals, label and value alternating, in this order:
        // one done, none refused, three without status, then volume, weight, plan and fact.
        assertTrue(shown, shown.contains("Выполнено:|1|Отказ:|0|Без статуса:|3|Объём:|0.700 |Вес:|27.700 кг|План:|1700.00|Факт:|0.00"))
        val list = stats.findViewById<RecyclerView>(R.id.task_items)
        assertEquals(4, list.adapter!!.itemCount)
        // Child 1 is the first task after the warehouse row.
        list.getChildAt(1).performClick()
        assertEquals(TaskInfoActivity::class.java.name, shadowOf(stats).nextStartedActivity.component!!.className)
        // coming back to the screen keeps one statistics view
        controller.pause().stop().restart().start().resume()
        RouteKit.settle()
        // Counting fragments in the container shows the restart did not add a second statistics
        // view.
        assertEquals(1, stats.supportFragmentManager.fragments.count { it.id == R.id.statistic_fragment_container })
        controller.pause().stop().destroy()
    }

    @Test
    fun closingTheDayAsksOnlyWhenNoTaskIsStillCreated() {
        val main = RouteKit.mainWithSyncedRoute()
        // Three tasks are still without status, so closing the day shows only the data-transfer
        // settings text and does not ask to close.
        drawerItem(main, R.id.close_day)
        RouteKit.settle(500)
        assertEquals(listOf("Настройки Передачи данных"), RouteKit.latestDialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        // onEach changes the same task objects and hands them back, so the insert rewrites every
        // task as EXECUTED.
        AppRepo.insertTasks(RouteKit.localTasks().onEach { it.status = "EXECUTED" }, null)
        RouteKit.settle(500)
        drawerItem(main, R.id.close_day)
        RouteKit.settle(500)
        // With no task left in a created state, the dialog now asks to send the close-day signal.
        assertTrue(RouteKit.latestDialogTexts().contains(main.getString(R.string.send_close_day_signal_text)))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming stops ControlService.
        assertEquals(ControlService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aboutShowsTheVersionAndTheUpdateCheckStaysQuiet() {
        val main = RouteKit.mainWithSyncedRoute()
        // Every dialog shown during startup is checked, so an update prompt raised by the version
        // check at any point fails the test.
        assertFalse(ShadowDialog.getShownDialogs().any { RouteKit.texts(it.window!!.decorView).contains(main.getString(R.string.need_update_text)) })
        drawerItem(main, R.id.draw_app_info)
        RouteKit.settle(500)
        // The about dialog shows a line starting with the version prefix.
        assertTrue(RouteKit.latestDialogTexts().any { it.startsWith("Ver. ") })
    }
}
