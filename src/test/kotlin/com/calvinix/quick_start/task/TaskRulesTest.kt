/*
 * Checks the rules beneath the task screen without showing it. Presenters are attached to dynamic
 * proxies of their view interfaces that record each call. Checks read the last recorded call to
 * see which dialog or view a presenter asked for. The other tests call the user type table, the
 * application's send routing against the stage backend, and the distance function together with
 * the zone radius from the day settings.
 */
package com.calvinix.quick_start.task

import android.location.Location
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.interfaces.IView
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.utils.binding.USER_ACTIONS_WITH_LOCATION
import com.calvinix.quick_start.utils.binding.USER_ACTIONS_WITH_SEE_TASK_PRICE
import com.calvinix.quick_start.utils.binding.USER_ACTIONS_WITH_TASKS_CHANGING
import com.calvinix.quick_start.utils.binding.getUserTypeAnswer
import com.calvinix.quick_start.utils.utils.Point2D
import com.calvinix.quick_start.utils.utils.Utils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView as CountView

/** The rules the task jobs rest on: sums, returned counts, user types, the send routing and the zone. */
@RunWith(RobolectricTestRunner::class)
class TaskRulesTest {
    /** What a screen was asked to do: each call's name and arguments, in order. */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * What the proxy view answers to getLastKnownLocation; null means no fix.
     */
    private var location: Location? = null

