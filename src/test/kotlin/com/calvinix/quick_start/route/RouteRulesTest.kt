/*
 * Checks, without any screen, the rules the route jobs rely on. The library DayRouteMapper reads
 * route JSON into sections, and the app's mapper (imported as TaskMapper) turns those sections
 * into task, position and waypoint models. ServerHelper replaces one day's tasks on each download.
 * Utils.isCreatedStatus decides which tasks keep a day open. MapPresenter handles picks, undo and
 * redo, driven here through a proxy IView that records what the presenter shows. Routes are built
 * from a shared block of fields and tied to DAY, so stored tasks land on a fixed date.
 */
package com.calvinix.quick_start.route

import com.calvinix.quick_start.app.services.control.ServerHelper
import com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter
import com.calvinix.quick_start.app.ui.main.fragments.map.interafaces.IView
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.utils.utils.Utils
import com.valtalix.integration.ones_mobile.mappers.DayRouteMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.calvinix.quick_start.app.services.control.DayRouteMapper as TaskMapper

/** The rules the route jobs rest on: reading a day route, replacing a day, closing a day, the own-route undo/redo. */
@RunWith(RobolectricTestRunner::class)
class RouteRulesTest {

    /**
     * Fields every section carries, written once and placed after startTime in each task.
     */
    private val fields = """"distance":100,"lat":55.7,"lon":37.6,"volume":0.5,"weight":2.0,"taskTime":10,"needPay":false,"paid":0,
        "value":0,"requiredPayment":false,"amountOfPayment":0,"shippingPayment":false,"amountOfShippingPayment":0,"downtime":0,"travelTime":5"""

    /**
     * [extra] is inserted straight after the shared fields, so it must begin with a comma.
     */
    private fun task(id: String, number: Int, extra: String = "", day: Long = DAY) =
        """{"taskID":"$id","number":$number,"deliveryDate":$day,"startTime":"2026-01-05 08:00:00",$fields$extra}"""

    /**
     * Wraps the given tasks as routeSectionList of route R-9.
     */
    private fun route(vararg tasks: String) = DayRouteMapper().toModel(
        """{"routeID":"R-9","distance":12.5,"driver":"Ivan","driverType":"driver","transport":"Van","serverTime":"2026-01-05 06:00:00",
        "time":90,"routeSectionList":[${tasks.joinToString(",")}]}""")

    @Test
    fun mappersReadARouteWithAWarehouseTask() {
        // The first section has an empty taskID and a warehouseID, which makes it the warehouse
        // section. The third carries only a few fields.
        val route = route(
            task("", 1, ""","warehouseID":"WH-1","position":[{"id":"P-0","quantity":2,"returned":0,"price":1,"value":2}]"""),
            task("T-9", 2, ""","waypointId":"WP-9","noticeList":["N1","N2","N3"],"contactPersons":[{"id":"C-9","name":"Anna"}]"""),
            """{"taskID":"T-10","number":3,"distance":1}""")
        assertEquals("R-9", route.routeID)
        assertEquals(3, route.routeSectionList.size)
        val (warehouse, delivery, broken) = route.routeSectionList
        assertEquals("WH-1", warehouse.warehouseID)
        assertEquals(listOf("N1", "N2", "N3"), delivery.noticeList)
        assertEquals("Anna", delivery.contactPersons.single().name)
        assertEquals("a missing required field stops the task's reading there", "", broken.taskID)

        val mapper = TaskMapper()
        val warehouseModel = mapper.parseTask(warehouse)
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The warehouse id is "warehouse_", then startTime parsed as UTC milliseconds, then "_"
        // and the section number, here 1.
        assertEquals("warehouse_${utc.parse("2026-01-05 08:00:00")!!.time}_1", warehouseModel.id)
        // Positions of the warehouse section point at the id the mapper generated.
        assertEquals(warehouseModel.id, mapper.parsePositions(warehouse, warehouseModel).single().taskID)
        // With no waypointId, the waypoint id comes out as edge|1 for this section, whose number
        // is 1.
        assertEquals("edge|1", mapper.parseWayPoint(warehouse).id)
        val deliveryModel = mapper.parseTask(delivery)
        assertEquals("WP-9", mapper.parseWayPoint(delivery).id)
        // The delivery section has no warehouseID of its own. The same mapper instance carries
        // WH-1 over from the warehouse section parsed before it, so parse order matters.
        assertEquals("WH-1", deliveryModel.id_warehouse)
        // The three notices map in order to the confirm, fail and outside-zone reasons.
        assertEquals(listOf("N1", "N2", "N3"), listOf(deliveryModel.confirm_reason, deliveryModel.fail_reason, deliveryModel.outside_zone_reason))
        // The count includes the section whose reading stopped early.
        assertEquals(3, mapper.convertToRouteInfo(route).numberOfTask)

        // A route without routeSectionList reads as an empty list rather than failing.
        val noSections = DayRouteMapper().toModel("""{"routeID":"R-8","driver":"Oleg"}""")
        assertEquals("R-8", noSections.routeID)
        assertTrue(noSections.routeSectionList.isEmpty())
    }

