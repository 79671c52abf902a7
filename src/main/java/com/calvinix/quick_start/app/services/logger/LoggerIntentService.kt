/*
 * Uploads zipped log archives from the app's log folder when a network is reachable. It deletes an
 * archive when the repository reports a successful upload of type "logs", and it sends a broadcast
 * when the folder holds no files without ".zip" in their path. Callers start it through the
 * companion's startIntentService, which sets the action that onHandleIntent checks. onHandleIntent
 * then runs the upload pass and then the folder check, each in its own try block. The service
 * passes itself to AppRepo.sendLogsToServer as the listener, so upload results come back through
 * the RepoListener callbacks, of which only onUploadFileSuccess has its own logic.
 */
package com.calvinix.quick_start.app.services.logger

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.quick_start.repo.AppRepo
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

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator

import org.json.JSONArray
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The name passed to the IntentService constructor is the same text used as the intent action, but
 * the two roles are separate: the constructor argument names the worker thread, while the action
 * is what onHandleIntent compares against.
 */
class LoggerIntentService : IntentService("LOGGER_INTENT_SERVICE_NAME"), RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(LoggerIntentService::class.java)

    /**
     * Shared repository object whose fileHelper.APP_LOGS_FOLDER supplies the one folder that the
     * upload, the folder check and the deletion after upload all read, so all three see the same
     * set of files.
     */
    val mRepo: AppRepo = AppRepo

    /**
     * This override and every one after it up to onWayChanged only delegate to the RepoListener
     * default body, so they behave exactly as if they were not overridden; put real handling in
     * place of the super call when a callback should react.
     */
    override fun getAllTasksAfterUpdate(tasks: List<TaskModel>, distance: JSONArray, time: JSONArray) {
        super.getAllTasksAfterUpdate(tasks, distance, time)
    }

    override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        super.onAcceptTaskSuccess(answer, taskID)
    }

    override fun onAuthFailure(code: Int, text: String) {
        super.onAuthFailure(code, text)
    }

    override fun onAuthorizationSuccess() {
        super.onAuthorizationSuccess()
    }

    override fun onBasicAuthorizationFailure(message: String) {
        super.onBasicAuthorizationFailure(message)
    }

    override fun onBasicAuthorizationSuccess(response: TokenResponse) {
        super.onBasicAuthorizationSuccess(response)
    }

    override fun onConnectionError() {
        super.onConnectionError()
    }

    override fun onDeletingSuccess() {
        super.onDeletingSuccess()
    }

    override fun onDispatcherNumberSuccess(answer: String) {
        super.onDispatcherNumberSuccess(answer)
    }

    override fun onException(data: Throwable) {
        super.onException(data)
    }

    override fun onFailure(data: String, code: Int) {
        super.onFailure(data, code)
    }

    override fun onInsertSuccess() {
        super.onInsertSuccess()
    }

    override fun onOpenDaySuccess(answer: StandardServerAnswer) {
        super.onOpenDaySuccess(answer)
    }

    override fun onReceiveAllReasons(reasons: List<ReasonModel>) {
        super.onReceiveAllReasons(reasons)
    }

    override fun onReceiveCachedTaskPositions(start: Int, count: Int, task: TaskModel, items: List<PositionModel>) {
        super.onReceiveCachedTaskPositions(start, count, task, items)
    }

    override fun onReceiveCachedTasksCount(count: Int) {
        super.onReceiveCachedTasksCount(count)
    }

    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
        super.onReceiveCachedTasksForSending(taskCache)
    }

    override fun onReceiveCleaningResult() {
        super.onReceiveCleaningResult()
    }

    override fun onReceiveCompleteWay(tasks: java.util.ArrayList<TaskModel>) {
        super.onReceiveCompleteWay(tasks)
    }

    override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
        super.onReceiveConfirmDeliveryReasons(reasons)
    }

    override fun onReceiveContactPersons(result: List<ContactPerson>) {
        super.onReceiveContactPersons(result)
    }

    override fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
        super.onReceiveDayRouteSuccess(objectItem)
    }

    override fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) {
        super.onReceiveDayRouteVersionSuccess(answer)
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        super.onReceiveDaySettings(daySettings)
    }

    override fun onReceiveDriverInfo(model: DriverInfo) {
        super.onReceiveDriverInfo(model)
    }

    override fun onReceiveLocalDispatcherTel(tel: String) {
        super.onReceiveLocalDispatcherTel(tel)
    }

    override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) {
        super.onReceiveLocalRouteInfo(routeDayInfo)
    }

    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
        super.onReceiveLocalRouteVersion(routeVersion)
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        super.onReceiveLocalRouteVersionUpdate(routeVersion)
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        super.onReceiveMapSettings(mapSettings)
    }

    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
        super.onReceiveMapSettingsUpdate(mapSettings)
    }

    override fun onReceiveMapState(model: MapState) {
        super.onReceiveMapState(model)
    }

    override fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel) {
        super.onReceiveNotificationSettings(notificationSettings)
    }

    override fun onReceiveNotificationSettingsUpdate(notificationSettings: NotificationSettingsModel) {
        super.onReceiveNotificationSettingsUpdate(notificationSettings)
    }

    override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
        super.onReceiveOpenedDays(items)
    }

    override fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>) {
        super.onReceiveOutsideWaypointZoneReasons(reasons)
    }

    override fun onReceivePositionRejectReasons(items: List<ReasonModel>) {
        super.onReceivePositionRejectReasons(items)
    }

    override fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>) {
        super.onReceiveRejectDeliveryReasons(reasons)
    }

    override fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
        super.onReceiveRouteInfo(routeDayInfo)
    }

    override fun onReceiveStatusNotesFailure(answer: StandardServerAnswer) {
        super.onReceiveStatusNotesFailure(answer)
    }

    override fun onReceiveStatusNotesSuccess(objectItem: List<StatusNote>) {
        super.onReceiveStatusNotesSuccess(objectItem)
    }

    override fun onReceiveSystemSettings(data: SystemSettingsModel) {
        super.onReceiveSystemSettings(data)
    }

    override fun onReceiveTaskByWayPointID(items: List<TaskModel>) {
        super.onReceiveTaskByWayPointID(items)
    }

    override fun onReceiveTaskPositionUpdate(item: PositionModel) {
        super.onReceiveTaskPositionUpdate(item)
    }

    override fun onReceiveTaskPositions(items: List<PositionModel>) {
        super.onReceiveTaskPositions(items)
    }

    override fun onReceiveTaskPositions(items: List<PositionModel>, task: TaskModel) {
        super.onReceiveTaskPositions(items, task)
    }

    override fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) {
        super.onReceiveTaskPositionsUpdate(items)
    }

    override fun onReceiveTaskUpdate(item: TaskModel) {
        super.onReceiveTaskUpdate(item)
    }

    override fun onReceiveTasksForCloasing(items: List<TaskModel>) {
        super.onReceiveTasksForCloasing(items)
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        super.onReceiveTasksForDay(taskList)
    }

    override fun onReceiveTimeInfo(timeInfo: TimeInfo) {
        super.onReceiveTimeInfo(timeInfo)
    }

    override fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
        super.onReceiveTransportRouteFailure(answer)
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        super.onReceiveUpdateDaySettings(daySettings)
    }

    override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
        super.onReceiveUpdateDriverInfo(driverInfo)
    }

    override fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {
        super.onReceiveUpdateSystemSettings(data)
    }

    override fun onReceiveUpdateTasksOrder(tasks: List<TaskModel>) {
        super.onReceiveUpdateTasksOrder(tasks)
    }

    override fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo) {
        super.onReceiveUpdateTimeInfo(timeInfo)
    }

    override fun onReceiveUser(user: UserModel) {
        super.onReceiveUser(user)
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        super.onReceiveUserUpdate(user)
    }

    override fun onReceiveWayPoints(wayPointList: List<WayPointModel>) {
        super.onReceiveWayPoints(wayPointList)
    }

    override fun onReceivingTaskByID(items: List<TaskModel>) {
        super.onReceivingTaskByID(items)
    }

    override fun onRefreshTokenSuccess(response: TokenResponse) {
        super.onRefreshTokenSuccess(response)
    }

    override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        super.onRejectTaskSuccess(answer, taskID)
    }

    override fun onResponseError(error: String) {
        super.onResponseError(error)
    }

    override fun onRestCallIpTelephonyFailure(response: IpCallAnswer, code: Int) {
        super.onRestCallIpTelephonyFailure(response, code)
    }

    override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
        super.onRestCallIpTelephonySuccess(response)
    }

    override fun onSaveSettingsCallBack() {
        super.onSaveSettingsCallBack()
    }

    override fun onStartLoading() {
        super.onStartLoading()
    }

    override fun onStopLoading() {
        super.onStopLoading()
    }

    override fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        super.onUndoTaskSuccess(answer, taskID)
    }

    override fun onUpdateTasksOrderSuccess() {
        super.onUpdateTasksOrderSuccess()
    }

    override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
        super.onWarehouseConfirmationSuccess(answer, taskID)
    }

    override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {
        super.onWarehouseUndoSuccess(answer, taskID)
    }

    override fun onWayChanged(taskList: java.util.ArrayList<TaskModel>) {
        super.onWayChanged(taskList)
    }

    /**
     * Called by the repository after a file upload succeeds; only answer.type "logs" triggers
     * work, and every other type is ignored without logging beyond the debug line.
     */
    override fun onUploadFileSuccess(answer: UploadFileAnswer) {
        LOG.debug("\nFile: ${answer.name}")
        when (answer.type) {
            "logs" -> {
                // answer.name is resolved against the log folder, so it must be a bare file name
                // relative to that folder; a name such as "day1.zip" maps to
                // APP_LOGS_FOLDER/day1.zip.
                val logFileDir = File(mRepo.fileHelper.APP_LOGS_FOLDER)
                val file = File(logFileDir, answer.name)
                // The boolean result of delete is discarded, so a missing or locked file leaves no
                // trace and the archive simply stays to be sent again on a later pass.
                file.delete()

            }
        }
    }

    /**
     * Runs on the IntentService worker thread, one queued intent at a time; a null intent or any
     * action other than the one set by startIntentService does nothing.
     */
    override fun onHandleIntent(intent: Intent?) {
        LOG.debug("")
        intent?.let { intent ->
            if (intent.action == "LOGGER_INTENT_SERVICE_NAME") {
                // Upload and folder check are wrapped separately so an exception while uploading
                // is logged and the folder check still runs afterwards.
                try {
                    loadDataFiles()
                } catch (e: Exception) {
                    LOG.error("", e)
                }
                try {
                    checkFilesInDir()
                } catch (e: Exception) {
                    LOG.error("", e)
                }
            }
        }
    }

    /**
     * Gate for the upload pass: without a network it only logs and returns, leaving all archives
     * in place.
     */
    private fun loadDataFiles() {
        LOG.debug("")
        if (hasConnection()) {
            // Runnable.run is called directly, so the upload pass executes synchronously on the
            // current worker thread rather than on a new thread.
            Runnable { sendLogFilesToServer() }.run()
        } else {
            LOG.info("| Not have connection")
        }
    }

    /**
     * Same connectivity check and upload as loadDataFiles, but calls sendLogFilesToServer directly
     * without wrapping it in a Runnable.
     */
    private fun exchangeWithServer() {
        LOG.debug("")
        if (hasConnection()) {
            sendLogFilesToServer()
        } else {
            LOG.info("| Not have connection")
        }
    }

    /**
     * Lists the log folder, orders it newest first and hands each matching archive path to the
     * repository, with this service as the callback receiver.
     */
    private fun sendLogFilesToServer() {
        LOG.debug("")
        val logDir = File(mRepo.fileHelper.APP_LOGS_FOLDER)
        val files = logDir.listFiles()
        // Newest files first
        Arrays.sort(files, object : Comparator<File> {
            // Orders by descending lastModified; for files stamped 200 and 100 the call with f1 at
            // 200 returns -1, so the 200 file is sent first, and equal stamps keep a 0 result.
            override fun compare(f1: File, f2: File): Int {
                return if (f1.lastModified() > f2.lastModified()) {
                    -1
                } else if (f1.lastModified() < f2.lastModified()) {
                    1
                } else {
                    0
                }
            }
        })
        // Holds the full path of the current file and is reassigned on every loop iteration.
        var zipFile: String
        for (f in files) {
            zipFile = f.path
            // The regex matches "zip" anywhere in the full path, not only at the extension, so a
            // file such as "app.zip" qualifies, and so would any file whose directory path
            // contains "zip".
            if (zipFile.contains(Regex("zip"))) {
                try {
                    // An IOException from one send is logged and the loop continues with the next,
                    // older archive.
                    mRepo.sendLogsToServer(zipFile, this@LoggerIntentService)
                } catch (e: IOException) {
                    LOG.error("", e)
                }
            }
        }
    }

    /**
     * Collects every path in the log folder that lacks ".zip" and signals only when that list is
     * empty, which includes an empty folder.
     */
    private fun checkFilesInDir() {
        val logDir = File(mRepo.fileHelper.APP_LOGS_FOLDER)
        val files = logDir.listFiles()
        val fileList = ArrayList<String>()
        for (archFile in files) {
            val fileName: String = archFile.path
            // Uses the ".zip" substring, a stricter test than the "zip" regex in the upload pass,
            // so a path containing "zip" without the dot is counted here but still uploaded there.
            if (!fileName.contains(".zip")) {
                fileList.add(archFile.path)
            }
        }

        if (fileList.isEmpty()) {
            // The action string and the extra key are identical; the extra carries false, and
            // whatever receives this broadcast is expected to read it under that same key.
            val intent = Intent("com.calvinix.last_mile.LOGGER_JOB_ACTION")
            intent.putExtra("com.calvinix.last_mile.LOGGER_JOB_ACTION", false)
            // Sent through applicationContext so the broadcast does not depend on the service's
            // own lifetime.
            applicationContext.sendBroadcast(intent)
        }
    }

    /**
     * Deletes the file at the given absolute path; the result of delete is ignored, so a failure
     * is silent.
     */
    private fun deleteLogFile(archFileName: String) {
        val file = File(archFileName)
        file.delete()
    }

    /**
     * Despite the variable name, activeNetworkInfo describes the active default network of any
     * type, not only Wi‑Fi; a null value means no default network and yields false.
     */
    fun hasConnection(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiInfo = connectivityManager.activeNetworkInfo
        // Connecting also counts as true, so an upload may start before the link is fully up and
        // fail inside the repository call.
        return wifiInfo != null && wifiInfo.isConnectedOrConnecting
    }

    companion object {

        /**
         * Entry point for callers: builds an explicit intent for this service and queues it on the
         * worker thread.
         */
        fun startIntentService(context: Context) {
            val serviceIntent = Intent(context, LoggerIntentService::class.java)
            // Setting this action is required; onHandleIntent ignores any intent whose action
            // differs, so an intent started without it does nothing.
            serviceIntent.action = "LOGGER_INTENT_SERVICE_NAME"
            context.startService(serviceIntent)
        }
    }
}