    /**
     * Implements view interface V by a proxy. It answers getLastKnownLocation with location,
     * hasConnection with true, and the Object methods itself. Every other call is appended to
     * calls with its arguments and returns null.
     */
    private inline fun <reified V> view(): V = Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, m, a ->
        when (m.name) {
            "getLastKnownLocation" -> location
            "hasConnection" -> true
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "view"
            else -> null.also { calls += m.name to a.orEmpty().toList() }
        }
    } as V

    /**
     * A DetailsPresenter on a recording view, holding task and one position for each sum, each
     * with that sumPrice.
     */
    private fun details(task: TaskModel, vararg sums: Double) = DetailsPresenter().apply {
        onAttach(view<IView>())
        currentTask = task
        currentPositions.addAll(sums.map { PositionModel().apply { sumPrice = it } })
    }

    /**
     * Name of the last call the presenter made on the view.
     */
    private fun last() = calls.last().first

    @Test
    fun theEnteredSumMustEqualThePositionsPlusTheShippingWhenItIsPaid() {
        // Positions 1000 + 500 = 1500; the shipping payment of 200 counts only once
        // shippingPayment is set, making 1700.
        val task = TaskModel().apply { needPay = true; amountOfShippingPayment = 200.0 }
        val p = details(task, 1000.0, 500.0)
        // A matching sum is stored as wasPaid and leads to the confirmation view.
        p.onReceiveEnteringSum("1500", true, true)
        assertEquals("showTasksConfirmationView", last())
        assertEquals(1500.0, task.wasPaid, 0.0)
        task.shippingPayment = true
        p.onReceiveEnteringSum("1500", true, true)
        // The arguments are the entered and the expected sum, both as double strings.
        assertEquals("showNotEquelsSumAlert" to listOf("1500.0", "1700.0"), calls.last())
        // without payment on delivery a sum recorded earlier is still checked; no sum is not
        task.needPay = false
        task.wasPaid = 0.0
        p.confirmTask()
        assertEquals("showTasksConfirmationView", last())
        task.wasPaid = 300.0
        p.confirmTask()
        assertEquals("showNotEquelsSumAlert" to listOf("300.0", "1700.0"), calls.last())
        p.onDetach()
    }

    @Test
    fun theReturnedCountMustLieBetweenZeroAndTheQuantity() {
        // Validation results come back through the recording view, as showEnterError(true) for a
        // count out of range.
        val p = PositionChangeCountPresenter().apply { onAttach(view<CountView>()) }
        val kettles = PositionModel().apply { quantity = 2; price = 500.0; sumPrice = 1000.0 }
        p.position = kettles
        for (entered in listOf("3", "-1")) {
            p.validateEnteredValue(entered, kettles)
            assertEquals("showEnterError" to listOf(true), calls.last())
        }
        // An empty entry counts as returning nothing: the position is sent with returnedQuantity 0
        // and its sum kept.
        p.validateEnteredValue("", kettles)
        assertEquals("sendRejectedPosition", last())
        assertEquals(0, kettles.returnedQuantity)
        assertEquals(1000.0, kettles.sumPrice, 0.0)
        // Returning both: sumPrice drops by 2 × 500 to 0.0, the view is updated and the reason
        // list opens.
        p.validateEnteredValue("2", kettles)
        assertEquals(listOf("updatePositionView", "showPositionRejectionNotes"), calls.takeLast(2).map { it.first })
        assertEquals(2, kettles.returnedQuantity)
        assertEquals(0.0, kettles.sumPrice, 0.0)
        // undo takes the return back, with its sum
        p.onUndoBtnClicked()
        assertEquals(0, kettles.returnedQuantity)
        assertEquals(1000.0, kettles.sumPrice, 0.0)
        p.onDetach()
    }

    @Test
    fun userTypesAllowTheirActions() {
        // Each user type is checked against these three actions, in this order.
        val actions = listOf(USER_ACTIONS_WITH_TASKS_CHANGING, USER_ACTIONS_WITH_SEE_TASK_PRICE, USER_ACTIONS_WITH_LOCATION)
        fun allowed(userType: String) = actions.map { getUserTypeAnswer(userType, it) }
        assertEquals(listOf(true, true, true), allowed("forwarder"))
        assertEquals(listOf(false, false, true), allowed("driver"))
        assertEquals(listOf(false, false, false), allowed("loader"))   // the last LOCATION entry of the map wins
        assertEquals(listOf(true, true, true), allowed(""))            // no type: everything
        assertEquals(listOf(true, true, true), allowed("guest"))       // an unknown type or action is allowed
    }

    @Test
    fun sendTaskToServerPicksTheCallByStatusAndByWarehouse() {
        val stage = TaskStage()
        try {
            // the reply's handler (an undo is answered through the rejection handler); the server's state tells the call
            val answers = mutableListOf<String>()
            val listener = object : RepoListener {
                override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) { answers += taskID }
                override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) { answers += taskID }
                override fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) { answers += taskID }
                override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) { answers += taskID }
                override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) { answers += taskID }
            }
            // Sets the status on the stored task copy and sends it, so the call chosen depends on
            // that status and on the task being the warehouse one.
            fun send(id: String, status: String) =
                App.getInstance().sendTaskToServer(stage.task(id).apply { this.status = status }, emptyList(), AppRepo, listener)
            val wh = stage.warehouseID
            // Sends T-2 as EXECUTED, "2" and PLANNED, then the warehouse task as "1" and "0". Each
            // result pairs the id the handler got with the server status afterwards.
            val sent = listOf("T-2" to "EXECUTED", "T-2" to "2", "T-2" to "PLANNED", wh to "1", wh to "0").map { (id, status) ->
                answers.clear()
                send(id, status)
                // Each reply is asynchronous, so answers is cleared before each send and awaited
                // after it.
                stage.await("$status sent") { answers.isNotEmpty() }
                answers.single() to stage.backend.taskStatus(id)
            }
            // taskConfirmation, taskRejection, taskRecovery, then PUT warehouseConfirm and warehouseUndo
            assertEquals(listOf("T-2" to "EXECUTED", "T-2" to "REJECTED", "T-2" to "CREATED", wh to "EXECUTED", wh to "CREATED"), sent)
            answers.clear()
            send("T-1", "UNCOMPLETED")   // any other status sends nothing
            send("T-2", "1")
            // T-1's send made no request, so the only reply is T-2's, and T-1 stays CREATED on the
            // server.
            stage.await("the next send") { answers.isNotEmpty() }
            assertEquals(listOf("T-2"), answers)
            assertEquals("CREATED", stage.backend.taskStatus("T-1"))
        } finally {
            stage.close()
        }
    }

    @Test
    fun outsideTheDaysZoneRadiusTheZoneReasonComesFirst() {
        val t2 = Point2D().apply { x = 55.7601; y = 37.6405 }
        // 0.01 degrees of latitude is about 1112.26 m, so 0.0009 is about 100 m and 0.0018 about
        // 200 m.
        assertEquals(1112.26, Utils.calculateDistanceBetweenGeoPoints(t2, Point2D().apply { x = 55.7701; y = 37.6405 }), 0.01)
        val p = details(TaskModel().apply { id = "T-2"; lat = t2.x; lon = t2.y })
        // Puts the device the given degrees north of T-2, or gives no fix for null. It then clicks
        // done and returns the view call that followed.
        fun confirmFrom(northDegrees: Double?): String {
            location = northDegrees?.let { Location("gps").apply { latitude = t2.x + it; longitude = t2.y } }
            p.onDoneTaskBtnClicked()
            return last()
        }
        // The presenter stays the same while the stored radius changes between clicks, and the
        // outcome changes with it, so the radius is read again on each click.
        AppRepo.saveDaySettings(DaySettingsModel().apply { wayPointsZoneRadius = 150 }, null)
        assertEquals("showTasksConfirmationView", confirmFrom(0.0009))     // about 100 m
        assertEquals("showOutsideWaypointZoneView", confirmFrom(0.0018))   // about 200 m
        assertEquals("showTasksConfirmationView", confirmFrom(null))       // no fix: no zone check
        AppRepo.saveDaySettings(DaySettingsModel().apply { wayPointsZoneRadius = 250 }, null)
        // 200 m lies inside the larger 250 m radius.
        assertEquals("showTasksConfirmationView", confirmFrom(0.0018))
        p.onDetach()
    }
}
