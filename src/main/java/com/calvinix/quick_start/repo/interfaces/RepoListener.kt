/*
 * Receives the results of data lookups and updates as callbacks, plus bare signals for successful
 * inserts, deletes, cleaning and settings saves. Every member has an empty default body, so an
 * implementer overrides only the callbacks it needs and silently ignores the rest. It extends
 * RestApiListener and re-declares three of that interface's callbacks with empty bodies, so the
 * loading and response-error callbacks also need no override. The code here fixes no order in
 * which the callbacks arrive.
 */
package com.calvinix.quick_start.repo.interfaces

import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.db_models.WayPointModel
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.MapState
import com.calvinix.quick_start.repo.models.preferences_models.NotificationSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.TimeInfo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import java.util.ArrayList

interface RepoListener : RestApiListener {
    /** Возвращает список всех причин */
    fun onReceiveAllReasons(reasons: List<ReasonModel>){}
    fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel){}
    fun onReceiveDaySettings(daySettings: DaySettingsModel){}
    /** Возвращает список позиций задачи */
    fun onReceiveTaskPositions(items: List<PositionModel>, task: TaskModel){}
    /**
     * This overload drops the task argument, so Kotlin picks between the two by argument count.
     * Overriding only one of them does not catch calls made to the other.
     */
    fun onReceiveTaskPositions(items: List<PositionModel>){}
    fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>){}
    fun onReceivePositionRejectReasons(items: List<ReasonModel>){}

    /** Возвращает список всех открытых дней */
    fun onReceiveOpenedDays(items: List<DayIsOpenModel>){}

    fun onReceiveTasksForDay(taskList: List<TaskModel>){}

    fun onReceiveMapState(model: MapState){}

    fun onReceiveSystemSettings(data: SystemSettingsModel) {}

    fun onReceiveMapSettings(mapSettings: MapSettingsModel) {}

    fun onReceiveNotificationSettingsUpdate(notificationSettings: NotificationSettingsModel){}
    fun onReceiveWayPoints(wayPointList: List<WayPointModel>){}
    fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel){}

    fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {}

    fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel){}

    fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo){}

    fun onReceiveDriverInfo(model: DriverInfo){}

    fun onInsertSuccess(){}
    /**
     * Giving onStartLoading and onStopLoading empty bodies here makes them optional for
     * implementers of this interface, even though RestApiListener declares them.
     */
    override fun onStartLoading(){}
    override fun onStopLoading(){}

    fun onReceiveRouteInfo(routeDayInfo: RouteModel){}

    fun onReceiveTimeInfo(timeInfo: TimeInfo){}

    fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel){}

    fun onReceiveTaskUpdate(item: TaskModel){}

    fun onReceiveTaskPositionsUpdate(items: List<PositionModel>){}

    fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>){}

    fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>){}

    fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo){}

    fun onReceiveUser(user: UserModel){}

    fun onReceiveUserUpdate(user: UserModel){}

    fun onReceiveTaskPositionUpdate(item: PositionModel){}

    fun onDeletingSuccess(){}

    fun onReceiveLocalDispatcherTel(tel: String){}

    fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer){}

    fun onReceivingTaskByID(items: List<TaskModel>){}

    fun onReceiveTasksForCloasing(items: List<TaskModel>){}

    fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer){}

    /**
     * This is a separate callback from onResponseError below. An implementer that handles only one
     * of them receives no call for the other case.
     */
    fun onConnectionError(){}

    /**
     * The empty override lets implementers skip error handling entirely; any error message passed
     * in is then dropped.
     */
    override fun onResponseError(error: String){}

    fun onReceiveCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, items: List<PositionModel>){}

    fun onReceiveTaskByWayPointID(items: List<TaskModel>) {}

    @Throws(InterruptedException::class)
    fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>){}

    fun onReceiveUpdateTasksOrder(tasks: List<TaskModel>){}

    fun onReceiveCachedTasksCount(count: Int){}

    fun onReceiveCleaningResult(){}

    /**
     * This callback and onWayChanged take java.util.ArrayList rather than List, so callers must
     * pass a mutable ArrayList, and an implementation can change that same list.
     */
    fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>){}

    fun onWayChanged(taskList: ArrayList<TaskModel>){}

    fun onSaveSettingsCallBack(){}
}
