/*
 * Runs a self-rescheduling check loop on an Android Handler and reacts to repository callbacks to
 * keep the day's route and tasks in step with the server. onStart registers the helper as a
 * RepoListener and queues the first check after 5 s. Each check repairs a missing user or date, or
 * runs a 3-minute cycle. When online, the cycle fetches cached tasks and either sends them or asks
 * the server for the route version, which may lead to a schedule load whose answer replaces the
 * day's local data. onDestroy must be called to stop the loop and unregister.
 */
package com.calvinix.quick_start.app.services.control

import android.os.Handler

import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.db_models.WayPointModel
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.TimeInfo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.Utils
import com.calvinix.quick_start.utils.utils.YEAR_THRESHOLD

import java.util.Date
import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The helper is its own RepoListener, so repository answers to requests passed `this` come back
 * into the overrides below; `listener` is nulled on destroy and always called with a safe call.
 */
class ServerHelper(var listener: HelperListener?) : RepoListener {

    /**
     * Set by onReceiveDayRouteVersionSuccess; onReceiveLocalRouteVersion checks isInitialized
     * because a local answer can arrive before any server answer has been stored.
     */
    lateinit var serverRouteVersion: DayRouteVersionAnswer
    var LOG: Logger = LoggerFactory.getLogger(ServerHelper::class.java)
    val mRepo = AppRepo
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so every check runs
     * there, and one handler lets stopMonitoring clear all pending checks at once.
     */
    val monitoringHandler = Handler()
    /**
     * When true, loadTaskFromServer does nothing; this class only reads it.
     */
    var inTaskChangingProcess = false
    /**
     * Set on start and when the user is missing; routeIsChange consumes it once to force a
     * schedule load.
     */
    var isFirstLoadProgram = false
    /**
     * Set to true once the positions for the last cached task have been sent.
     */
    var mayLoadUpdatedSchedule = false

    /**
     * restartMonitoring clears anything already queued before the first check is posted 5000 ms
     * ahead.
     */
    fun onStart() {
        LOG.debug("")
        mRepo.addListener(this)
        isFirstLoadProgram = true
        restartMonitoring(5000)
    }

    /**
     * Unregisters first, then drops the listener, then removes pending checks so no further
     * callback posts a new one.
     */
    fun onDestroy(){
        LOG.debug("")
        mRepo.removeListener(this)
        listener = null
        stopMonitoring()
    }

    /**
     * Each run posts the next one, forming a single chain: 1000 ms retries while the user or date
     * is unusable, otherwise a 3-minute period.
     */
    private fun startMonitoring(time: Long){
        LOG.debug("time = $time")
        monitoringHandler.postDelayed({

            val lNotInit = !mRepo.isInitializedCurrentUser()
            val lHasNullImei = mRepo.currentUser.imei.isEmpty()
            val chosenDate = mRepo.currentDaySettings.chosenDate
            // Dates before this timestamp are treated as not set
            val lIsDateIncorrect = chosenDate < YEAR_THRESHOLD

            val newTime: Long

            // A missing user or empty IMEI re-requests the user and marks a first load, so the
            // next route check forces a schedule load.
            if(lNotInit || lHasNullImei){
                LOG.debug("isInit:$lNotInit | hasImei:$lHasNullImei")
                mRepo.getCurrentUser(null)
                isFirstLoadProgram = true
                newTime = 1000
            } else {
                // Both dates are set to the start of today so that routeIsChange does not see a
                // chosen/schedule date mismatch.
                if(lIsDateIncorrect){
                    LOG.debug("chosenDate < YEAR_THRESHOLD)")
                    mRepo.currentDaySettings.apply {
                        this.chosenDate = Utils.getStartOfDayInMillisWithGTM()
                        this.scheduleDate = this.chosenDate
                        mRepo.saveDaySettings(this,null)
                    }
                    newTime = 1000
                } else {
                    LOG.debug("Standard Monitoring")
                    newTime = TimeUnit.MINUTES.toMillis(3)
                    monitoring()
                    listener?.onCheck()
                }
            }
            LOG.debug("newStartTime = $newTime")
            startMonitoring(newTime)
        }, time)
    }

