/*
 * View contract for the task details screen, extending the base IView. The presenter calls these
 * methods to fill lists of contacts, reasons and positions, place calls, open dialogs and menus,
 * and report results. Exactly two methods return a value, getLastKnownLocation and hasConnection,
 * so the presenter can ask about device state through the view. All the others are commands with
 * no result.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.interfaces

import android.location.Location

import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel

import java.io.File

/**
 * вью для фрагмента деталей задачи-маршрута
 * */

interface IView : com.calvinix.quick_start.base.interfaces.IView {

    fun onShowPathOnMapBtnClicked(task: TaskModel)

    /**
     * Each init call receives the full list to show: contact strings for calls, ReasonModel lists
     * for the rejection, out-of-zone and confirmation choices, and PositionModel items for the
     * main list.
     */
    fun initCallVariantsRecycler(contacts: List<String>)
    fun initRejectDeliveryRecycler(deliveryReasons: List<ReasonModel>)
    fun initOutsideWaypointZoneRecycler(deliveryReasons: List<ReasonModel>)
    fun initConfirmTaskReasons(reasons: List<ReasonModel>)
    fun initRecycler(items: List<PositionModel>)

    fun doVibrate()
    /**
     * Both call methods take the number as a string together with a SIM slot index.
     */
    fun callToClientWithPhone(contactNumbers: String, baseSimSlot: Int)
    fun callToDispatcherWithPhone(dispatcherNumber: String, baseSimSlot: Int)

    fun filtrationButtonsByUserType(currentUser: UserModel)
    /**
     * The result is nullable, so callers must handle having no known location.
     */
    fun getLastKnownLocation(): Location?
    fun wasntBeChanged()
    fun hideDialog()
    fun showCallToDispatcherVariants()
    fun showCallToClientVariants()
    fun showUndoAlert()
    fun showGridMenu()
    fun showSignatureView()
    fun showCameraView(file: File)
    fun showTasksConfirmationView()
    fun setPopupMenuSettings(item: TaskModel)
    fun updatePopupMenuSettings(item: TaskModel)
    fun showTaskInfo(task: TaskModel?)
    fun closeTaskInfoView()
    /**
     * isSnackBarMsg defaults to false, so a call that passes only a code uses the non-snackbar
     * form.
     */
    fun showMsgView(infoCode: Int, isSnackBarMsg: Boolean = false)
    fun showTaskRejectionReason()
    fun showConfirmReasonAlert(selectedReason: ReasonModel)
    fun showContactTypesList(split: List<String>)
    fun showCallView(usePhoneIP: Boolean)
    fun showRejectReasonAlert(selectedReason: ReasonModel)
    fun showRestCallIpTelephonyResult(response: IpCallAnswer)
    fun setUser(currentUser: UserModel)
    fun showEmptyPositionsText(empty: Boolean)
    fun showChangeCountPositionDialong(position: PositionModel)
    /**
     * Receives the expected sum as a Double plus two flags, which are passed on to the
     * sum-entering dialog.
     */
    fun showSumEnteringView(trueSumPrice: Double, isNeedSumVerification: Boolean, needConfirm: Boolean)
    fun showConfirmTaskReason()
    fun hasConnection(): Boolean
    fun showSendSignalToDispatcherResult(responseText: String)
    fun showSendSignalToTelephonyResult(responseText: String)
    fun showOutsideWaypointZoneView()
    fun showNotEquelsSumAlert(sumText: String, amountToPay: String)
    fun dispatcherPhoneInfo()
}
