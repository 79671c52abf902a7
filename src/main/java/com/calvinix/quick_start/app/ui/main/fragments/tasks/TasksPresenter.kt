/*
 * Drives a task list screen from repository callbacks. On attach it registers as a repository
 * listener and requests the user, day settings, cached tasks and way markers. Task lists and route
 * summaries it receives are pushed to the view, and the last shown list is kept in oldList so
 * single-task updates and cancelled reorders can rebuild the recycler. When the repository hands
 * back cached tasks for sending, each one gets its positions fetched and is sent to the server,
 * and the day schedule is loaded only once the last index is reached. An auth failure resets
 * stored data and settings and switches the view to the auth screen.
 */
package com.calvinix.quick_start.app.ui.main.fragments.tasks

import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.main.fragments.tasks.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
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
import com.calvinix.quick_start.utils.utils.gps.WayHandler

import java.util.Calendar
import java.util.GregorianCalendar

import org.json.JSONArray
import org.json.JSONException
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TasksPresenter : BasePresenter<IView>(), RepoListener, ItemListener<TaskModel>, KoinComponent {

    var LOG: Logger = LoggerFactory.getLogger(TasksPresenter::class.java)
    /**
     * Latest route summary for the chosen day, replaced by route callbacks; getAllTasksAfterUpdate
     * writes summed distance and time into it.
     */
    var route = RouteModel()

    //DI
   val mRepo = AppRepo
    val wayHandler : WayHandler by inject()

    //Fields
    var oldList = ArrayList<TaskModel>()
    /**
     * Assigned in onAttach, so reading it before attach throws; onAuthFailure's try block absorbs
     * that case.
     */
    lateinit var currentUser : UserModel

    /**
     * Set to true only in onReceiveCachedTaskPositions, when the last cached task's positions
     * arrive.
     */
    var mayLoadUpdatedSchedule = false
    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        // Registers before issuing the requests below, so their callbacks can reach this
        // presenter.
        mRepo.addListener(this)
        currentUser = mRepo.getCurrentUser(mRepo as RepoListener)
        mRepo.getDaySettings(this)
        mRepo.getAllCachedTasks(this)
        mRepo.getWayMarkers(this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    fun onDateBtnPressed(){
        LOG.debug("")
        // Uses a non-null assertion, so pressing the button after detach throws instead of being
        // ignored.
        mView!!.showCalendarView(mRepo.currentDaySettings.chosenDate)
    }

    fun onSelectedNewDate(date : Long){
        LOG.debug("")
        mRepo.currentDaySettings.chosenDate = date
        // Persists with no direct listener; nothing here reloads the day's tasks for the new date.
        mRepo.saveDaySettings(mRepo.currentDaySettings, null)
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        // A chosenDate of 10000 or less is treated as unset. It is replaced by today's local
        // midnight, for example 0 becomes today at 00:00:00.000. The same value goes into
        // scheduleDate, and the settings are saved before being shown.
        if(daySettings.chosenDate <= 10000){
            val cal = GregorianCalendar()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            daySettings.chosenDate = cal.time.time
            daySettings.scheduleDate = cal.time.time
            mRepo.saveDaySettings(daySettings, null)
        }
        mView?.showDaySettings(daySettings)
        loadDayInfo(daySettings.chosenDate)
    }

    override fun onUpdateTasksOrderSuccess() {
        mRepo.getAllCachedTasks(this)
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        mView?.showDaySettings(daySettings)
        loadDayInfo(daySettings.chosenDate)
    }

    /**
     * Issues three local reads with no direct listener, so nothing is returned to this method.
     */
    private fun loadDayInfo(chosenDate: Long) {
       mRepo.getLocalTasksForDay(chosenDate, null)
       mRepo.getLocalRouteInfoForDay(chosenDate, null)
       mRepo.getLocalDriverInfo(null)
    }

    fun onDrawerBtnClicked() {
        LOG.debug("")
        mView?.showDrawerMenu()
    }

    override fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
        LOG.debug("")
        mView?.setRouteInfo(routeDayInfo)
        route = routeDayInfo
    }

    override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) {
        LOG.debug("")
        route = routeDayInfo
        mView?.setRouteInfo(routeDayInfo)
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        // Blanks the route panel with an empty RouteModel before reloading cached tasks for the
        // new version.
        mView?.setRouteInfo(RouteModel())
        mRepo.getAllCachedTasks(this)
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        // Copies the items rather than keeping taskList, because restoreOldTaskList later rewrites
        // positions on these elements.
        oldList.clear()
        oldList.addAll(taskList)
        mView?.initRecycler(taskList)
        // With no tasks there is no route, so the summary is reset to an empty model.
        if(taskList.isEmpty()) mView?.setRouteInfo(RouteModel())
        mView?.showViews()
    }

    override fun onReceiveTaskUpdate(item: TaskModel) {
        LOG.debug("")
        // Replaces every entry whose id matches, including duplicates. An update with an unknown
        // id leaves the list unchanged but still redraws it.
        for((i, model) in oldList.withIndex()){
            if(item.id == model.id){
                oldList[i] = item
            }
        }
        mView?.initRecycler(oldList)
    }

    override fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>) {

    }

    override fun onItemClicked(item: TaskModel) {
        LOG.debug("")
        mView?.showTaskInfo(item.id)
    }

    fun setOwnWay(answer : Boolean) {
        LOG.debug("setOwnWay $answer")
        // true means the user keeps their own order and is warned that the path is incomplete;
        // false discards the reorder.
        if(answer) mView?.showIncompletePathWarningDialog() else restoreOldTaskList()
    }

    private fun restoreOldTaskList() {
        LOG.debug("")
        for((i, model) in oldList.withIndex()){
            // Renumbers positions from 1 in list order, so three tasks get 1, 2 and 3 regardless
            // of what the view changed.
            model.position = i + 1
        }
        mView?.initRecycler(oldList)
    }

    fun sendTasksToRepo(mItems: ArrayList<TaskModel>) {
        LOG.debug("")
        mRepo.completeWayCreation(mItems, this)
    }

    override fun onWayChanged(taskList: ArrayList<TaskModel>) {
        LOG.debug("")
        // Keeps the passed list itself, unlike onReceiveTasksForDay, so later edits by the caller
        // show up in oldList.
        oldList = taskList
        mView?.initRecycler(taskList)
    }

    override fun onReceiveCleaningResult() {
        LOG.debug("")
        mView?.initRecycler(ArrayList())
    }

    override fun onReceiveUser(user: UserModel) {
        LOG.debug("")
        currentUser = user
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        LOG.debug("")
        currentUser = user
    }

    fun onWarningAnswer(answer: Int) {
        LOG.debug("")
        mView?.closeAlertDialog()
        // -1 reopens the bottom panel and 1 asks the view for its current task order; any other
        // value only closes the dialog.
        when (answer) {
            -1 -> mView?.showBottomPanel()
            1 -> mView?.getTasksFromView()
        }
    }

    fun refreshDayData() {
        LOG.debug("")
        // Offline, nothing is requested and the view shows an information message instead.
        if(App.getInstance().hasConnection()){
            LOG.debug("hasConnection")
            mRepo.getAllCachedTasks(this)
        }else{
            mView?.showInformation()
        }
    }

    @Throws(InterruptedException::class)
    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("taskCache size: " + taskCache.size)
        // With nothing cached to send, the schedule can be loaded straight away.
        if(taskCache.isNotEmpty()){
            prepareCachedTasksForSending(taskCache)
        }else{
            App.getInstance().loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
        }
    }

    @Throws(InterruptedException::class)
    private fun prepareCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("")
        // Each request carries its index and the last index (size - 1) so the callback can tell
        // when the final task is reached. Losing the connection stops the loop, which leaves later
        // tasks unrequested.
        for((i, model) in taskCache.withIndex()){
            if(App.getInstance().hasConnection()){
                mRepo.getAllCachedTaskPositions(i, taskCache.size-1, model, this)
                // Blocks the calling thread 100 ms per task, so five cached tasks take about half
                // a second.
                Thread.sleep(100)
            }else return
        }
    }

    override fun onReceiveCachedTaskPositions(index: Int, end: Int, task: TaskModel, taskPositions: List<PositionModel>) {
        LOG.debug("")
        App.getInstance().sendTaskToServer(task, taskPositions, mRepo, this)
        // For three cached tasks end is 2, so the schedule loads on the callback for index 2. If
        // the loop stopped early, that index never arrives and the schedule is not loaded here.
        if(index == end){
            mayLoadUpdatedSchedule = true
            App.getInstance().loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo) // we are able to load schedule only after all the cached data was sent
        }

    }

    override fun onInfoBtnClicked(item: TaskModel) {
        LOG.debug("")
        mView?.showAdditionalInformation(item)
    }

    override fun onFailure(message: String, status: Int) {
        mView?.showFailureRequestError(message, status)
    }
    override fun onAuthFailure(status : Int, text : String){
        // Any exception during the reset is only logged, so the view may not reach the auth
        // screen.
        try {
            currentUser.isAuthorized = false
            mRepo.clearAllDataBase()
            mRepo.saveDaySettings(DaySettingsModel(), null)
            mRepo.saveMapSettings(MapSettingsModel(), null)
            mRepo.saveMapState(MapState())
            mRepo.saveSystemSettings(SystemSettingsModel(), null)
            mView?.showFailureRequestError(text, status)
            mView?.showAuthView()
        } catch (e: Exception) {
            LOG.error("Cannot close mainFragment")
        }
    }

    @Throws(JSONException::class)
    override fun getAllTasksAfterUpdate(taskList: List<TaskModel>, distanceArray: JSONArray, timeMatrix: JSONArray) {

        // Only consecutive legs are used: task i gets row i-1, column i of each matrix, and the
        // first task keeps its values. For example, with distances [0][1]=5 and [1][2]=7, the
        // second and third tasks get 5 and 7, and the route distance becomes 12.
        var length = 0
        var time = 0
        for((i, task) in taskList.withIndex()){
            if(i != 0){
                task.distance = (distanceArray.get(i - 1) as JSONArray).get(i) as Int
                task.travel_time = (timeMatrix.get(i - 1) as JSONArray).get(i) as Int
                length += (distanceArray.get(i - 1) as JSONArray).get(i) as Int
                time += (timeMatrix.get(i - 1) as JSONArray).get(i) as Int
            }
        }
        route.distance = length
        route.time = time
        // An empty list does not replace the recycler contents, but the route summary is always
        // pushed.
        if(taskList.isNotEmpty()) mView?.initRecycler(taskList)
        mView?.setRouteInfo(route)
    }
}