    /**
     * Passing null removes every callback and message on this handler, not just the monitoring
     * runnable.
     */
    private fun stopMonitoring(){
        LOG.debug("")
        monitoringHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stopping first keeps only one chain alive, so repeated restarts from callbacks collapse into
     * a single pending check.
     */
    private fun restartMonitoring(time: Long){
        LOG.debug("")
        stopMonitoring()
        startMonitoring(time)
    }

    /**
     * Online, the cached-task answer returns to onReceiveCachedTasksForSending; offline, the local
     * loads pass a null listener, so their results do not come back here.
     */
    private fun monitoring(){
        LOG.debug("")
        if(App.getInstance().hasConnection()){
            LOG.debug("hasConnection")
            mRepo.getAllCachedTasks(this)
        } else {
            var time = mRepo.currentDaySettings.chosenDate
            LOG.debug("Not has connection.\nLoad Tasks from DB." +
                    "\nTime: $time" +
                    "\nDate: ${Utils.getDayOnMainFormat(time)}")
            mRepo.getLocalTasksForDay(time,null)
            mRepo.getLocalRouteInfoForDay(time,null)
            mRepo.getLocalDriverInfo(null)
        }
    }

    /**
     * A chosenDate of 0 is replaced by today's start and saved with this as listener; the repo's
     * current settings are then compared, and a schedule/chosen date mismatch restarts the loop in
     * 5 s.
     */
    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        daySettings.let { notNullItem ->
            if(notNullItem.chosenDate == 0L){
                notNullItem.chosenDate = Utils.getStartOfDayInMillisWithGTM()
                mRepo.saveDaySettings(notNullItem, this)
            }

            if(mRepo.currentDaySettings.scheduleDate !=
                mRepo.currentDaySettings.chosenDate){
                restartMonitoring(5000)
            }
        }
    }