    @Test
    fun aNewDownloadReplacesTheDayAndLeavesOtherDays() {
        // A task on the previous day, which the download must not touch.
        AppRepo.insertTasks(listOf(TaskModel().apply { id = "Y-1"; task_day = DAY - 86400000L }), null)
        // Null is passed to the ServerHelper constructor.
        val helper = ServerHelper(null)
        helper.onReceiveDayRouteSuccess(route(task("X", 1), task("Y", 2)))
        RouteKit.settle(500)
        // Z's deliveryDate is the next day, yet it is read back under DAY along with Y.
        helper.onReceiveDayRouteSuccess(route(task("Y", 1, ",\"address\":\"new\""), task("Z", 2, day = DAY + 86400000L)))
        RouteKit.settle(500)
        val day = RouteKit.localTasks(DAY)
        // X is gone and Y holds the second download's data, so the day is replaced rather than
        // merged.
        assertEquals(listOf("Y", "Z"), day.map { it.id })
        assertEquals("new", day[0].address)
        assertEquals(listOf("Y-1"), RouteKit.localTasks(DAY - 86400000L).map { it.id })
    }

    @Test
    fun onlyCreatedTasksKeepTheDayOpen() {
        fun created(status: String) = Utils.isCreatedStatus(TaskModel().apply { this.status = status })
        assertTrue(created("0"))
        assertTrue(created("CREATED"))
        // Every other status checked here counts as not created, the empty string included.
        for (status in listOf("1", "EXECUTED", "2", "REJECTED", "6", "UNCOMPLETED", "PLANNED", "")) assertFalse(status, created(status))
    }

    @Test
    fun ownRouteUndoRedoFollowsThePicks() {
        val numbers = HashMap<String, Int>()
        var warned = false
        // The proxy records the number shown on each waypoint icon (arguments 0 and 2) and clears
        // them when the markers are emptied.
        val view = Proxy.newProxyInstance(IView::class.java.classLoader, arrayOf(IView::class.java)) { _, method, args ->
            when (method.name) {
                "setWayPointIcon" -> numbers[args[0] as String] = args[2] as Int
                "setMarkersIsEmpty" -> numbers.clear()
                "showIncompletePathWarningDialog" -> warned = true
            }
            // Null is returned for every call, which is only valid for methods returning Unit or
            // an object type.
            null
        } as IView
        val presenter = MapPresenter()
        presenter.onAttach(view)
        // Three tasks with positions 1 to 3.
        presenter.onWayChanged(arrayListOf("A", "B", "C").mapIndexedTo(ArrayList()) { i, id -> TaskModel().apply { this.id = id; position = i + 1 } })
        // A new own route is begun before any pick.
        presenter.creteNewWay()
        // 0 stands for a task that is not picked.
        fun picks() = listOf("A", "B", "C").map { numbers[it] ?: 0 }
        for (id in listOf("A", "B", "C")) presenter.onWayMarkPressed(id)
        assertEquals(listOf(1, 2, 3), picks())
        presenter.onWayMarkPressed("B")
        assertEquals("a second tap takes the pick back and renumbers", listOf(1, 0, 2), picks())
        // -1 undoes and 1 redoes. The states so far are [], [A], [A,B], [A,B,C] and [A,C]; one
        // undo returns to [A,B,C].
        presenter.onChangeActionBtnPressed(-1)
        assertEquals(listOf(1, 2, 3), picks())
        presenter.onChangeActionBtnPressed(1)
        assertEquals(listOf(1, 0, 2), picks())
        // Six undos from [A,C] would pass the start; they stop at [].
        repeat(6) { presenter.onChangeActionBtnPressed(-1) }
        assertEquals("undo stops at the empty start", listOf(0, 0, 0), picks())
        presenter.onWayMarkPressed("C")
        presenter.onChangeActionBtnPressed(1)
        assertEquals("a new pick drops the redo states", listOf(0, 0, 1), picks())
        // True confirms the route; one pick out of three tasks is fewer than the tasks.
        presenter.onCreateNewWayBtnPressed(true)
        assertTrue("confirming fewer picks than tasks warns", warned)
        presenter.onDetach()
    }

    /**
     * DAY is parsed in the JVM default time zone, so it is local midnight wherever the tests run.
     */
    companion object {
        /** Local midnight of 2026-01-05. */
        val DAY: Long = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2026-01-05")!!.time
    }
}
