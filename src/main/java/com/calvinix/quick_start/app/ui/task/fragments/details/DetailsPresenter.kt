/*
 * Runs the task-details screen. It loads one task by ID and then that task's positions from
 * AppRepo, and turns button presses into view calls or repository writes for confirming,
 * rejecting, undoing, paying, taking photos and calling. Repository answers arrive later: the
 * presenter registers as a listener on attach and passes itself as the callback, so each request
 * is answered by one of the onReceive overrides. Fields carry state between these steps:
 * currentTask and currentPositions hold the last load, typeOfAction records which button opened
 * the outside-zone dialog, and needClear marks that the next positions callback must reset
 * positions. Most actions read the lateinit currentTask, so the task must have loaded first.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

import android.location.Location
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.app.ui.task.fragments.details.interfaces.IView
import com.calvinix.quick_start.base.BasePresenter
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.utils.utils.ENTRY_SUM
import com.calvinix.quick_start.utils.utils.IS_ALL_POSITION_RETURNED
import com.calvinix.quick_start.utils.utils.Point2D
import com.calvinix.quick_start.utils.utils.SELECT_REJECTION
import com.calvinix.quick_start.utils.utils.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DetailsPresenter : BasePresenter<IView>(), RepoListener, ItemListener<Any>, DialogListener {

    var LOG: Logger = LoggerFactory.getLogger(DetailsPresenter::class.java)
    val mRepo = AppRepo
    /**
     * Filled in onReceiveTaskPositions and read by the all-returned check and by the sum
     * calculations.
     */
    var currentPositions = ArrayList<PositionModel>()
    /**
     * Set only when getTaskByID answers with a non-empty list; reading it before that throws,
     * which is why some paths test isInitialized.
     */
    lateinit var currentTask: TaskModel
    /**
     * Set by onItemClicked(ReasonModel); onDoneBtnClicked shows SELECT_REJECTION while it is still
     * unset.
     */
    lateinit var selectedReason: ReasonModel
    /**
     * Kept separately so onReceiveTaskPositionUpdate can reload positions by ID.
     */
    var currentTaskID = ""
    /**
     * When true, the next positions callback resets and saves the received positions instead of
     * showing them, and then sets this back to false. Set by clearTask, and by
     * onReceiveCachedTaskPositions for CREATED tasks.
     */
    var needClear = false
    /**
     * Records which action opened the outside-zone dialog so onReceiveOutsideZoneReason can resume
     * it: 1 for done, 2 for long-press done, -1 for cancel. The value 0 matches no branch there.
     */
    var typeOfAction = 0
    /**
     * Keeps the last non-empty sum, so an empty text that needs no verification reuses the
     * previous value.
     */
    var enteredSum = 0.0

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Pairs with removeListener in onDetach, so repository callbacks stop once the view is
        // detached.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun showGridMenu() {
        mView?.showGridMenu()
    }

    fun getTaskDetails(taskID: String) {
        LOG.debug("")
        currentTaskID = taskID
        // The answer arrives in onReceivingTaskByID.
        mRepo.getTaskByID(taskID, this)
    }

    override fun onReceivingTaskByID(items: List<TaskModel>) {
        LOG.debug("")
        // The user is set even when no task is found; an empty list leaves currentTask unset and
        // requests no positions.
        mView?.setUser(mRepo.currentUser)
        if (items.isNotEmpty()) {
            currentTask = items[0]
            // The positions arrive later, through onReceiveTaskPositions.
            mRepo.getAllTaskPositions(currentTask, this)
            mView?.showTaskInfo(currentTask)
            mView?.setPopupMenuSettings(currentTask)
            mView?.filtrationButtonsByUserType(mRepo.currentUser)
        }
    }

    override fun onReceiveTaskPositions(items: List<PositionModel>, task: TaskModel) {
        LOG.debug("")
        if (needClear) {
            clearTaskPositions(items)
            needClear = false
        } else {
            currentPositions.clear()
            currentPositions.addAll(items)
            mView?.initRecycler(items)
            mView?.showEmptyPositionsText(items.isEmpty())
        }
    }

    /**
     * Resets each position to its full, unreturned state. For example, price 2.5 and quantity 4
     * give sumPrice 10.0, with returnedQuantity 0 and an empty status and reason. The caller
     * clears needClear as soon as this returns, so a later positions callback displays the list
     * instead of clearing it again.
     */
    private fun clearTaskPositions(items: List<PositionModel>) {
        LOG.debug("")
        for (position in items) {
            val price = position.price
            val quantity = position.quantity.toDouble()
            position.sumPrice = price * quantity
            position.returnedQuantity = 0
            position.status = ""
            position.rejectReason = ""
        }
        mRepo.insertTaskPositions(items, this)
    }

    override fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) {
        LOG.debug("")
        onReceiveTaskPositions(items)
    }

    override fun onReceiveTaskPositionUpdate(item: PositionModel) {
        LOG.debug("")
        // Reloads every position by the stored ID rather than patching the list, so the recycler
        // shows the saved change.
        mRepo.getAllTaskPositions(currentTaskID, this)
    }

    override fun onItemClicked(item: Any) {
        LOG.debug("")
        if (item is PositionModel) {
            // A position can be edited only while the task status is CREATED, PLANNED or "0"; any
            // other status shows the not-changeable message. A long click follows the same rule.
            if (currentTask.status == "CREATED" ||
                    currentTask.status == "0" ||
                    currentTask.status == "PLANNED") {
                mView?.showChangeCountPositionDialong(item)
            } else {
                mView?.wasntBeChanged()
            }
        }
    }

    override fun onItemLongClicked(item: Any) {
        LOG.debug("")
        if (item is PositionModel) {
            if (currentTask.status == "CREATED" ||
                    currentTask.status == "0" ||
                    currentTask.status == "PLANNED") {
                mView?.showChangeCountPositionDialong(item)
            } else {
                mView?.wasntBeChanged()
            }
        }
    }

    fun onCallBtnClicked() {
        LOG.debug("")
        mView?.showCallView(mRepo.currentUser.isUseIPTelephony)
    }

    fun onCameraBtnClicked() {
        LOG.debug("")
        val dateFormater = SimpleDateFormat("yyyy_MM_dd")
        val date = Date()
        // Photos go into a folder for each day, named yyyy_MM_dd under the app photo folder, which
        // is created through the repository before the view gets the file.
        val photoFolder = mRepo.fileHelper.APP_PHOTO_FOLDER + "/" + dateFormater.format(date)
        checkFolder(photoFolder)
        // The file name is built from the task's position and the current hour, minute and second.
        val photoName = "$photoFolder/Task_${currentTask.position}_h${date.hours}_m${date.minutes}_s${date.seconds}.jpg"
        val photo = File(photoName)
        mView?.showCameraView(photo)
    }

    /**
     * Makes the same checks as onDoneTaskBtnClicked, but also vibrates. For non-warehouse tasks it
     * asks the repository for confirm reasons, and typeOfAction 2 makes the outside-zone flow
     * resume the same way.
     */
    fun onLongDoneTaskBtnClicked() {
        LOG.debug("")
        mView?.doVibrate()
        // A task whose positions have all been returned cannot be completed; a message is shown
        // instead.
        if(!isAllPositionReturned(currentPositions)) {
            val currentLocation = mView?.getLastKnownLocation()
            // With no known location, the zone check is skipped and the action goes on as if
            // inside the zone.
            if (currentLocation != null) {
                val distance = calculateDistance(currentLocation, currentTask)
                // Compares the distance with wayPointsZoneRadius from the day settings; the units
                // are whatever Utils.calculateDistanceBetweenGeoPoints returns.
                if (distance > mRepo.currentDaySettings.wayPointsZoneRadius) {
                    mView?.showOutsideWaypointZoneView()
                    typeOfAction = 2
                } else {
                    when {
                        // Task IDs that contain "warehouse" go straight to the confirmation
                        // dialog, skipping the reason and payment steps.
                        currentTask.id.contains("warehouse") -> mView?.showTasksConfirmationView()
                        else -> mRepo.getConfirmReason(this)
                    }
                }
            } else {
                when {
                    currentTask.id.contains("warehouse") -> mView?.showTasksConfirmationView()
                    else -> mRepo.getConfirmReason(this)
                }
            }
        } else {
            mView?.showMsgView(IS_ALL_POSITION_RETURNED, true)
        }
    }

    /**
     * Returns true only when the totals are non-zero and equal. For example, quantities 3 and 2
     * with returned 3 and 2 give 5 == 5, which is true; returned 3 and 0 give 3 against 5, which
     * is false; an empty list gives 0 and 0, which is false.
     */
    private fun isAllPositionReturned(positions: java.util.ArrayList<PositionModel>): Boolean {
        var countQuantity = 0
        var countReturnedQuantuty = 0

        for (position in positions){
            countReturnedQuantuty += position.returnedQuantity
            countQuantity += position.quantity
        }

        if(countReturnedQuantuty != 0 && countQuantity != 0 && countReturnedQuantuty == countQuantity) {
            return true
        }
        return false
    }

    fun onDoneTaskBtnClicked() {
        LOG.debug("")
        // Unlike the long-press path, a non-warehouse task inside the zone goes straight to
        // confirmTask, with no confirm reason.
        if(!isAllPositionReturned(currentPositions)) {
            val currentLocation = mView?.getLastKnownLocation()
            if (currentLocation != null) {
                val distance = calculateDistance(currentLocation, currentTask)
                if (distance > mRepo.currentDaySettings.wayPointsZoneRadius) {
                    mView?.showOutsideWaypointZoneView()
                    typeOfAction = 1
                } else {
                    when {
                        currentTask.id.contains("warehouse") -> mView?.showTasksConfirmationView()
                        else -> confirmTask()
                    }
                }
            } else {
                when {
                    currentTask.id.contains("warehouse") -> mView?.showTasksConfirmationView()
                    else -> confirmTask()
                }
            }
        } else {
            mView?.showMsgView(IS_ALL_POSITION_RETURNED, true)
        }
    }

    override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
        mView?.initConfirmTaskReasons(reasons)
    }

    private fun calculateDistance(currentLocation: Location, currentTask: TaskModel): Double {
        val currentPoint = Point2D()
        // Both points put latitude into x and longitude into y.
        currentPoint.x = currentLocation.latitude
        currentPoint.y = currentLocation.longitude

        val waypoint = Point2D()
        waypoint.x = currentTask.lat
        waypoint.y = currentTask.lon

        return Utils.calculateDistanceBetweenGeoPoints(currentPoint, waypoint)
    }

    /**
     * Hides the dialog, stores the chosen reason on the task, and then resumes the action recorded
     * in typeOfAction.
     */
    override fun onReceiveOutsideZoneReason(reason: ReasonModel) {
        mView?.hideDialog()
        currentTask.outside_zone_reason = reason.id
        // typeOfAction: 1 — завершение, 2 — завершение с выбором причины, -1 — отмена
        when (typeOfAction) {
            1 -> {
                when {
                    currentTask.id.contains("warehouse") -> mView?.showTasksConfirmationView()
                    else -> confirmTask()
                }
            }

            2 -> {
                mRepo.getConfirmReason(this)
            }

            -1 -> {
                // The cancel branch is the only one here that checks whether currentTask has
                // loaded.
                if (this::currentTask.isInitialized) {
                    when {
                        currentTask.id.contains("warehouse") -> {
                        }
                        else -> getRejectReasonList()
                    }
                }
            }
        }
    }

    fun confirmTaskWithReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // The reason is set before confirmTask, so it is saved with the later status update.
        currentTask.confirm_reason = selectedReason.id
        confirmTask()
    }


    /**
     * The expected total starts from amountOfPayment and is replaced by the positions' total when
     * positions exist. If payment is needed, the sum dialog opens. Otherwise wasPaid is fed back
     * through onReceiveEnteringSum, with verification only when something was paid: wasPaid 0.0
     * skips the check, while 150.0 must match the expected total.
     */
    fun confirmTask() {
        LOG.debug("taskID:${currentTask.id}")
        var sumTaskPrice =currentTask.amountOfPayment
        if (currentPositions != null && !currentPositions.isEmpty()) {
            sumTaskPrice = Utils.getTaskSumPrice(currentPositions)
        }

        if (currentTask.needPay) {
            mView?.showSumEnteringView(sumTaskPrice,true, true)
        } else {
            if(currentTask.wasPaid == 0.0) {
                onReceiveEnteringSum(currentTask.wasPaid.toString(), false, true)
            } else{
                onReceiveEnteringSum(currentTask.wasPaid.toString(), true, true)
            }
        }
    }

    override fun onReceiveEnteringSum(sumText: String, isNeedSumVerification: Boolean, isNeedConfirm: Boolean) {
        LOG.debug("sum: " + sumText)
        if (sumText.isEmpty() && isNeedSumVerification) {
            mView?.showMsgView(ENTRY_SUM, true)
            return
        } else if (!sumText.isEmpty()) {
            enteredSum = sumText.toDouble()
        }

        // проверка введённой суммы перед подтверждением задачи
        if (isNeedConfirm) {
            // isNeedConfirm is false only for a fence payment, which records wasPaid and saves the
            // task without changing its status.
            verificationOfConfirmingSum(enteredSum, isNeedSumVerification)
        } else {
            mView?.hideDialog()
            currentTask.wasPaid = enteredSum
            mRepo.updateTask(currentTask, this)
        }
    }

    /**
     * The expected total adds amountOfShippingPayment when shippingPayment is set. For example, a
     * positions total of 100.0 plus shipping of 20.0 expects 120.0: entering 120.0 goes on, while
     * 119.5 shows the mismatch alert. Without verification, any sum goes on.
     */
    private fun verificationOfConfirmingSum(enteredSum: Double, isNeedSumVerification: Boolean) {
        var sumTaskPrice =currentTask.amountOfPayment
        if (currentPositions != null && !currentPositions.isEmpty()) {
            sumTaskPrice = Utils.getTaskSumPrice(currentPositions)
        }


        if (currentTask.shippingPayment) {
            sumTaskPrice += currentTask.amountOfShippingPayment
        }
        // The doubles are compared exactly, so any difference counts as a mismatch.
        if (isNeedSumVerification && (sumTaskPrice > enteredSum || sumTaskPrice < enteredSum)) {
            mView?.showNotEquelsSumAlert(enteredSum.toString(), sumTaskPrice.toString())
        } else {
            confirmTaskWithPrice(enteredSum)
        }
    }

    fun onFencePaymentBtnClick() {
        // Opens the sum dialog at 0.0 with neither verification nor confirmation, so
        // onReceiveEnteringSum only stores the paid amount.
        mView?.showSumEnteringView(0.0, false, false)
    }

    /**
     * Records the sum and opens the final confirmation; the status changes only when
     * onConfirmationTaskAnswer receives 1.
     */
    private fun confirmTaskWithPrice(sumPrice: Double) {
        LOG.debug("sumPrice:$sumPrice")
        currentTask.wasPaid = sumPrice
        mView?.showTasksConfirmationView()
    }

    /**
     * Only stores the parsed amount: it neither opens the confirmation nor saves the task.
     */
    fun confirmTaskWithPrice(sumPrice: String) {
        LOG.debug("sumPriceText:$sumPrice")
        currentTask.wasPaid = sumPrice.toDouble()
    }

    /**
     * Answer 1 marks the task done, using "1" for tasks on numeric statuses and EXECUTED
     * otherwise. The dialog is hidden for any answer.
     */
    fun onConfirmationTaskAnswer(answerType: Int) {
        LOG.debug("Anwer = $answerType")
        if (answerType == 1) {
            when {
                isOldStatusType(currentTask.status) -> when {
                    else -> updateTask("1")
                }
                else -> updateTask("EXECUTED")
            }
        }
        mView?.hideDialog()
    }

    fun onShowPathOnMapBtnClicked() {
        mView?.onShowPathOnMapBtnClicked(currentTask)
    }

    /**
     * Cancel makes the same zone check as done but ignores returned positions. Outside the zone it
     * records -1; otherwise non-warehouse tasks open the rejection reasons and warehouse tasks do
     * nothing.
     */
    fun onCancelTaskBtnClicked() {
        LOG.debug("")
        val currentLocation = mView?.getLastKnownLocation()
        if (currentLocation != null) {
            val distance = calculateDistance(currentLocation, currentTask)
            if (distance > mRepo.currentDaySettings.wayPointsZoneRadius) {
                mView?.showOutsideWaypointZoneView()
                typeOfAction = -1
            } else {
                if (!this::currentTask.isInitialized) {
                    return
                }
                when {
                    currentTask.id.contains("warehouse") -> {
                    }
                    else -> getRejectReasonList()
                }
            }
        } else {
            when {
                currentTask.id.contains("warehouse") -> {
                }
                else -> getRejectReasonList()
            }
        }
    }

    fun rejectTaskWithReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // clearTask erases outside_zone_reason, so it is saved first and restored before the fail
        // reason is set.
        val outside_zone_reason = currentTask.outside_zone_reason
        clearTask(currentTask)
        currentTask.outside_zone_reason = outside_zone_reason
        currentTask.fail_reason = selectedReason.id

        // Status "2" or REJECTED is chosen to match the task's numeric or named status scheme.
        if (isOldStatusType(currentTask.status)) {
            updateTask("2")
        } else {
            updateTask("REJECTED")
        }

        val selectedDate = mRepo.currentDaySettings.chosenDate
        mRepo.getLocalTasksForDay(selectedDate, null)
        mView?.hideDialog()
    }

    fun onUndoTaskBtnClicked() {
        LOG.debug("")
        mView?.showUndoAlert()
    }

    fun onUndoWarningAnswer(answer: Int) {
        LOG.debug("")
        // Answer 1 resets the status to "0" or CREATED, then clears the payment and the reasons.
        if (answer == 1) {
            when {
                isOldStatusType(currentTask.status) -> when {
                    else -> updateTask("0")
                }
                else -> updateTask("CREATED")
            }
            clearTask(currentTask)
        }
    }

    /**
     * Besides clearing the payment and the reasons, this sets needClear, so the positions reload
     * it requests resets every position instead of showing them. The reload uses currentTask's ID,
     * not the task passed in.
     */
    private fun clearTask(task: TaskModel) {
        LOG.debug("")
        task.wasPaid = 0.0
        task.confirm_reason = ""
        task.fail_reason = ""
        task.outside_zone_reason = ""
        needClear = true
        mRepo.updateTask(task, this)
        mRepo.getAllTaskPositions(currentTask.id, this)
    }

    private fun isOldStatusType(status: String): Boolean {
        LOG.debug("")
        // "0", "1" and "2" are the numeric status scheme; any other value is treated as a named
        // status.
        return status in arrayListOf("0", "1", "2")
    }

    /**
     * Stamps the change with the location and with the time corrected by timeDelta. If the
     * location lookup throws, a zero location string is stored instead.
     */
    private fun updateTask(status: String) {
        LOG.debug("")
        currentTask.status = status
        var lastLocation = ""
        try {
            lastLocation = App.getInstance().getCurrentLocation()
        } catch (e: Exception) {
            LOG.debug("", Utils.stackTraceToString(e))
            lastLocation = "{lat:0.0,lon:0.0,time:0}"
        }

        currentTask.locationOfLastChange = lastLocation
        currentTask.timeOfLastChange = Date().time + mRepo.currentTimeInfo.timeDelta
        // The task is cached before the cached positions are requested, as index 1 of 1;
        // onReceiveCachedTaskPositions then sends them to the server together with the task.
        mRepo.insertTaskToCache(currentTask, this)
        if (App.getInstance().hasConnection()) {
            LOG.debug("Task will send to server")
            mRepo.getAllCachedTaskPositions(1, 1, currentTask, this)
        }
        mRepo.updateTask(currentTask, this)
    }

    /**
     * After a task update, the view is refreshed and the day's tasks are reloaded with this
     * presenter as the listener.
     */
    override fun onReceiveTaskUpdate(item: TaskModel) {
        mView?.showTaskInfo(item)
        mView?.updatePopupMenuSettings(item)
        mView?.filtrationButtonsByUserType(mRepo.currentUser)
        val selectedDate = mRepo.currentDaySettings.chosenDate
        LOG.debug("|getInstance tasks for date: " + selectedDate)
        mRepo.getLocalTasksForDay(selectedDate, this)
    }

    override fun onReceiveCachedTaskPositions(
            index: Int,
            maxIndex: Int,
            task: TaskModel,
            taskPositions: List<PositionModel>
    ) {

        // For a CREATED task, such as after an undo, returns, notes and statuses are reset, and
        // needClear is set so the next positions callback clears instead of displaying.
        if (task.status == "CREATED") {
            for (position in taskPositions) {
                position.returnedQuantity = 0
                position.notes = ""
                position.status = ""
            }
            needClear = true
        }

        mRepo.insertTaskPositions(taskPositions, this)

        // The server send happens only when a connection exists at that moment.
        if (App.getInstance().hasConnection()) {
            LOG.debug("")
            App.getInstance().sendTaskToServer(task, taskPositions, mRepo, null)
        }
    }

    // инициация звонка диспетчеру
    fun callToDispatcher() {
        LOG.debug("")
        // With IP telephony the view offers a choice of call type; otherwise the dispatcher number
        // is fetched and dialled through onDispatcherNumberSuccess or onReceiveLocalDispatcherTel.
        if (mRepo.currentUser.isUseIPTelephony) {
            mView?.showCallToDispatcherVariants()
        } else {
            callToDispatcherWithCellularTelephony()
        }
    }

    fun callToDispatcherWithIpTelephony() {
        // The IP call target is "warehouse:" followed by the task's warehouse ID.
        val tel = "warehouse:${currentTask.id_warehouse}"
        LOG.debug("Warehouse id: $tel")
        // mView!! throws if no view is attached.
        if (mView!!.hasConnection()) {
            mRepo.callByIPTelephonyRest(tel, 0, this)
        } else {
            mView?.showSendSignalToDispatcherResult("NOT_HAVE_CONNECTION_")
        }
    }

    fun callToDispatcherWithCellularTelephony() {
        LOG.debug("")
        mRepo.getDispatcherNumber(mRepo.currentDaySettings.chosenDate, this)
    }

    // инициация звонка клиенту
    fun callToClient() {
        LOG.debug("")
        if (mRepo.currentUser.isUseIPTelephony) {
            mView?.showCallToClientVariants()
        } else {
            mView?.callToClientWithPhone(currentTask.contact_phone, mRepo.currentUser.baseSimSlot)
        }
    }

    fun callToClientWithIpTelephony() {
        LOG.debug("")
        when {
            // With fewer than two contact numbers, contact type 0 is used directly. Otherwise
            // contact_types is split on commas and offered as a list, and the choice arrives in
            // onReceiveSelectedContactType.
            currentTask.contact_numbers < 2 -> onReceiveSelectedContactType(0)
            else -> {
                val types = currentTask.contact_types.split(",")
                mView?.initCallVariantsRecycler(types)
            }
        }
    }

    override fun onReceiveSelectedContactType(contactType: Int) {
        val taskID = currentTask.id
        LOG.debug("Task id:" + taskID)
        mView?.hideDialog()
        if (mView!!.hasConnection()) {
            mRepo.callByIPTelephonyRest(taskID, contactType, this)
        } else {
            mView?.showSendSignalToTelephonyResult("NOT_HAVE_CONNECTION_")
        }
    }

    fun callToClientWithCellularTelephony() {
        LOG.debug("")
        // Dials the client's contact_phone on the user's base SIM slot through the view's
        // dispatcher-phone method.
        mView?.callToDispatcherWithPhone(
                currentTask.contact_phone,
                mRepo.currentUser.baseSimSlot
        )
    }

    override fun onDispatcherNumberSuccess(answer: String) {
        LOG.info("")
        callToDispatcher(answer)
    }

    override fun onReceiveLocalDispatcherTel(tel: String) {
        LOG.debug("")
        callToDispatcher(tel)
    }

    /**
     * The common end point for both dispatcher-number callbacks.
     */
    fun callToDispatcher(tel: String) {
        LOG.debug("")
        mView?.callToDispatcherWithPhone(
                tel,
                mRepo.currentUser.baseSimSlot
        )
    }

    fun checkFolder(folder: String) {
        LOG.debug("")
        mRepo.checkFolder(folder)
    }

    override fun onReceiveRejectReason(selectedReason: ReasonModel) {
        LOG.debug("")
        mView?.showRejectReasonAlert(selectedReason)
    }

    override fun onReceiveConfirmReason(selectedReason: ReasonModel) {
        LOG.debug("")
        mView?.showConfirmReasonAlert(selectedReason)
    }

    override fun onReceiveRejectedPosition(position: PositionModel) {
        LOG.debug("")
        mRepo.insertTaskPosition(position, this)
        mView?.hideDialog()
    }

    fun getRejectReasonList() {
        LOG.debug("")
        mView?.showTaskRejectionReason()
    }

    override fun onReceiveRejectDeliveryReasons(deliveryReasons: List<ReasonModel>) {
        LOG.debug("")
        // With an empty list, the rejection alert opens with a blank ReasonModel.
        if (deliveryReasons.isNotEmpty()) {
            mView?.initRejectDeliveryRecycler(deliveryReasons)
        } else {
            onReceiveRejectReason(ReasonModel())
        }
    }

    fun onItemClicked(item: ReasonModel) {
        selectedReason = item
    }


    fun getOutsideWaypointZoneReasons() {
        LOG.debug("")
        mRepo.getOutsideWaypointZoneReasons(this)
    }

    override fun onReceiveOutsideWaypointZoneReasons(deliveryReasons: List<ReasonModel>) {
        LOG.debug("")
        // With an empty list, the pending action resumes at once with a blank reason.
        if (deliveryReasons.isNotEmpty()) {
            mView?.initOutsideWaypointZoneRecycler(deliveryReasons)
        } else {
            onReceiveOutsideZoneReason(ReasonModel())
        }
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // Uses the reason last picked with onItemClicked(ReasonModel).
        if (this::selectedReason.isInitialized) {
            onReceiveRejectReason(selectedReason)
        } else mView?.showMsgView(SELECT_REJECTION)
    }

    override fun onFailure(data: String, status: Int) {
        println()
    }

    override fun onException(data: Throwable) {
        println()
    }

    override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
        LOG.debug("")
        mView?.showRestCallIpTelephonyResult(response)
    }

    override fun onRestCallIpTelephonyFailure(response: IpCallAnswer, status: Int) {
        LOG.debug("")
    }
}