    /**
     * Any day-settings update restarts the loop with a 5 s delay.
     */
    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        restartMonitoring(5000)
    }

    /**
     * The answer is stored before the local version is requested, because
     * onReceiveLocalRouteVersion reads it; the time delta is then saved, and a differing version
     * string is saved locally, with a notification only if the route ID also differs. Exceptions
     * are logged and swallowed.
     */
    override fun onReceiveDayRouteVersionSuccess(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        try {
            serverRouteVersion = routeVersion
            mRepo.getLocalRouteVersion(this)

            serverRouteVersion.apply {
                val serverTime = Utils.parseServerTime(this.serverTime)
                val deltaFromServer = Utils.calculateServerTimeDelta(serverTime)
                val currentTimeInfo = mRepo.currentTimeInfo

                LOG.info("Server time: $serverTime | Device time: ${Date().time}")

                currentTimeInfo.timeDelta = deltaFromServer
                mRepo.saveTimeInfo(currentTimeInfo, null)

                if(mRepo.currentRouteVersion.routeVersion != serverRouteVersion.routeVersion){

                    if(serverRouteVersion.routeID != mRepo.currentRouteVersion.routeID){
                        App.getInstance().showChangeRouteNotification()
                    }
                    mRepo.saveRouteVersion(serverRouteVersion, null)
                }
            }
        } catch (e: java.lang.Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Acts only after a server answer exists; a non-empty server route ID loads the chosen day's
     * schedule when routeIsChange returns true.
     */
    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        if(::serverRouteVersion.isInitialized){
            LOG.debug("serverRouteVersion.isInitialized")
            if(serverRouteVersion.routeID.isEmpty()){
                routeIsEmpty()
            } else {
                if(routeIsChange(routeVersion)){
                    App.getInstance().loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
                }
            }
        }
    }

    /**
     * Later steps override earlier ones: a date mismatch sets true, a differing route ID or any
     * version other than "-1" saves the server version and resets to false, and a pending first
     * load forces true. Example: equal dates, same ID, version "5", first load gives true; the
     * next call gives false.
     */
    private fun routeIsChange(routeVersion: DayRouteVersionAnswer): Boolean {
        val chosenDate = mRepo.currentDaySettings.chosenDate
        val scheduleDate = mRepo.currentDaySettings.scheduleDate
        var updateRequires = false

        if(chosenDate != scheduleDate){
            mRepo.currentDaySettings.scheduleDate = chosenDate
            mRepo.saveDaySettings(mRepo.currentDaySettings, this)
            updateRequires = true
        }

        if(serverRouteVersion.routeID != routeVersion.routeID || "-1" != serverRouteVersion.routeVersion){
            mRepo.saveRouteVersion(serverRouteVersion,this)
            updateRequires = false
        }

        if(isFirstLoadProgram){
            isFirstLoadProgram = false
            updateRequires = true
        }

        return updateRequires
    }

    /**
     * A saved local version triggers a schedule load for the chosen date.
     */
    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        App.getInstance().loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
    }

    /**
     * Maps each route section to a waypoint, task, positions and contacts, saves driver and time
     * info, then replaces the day's local data. An exception after the removal step skips the
     * inserts, and it is only logged.
     */
    override fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
        LOG.debug("")
        try {
            val mapper = DayRouteMapper()
            val driverInfo: DriverInfo = mapper.findDriverInfo(objectItem)
            val timeInfo: TimeInfo = mapper.findServerTime(objectItem)

            mRepo.saveDriverInfo(driverInfo,null)
            mRepo.saveTimeInfo(timeInfo, null)

            var taskScheduleDay = 0L

            var cachedTaskList = mutableListOf<TaskModel>()
            val wayPointList = mutableListOf<WayPointModel>()
            val cachedTaskPositionList = mutableListOf<PositionModel>()
            val contactPerson = mutableListOf<ContactPerson>()

            for (wayPoint in objectItem.routeSectionList){
                val wayPointModel: WayPointModel =
                    mapper.parseWayPoint(wayPoint)
                wayPointList.add(wayPointModel)

                var cachedTaskModel: TaskModel = mapper.parseTask(wayPoint)
                // Appends the waypoint comment to the task comments on a new line.
                cachedTaskModel.comments += "\n" + wayPointModel.comment

                val positionList = mapper.parsePositions(wayPoint, cachedTaskModel)
                cachedTaskPositionList.addAll(positionList)

                val contactPersonList: Collection<ContactPerson> =
                    mapper.parseContactPersons(wayPoint)
                contactPerson.addAll(contactPersonList)

                // Only the first task sets the day; every later task, position and the route info
                // are forced to it. Example: tasks on days D and D+1 are both stored under D.
                if(cachedTaskList.isEmpty()) {
                    taskScheduleDay = cachedTaskModel.task_day
                    LOG.info("Date: " + cachedTaskModel.start_time + " | Tasks dayTime: " + taskScheduleDay)
                }

                cachedTaskModel.task_day = taskScheduleDay

                cachedTaskList.add(cachedTaskModel)
            }

            for(taskPosition in cachedTaskPositionList){
                taskPosition.taskDay = taskScheduleDay
            }

            val routeInfo: RouteModel = mapper.convertToRouteInfo(objectItem)
            routeInfo.routeDate = taskScheduleDay

            LOG.info("Remove old data")
            // Old data for the day is removed first, and the calling thread is blocked for one
            // second before the inserts.
            mRepo.removeLocalDataForDay(taskScheduleDay)
            Thread.sleep(1000)
            LOG.info("Insert new data")
            mRepo.insertRouteInfo(routeInfo,null)
            mRepo.insertTaskPositions(cachedTaskPositionList, null)
            mRepo.insertWayPoints(wayPointList, null)
            mRepo.insertTasks(cachedTaskList,null)
            mRepo.insertContactPersons(contactPerson, null)
        } catch (e: Exception) {
            LOG.error("",e)
        }
    }

    /**
     * Failure is only logged; the next attempt comes from the regular 3-minute cycle.
     */
    override fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
        LOG.debug("status:${answer.status}")
    }

    /**
     * Only notes with forDriver are copied; an empty input inserts nothing, while a list with no
     * driver notes inserts an empty list.
     */
    override fun onReceiveStatusNotesSuccess(reasonList: List<StatusNote>) {
        LOG.debug("")
        val localList: MutableList<ReasonModel> = mutableListOf()

        if(reasonList.isNotEmpty()){
            for (reason in  reasonList){
                if(reason.forDriver){
                    ReasonModel().let {
                        it.id = reason.id
                        it.reasonText = reason.name
                        it.forPositions = reason.usedForPositions
                        it.forFailure = reason.usedOnUncompleted
                        it.forConfirmation = reason.usedOnExecuted
                        it.forOutOfWaypointZone = reason.usedWhenMarkingOutsideParking
                        localList.add(it)
                    }
                }
            }

            mRepo.insertReasons(localList,null)
        }
    }

    /**
     * Notifies every registered repo listener, this helper included, that loading stopped; errors
     * from listeners are logged.
     */
    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        try {
            for(i in 0 until mRepo.listeners.size){
                mRepo.listeners[i].onStopLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Admin mode always loads from the server; otherwise cached tasks are sent first, and the
     * server load waits for the restart after the last task.
     */
    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("taskCache size: ${taskCache.size}")
        val user = mRepo.getCurrentUser(this)
        if (user.adminMode) {
            loadTaskFromServer()
        } else {
            if (taskCache.isNotEmpty()) {
                prepareCachedTasksForSending(taskCache)
            } else {
                loadTaskFromServer()
            }
        }
    }

    /**
     * maxIndex is size − 1, so only the last task's callback restarts the loop. The `return` exits
     * this whole method because forEachIndexed is inline, so losing the connection leaves the
     * remaining tasks cached for a later cycle; requests are spaced 100 ms apart.
     */
    private fun prepareCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("")
        taskCache.forEachIndexed { index, task ->
            run{
                if(!App.getInstance().hasConnection()){
                    return
                } else {
                    mRepo.getAllCachedTaskPositions(index,taskCache.size-1,task,this)
                    Thread.sleep(100)
                }
            }
        }
    }

    /**
     * Example: with 3 cached tasks, the callback with index 2 sets the flag and restarts in 5 s so
     * the next check can reach loadTaskFromServer.
     */
    override fun onReceiveCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, taskPositions: List<PositionModel>) {
        LOG.debug("")
        App.getInstance().sendTaskToServer(task, taskPositions, mRepo, this)
        if(index == maxIndex){
            mayLoadUpdatedSchedule = true
            restartMonitoring(5000)
        }
    }

    /**
     * Each success callback here funnels into onCacheResponse.
     */
    override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    /**
     * Deletes the cached entry and requests a count with a null listener, so
     * onReceiveCachedTasksCount is not reached through this call.
     */
    private fun onCacheResponse(taskID: String) {
        LOG.debug("task:$taskID will delete")
        mRepo.deleteCachedTaskByID(taskID, this)
        mRepo.getAllCachedTasksSize(null)
    }

    override fun onReceiveCachedTasksCount(count: Int) {
        LOG.debug("Cached size: $count")
    }

    /**
     * A user update triggers the listener's check, as a standard monitoring run does.
     */
    override fun onReceiveUserUpdate(user: UserModel) {
        LOG.debug("")
        listener?.onCheck()
    }

    /**
     * The route-version answer arrives in onReceiveDayRouteVersionSuccess; the chosen date is sent
     * in Utils.getDayOnMainFormat's format.
     */
    private fun loadTaskFromServer() {
        LOG.debug("")
        LOG.debug("inTaskChangingProcess is : $inTaskChangingProcess")
        if(!inTaskChangingProcess) {
            if(mRepo.currentDaySettings == null) {
                mRepo.getDaySettings(this)
            } else {
                val dayTime = mRepo.currentDaySettings.chosenDate
                val dayAsString = Utils.getDayOnMainFormat(dayTime)
                mRepo.getRouteVersionsWithRest(dayAsString, this)
            }
        }
    }

    private fun routeIsEmpty() {

    }

    /**
     * 10 × 60 × 1000 = 600,000 ms, i.e. ten minutes.
     */
    val SCHEDULE_UPLOAD_TIME: Long = 10 * 60 * 1_000
}
