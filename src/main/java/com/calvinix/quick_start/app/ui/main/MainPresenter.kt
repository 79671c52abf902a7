/*
 * Presenter for the main screen that connects the view to the AppRepo singleton. Between onAttach
 * and onDetach it is registered as a repository listener, and it turns repository callbacks into
 * view calls such as driver info, loading state and error messages. User actions either go
 * straight to the view or ask the repository for data. The answer comes back through a listener
 * method, as in the close-day flow: onCloseDayBtnPressed, then onReceiveTasksForCloasing, then
 * sendCloseDayAnswer. Every view call goes through mView?, so it is skipped whenever mView is
 * null.
 */
package com.calvinix.quick_start.app.ui.main

import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.services.logger.LoggerSettings
import com.calvinix.quick_start.app.ui.main.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.Utils

import java.util.Date

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MainPresenter : BasePresenter<IView>(), KoinComponent, RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(MainPresenter::class.java)

    val loggerSettings: LoggerSettings by inject()
    /**
     * AppRepo is a Kotlin object, so every presenter shares this one repository instance.
     */
    val mRepo : AppRepo = AppRepo

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        // Registering after super.onAttach means the base class already has the view when
        // repository callbacks start to arrive.
        mRepo.addListener(this)
    }

    override fun onStart(){
        LOG.debug("")
        mView?.checkGps()
    }

    override fun onDetach() {
        LOG.debug("")
        // Unregistering stops the shared repository from calling back into a detached presenter.
        super.onDetach()
        mRepo.removeListener(this)
    }

    override fun onInsertSuccess() {
        LOG.debug("")
    }

    override fun onDeletingSuccess() {
        LOG.debug("")
    }

    override fun onReceiveDriverInfo(driverInfo: DriverInfo) {
        LOG.debug("")
        mView?.setDriverInfo(driverInfo)
    }

    override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
        LOG.debug("")
        mView?.setDriverInfo(driverInfo)
    }

    override fun onConnectionError() {
        LOG.debug("")
    }

    override fun onStartLoading() {
        LOG.debug("")
        // Start and stop of loading map to view states 1 and 0.
        mView?.setViewState(1)
    }

    override fun onStopLoading() {
        LOG.debug("")
        mView?.setViewState(0)
    }

    override fun onResponseError(error: String) {
        LOG.debug("")
        mView?.showMessage(4)
    }

    fun onTaskListChanged() {
        LOG.debug("")
        // The menu is shown here and hidden again by onCancelClick or onConfirmClick once the user
        // answers.
        mView?.changeNavigationMenu(needShow = true)
    }

    fun onCancelClick() {
        LOG.debug("")
        // Cancel and confirm differ only in the flag passed to the view; both then hide the menu.
        mView?.sendRequestForChanging(false)
        mView?.changeNavigationMenu(needShow = false)
    }

    fun onConfirmClick() {
        LOG.debug("")
        mView?.sendRequestForChanging(true)
        mView?.changeNavigationMenu(needShow = false)
    }

    fun loadMarkers(){
        mRepo.getWayMarkers(this)
    }

    fun onInfoBtnPressed(){
        LOG.debug("")
        mView?.showProgramInfoView()
    }

    fun getCurrentUser(){
        LOG.debug("")
        mRepo.getCurrentUser(this)
    }

    override fun onReceiveUser(currentUser: UserModel) {
        LOG.debug("")
        // A connected view restarts the main service; without a connection the received user has
        // no effect.
        if(mView?.hasConnection()!!){
            mView?.restartMainService()
        }
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        checkTasks(taskList)
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
    }

    /**
     * Only the first task's day is compared, against the start of the current day in milliseconds.
     * An empty list, a null current day or a mismatch ends here with no repository call. A match
     * asks the repository whether that day is open, and the answer arrives in onReceiveOpenedDays.
     */
    private fun checkTasks(taskList: List<TaskModel>) {
        LOG.debug("")
        if(taskList.isNotEmpty()){
            val task_day = taskList[0].task_day
            val currentDay = Utils.getStartOfDayInMillisWithGTM()

            if(currentDay != null){
                if(task_day == currentDay){
                    mRepo.checkDayIsOpen(task_day,this)
                }
            }
        }
    }

    override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
        LOG.debug("")
    }

    fun onOpenDayBtnClicked() {
        LOG.debug("")

        // Without a connection the view shows message 0. Otherwise the app is asked for the
        // current location.
        if(mView?.hasConnection()!!){

        val dateInMillisByCurrentTimezone = Date().time
        Utils.toW3CWithCorrection(dateInMillisByCurrentTimezone + mRepo.currentTimeInfo.timeDelta)

        try {
            App.getInstance().getCurrentLocation()
        } catch (e: Exception) {
            // A failure in the location request is logged and not rethrown.
            LOG.error("", Utils.stackTraceToString(e))
        }}else mView?.showMessage(0)
    }

    fun checkAppFolder(rootFilePath: String) {
        LOG.debug("")
        mRepo.checkAppFolder(rootFilePath)
    }

    fun onCloseDayBtnPressed() {
        mRepo.getTaskForDayClosing(this)
    }

    override fun onReceiveTasksForCloasing(items: List<TaskModel>) {
        LOG.debug("")
        // forEach is inline, so return leaves the whole callback at the first task in created
        // status. The confirmation alert appears only if no task matches, which includes an empty
        // list.
        items.forEach {
           if(Utils.isCreatedStatus(it)){
               mView?.showHasNotClosedTasksView()
               return
           }
        }
        mView?.showClosingDayConfirmationAlert()
    }

     fun sendCloseDayAnswer(answer: Boolean) {
        LOG.debug("Need close day : $answer")
        // A false answer does nothing. A true answer sends the close signal first and then stops
        // the main service.
        if(answer){
            mRepo.sendCloseDaySignal()
            mView?.stopMainService()
        }
    }

     fun onShowStatisticBtnPressed() {
        mView?.openStatisticView()
    }

    fun onScannerBtnClicked() {
        mView?.openScannerView()
    }
}
