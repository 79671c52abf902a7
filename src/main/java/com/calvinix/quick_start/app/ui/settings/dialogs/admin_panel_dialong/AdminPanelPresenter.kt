/*
 * Presents a settings dialog that checks a typed code and, on a match, tells the attached view
 * either to allow IMEI changes or to open the admin panel. The class extends BasePresenter typed
 * to IView, which supplies mView and the attach and detach lifecycle. It also implements
 * RepoListener, and each of those callbacks it overrides only runs that interface's own default
 * body. No state is kept beyond the logger and the inherited view reference. The only path with
 * its own logic is a button press calling onDoneBtnClicked, which reads the view's password and
 * calls back into the same view.
 */
package com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong

import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.quick_start.app.ui.settings.dialogs.admin_panel_dialong.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.api_models.UploadFileAnswer
import com.calvinix.quick_start.repo.models.api_models.authorization.TokenResponse
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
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

import org.json.JSONArray
import org.slf4j.LoggerFactory

/**
 * The primary constructor is empty, so the presenter can be created with no dependencies; the
 * IView it drives is passed in later through onAttach.
 */
class AdminPanelPresenter(): BasePresenter<IView>(),
    RepoListener {
    /**
     * One logger for the class, keyed by this class and written to only by the attach and detach
     * hooks.
     */
    private val LOG = LoggerFactory.getLogger(AdminPanelPresenter::class.java)

    /**
     * Each RepoListener override here calls super<RepoListener>, and that qualifier names which
     * supertype's implementation runs. The interface must therefore provide a default body for
     * every one of these methods. Since nothing else happens in them, removing an override would
     * leave the same default in effect.
     */
    override fun onSaveSettingsCallBack() {
        super<RepoListener>.onSaveSettingsCallBack()
    }

    override fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo) {
        super<RepoListener>.onReceiveUpdateTimeInfo(timeInfo)
    }

    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
        super<RepoListener>.onReceiveMapSettingsUpdate(mapSettings)
    }

    override fun onReceivingTaskByID(items: List<TaskModel>) {
        super<RepoListener>.onReceivingTaskByID(items)
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        super<RepoListener>.onReceiveUpdateDaySettings(daySettings)
    }

    override fun onReceiveContactPersons(result: List<ContactPerson>) {
        super<RepoListener>.onReceiveContactPersons(result)
    }

    /**
     * The parameter is java.util.ArrayList, imported above, rather than List. An override must
     * match the interface signature exactly, so changing the type only here stops the class from
     * compiling.
     */
    override fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>) {
        super<RepoListener>.onReceiveCompleteWay(tasks)
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        super<RepoListener>.onReceiveMapSettings(mapSettings)
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        super<RepoListener>.onReceiveDaySettings(daySettings)
    }

    override fun onReceiveUser(user: UserModel) {
        super<RepoListener>.onReceiveUser(user)
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        super<RepoListener>.onReceiveUserUpdate(user)
    }

    override fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
        super<RepoListener>.onReceiveRouteInfo(routeDayInfo)
    }

    override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) {
        super<RepoListener>.onReceiveLocalRouteInfo(routeDayInfo)
    }

    override fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
        super<RepoListener>.onReceiveTransportRouteFailure(answer)
    }

    override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
        super<RepoListener>.onReceiveOpenedDays(items)
    }

    override fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {
        super<RepoListener>.onReceiveUpdateSystemSettings(data)
    }

    override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
        super<RepoListener>.onReceiveUpdateDriverInfo(driverInfo)
    }

    override fun onReceiveTimeInfo(timeInfo: TimeInfo) {
        super<RepoListener>.onReceiveTimeInfo(timeInfo)
    }

    override fun onReceiveDriverInfo(model: DriverInfo) {
        super<RepoListener>.onReceiveDriverInfo(model)
    }

    override fun onReceiveSystemSettings(data: SystemSettingsModel) {
        super<RepoListener>.onReceiveSystemSettings(data)
    }

    override fun onReceiveMapState(model: MapState) {
        super<RepoListener>.onReceiveMapState(model)
    }

    override fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel) {
        super<RepoListener>.onReceiveNotificationSettings(notificationSettings)
    }

    override fun onReceiveNotificationSettingsUpdate(notificationSettings: NotificationSettingsModel) {
        super<RepoListener>.onReceiveNotificationSettingsUpdate(notificationSettings)
    }

    override fun onUpdateTasksOrderSuccess() {
        super<RepoListener>.onUpdateTasksOrderSuccess()
    }

    override fun onReceiveUpdateTasksOrder(tasks: List<TaskModel>) {
        super<RepoListener>.onReceiveUpdateTasksOrder(tasks)
    }

    /**
     * Loading start and stop arrive as a pair of callbacks. This class adds nothing to the view
     * for either one.
     */
    override fun onStartLoading() {
        super<RepoListener>.onStartLoading()
    }

    override fun onStopLoading() {
        super<RepoListener>.onStopLoading()
    }

    override fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>) {
        super<RepoListener>.onReceiveOutsideWaypointZoneReasons(reasons)
    }

    override fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>) {
        super<RepoListener>.onReceiveRejectDeliveryReasons(reasons)
    }

    /**
     * Failure callbacks carry the payload and a numeric code separately, and both are handed on
     * unchanged to the default handling.
     */
    override fun onFailure(data: String, code: Int) {
        super<RepoListener>.onFailure(data, code)
    }

    override fun onAuthFailure(error_code: Int, text: String) {
        super<RepoListener>.onAuthFailure(error_code, text)
    }

    override fun onReceiveLocalDispatcherTel(tel: String) {
        super<RepoListener>.onReceiveLocalDispatcherTel(tel)
    }

    override fun onReceiveStatusNotesSuccess(objectItem: List<StatusNote>) {
        super<RepoListener>.onReceiveStatusNotesSuccess(objectItem)
    }

    override fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) {
        super<RepoListener>.onReceiveDayRouteVersionSuccess(answer)
    }

    override fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
        super<RepoListener>.onReceiveDayRouteSuccess(objectItem)
    }

    override fun onRefreshTokenSuccess(response: TokenResponse) {
        super<RepoListener>.onRefreshTokenSuccess(response)
    }

    /**
     * Exceptions, connection errors and response errors each have their own callback. None of them
     * is logged or shown through mView in this class.
     */
    override fun onException(data: Throwable) {
        super<RepoListener>.onException(data)
    }

    override fun onConnectionError() {
        super<RepoListener>.onConnectionError()
    }

    override fun onResponseError(error: String) {
        super<RepoListener>.onResponseError(error)
    }

    override fun onUploadFileSuccess(answer: UploadFileAnswer) {
        super<RepoListener>.onUploadFileSuccess(answer)
    }

    override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
        super<RepoListener>.onRestCallIpTelephonySuccess(response)
    }

    override fun onRestCallIpTelephonyFailure(response: IpCallAnswer, code: Int) {
        super<RepoListener>.onRestCallIpTelephonyFailure(response, code)
    }

    override fun onWayChanged(taskList: ArrayList<TaskModel>) {
        super<RepoListener>.onWayChanged(taskList)
    }

    override fun onReceiveStatusNotesFailure(answer: StandardServerAnswer) {
        super<RepoListener>.onReceiveStatusNotesFailure(answer)
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        super<RepoListener>.onReceiveLocalRouteVersionUpdate(routeVersion)
    }

    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
        super<RepoListener>.onReceiveLocalRouteVersion(routeVersion)
    }

    override fun onDispatcherNumberSuccess(answer: String) {
        super<RepoListener>.onDispatcherNumberSuccess(answer)
    }

    override fun onBasicAuthorizationSuccess(response: TokenResponse) {
        super<RepoListener>.onBasicAuthorizationSuccess(response)
    }

    override fun onBasicAuthorizationFailure(message: String) {
        super<RepoListener>.onBasicAuthorizationFailure(message)
    }

    /**
     * Distance and time come as org.json arrays alongside the task list. They are forwarded as the
     * same objects without being read or parsed.
     */
    override fun getAllTasksAfterUpdate(tasks: List<TaskModel>, distance: JSONArray, time: JSONArray) {
        super<RepoListener>.getAllTasksAfterUpdate(tasks, distance, time)
    }

    override fun onDeletingSuccess() {
        super<RepoListener>.onDeletingSuccess()
    }

    override fun onInsertSuccess() {
        super<RepoListener>.onInsertSuccess()
    }

    override fun onAuthorizationSuccess() {
        super<RepoListener>.onAuthorizationSuccess()
    }

    override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        super<RepoListener>.onAcceptTaskSuccess(answer, taskID)
    }

    override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        super<RepoListener>.onRejectTaskSuccess(answer, taskID)
    }

    override fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        super<RepoListener>.onUndoTaskSuccess(answer, taskID)
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        super<RepoListener>.onReceiveTasksForDay(taskList)
    }

    override fun onReceiveTaskUpdate(item: TaskModel) {
        super<RepoListener>.onReceiveTaskUpdate(item)
    }

    override fun onReceiveCleaningResult() {
        super<RepoListener>.onReceiveCleaningResult()
    }

    override fun onReceiveWayPoints(wayPointList: List<WayPointModel>) {
        super<RepoListener>.onReceiveWayPoints(wayPointList)
    }

    /**
     * The name must be spelled exactly as in RepoListener for the override to compile, so it stays
     * as it stands.
     */
    override fun onReceiveTasksForCloasing(items: List<TaskModel>) {
        super<RepoListener>.onReceiveTasksForCloasing(items)
    }

    override fun onReceiveTaskByWayPointID(items: List<TaskModel>) {
        super<RepoListener>.onReceiveTaskByWayPointID(items)
    }

    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
        super<RepoListener>.onReceiveCachedTasksForSending(taskCache)
    }

    override fun onReceiveCachedTasksCount(count: Int) {
        super<RepoListener>.onReceiveCachedTasksCount(count)
    }

    override fun onReceiveAllReasons(reasons: List<ReasonModel>) {
        super<RepoListener>.onReceiveAllReasons(reasons)
    }

    override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
        super<RepoListener>.onReceiveConfirmDeliveryReasons(reasons)
    }

    override fun onOpenDaySuccess(answer: StandardServerAnswer) {
        super<RepoListener>.onOpenDaySuccess(answer)
    }

    override fun onReceivePositionRejectReasons(items: List<ReasonModel>) {
        super<RepoListener>.onReceivePositionRejectReasons(items)
    }

    override fun onReceiveTaskPositions(items: List<PositionModel>) {
        super<RepoListener>.onReceiveTaskPositions(items)
    }

    /**
     * This overload differs from the one above only by the extra task argument. Kotlin chooses
     * between them by argument count, so both must stay in step with the interface.
     */
    override fun onReceiveTaskPositions(items: List<PositionModel>, task: TaskModel) {
        super<RepoListener>.onReceiveTaskPositions(items, task)
    }

    override fun onReceiveTaskPositionUpdate(item: PositionModel) {
        super<RepoListener>.onReceiveTaskPositionUpdate(item)
    }

    override fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) {
        super<RepoListener>.onReceiveTaskPositionsUpdate(items)
    }

    override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
        super<RepoListener>.onWarehouseConfirmationSuccess(answer, taskID)
    }

    override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {
        super<RepoListener>.onWarehouseUndoSuccess(answer, taskID)
    }

    /**
     * The paging values page and limit travel with the task and its positions, and all four are
     * passed on in the same order they arrive.
     */
    override fun onReceiveCachedTaskPositions(page: Int, limit: Int, task: TaskModel, items: List<PositionModel>) {
        super<RepoListener>.onReceiveCachedTaskPositions(page, limit, task, items)
    }

    /**
     * The base class attach runs first, so whatever it sets up for the view is in place before the
     * debug line is written.
     */
    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    /**
     * Detach likewise defers to the base class before logging. If the base class clears the view
     * reference, the safe calls in onDoneBtnClicked then do nothing.
     */
    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    // The entered code (case-insensitive) unlocks IMEI editing or the admin panel
    fun onDoneBtnClicked() {
        // A missing view or a null password makes the subject null, which matches no branch, so
        // nothing happens. The text is not trimmed and there is no else branch, so a code with a
        // leading or trailing space, or any other text, is ignored without feedback. Because the
        // input is lowercased before the comparison, an all-capitals entry of either code still
        // reaches its branch.
        when(mView?.password?.toLowerCase()) {
            "imei" -> {
                // Only the IMEI field is unlocked on this path; the admin panel is not opened.
                mView?.setEnableImeiChange()
            }
            "admin:key" -> {
                // Opens the admin panel without unlocking IMEI editing; one press can take only
                // one of the two branches.
                mView?.showAdminPanel()
            }
        }
    }

}
