/*
 * Turns a day-route server response (DayRoute and its RouteTask entries) into the app's storage
 * models: a route summary, tasks, waypoints, task positions, contact persons, driver info and
 * server-time info. One instance keeps the last warehouse id it has seen in wareHouseID. Because
 * of that, what parseTask returns depends on the order in which tasks are passed and on earlier
 * calls to the same instance. parsePositions stamps each position with the task model's id, so it
 * should get the TaskModel that parseTask returned, which may carry a generated id.
 */
package com.calvinix.quick_start.app.services.control

import com.calvinix.ones_api.rest.methods.day_route.response.ContactPersonDTO
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route.response.RouteTask
import com.calvinix.ones_api.rest.methods.day_route.response.TaskPosition
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.db_models.WayPointModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.TimeInfo
import com.calvinix.quick_start.utils.utils.Utils

import java.util.Date

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayRouteMapper {

    var LOG: Logger = LoggerFactory.getLogger(DayRouteMapper::class.java)
    /**
     * Holds the last non-empty warehouse id seen by parseTask. It starts empty and is only ever
     * written in parseTask, so it carries across every route mapped by the same instance.
     */
    var wareHouseID = ""

    fun parseWayPoint(task: RouteTask): WayPointModel {
        val wp = WayPointModel()
        // A task with a non-empty warehouseID gets an id built from its number, e.g. number 3
        // gives "edge|3". Any other task uses the server waypointId.
        wp.id = if (task.warehouseID != null && task.warehouseID != "") "edge|${task.number}"
        else task.waypointId
        wp.address = task.address
        wp.contact_person = task.contactPerson
        wp.contact_phone = task.contactPhone
        wp.availabilityWindows = task.availabilityWindows
        // Coordinates are narrowed to Float for the waypoint, while parseTask copies lat and lon
        // to the task model as they are.
        wp.lat = task.lat.toFloat()
        wp.lon = task.lon.toFloat()
        wp.name = task.endWaypoint
        wp.comment = task.comment

        return wp
    }

    fun parseTask(task: RouteTask): TaskModel {
        val model = TaskModel()

        model.position = task.number
        model.id = task.taskID
        model.extraID = task.extraID
        model.routeId = task.routeId

        model.status = task.status
        model.task_day = task.taskDay
        model.deliveryCode = task.deliveryCode
        model.isWarehouse = task.isWarehouse
        model.id_waypoint = task.waypointId

        model.end_waypoint = task.waypointName
        model.start_waypoint = task.startWaypoint

        model.address = task.address
        model.type = task.type
        model.contact_person = task.contactPerson
        model.contact_phone = task.contactPhone
        model.availability_windows = task.availabilityWindows

        model.commodity = task.commodity
        model.weight = task.weight
        model.volume = task.volume

        model.start_time = task.startTime
        model.arrival_time = task.arrivalTime
        model.end_time = task.endTime
        model.distance = task.distance
        model.travel_time = task.travelTime
        model.downtime = task.downtime
        model.task_time = task.taskTime
        model.lat = task.lat
        model.lon = task.lon
        model.track = task.track
        model.comments = task.comment

        model.shippingPayment = task.shippingPayment
        model.amountOfShippingPayment = task.amountOfShippingPayment
        model.requiredPayment = task.requiredPayment
        model.amountOfPayment = task.amountOfPayment
        model.needPay = task.needPay
        model.amountOfPayment = task.value
        model.wasPaid = task.paid
        model.contact_types = task.contactTypes
        model.contact_numbers = task.contactNumbers

        model.id_warehouse = task.warehouseID
        // A non-empty noticeList supplies the confirm, fail and outside-zone reasons from its
        // first three entries, by position, and task.failReason is then not used. Only an empty
        // list falls back to failReason.
        if (!task.noticeList.isEmpty()) {
            model.confirm_reason = task.noticeList[0]
            model.fail_reason = task.noticeList[1]
            model.outside_zone_reason = task.noticeList[2]
        } else {
            model.fail_reason = task.failReason
        }
        // remember the last known warehouse id and reuse it for tasks without one
        if (model.id_warehouse.isNotEmpty()) {
            wareHouseID = model.id_warehouse
        } else {
            model.id_warehouse = wareHouseID
        }

//when id task is empty make a generated id
        if (model.id.isEmpty()) {
            // The id is "warehouse_<day>_<position>", where <day> is what
            // Utils.getStartOfDayInMillisWithGTM returns for the parsed start_time. The position
            // keeps several empty-id tasks on one day apart, e.g. positions 0 and 7 give two
            // different ids.
            val time = Utils.getStartOfDayInMillisWithGTM(Utils.parseServerTime(model.start_time))
            model.id = "warehouse_${time}_${model.position}"
            // the day's warehouse task, which the dispatcher number is read from
            model.isWarehouse = true
        }

        return model
    }

    fun convertToRouteInfo(response: DayRoute): RouteModel {
        LOG.debug("")
        val routeModel = RouteModel()
        // The distance is truncated to Int, and numberOfTask counts the routeSectionList entries
        // rather than any count sent by the server.
        routeModel.distance = response.distance.toInt()
        routeModel.driver = response.driver
        routeModel.userType = response.driverType
        routeModel.id = response.routeID
        routeModel.numberOfTask = response.routeSectionList.size
        routeModel.time = response.time
        routeModel.transport = response.transport
        routeModel.comment = response.comment
        return routeModel
    }

    fun parsePositions(task: RouteTask, taskModel: TaskModel): ArrayList<PositionModel> {
        val list = ArrayList<PositionModel>()
        for (data in task.position) {
            // Every position gets taskModel.id rather than a server task id, so a warehouse id
            // generated in parseTask is carried onto that task's positions.
            list.add(convertToPositionModel(data, taskModel.id))
        }

        return list
    }

    private fun convertToPositionModel(data: TaskPosition, id: String): PositionModel {
        val model = PositionModel()
        model.taskID = id
        model.deliveryTaskID = data.deliveryTaskID
        model.deliveryCode = data.deliveryCode
        model.positionID = data.id
        model.returnedQuantity = data.returned
        model.number = data.number
        model.description = data.description
        model.price = data.price
        model.quantity = data.quantity
        model.sumPrice = data.value
        model.notes = data.notes
        model.status = data.positionStatus
        return model
    }

    fun parseContactPersons(task: RouteTask): ArrayList<ContactPerson> {
        val list = ArrayList<ContactPerson>()
        for (data in task.contactPersons) {
            list.add(convertToContactPersonModel(data))
        }

        return list
    }

    private fun convertToContactPersonModel(data: ContactPersonDTO): ContactPerson {
        val model = ContactPerson()
        model.id = data.id
        model.taskId = data.taskId
        model.name = data.name
        model.phone = data.phone
        model.type = data.type
        return model
    }

    /**
     * Copies the driver name, driver type and transport from the route response into the
     * preference-side DriverInfo.
     */
    fun findDriverInfo(response: DayRoute): DriverInfo {
        val info = DriverInfo()
        info.userName = response.driver
        info.userType = response.driverType
        info.transport = response.transport

        return info
    }

    fun findServerTime(response: DayRoute): TimeInfo {
        // The device time is taken before the server time is parsed. Both are stored together with
        // the delta from Utils.calculateServerTimeDelta, in the same TimeInfo type whose timeDelta
        // LocationHelper subtracts from the device clock.
        val deviceTime = Date().time
        val serverTime = Utils.parseServerTime(response.serverTime)
        LOG.info("Server time: $serverTime | Device time: ${Date().time}")
        val info = TimeInfo()
        info.lastServerTime = serverTime
        info.lastDeviceTime = deviceTime
        info.timeDelta = Utils.calculateServerTimeDelta(info.lastServerTime)
        return info
    }
}
