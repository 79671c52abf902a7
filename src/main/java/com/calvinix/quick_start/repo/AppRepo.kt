/*
 * Gives the rest of the app one entry point to local storage, preferences, route building and the
 * REST backend, mostly by passing each call on to DatabaseHelper, PreferencesHelper, WayHandler or
 * AppApiHelper. Each method turns its optional listener into a recipient list: the given listener
 * alone, or, for null, the shared listeners list, which starts with AppRepo itself. AppRepo hears
 * its own broadcasts, so its onReceive callbacks keep the current* fields in step with what the
 * helpers load or save. The system-settings callbacks are what create apiHelper, so API calls need
 * system settings delivered first. Requests that read currentUser, currentDaySettings or
 * currentRouteVersion also need those fields set beforehand.
 */
package com.calvinix.quick_start.repo

import com.google.gson.Gson
import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskConfirmationRequest
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskPositionRequest
import com.calvinix.ones_api.rest.methods.task_reject.request.TaskRejectionRequest
import com.calvinix.ones_api.rest.methods.task_undo.request.TaskUndoRequest
import com.calvinix.ones_api.rest.methods.warehouse_confirm.request.WarehouseConfirmationRequest
import com.calvinix.ones_api.rest.methods.warehouse_undo.request.WarehouseUndoRequest
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.services.logger.LoggerSettings
import com.calvinix.quick_start.repo.api.ApiListener
import com.calvinix.quick_start.repo.api.AppApiHelper
import com.calvinix.quick_start.repo.database.DatabaseHelper
import com.calvinix.quick_start.repo.files.FileHelper
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.api_models.TaskOrder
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
import com.calvinix.quick_start.repo.preferences.PreferencesHelper
import com.calvinix.quick_start.utils.utils.PROGRAM_VERSION
import com.calvinix.quick_start.utils.utils.Utils
import com.calvinix.quick_start.utils.utils.gps.WayHandler
import java.io.File
import java.io.IOException
import java.util.PriorityQueue
import org.json.JSONArray
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A Kotlin object, so one instance holds the listener list and all current* state for the whole
 * process, and it is both the router and one of its own listeners.
 */
object AppRepo : ApiListener, RepoListener, KoinComponent {

    /**
     * loggerSettings is injected lazily by Koin on first access; the two user callbacks use it to
     * switch file logging on or off.
     */
    val LOG: Logger = LoggerFactory.getLogger(AppRepo::class.java)
    val loggerSettings: LoggerSettings by inject()

    lateinit var fileHelper: FileHelper
    /**
     * The shared broadcast list that goes to the helpers whenever a method gets a null listener;
     * init adds AppRepo to it, and addListener keeps the entries distinct.
     */
    var listeners = ArrayList<RepoListener>()
    /**
     * These helpers are resolved lazily by Koin, so their first use in init is what resolves them.
     */
    val databaseHelper: DatabaseHelper by inject()
    val preferencesHelper: PreferencesHelper by inject()
    val wayHandler: WayHandler by inject()
    /**
     * Created only in the two system-settings callbacks; any API method called before one of them
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var apiHelper: AppApiHelper

    /**
     * Each current* field is set only by a callback or a getter below, and reading one before then
     * throws UninitializedPropertyAccessException; isInitializedCurrentUser exists to guard
     * currentUser.
     */
    lateinit var currentMapSettings: MapSettingsModel
    lateinit var currentUser: UserModel
    lateinit var currentSystemSettings: SystemSettingsModel
    lateinit var currentDriverInfo: DriverInfo
    lateinit var currentTimeInfo: TimeInfo
    lateinit var currentRouteVersion: DayRouteVersionAnswer
    lateinit var currentDaySettings: DaySettingsModel

    init {

        // Registering itself first means the null-listener loads below also reach AppRepo's own
        // onReceive callbacks, which fill in the current* fields.
        addListener(this)
        // fileHelper is set before the preference loads because onReceiveUser reads its
        // APP_LOGS_FOLDER; filesDir!! throws NullPointerException if there is no files directory.
        fileHelper = FileHelper(App.getInstance().filesDir!!.absolutePath)
        // Each preference group is loaded with a null listener, so every result is broadcast to
        // all registered listeners; system settings come last, and their callback is what creates
        // apiHelper.
        preferencesHelper.getUserSettings(getListeners(null))
        preferencesHelper.getLocalRouteVersion(getListeners(null))
        preferencesHelper.getDaySettings(getListeners(null))
        preferencesHelper.getMapSettings(getListeners(null))
        preferencesHelper.getDriverInfo(getListeners(null))
        preferencesHelper.getTimeInfo(getListeners(null))
        preferencesHelper.getSystemSettings(getListeners(null))

    }

    /**
     * Passing this makes AppRepo the only recipient, and the returned value is also stored
     * directly in currentSystemSettings.
     */
    fun getSystemSettings(): SystemSettingsModel {
        currentSystemSettings = preferencesHelper.getSystemSettings(getListeners(this))
        return currentSystemSettings
    }

    /**
     * Each settings update replaces apiHelper with a new AppApiHelper built from the new data and
     * points its apiListener back at AppRepo, so later API calls use the updated settings.
     */
    override fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {
        LOG.debug(Gson().toJson(data))
        currentSystemSettings = data

        apiHelper = AppApiHelper(data)
        apiHelper.apiListener = this
    }

    /**
     * Same work as the update path; the first load of system settings is what creates apiHelper.
     */
    override fun onReceiveSystemSettings(data: SystemSettingsModel) {
        currentSystemSettings = data

        apiHelper = AppApiHelper(data)
        apiHelper.apiListener = this
    }

    fun onDestroy() {

    }

    override fun allLoad() {

    }

    override fun onReceiveTimeInfo(timeInfo: TimeInfo) {
        currentTimeInfo = timeInfo
    }

    override fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo) {
        currentTimeInfo = timeInfo
    }

    override fun onReceiveDriverInfo(model: DriverInfo) {
        currentDriverInfo = model
        // The route's driver type is the user type the task screen's rules read.
        if (isInitializedCurrentUser()) currentUser.userType = model.userType
    }

    /**
     * Lets callers test the lateinit currentUser without an exception, so the driver-info
     * callbacks can skip copying userType when no user is loaded yet.
     */
    fun isInitializedCurrentUser(): Boolean {
        return this::currentUser.isInitialized
    }

    override fun onReceiveUser(user: UserModel) {
        currentUser = user
        val jsonUser = Gson().toJson(user)
        val isNeedLogging = user.isNeedLogging

        // Logging is configured before the debug line, so that line already follows the new
        // isNeedLogging setting; the user JSON is logged only in the form Utils.getEncodeString
        // returns.
        loggerSettings.setLogging(isNeedLogging, fileHelper.APP_LOGS_FOLDER)

        LOG.debug(Utils.getEncodeString(jsonUser))

    }

    /**
     * Does the same work as onReceiveUser for later saves or reloads of the user.
     */
    override fun onReceiveUserUpdate(user: UserModel) {
        currentUser = user
        val jsonUser = Gson().toJson(user)
        val isNeedLogging = user.isNeedLogging

        loggerSettings.setLogging(isNeedLogging, fileHelper.APP_LOGS_FOLDER)

        LOG.debug(Utils.getEncodeString(jsonUser))
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        LOG.debug(Gson().toJson(daySettings))
        currentDaySettings = daySettings
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        LOG.debug(Gson().toJson(daySettings))
        currentDaySettings = daySettings
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        currentMapSettings = mapSettings
    }

    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
        currentMapSettings = mapSettings
    }

    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
        LOG.debug(Gson().toJson(routeVersion))
        currentRouteVersion = routeVersion
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug(Gson().toJson(routeVersion))
        currentRouteVersion = routeVersion
    }

    /**
     * Clears the markers first so tasks from an earlier load do not mix in; an empty list leaves
     * WayHandler with no tasks.
     */
    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        clearWayMarkers()
        for (taskModel in taskList) {
            addNewTask(taskModel)
        }
    }

    /**
     * Takes no listener, so no recipient list goes to DatabaseHelper.
     */
    fun removeLocalDataForDay(chosenDate: Long) {
        databaseHelper.removeLocalDataForDay(chosenDate)
    }

    /**
     * Duplicates are dropped by an equals-based contains check, so registering the same listener
     * twice still gives it one entry.
     */
    fun addListener(listener: RepoListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Removes the first equal entry; a listener that was never registered is ignored.
     */
    fun removeListener(listener: RepoListener) {
        listeners.remove(listener)
    }

    /**
     * The database methods from here on pass their recipients from getListeners, so a null
     * listener broadcasts the result to every registered listener.
     */
    fun getAllTasks(listener: RepoListener?) {
        databaseHelper.getAllTasks(getListeners(listener))
    }

    fun getTaskByID(taskID: String, listener: RepoListener?) {
        databaseHelper.getTaskByID(taskID, getListeners(listener))
    }

    fun insertTask(item: TaskModel, listener: RepoListener?) {
        databaseHelper.insertTask(item, getListeners(listener))
    }

    fun insertTaskToCache(item: TaskModel, listener: RepoListener?) {
        databaseHelper.insertTaskToCache(item, getListeners(listener))
    }

    fun updateTask(item: TaskModel, listener: RepoListener?) {
        databaseHelper.updateTask(item, getListeners(listener))
    }

    fun insertTasks(items: List<TaskModel>, listener: RepoListener?) {
        databaseHelper.insertTasks(items, getListeners(listener))
    }

    fun clearTaskTable(listener: RepoListener?) {
        databaseHelper.clearTaskTable(getListeners(listener))
    }


    fun getAllTaskPositions(task: TaskModel, listener: RepoListener?) {
        databaseHelper.getAllTaskPositions(task, getListeners(listener))
    }

    fun getTaskPositionsForStatistic(task: TaskModel, listener: RepoListener?) {
        databaseHelper.getAllTaskPositionsForStatistic(task, getListeners(listener))
    }

    /**
     * This overload takes an ID and asks for positions with their reasons, unlike the TaskModel
     * overload above.
     */
    fun getAllTaskPositions(taskID: String, listener: RepoListener?) {
        databaseHelper.getAllTaskPositionsWithReasons(taskID, getListeners(listener))
    }

    fun insertTaskPosition(item: PositionModel, listener: RepoListener?) {
        databaseHelper.insertTaskPosition(item, getListeners(listener))
    }

    fun insertTaskPositions(items: List<PositionModel>, listener: RepoListener?) {
        databaseHelper.insertTaskPositions(items, getListeners(listener))
    }

    fun clearPositionsTable(listener: RepoListener?) {
        databaseHelper.clearPositionsTable(getListeners(listener))
    }


    fun getAllWayPoints(listener: RepoListener?) {
        databaseHelper.getAllWayPoints(getListeners(listener))
    }

    fun insertWayPoint(item: WayPointModel, listener: RepoListener?) {
        databaseHelper.insertWayPoint(item, getListeners(listener))
    }

    fun insertWayPoints(items: List<WayPointModel>, listener: RepoListener?) {
        databaseHelper.insertWayPoints(items, getListeners(listener))
    }

    fun clearWayPointsTable(listener: RepoListener?) {
        databaseHelper.clearWayPointsTable(getListeners(listener))
    }


    fun insertContactPersons(items: List<ContactPerson>, listener: RepoListener?) {
        databaseHelper.insertContactPersons(items, getListeners(listener))
    }

    fun getContactPersonsByTask(task: String, listener: RepoListener?) {
        databaseHelper.getContactPersonsByTask(task, getListeners(listener))
    }


    fun getRouteInfo(routID: String, listener: RepoListener?) {
        databaseHelper.getRouteInfo(routID, getListeners(listener))
    }

    fun insertRouteInfo(item: RouteModel, listener: RepoListener?) {
        databaseHelper.insertRouteInfo(item, getListeners(listener))
    }

    fun deleteRouteInfoByID(routID: String, listener: RepoListener?) {
        databaseHelper.deleteRouteInfoByID(routID, getListeners(listener))
    }

    fun clearRouteInfoTable(listener: RepoListener?) {
        databaseHelper.clearRouteInfoTable(getListeners(listener))
    }

    fun getLocalRouteInfoForDay(chosenDate: Long, listener: RepoListener?) {
        databaseHelper.getLocalRouteInfoForDay(chosenDate, getListeners(listener))
    }


    fun getAllReason(listener: RepoListener?) {
        databaseHelper.getAllReasons(getListeners(listener))
    }

    /**
     * Получения списка причин отказа позиций
     */
    fun getPositionRejectReasons(listener: RepoListener?) {
        databaseHelper.getPositionRejectReasons(getListeners(listener))
    }

    fun getPositionRejectReasonsByName(name: String, listener: RepoListener?) {
        databaseHelper.getPositionRejectReasonsByName(name, getListeners(listener))
    }

    /**
     * Получение причин для отмены распределения
     */

    fun getRejectReason(listener: RepoListener?) {
        databaseHelper.getRejectReasons(getListeners(listener))
    }

    fun getRejectReasonByName(text: String, listener: RepoListener?) {
        databaseHelper.getRejectReasonByName(text, getListeners(listener))
    }

    fun getConfirmReason(listener: RepoListener?) {
        databaseHelper.getConfirmReasons(getListeners(listener))
    }

    fun insertReason(item: ReasonModel, listener: RepoListener?) {
        databaseHelper.insertReason(item, getListeners(listener))
    }

    fun insertReasons(items: List<ReasonModel>, listener: RepoListener?) {
        databaseHelper.insertReasons(items, getListeners(listener))
    }

    fun clearReasonsTable(listener: RepoListener?) {
        databaseHelper.clearReasonsTable(getListeners(listener))
    }

    fun getAllCachedTasks(listener: RepoListener?) {
        databaseHelper.getAllCachedTasks(getListeners(listener))
    }

    fun getAllCachedTasksSize(listener: RepoListener?) {
        databaseHelper.getAllCachedTasksSize(getListeners(listener))
    }

    /**
     * Skips the listener list: only the given RestApiListener receives the result, along with the
     * distance and time arrays.
     */
    fun getAllTasksAfterUpdate(listener: RestApiListener, distance: JSONArray, time: JSONArray) {
        databaseHelper.getAllTasksAfterUpdate(listOf(listener), distance, time)
    }

    //api
    fun doAuthorization(user: UserModel, listener: RepoListener?) {
        // An empty imei ends the call silently before any request is made, so no listener is told
        // about it.
        LOG.debug("User login:" + user.login)

        val restApiListeners = getRestListeners(listener)
        if (user.imei.isEmpty()) {
            return
        }
        apiHelper.doAuthorizationRest(user, PROGRAM_VERSION, restApiListeners)
    }

    fun updateTasksOrder(taskOrder: List<TaskOrder>, routeModel: RouteModel, listener: RepoListener) {
        // The listener stays in the shared list after this call, so it also gets later
        // null-listener broadcasts until removeListener; the request itself goes only to this
        // listener.
        addListener(listener)
        apiHelper.updateTasksOrder(currentUser, taskOrder, routeModel, getRestListeners(listener))

    }

    fun doBasicAuthorization(user: UserModel, listener: RepoListener) {
        LOG.debug("User login:" + user.login)
        // Same silent return on an empty imei as doAuthorization.
        if (user.imei.isEmpty()) {
            return
        }

        // The listener is required here and is passed straight in as a one-item list, without
        // getRestListeners.
        apiHelper.getToken(user, PROGRAM_VERSION, listOf(listener))
    }

    /**
     * The refresh result goes to getListeners recipients, which are typed as RepoListener.
     */
    fun refreshToken(user: UserModel, listener: RepoListener?) {
        LOG.info("Refresh token for the user")
        apiHelper.refreshToken(user, getListeners(listener))
    }


    fun getRouteVersionsWithRest(date: String, listener: RepoListener?) {
        // The tokens are masked in the log; currentUser must already be set because the request
        // reads it.
        LOG.info("Current user token : *** && refresh token : ***")
        apiHelper.getDayRouteVersionWithRest(date, currentUser, getRestListeners(listener))
    }


    fun getDayRouteWithRest(
        date: String,
        phoneModelInfo: String,
        androidVersion: Int,
        listener: RepoListener?
    ) {
        LOG.info("Current user token : *** && refresh token : ***")
        // Sends the device model, the Android version and PROGRAM_VERSION along with the date and
        // the current user.
        apiHelper.getDayRouteWithRest(
            date,
            currentUser,
            PROGRAM_VERSION,
            phoneModelInfo,
            androidVersion,
            getRestListeners(listener)
        )

    }


    fun getDispatcherNumber(choosenDate: Long, listener: RepoListener?) {
        databaseHelper.getDispatcherNumber(choosenDate, getListeners(listener))
    }


    fun getStatusNotes(listener: RepoListener?) {
        LOG.info("Current user token : *** && refresh token : ***")
        apiHelper.getStatusNotes(currentUser, getRestListeners(listener))
    }


    fun sendTaskConfirm(
        taskID: String,
        reasons: ArrayList<String>,
        rejectionTime: String,
        taskPaid: Double,
        taskPositions: List<PositionModel>,
        rejectionLocation: String,
        listener: RepoListener?
    ) {
        // In admin mode nothing is sent and only a debug line is logged; the same guard protects
        // every task and warehouse action below.
        if (!currentUser.adminMode) {
            LOG.info("Current user token : *** && refresh token : ***")
            val taskConfirmationRequest = TaskConfirmationRequest()
            taskConfirmationRequest.taskID = taskID
            taskConfirmationRequest.time = rejectionTime
            taskConfirmationRequest.location = rejectionLocation
            taskConfirmationRequest.noticeList = reasons
            taskConfirmationRequest.value = taskPaid
            // Positions are copied into request objects by createTaskPositionsRequest.
            taskConfirmationRequest.positions = createTaskPositionsRequest(taskPositions)
            // The date comes from the day chosen in currentDaySettings, not from rejectionTime,
            // and the route comes from currentRouteVersion, so both must already be loaded.
            taskConfirmationRequest.date = Utils.getDayOnMainFormat(currentDaySettings.chosenDate)
            taskConfirmationRequest.routeID = currentRouteVersion.routeID
            apiHelper.sendTaskConfirmationRest(
                currentUser,
                taskConfirmationRequest,
                getRestListeners(listener)
            )

        } else LOG.debug("Эта функция недоступна в режиме администратора")
    }

    /**
     * Maps positions one to one in input order, with returnedQuantity going to returned and
     * sumPrice going to value; for example, two PositionModels give two TaskPositionRequests in
     * the same order, and an empty input gives an empty list.
     */
    private fun createTaskPositionsRequest(taskPositions: List<PositionModel>): ArrayList<TaskPositionRequest> {
        val taskPositionsRequest = ArrayList<TaskPositionRequest>()
        for (position in taskPositions) {
            val p = TaskPositionRequest()
            p.positionID = position.positionID
            p.number = position.number
            p.quantity = position.quantity
            p.returned = position.returnedQuantity
            p.price = position.price
            p.value = position.sumPrice
            p.notes = position.notes
            p.positionStatus = position.status
            taskPositionsRequest.add(p)
        }
        return taskPositionsRequest
    }


    fun sendTaskReject(
        taskID: String,
        reasons: ArrayList<String>,
        rejectionTime: String,
        rejectionLocation: String,
        listener: RepoListener?
    ) {
        if (!currentUser.adminMode) {
            LOG.info("Current user token : *** && refresh token : ***")
            // Unlike a confirmation, a rejection carries no positions, payment or date: only the
            // reasons, time, location and route.
            val taskRejectionRequest = TaskRejectionRequest()
            taskRejectionRequest.taskID = taskID
            taskRejectionRequest.time = rejectionTime
            taskRejectionRequest.location = rejectionLocation
            taskRejectionRequest.routeID = currentRouteVersion.routeID
            taskRejectionRequest.noticeList = reasons

            apiHelper.sendTaskRejectionRest(
                currentUser,
                taskRejectionRequest,
                getRestListeners(listener)
            )

        } else LOG.debug("Эта функция недоступна в режиме администратора")
    }

    fun sendTaskUndo(taskID: String, listener: RepoListener?) {
        // Here the masked-token line is logged before the admin check, so it appears even when
        // admin mode blocks the undo.
        LOG.info("Current user token : *** && refresh token : ***")
        if (!currentUser.adminMode) {
            val taskUndoRequest = TaskUndoRequest()
            taskUndoRequest.taskID = taskID
            apiHelper.sendTaskUndoRest(currentUser, taskUndoRequest, getRestListeners(listener))
        } else LOG.debug("Эта функция недоступна в режиме администратора")
    }


    fun sendWarehouseConfirmation(wareHouseTask: TaskModel, listener: RepoListener?) {

        if (!currentUser.adminMode) {

            // The task's last-change time is converted to W3C form; if the conversion gives an
            // empty string, the current time is sent instead.
            var time = Utils.toW3CWithCorrection(wareHouseTask.timeOfLastChange)
            if (time.isEmpty()) time = Utils.getNowInW3C()
            val warehouseConfirmationRequest = WarehouseConfirmationRequest()
            warehouseConfirmationRequest.taskID = wareHouseTask.id
            warehouseConfirmationRequest.warehouseID = wareHouseTask.id_warehouse
            warehouseConfirmationRequest.routeID = currentRouteVersion.routeID
            warehouseConfirmationRequest.positionInRoute = wareHouseTask.position
            warehouseConfirmationRequest.location = wareHouseTask.locationOfLastChange
            warehouseConfirmationRequest.time = time

            apiHelper.sendWarehouseConfirmationRest(
                currentUser,
                warehouseConfirmationRequest,
                getRestListeners(listener)
            )
        } else LOG.debug("Эта функция недоступна в режиме администратора")
    }


    fun sendWarehouseUndo(wareHouseTask: TaskModel, listener: RepoListener?) {
        if (!currentUser.adminMode) {
            // The undo request carries the same task, warehouse, route and position identifiers as
            // the confirmation, but no time or location.
            val warehouseUndoRequest = WarehouseUndoRequest()
            warehouseUndoRequest.taskID = wareHouseTask.id
            warehouseUndoRequest.warehouseID = wareHouseTask.id_warehouse
            warehouseUndoRequest.routeID = currentRouteVersion.routeID
            warehouseUndoRequest.positionInRoute = wareHouseTask.position

            apiHelper.sendWarehouseUndoRest(
                currentUser,
                warehouseUndoRequest,
                getRestListeners(listener)
            )
        } else LOG.debug("Эта функция недоступна в режиме администратора")
    }


    /**
     * phoneType is passed on unchanged to the API helper, and admin mode blocks the call.
     */
    fun callByIPTelephonyRest(taskID: String, phoneType: Int, listener: RepoListener?) {
        if (!currentUser.adminMode)
            apiHelper.callByIPTelephonyRest(
                taskID,
                phoneType,
                currentUser,
                getRestListeners(listener)
            )
        else LOG.debug("Эта функция недоступна в режиме администратора")
    }

    @Throws(IOException::class)
    fun sendLogsToServer(filePath: String, listener: RepoListener?) {

        // The archive is first renamed into the logs_from form, then in admin mode renamed again
        // with an _admin marker, and the final path is what gets uploaded. For example, with imei
        // 111 and lastModified 1700000000000, /logs/a.zip becomes
        // /logs/logs_from_111_on_1700000000000.zip, and for an admin it becomes
        // /logs/logs_from_111_on_1700000000000_admin.zip.
        var newFilePath = replaceIndexToDate(filePath)
        if (currentUser.adminMode) {
            newFilePath = renameLogFileAsAdmin(newFilePath)
        }

        // Blocks the calling thread for 500 ms before the upload starts; an interrupt here
        // surfaces as InterruptedException.
        Thread.sleep(500)
        // Upload results go to getListeners recipients rather than to a REST listener list.
        apiHelper.sendLogsToServer(newFilePath, currentUser, getListeners(listener))
    }

    // Renames the archive to "logs_from_<imei>_on_<lastModified>.zip" unless it already has that form
    private fun replaceIndexToDate(newFilePath: String): String {
        val file = File(newFilePath)
        // A name that already contains logs_from is returned as its absolute path unchanged, so a
        // repeated send keeps the same name.
        if (file.name.contains("logs_from").not()) {
            // File.lastModified is in milliseconds since the epoch and is 0 when the file does not
            // exist.
            val fileName =
                "logs_from_" + currentUser.imei + "_on_" + file.lastModified() + ".zip"

            val newFile = File(file.parentFile.path, fileName)
            file.renameTo(newFile)
            return newFile.absolutePath
        } else {
            return file.absolutePath
        }
    }

    @Throws(IOException::class)
    private fun renameLogFileAsAdmin(filePath: String): String {
        val logFile = File(filePath)

        val name = logFile.name

        // replace swaps every dot in the name, so logs_from_111_on_1700.zip becomes
        // logs_from_111_on_1700_admin.zip.
        val newName = name.replace(".", "_admin.")

        // canonicalFile resolves links and relative parts of the path and can throw IOException,
        // which the annotation declares.
        val newFile = File(logFile.canonicalFile.parentFile, newName)
        logFile.renameTo(newFile)

        return newFile.absolutePath
    }


    fun addNewTask(taskModel: TaskModel) {
        wayHandler.addNewTask(taskModel)
    }

    fun clearWayMarkers() {
        wayHandler.clearWayMarkers()
    }

    /**
     * The two completeWayCreation overloads take either a priority-ordered queue or a list already
     * in order, and both hand the result to WayHandler with the recipients.
     */
    fun completeWayCreation(newQueue: PriorityQueue<TaskModel>, listener: RepoListener?) {
        wayHandler.completeWayCreation(newQueue, getListeners(listener))
    }

    fun completeWayCreation(newWay: ArrayList<TaskModel>, listener: RepoListener?) {
        wayHandler.completeWayCreation(newWay, getListeners(listener))
    }

    /**
     * Asks WayHandler for its sorted tasks, which are delivered to the recipients.
     */
    fun getWayMarkers(listener: RepoListener?) {
        wayHandler.getSortedTasks(getListeners(listener))
    }


    fun getMapSettings(listener: RepoListener?) {
        preferencesHelper.getMapSettings(getListeners(listener))
    }

    fun getUserSettings(listener: RepoListener?) {
        preferencesHelper.getUserSettings(getListeners(listener))
    }

    fun getNotificationSettings(listener: RepoListener?) {
        preferencesHelper.getNotificationSettings(getListeners(listener))
    }

    fun saveNotificationSettings(
        notificationSettings: NotificationSettingsModel,
        listener: RepoListener?
    ) {
        preferencesHelper.saveNotificationSettings(notificationSettings, getListeners(listener))
    }

    fun saveMapSettings(mapSettings: MapSettingsModel, listener: RepoListener?) {
        preferencesHelper.saveMapSettings(mapSettings, getListeners(listener))
    }

    /**
     * Calls onSaveSettingsCallBack on each registered listener in order; the try wraps the whole
     * loop, so an exception from one listener is logged and the remaining listeners are skipped.
     */
    fun saveAllSettings() {
        try {
            for (i in 0 until listeners.size) {
                listeners[i].onSaveSettingsCallBack()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

    }

    fun checkAppFolder(rootPath: String) {
        fileHelper.createAppFolders()
    }

    fun checkFolder(folder: String) {
        fileHelper.checkFolder(folder)
    }

    /**
     * Stores the returned user in currentUser directly, so the field is set even when a specific
     * listener means AppRepo is not among the recipients.
     */
    fun getCurrentUser(listener: RepoListener?): UserModel {
        currentUser = preferencesHelper.getUserSettings(getListeners(listener))
        return currentUser
    }

    fun saveCurrentUser(userModel: UserModel, listener: RepoListener?) {
        preferencesHelper.saveCurrentUser(userModel, getListeners(listener))
    }

    /**
     * Returns the stored version without assigning currentRouteVersion; that field changes only if
     * AppRepo is among the recipients, as it is for a null listener.
     */
    fun getLocalRouteVersion(listener: RepoListener?): DayRouteVersionAnswer {
        return preferencesHelper.getLocalRouteVersion(getListeners(listener))
    }

    fun saveRouteVersion(routeVersion: DayRouteVersionAnswer, listener: RepoListener?) {
        preferencesHelper.saveLocalRouteVersion(routeVersion, getListeners(listener))
    }

    fun getDaySettings(listener: RepoListener?): DaySettingsModel {
        return preferencesHelper.getDaySettings(getListeners(listener))
    }

    fun saveDaySettings(daySettingsModel: DaySettingsModel, listener: RepoListener?) {
        preferencesHelper.saveDaySettings(daySettingsModel, getListeners(listener))
    }

    /**
     * Saves the map state without any listener or recipient list.
     */
    fun saveMapState(mapState: MapState) {
        preferencesHelper.saveMapState(mapState)
    }


    /**
     * Returns a new one-item list for a given listener; otherwise it returns the shared listeners
     * list itself, not a copy, so the helpers walk the live list.
     */
    private fun getListeners(listener: RepoListener?): ArrayList<RepoListener> {
        return if (listener != null) {
            return arrayListOf(listener)
        } else {
            listeners
        }

    }

    /**
     * Always builds a new list. The loop adding RepoListener entries compiles only because
     * RepoListener is also a RestApiListener, so the cast on a given listener always succeeds.
     */
    private fun getRestListeners(listener: RepoListener?): ArrayList<RestApiListener> {
        val arrayList = arrayListOf<RestApiListener>()
        if (listener != null)
            arrayList.add(listener as RestApiListener)
        else {
            for (l in listeners) {
                arrayList.add(l)
            }
        }
        return arrayList
    }


    fun clearDaySchedule(listener: RepoListener?) {
        databaseHelper.clearDaySchedule(getListeners(listener))
    }

    fun getAllCachedTaskPositions(
        index: Int,
        maxIndex: Int,
        task: TaskModel,
        listener: RepoListener?
    ) {
        // index and maxIndex are passed on to DatabaseHelper unchanged.
        databaseHelper.getAllCachedTaskPositions(
            index,
            maxIndex,
            task,
            getListeners(listener)
        )
    }

    fun deleteCachedTaskByID(taskID: String, listener: RepoListener?) {
        databaseHelper.deleteCachedTaskByID(taskID, getListeners(listener))
    }

    /**
     * Clears positions first, then tasks, then route info, handing the recipients to each clear
     * separately; reasons, way points and contact persons are left in place.
     */
    fun clearAllTables(listener: RepoListener?) {

        databaseHelper.clearPositionsTable(getListeners(listener))
        databaseHelper.clearTaskTable(getListeners(listener))
        databaseHelper.clearRouteInfoTable(getListeners(listener))
    }

    fun getLocalTasksForDay(chosenDate: Long, listener: RepoListener?) {
        // Exceptions thrown while starting the query are logged and swallowed, so this method
        // reports no failure to the caller.
        try {
            databaseHelper.getLocalTasksForDay(chosenDate, getListeners(listener))
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun loadAllTasksWithPositions(listener: RepoListener?) {
        // Same handling as getLocalTasksForDay: an exception is logged and the caller is not told.
        try {
            databaseHelper.loadAllTasksWithPositions(getListeners(listener))
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun deleteOldTasks(currentTimeMillis: Long, listener: RepoListener?) {
        databaseHelper.deleteOldTasks(currentTimeMillis, getListeners(listener))
    }

    fun deleteOldTasksInfo(currentTimeMillis: Long, listener: RepoListener?) {
        databaseHelper.deleteOldTasksInfo(currentTimeMillis, getListeners(listener))
    }

    fun saveDriverInfo(driverInfo: DriverInfo, listener: RepoListener?) {
        preferencesHelper.saveDriverInfo(driverInfo, getListeners(listener))
    }

    /**
     * Keeps currentUser.userType in step with updated driver info, as onReceiveDriverInfo does on
     * the first load.
     */
    override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
        currentDriverInfo = driverInfo
        if (isInitializedCurrentUser()) currentUser.userType = driverInfo.userType
    }

    fun checkDayIsOpen(time: Long, listener: RepoListener?) {
        databaseHelper.checkDayIsOpen(time, getListeners(listener))
    }

    fun insertOpenRouteDay(openDay: DayIsOpenModel, listener: RepoListener?) {
        databaseHelper.insertOpenRouteDay(openDay, getListeners(listener))
    }

    fun getTaskByWayPointID(wayPointID: String, listener: RepoListener?) {
        databaseHelper.getTaskByWayPointID(wayPointID, getListeners(listener))
    }

    fun getLocalDriverInfo(listener: RepoListener?) {
        preferencesHelper.getDriverInfo(getListeners(listener))
    }

    fun getLocalDispathcerNum(listener: RepoListener?) {
        preferencesHelper.getDispatcherTel(getListeners(listener))
    }

    /**
     * Saves the dispatcher number without any listener or recipient list.
     */
    fun saveDispatcherNum(tel: String) {
        preferencesHelper.saveDispatcherTel(tel)
    }

    fun getTaskForDayClosing(listener: RepoListener?) {
        // Uses the chosen date from currentDaySettings, which must already be loaded.
        databaseHelper.getTaskForDayClosing(currentDaySettings.chosenDate, getListeners(listener))
    }

    fun sendCloseDaySignal() {
        if (!currentUser.adminMode) {

        } else LOG.debug("Эта функция недоступна в режиме администратора")

    }

    fun saveTimeInfo(timeInfo: TimeInfo, listener: RepoListener?) {
        preferencesHelper.saveTimeInfo(timeInfo, getListeners(listener))
    }

    fun saveSystemSettings(settings: SystemSettingsModel, listener: RepoListener?) {
        preferencesHelper.saveSystemSettings(settings, getListeners(listener))
    }

    /**
     * Unlike getSystemSettings(), this variant returns nothing and stores nothing itself; the
     * result reaches only the recipients.
     */
    fun getSystemSettings(listener: RepoListener?) {
        preferencesHelper.getSystemSettings(getListeners(listener))
    }

    fun getMapState(listener: RepoListener?) {
        preferencesHelper.getMapState(getListeners(listener))
    }

    fun getWayPointZoneRadius(user: UserModel, listener: RepoListener?) {

    }

    fun getOutsideWaypointZoneReasons(listener: RepoListener?) {
        databaseHelper.getOutsideWaypointZoneReasons(getListeners(listener))
    }

    /**
     * threshold is passed on unchanged, and DatabaseHelper decides which positions are old enough
     * to delete.
     */
    fun deleteOldPositions(threshold: Long, listener: RepoListener?) {
        databaseHelper.deleteOldPositions(threshold, getListeners(listener))
    }

    /**
     * Takes no listener, so no recipient list goes to DatabaseHelper for this wipe.
     */
    fun clearAllDataBase() {
        databaseHelper.clearAllDataBase()
    }

}
