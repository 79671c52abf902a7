/*
 * Android screen that shows one task's details and serves as the view side of DetailsPresenter.
 * Clicks go to the presenter, which calls back through the IView methods to bind data, open
 * dialogs, place phone calls, start navigation or the camera, and show snackbars. The lifecycle
 * drives it: onCreateView binds the layout and attaches the presenter, onStart requests the task
 * by taskID, and onDestroy detaches. Six action buttons are built at construction, filtered by
 * user type, and enabled or disabled by task status before the grid menu shows them. The
 * reason-picking dialogs share the current choice between listeners through Ref boxes and map the
 * shown text back to its model with a HashMap.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.os.Vibrator
import android.provider.MediaStore
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.ChoicePhoneToCallDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypeDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_actions_dialog.TasksActionsDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.interfaces.IView
import com.calvinix.quick_start.base.adaptes.positions_adapter.PositionsNormalSecondAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.base.dialogs.MyAlertDialog
import com.calvinix.quick_start.base.interfaces.HidingScrollListener
import com.calvinix.quick_start.databinding.FragTaskDetailsBinding
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.other_models.BMBClass
import com.calvinix.quick_start.repo.models.other_models.ContactTypeModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.binding.getUserTypeAnswer
import com.calvinix.quick_start.utils.utils.ENTRY_SUM
import com.calvinix.quick_start.utils.utils.IS_ALL_POSITION_RETURNED
import com.calvinix.quick_start.utils.utils.REQUEST_CODE_PHOTO
import com.calvinix.quick_start.utils.utils.SELECT_CONFIRAMTION
import com.calvinix.quick_start.utils.utils.SELECT_OUTSIDE
import com.calvinix.quick_start.utils.utils.SELECT_REJECTION
import com.calvinix.quick_start.utils.utils.TelephonyInfo

import java.io.File

import kotlin.jvm.internal.Ref

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The override listeners below rename their interface parameters, for example to p0. This
 * annotation silences the warning the compiler gives for such renames.
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class DetailsFragment(): Fragment(), IView
{
    private val LOG: Logger = LoggerFactory.getLogger(DetailsFragment::class.java)

    // Must be set through the secondary constructor before onStart runs, because onStart reads it
    // to load the task.
    lateinit var taskID: String
    // Assigned in onCreateView. Every IView callback that writes to the layout reads it, so those
    // callbacks need the view to be created first.
    lateinit var binding: FragTaskDetailsBinding

    // Resolved from Koin while the fragment is being constructed. The button lambdas and every
    // dialog below capture this one presenter instance.
    val mPresenter: DetailsPresenter = get()
    // Starts with six entries. filtrationButtonsByUserType replaces the whole list with a filtered
    // copy. Later calls to setPopupMenuSettings and showGridMenu see only the entries that passed
    // the filter.
    var gridMenuButtons: ArrayList<BMBClass>
    // Holds the most recently opened BaseDialog. hideDialog, initConfirmTaskReasons and
    // showConfirmReasonAlert close whatever is stored here, so each new dialog overwrites the
    // previous reference.
    private var dialog: BaseDialog? = null

     // Each entry carries a type, which setUnablePopupButton checks against task status, and a
     // userActionType, which filtrationButtonsByUserType checks against the user. The
     // onClickAction lambdas run only when the menu is tapped, so they call the presenter that
     // exists by then. The route and call entries set no type here, so they keep BMBClass's own
     // default.
     init {
        gridMenuButtons = arrayListOf(

                BMBClass().apply {
                        icon = R.drawable.ic_money_payment_white
                        type = "PAYMENT"
                        userActionType = "USER_ACTIONS_WITH_SEE_TASK_PRICE"
                        textSrc = R.string.fence_payment_text
                        onClickAction = { mPresenter.onFencePaymentBtnClick() }
                        mainColorSrc = R.color.bmbPaymentColor
                },
                BMBClass().apply {
                        icon = R.drawable.ic_route_2_white
                        userActionType = "USER_ACTIONS_WITH_LOCATION"
                        textSrc = R.string.do_route_task_text
                        onClickAction = { mPresenter.onShowPathOnMapBtnClicked() }
                        mainColorSrc = R.color.bmbRouteColor
                },
                BMBClass().apply {
                        icon = R.drawable.ic_call_white
                        textSrc = R.string.do_call_text
                        userActionType = "USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO"
                        onClickAction = { mPresenter.onCallBtnClicked() }
                        mainColorSrc = R.color.bmbCallColor
                },
                BMBClass().apply {
                        icon = R.drawable.ic_undo_white
                        type = "UNDO"
                        userActionType = "USER_ACTIONS_WITH_TASKS_CHANGING"
                        textSrc = R.string.undo_task_text
                        onClickAction = { mPresenter.onUndoTaskBtnClicked() }
                        mainColorSrc = R.color.bmbRestoreColor
                },
                BMBClass().apply {
                        icon = R.drawable.ic_cancel_white
                        type = "REJECT"
                        userActionType = "USER_ACTIONS_WITH_TASKS_CHANGING"
                        textSrc = R.string.reject_task_text
                        onClickAction = { mPresenter.onCancelTaskBtnClicked() }
                        mainColorSrc = R.color.bmbRejectColor
                },
                BMBClass().apply {
                        icon = R.drawable.ic_done_white
                        type = "ACCEPT"
                        userActionType = "USER_ACTIONS_WITH_TASKS_CHANGING"
                        textSrc = R.string.confirm_text
                        onClickAction = { mPresenter.onDoneTaskBtnClicked() }
                        // Only the accept entry has a long-press action, and it goes to a separate
                        // presenter method.
                        onLongClickAction = { mPresenter.onLongDoneTaskBtnClicked() }
                        mainColorSrc = R.color.bmbAcceptColor
                }
        )
    }

    // Created on the first non-empty initRecycler call for a view, then reused to push new
    // position lists.
    lateinit var adapter: PositionsNormalSecondAdapter<PositionModel, DetailsPresenter>
    // The most recently created MyAlertDialog. Each button lambda hides the dialog through this
    // field, so it is assigned in create().also before show. Because of that order, no click can
    // reach an unset field.
    lateinit var alertDialog: MyAlertDialog

    // The system recreates fragments through the no-argument constructor, which leaves taskID
    // unset. This constructor is the only path in this class that assigns it.
    constructor(taskID: String) : this()
    {
        this.taskID = taskID
    }
    /**********************************************************/
    /**************************ANDROID*************************/
    /**********************************************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself. The presenter is then bound so the layout's own expressions can
        // call it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_task_details, container, false)
        binding.presenter = mPresenter
        initComponents(savedInstanceState)
        return binding.root
    }

    private fun initComponents(savedInstanceState: Bundle?)
    {
        // Runs on every onCreateView, while onDetach runs only in onDestroy. Attach can therefore
        // happen again for the same fragment whenever its view is recreated.
        mPresenter.onAttach(this)
    }

    /**********************************************************/
    /********************LIFE CYCLE METHODS********************/
    /**********************************************************/
    override fun onStart()
    {
        super.onStart()
        // The task details are requested on every start, not just the first, so returning to the
        // screen reloads them.
        mPresenter.getTaskDetails(taskID)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        mPresenter.onDetach()
    }

    /**********************************************************/
    /*********************INTERFACE METHODS********************/
    /**********************************************************/
    override fun showTaskInfo(task: TaskModel?)
    {
        LOG.debug("")
        // The model is bound before the null check. A null task is still written to the binding
        // and then raises NullPointerException, so callers are expected to pass a loaded task.
        binding.model = task
        if (task != null)
        {
            // Tasks whose id contains "warehouse" have the sum/price panel removed. setUser runs
            // pending bindings so that later user bindings do not bring this panel back.
            if (task.id.contains("warehouse"))
            {
                val view: View = requireView().findViewById(R.id.sum_price_info_panel)
                view.visibility = View.GONE
            }
        }
        else throw NullPointerException()
    }

    override fun setPopupMenuSettings(item: TaskModel)
    {
        // Recomputes isDisabled for every remaining button from the task's status and id. The
        // result is read only when showGridMenu passes the list to TasksActionsDialog.
        gridMenuButtons.forEach {
            it.isDisabled = setUnablePopupButton(task = item, buttonType = it.type)
        }
    }

    override fun updatePopupMenuSettings(item: TaskModel)
    {
        // Uses the same rule as setPopupMenuSettings. The presenter can call it after a task
        // changes state so the buttons match the new status.
        gridMenuButtons.forEach {
            it.isDisabled = setUnablePopupButton(task = item, buttonType = it.type)
        }
    }

    override fun filtrationButtonsByUserType(currentUser: UserModel)
    {
        // Keeps only the buttons whose userActionType getUserTypeAnswer accepts for this user
        // type. Removed buttons stay gone for this fragment, and a second call can only narrow the
        // list further.
        gridMenuButtons = gridMenuButtons.filter {
            getUserTypeAnswer(
                    currentUser.userType,
                    it.userActionType
            )
        } as ArrayList<BMBClass>
    }

    override fun showGridMenu()
    {
        LOG.debug("")
        // The layout is inflated with no parent, since TasksActionsDialog supplies its own window
        // for the binding's root.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dial_task_actions,
                null,
                false)

        // The dialog is stored in the dialog field so hideDialog can close it later. It is
        // cancelable and transparent, and its tag is "TasksActionsDialog".
        dialog = TasksActionsDialog(binding, gridMenuButtons)
        dialog?.setMayCancel(true)
        dialog?.setTransparent()
        dialog?.show(requireFragmentManager(), "TasksActionsDialog")

        val handler = Handler()
        // The resize runs 100 ms after show so that dialog?.window exists by the time its
        // attributes are copied. Any exception, such as a missing activity or window, is only
        // logged, and the dialog keeps its default size.
        handler.postDelayed({
            try
            {
                val wm = activity?.windowManager
                val display = wm?.defaultDisplay
                val size = Point()
                display?.getSize(size)
                val width = size.x

                val lp = WindowManager.LayoutParams()
                lp.copyFrom(dialog?.window?.attributes)
                // Makes the dialog span the display width minus its x offset. For example, a 1080
                // px wide display with lp.x of 0 gives a 1080 px wide dialog.
                lp.width = width - lp.x

                dialog?.setSize(lp)
            }
            catch (e: Exception)
            {
                LOG.debug("", e)
            }
        }, 100)
    }

    // Returns true when a button of this type must be disabled for the task; any case not matched
    // returns false. Status is compared both as a name and as a digit string. For example, REJECT
    // on a "CREATED" warehouse task gives true, while ACCEPT on "0" gives false. Types other than
    // REJECT, PAYMENT, UNDO and ACCEPT always stay enabled.
    private fun setUnablePopupButton(task: TaskModel, buttonType: String): Boolean
    {
        when (buttonType)
        {
            "REJECT" -> when
            {
                (task.status == "CREATED" || task.status == "0") -> {
                    // For a fresh warehouse task, reject is disabled. A fresh task without
                    // "warehouse" in its id falls through to the final false, so reject stays
                    // enabled.
                    if (task.id.contains("warehouse")) return true
                }
                (task.status == "REJECTED" ||
                        task.status == "EXECUTED" ||
                        task.status == "1" ||
                        task.status == "2") -> return true
            }
            "PAYMENT" -> when
            {
                (task.status == "CREATED" || task.status == "0") -> {
                    if (task.id.contains("warehouse")) return true
                    // For a fresh, non-warehouse task, payment is disabled exactly when
                    // task.needPay is true. For example, status "0" with needPay = false gives an
                    // enabled payment button.
                    return task.needPay
                }
                (task.status == "REJECTED" ||
                        task.status == "EXECUTED" ||
                        task.status == "1" ||
                        task.status == "2") -> return true
            }
            "UNDO" -> when
            {
                (task.status == "CREATED" || task.status == "0") -> return true
            }
            "ACCEPT" -> when
            {
                (task.status == "REJECTED" ||
                        task.status == "EXECUTED" ||
                        task.status == "1" ||
                        task.status == "2") -> return true
            }
        }
        // Reached by every case that no branch disabled, such as UNDO on a "REJECTED" task or
        // ACCEPT on a "CREATED" one.
        return false
    }

    override fun initRecycler(positions: List<PositionModel>)
    {
        LOG.debug("")
        // An empty list returns before anything is touched, so the adapter and binding.positions
        // keep whatever they showed before.
        if (positions.isEmpty()) return
        val recycler: RecyclerView = requireView().findViewById(R.id.task_items)
        ArrayList<PositionModel>().also {
            it.addAll(positions)
            // The binding receives the list as passed in, while the adapter receives the ArrayList
            // copy built in this block.
            binding.positions = positions

            // The adapter, layout manager and scroll listener are set up once per view. Later
            // calls only push new data, so scroll listeners never pile up.
            if (!::adapter.isInitialized || recycler.adapter == null)
            {
                adapter = PositionsNormalSecondAdapter<PositionModel, DetailsPresenter>(mPresenter,
                        R.layout.item_task_position_v3, R.layout.item_task_position_returned_v3)

                adapter.onNewData(it)
                recycler.adapter = adapter
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.addOnScrollListener(object: HidingScrollListener() {
                    override fun onHide() { hideViews() }
                    override fun onShow() { showViews() }
                })
            }
            else adapter.onNewData(it)
        }
    }

    private fun hideViews()
    {
        val taskInfoPanel: View = requireView().findViewById(R.id.task_info_panel)
        // Slides the info panel up by its full height with an accelerating curve.
        // HidingScrollListener calls this when scrolling should hide the chrome.
        taskInfoPanel.animate().translationY((-taskInfoPanel.height).toFloat()).interpolator = AccelerateInterpolator(2f)

        val menuFab: ImageButton = requireView().findViewById(R.id.menu_fab)
        val menuFabSize = menuFab.width + menuFab.paddingRight
        // Pushes the menu button off the right edge by its width, its right padding and 30 px. For
        // example, width 56 and padding 8 give a 94 px shift.
        menuFab.animate().translationX(menuFabSize + 30f).interpolator = AccelerateInterpolator(2f)
    }

    private fun showViews()
    {
        val taskInfoPanel: View = requireView().findViewById(R.id.task_info_panel)
        // Restores both views to a translation of 0 with a decelerating curve, which reverses
        // hideViews.
        taskInfoPanel.animate().translationY(0f).interpolator = DecelerateInterpolator(2f)

        val menuFab: ImageButton = requireView().findViewById(R.id.menu_fab)
        menuFab.animate().translationX(0f).interpolator = DecelerateInterpolator(2f)
    }

    override fun showEmptyPositionsText(empty: Boolean)
    {
        LOG.debug("")
        val emptyTextView: View = requireView().findViewById(R.id.empty_tasks)
        // Only visibility changes here. The text itself comes from the layout.
        emptyTextView.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun showCallView(usePhoneIP: Boolean)
    {
        LOG.debug("")
        val context = requireContext()
        // The dispatcher button is always offered. The customer button is added in the also block
        // only when the current task's id lacks "warehouse", so warehouse tasks can call only the
        // dispatcher. setCancelable is called twice, and the later true takes effect.
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(getString(R.string.call_variant_text))
                .setMessage(getString(R.string.who_will_call_text))
                .setIcon(R.drawable.ic_call)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.dispatcher_text)) {
                    alertDialog.hide()
                    mPresenter.callToDispatcher()
                }
        .also { dialogBuilder ->
            if (!mPresenter.currentTask.id.contains("warehouse"))
            {
                // The presenter's currentTask decides this, not the task bound in the layout, so
                // that task must already be loaded in the presenter.
                dialogBuilder.setNegativeButton(getString(R.string.customer_text)) {
                    alertDialog.hide()

                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.dial_choise_phone_to_call,
                            null,
                            false)

                    // The phone-choice dialog gets the presenter and taskID and runs the customer
                    // call itself. It is not stored in the dialog field, so hideDialog does not
                    // close it.
                    val dialog = ChoicePhoneToCallDialog(binding, mPresenter, taskID)
                    dialog.show(requireFragmentManager(), "TaskConfirmationListDialog")
                }
            }
        }
                .setCancelable(true)
                .create()
                .also {
                    // The dialog must be stored before show, because the button lambdas above hide
                    // it through alertDialog.
                    alertDialog = it
                }
                .show()
    }

    override fun showCallToDispatcherVariants()
    {
        LOG.debug("")
        val context = requireContext()
        // Offers IP or cellular calling to the dispatcher. Each button hides this dialog and then
        // hands the choice to the matching presenter method.
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(getString(R.string.set_callin_variant_text))
                .setIcon(R.drawable.ic_call)
                .setPositiveButton(getString(R.string.ip_telephony_text)) {
                    alertDialog.hide()
                    mPresenter.callToDispatcherWithIpTelephony()
                }
                .setNegativeButton(getString(R.string.mobile_telephony_call)) {
                    alertDialog.hide()
                    mPresenter.callToDispatcherWithCellularTelephony()
                }
                .setCancelable(true)
                .create()
                .also { alertDialog ->
                    this.alertDialog = alertDialog
                    alertDialog.show()
                }
    }

    override fun showCallToClientVariants()
    {
        LOG.debug("")
        val context = requireContext()
        // Same layout as the dispatcher variants, but the buttons lead to the client-calling
        // presenter methods.
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(getString(R.string.set_callin_variant_text))
                .setIcon(R.drawable.ic_call)
                .setPositiveButton(getString(R.string.ip_telephony_text)) {
                    alertDialog.hide()
                    mPresenter.callToClientWithIpTelephony()
                }
                .setNegativeButton(getString(R.string.mobile_telephony_call)) {
                    alertDialog.hide()
                    mPresenter.callToClientWithCellularTelephony()
                }
                .setCancelable(true)
                .create()
                .also { alertDialog ->
                    this.alertDialog = alertDialog
                    alertDialog.show()
                }
    }

    override fun dispatcherPhoneInfo()
    {
        LOG.debug("")
        val text = getString(R.string.dispatcher_number_was_not_found_text)
        showSnackBar(text)
    }

    override fun callToClientWithPhone(clientNumber: String, baseSimSlot: Int)
    {
        LOG.debug("clientNumber:$clientNumber")
        // An empty number shows task_error_client without trying to call. Any exception that gets
        // past doCall's fallback shows task_error_disp_def instead.
        if (clientNumber.isNotEmpty())
        {
            try
            {
                doCall(clientNumber, baseSimSlot)
            }
            catch (ex: Exception)
            {
                LOG.debug("", ex)
                val text = getString(R.string.task_error_disp_def)
                showSnackBar(text)
            }
        }
        else
        {
            val text = getString(R.string.task_error_client)
            showSnackBar(text)
        }
    }

    override fun callToDispatcherWithPhone(dispatcherNumber: String, baseSimSlot: Int)
    {
        LOG.debug("dispatcherNumber:$dispatcherNumber")
        // Same handling as the client path, except that an empty dispatcher number shows
        // task_error_disp.
        if (dispatcherNumber.isNotEmpty())
        {
            try
            {
                doCall(dispatcherNumber, baseSimSlot)
            }
            catch (ex: Exception)
            {
                LOG.debug("", ex)
                val text = getString(R.string.task_error_disp_def)
                showSnackBar(text)
            }
        }
        else
        {
            val text = getString(R.string.task_error_disp)
            showSnackBar(text)
        }
    }

    private fun doCall(number: String, baseSimSlot: Int)
    {
        try
        {
            // Tries the SIM-targeted call first. Any exception from it, such as a slot index
            // outside the phone account list or a failed startActivity, falls back to a plain call
            // intent without slot extras.
            callWithPreSelecteSimCard(number, baseSimSlot)
        }
        catch (ex: Exception)
        {
            LOG.debug("", ex)
            callWithoutPreSelectionSimCard(number)
        }
    }

    private fun callWithPreSelecteSimCard(number: String, baseSimSlot: Int)
    {
        val simSlotName = arrayOf(
                "extra_asus_dial_use_dualsim",
                "com.android.phone.extra.slot",
                "slot",                "simslot",
                "sim_slot",            "subscription",
                "Subscription",        "phone",
                "com.android.phone.DialingMode",
                "simSlot",             "slot_id",
                "simId",               "simnum",
                "phone_type",          "slotId",
                "slotIdx"
        )

        // A CALL action rather than DIAL, so the number is dialled directly. NEW_TASK is set on
        // this intent only, not on the fallback.
        val intent = Intent("android.intent.action.CALL").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("tel:$number")
        intent.putExtra("com.android.phone.force.slot", true)
        intent.putExtra("Cdma_Supp", true)

        for (i in 0 until simSlotName.size) intent.putExtra(simSlotName[i], baseSimSlot)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // On API 23 and higher, the phone account at index baseSimSlot is attached. For
            // example, baseSimSlot 1 on a device with a single call-capable account throws
            // IndexOutOfBoundsException, which sends doCall to the fallback.
            val mTelecomManager = activity?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE",
                    mTelecomManager.callCapablePhoneAccounts[baseSimSlot])
        }
        startActivity(intent)
    }

    private fun callWithoutPreSelectionSimCard(number: String)
    {
        // Carries only the tel: URI, so the system dialer picks the SIM itself.
        val intent = Intent("android.intent.action.CALL")
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    fun isDualSimOrNot()
    {
        // Reads the TelephonyInfo singleton for this context and logs dual-SIM status, both
        // identifiers and both ready flags at info level. It returns nothing.
        val TelephonyInfo = TelephonyInfo.getInstance(context)
        val imeiSIM1: String = TelephonyInfo.imeiSIM1
        val imeiSIM2: String = TelephonyInfo.imeiSIM2

        val isSIM1Ready: Boolean = TelephonyInfo.isSIM1Ready
        val isSIM2Ready: Boolean = TelephonyInfo.isSIM2Ready

        val dualSIM: Boolean = TelephonyInfo.isDualSIM

        val message = (" IS DUAL SIM : " + dualSIM
                + "\n IME1 : " + imeiSIM1
                + "\n IME2 : " + imeiSIM2 + "\n"
                + " IS SIM1 READY : " + isSIM1Ready + "\n"
                + " IS SIM2 READY : " + isSIM2Ready
                + "\n")

        LOG.info(message)
    }

    override fun hasConnection(): Boolean
    {
        val context = requireContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var activeNetwork: NetworkInfo? = null
        activeNetwork = cm.activeNetworkInfo
        // The check treats connecting as connected. It returns false when the ConnectivityManager
        // has no active network.
        val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting
        LOG.debug(isConnected.toString())
        return isConnected
    }

    override fun showSendSignalToTelephonyResult(serverResponse: String)
    {
        // Removes all newlines and spaces and upper-cases the rest before matching. For example, "
        // error 3\n" becomes "ERROR3" and shows task_on_error3.
        val preff = serverResponse
                .replace("\n".toRegex(), "")
                .replace(" ".toRegex(), "")
                .toUpperCase()
        LOG.debug("serverResponse:$serverResponse")
        // Both an empty response and "OK" show task_on_call. Any unlisted text shows
        // task_on_error_def.
        val text = when (preff)
        {
            "" -> R.string.task_on_call
            "NOT_HAVE_CONNECTION_" -> R.string.check_internet_connection_text
            "ERROR0" -> R.string.task_on_error0
            "ERROR1" -> R.string.task_on_error1
            "ERROR2" -> R.string.task_on_error2
            "ERROR3" -> R.string.task_on_error3
            "ERROR4" -> R.string.task_on_error4
            "OK" -> R.string.task_on_call
            else -> R.string.task_on_error_def
        }
        val textMessage = getString(text)
        showSnackBar(textMessage)
    }

    override fun showSendSignalToDispatcherResult(serverResponse: String)
    {
        // Normalised the same way as the telephony response. "OK" shows task_on_signal, and any
        // unlisted text shows task_on_signal_def.
        val res = serverResponse
                .replace("\n".toRegex(), "")
                .replace(" ".toRegex(), "")
                .toUpperCase()
        LOG.debug("serverResponse:$serverResponse")
        val text = when (res)
        {
            "OK" -> R.string.task_on_signal
            "NOT_HAVE_CONNECTION_" -> R.string.check_internet_connection_text
            "ERROR1" -> R.string.task_on_signal_err1
            "ERROR2" -> R.string.task_on_signal_err2
            else -> R.string.task_on_signal_def
        }
        val textMessage = getString(text)
        showSnackBar(textMessage)
    }

    override fun showContactTypesList(split: List<String>)
    {
        // Wraps each string in a ContactTypeModel, keeping input order and any duplicates, and
        // hands the list to ContactTypeDialog. The dialog is stored in the dialog field so
        // hideDialog can close it.
        ArrayList<ContactTypeModel>().also { list ->
            split.forEach { type -> list.add(ContactTypeModel().also { it.type = type }) }

            LOG.debug("")
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dial_contact_types,
                    null,
                    false)

            dialog = ContactTypeDialog(binding, mPresenter, list).also { dialog ->
                dialog.show(requireFragmentManager(), "ConfirmListDialog")
            }
        }
    }

    // Only dismisses the dialog. The presenter hears nothing when the user cancels.
    internal inner class CallVariantsCancelListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface, which: Int)
        {
            dialog.dismiss()
        }
    }

    // Writes the tapped row index into the shared IntRef. The box is needed because a
    // lambda-captured local of this class cannot be reassigned from a separate listener object.
    internal inner class CallVariantsChoiceListener(val selectedItemIndex: Ref.IntRef) : DialogInterface.OnClickListener
    {
        override fun onClick(p0: DialogInterface?, which: Int)
        {
            selectedItemIndex.element = which
        }
    }

    override fun initCallVariantsRecycler(split: List<String>)
    {
        ArrayList<ContactTypeModel>().also { list ->
            split.forEach { type -> list.add(ContactTypeModel().also { it.type = type }) }

            LOG.debug("")
            var selectedItemIndex = Ref.IntRef()
            selectedItemIndex.element = 0

            val context: Context = requireContext()
            val dlg = AlertDialog.Builder(context)
            dlg.setTitle(R.string.contact_type_text)
            val quickFinderMap = HashMap<String, ContactTypeModel>()
            val arrayAdapter = ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice)
            list.forEach { model ->
                arrayAdapter.add(model.type)
                quickFinderMap[model.type] = model
            }

            dlg.setNegativeButton(R.string.cancel_text, CallVariantsCancelListener())
            dlg.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener
            {
                override fun onClick(p0: DialogInterface?, which: Int)
                {
                    // Sends the row index rather than the model. The index matches the position in
                    // split because rows were added in list order.
                    mPresenter.onReceiveSelectedContactType(selectedItemIndex.element)
                    p0?.dismiss()
                }
            })
            dlg.setSingleChoiceItems(arrayAdapter, 0, CallVariantsChoiceListener(selectedItemIndex))
            dlg.show()
        }
    }

    override fun showTaskRejectionReason()
    {
        LOG.debug("")
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dial_task_rejection_reason,
                null,
                false)

        // The rejection-reason dialog is stored in the dialog field, so hideDialog can close it.
        dialog = TaskRejectionListDialog(binding, mPresenter).also { dialog ->
            dialog.show(requireFragmentManager(), "TaskConfirmationListDialog")
        }
    }

    internal inner class RejectDeliveryCancelListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface, which: Int)
        {
            dialog.dismiss()
        }
    }

    internal inner class RejectDeliveryChoiceListener(val selectedItemIndex: Ref.IntRef) : DialogInterface.OnClickListener
    {
        override fun onClick(p0: DialogInterface?, which: Int)
        {
            selectedItemIndex.element = which
        }
    }

    override fun initRejectDeliveryRecycler(deliveryReasons: List<ReasonModel>)
    {
        // Shared with RejectDeliveryChoiceListener. It starts at 0, which matches the preselected
        // first row.
        var selectedItemIndex = Ref.IntRef()
        selectedItemIndex.element = 0

        val context: Context = requireContext()
        val dlg = AlertDialog.Builder(context)
        dlg.setTitle(R.string.reject_comment_text)
        val quickFinderMap = HashMap<String, ReasonModel>()
        val arrayAdapter = ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice)
        deliveryReasons.forEach { model ->
            arrayAdapter.add(model.reasonText)
            // Keyed by reasonText. If two reasons share the same text, the later one replaces the
            // earlier, and either row resolves to the later model.
            quickFinderMap[model.reasonText] = model
        }

        dlg.setNegativeButton(R.string.cancel_text, RejectDeliveryCancelListener())
        dlg.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener
        {
            override fun onClick(p0: DialogInterface?, which: Int)
            {
                // Maps the chosen row back to its ReasonModel through its text. This expects
                // deliveryReasons to be non-empty, since row 0 is read when the user never taps a
                // row.
                val item = arrayAdapter.getItem(selectedItemIndex.element)
                val model = quickFinderMap[item]
                mPresenter.onReceiveRejectReason(model!!)

                p0?.dismiss()
            }
        })
        dlg.setSingleChoiceItems(arrayAdapter, 0, RejectDeliveryChoiceListener(selectedItemIndex))
        dlg.show()
    }

    override fun showMsgView(infoCode: Int, isSnackBarMsg: Boolean)
    {
        LOG.debug("")
        // Starts with the rejection text, which is also what any unmatched infoCode shows.
        var selectText = requireContext().resources.getString(R.string.reject_reason_text)
        if (infoCode == SELECT_CONFIRAMTION)
        {
            selectText = requireContext().resources.getString(R.string.confirm_reason_text)
        }
        else if (infoCode == SELECT_REJECTION)
        {
            selectText = requireContext().resources.getString(R.string.reject_reason_text)
        }
        else if (infoCode == SELECT_OUTSIDE)
        {
            selectText = requireContext().resources.getString(R.string.outside_waypoint_zone_reason_text)
        }
        else if (infoCode == IS_ALL_POSITION_RETURNED)
        {
            selectText = requireContext().resources.getString(R.string.is_all_position_returned_reason_text)
        }
        else if (infoCode == ENTRY_SUM)
        {
            selectText = requireContext().resources.getString(R.string.enter_sum_msg_text)
        }

        // The same text goes either to a snackbar on the activity's container or to a long Toast.
        if (isSnackBarMsg) showSnackBar(selectText)
        else Toast.makeText(context, selectText, Toast.LENGTH_LONG).show()
    }

    override fun showSumEnteringView(trueSumPrice: Double, isNeedSumVerification: Boolean, isNeedConfirm: Boolean)
    {
        LOG.debug("")
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dial_entering_sum,
                null,
                false)

        // The expected sum and both flags are passed straight to SumEnteringDialog. The dialog is
        // stored in the dialog field so hideDialog can close it.
        dialog = SumEnteringDialog(
                binding,
                mPresenter,
                trueSumPrice,
                isNeedSumVerification,
                isNeedConfirm).also { dialog ->
            dialog.show(requireFragmentManager(), "SumEnteringDialog")
        }
    }

    override fun showNotEquelsSumAlert(sumText: String, amountToPay: String)
    {
        LOG.debug("")
        val context = requireContext()

        // The message fills not_same_sum_entered_text with the entered sum, then the amount to
        // pay. The later setCancelable(true) overrides the earlier false.
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(getString(R.string.attention_text))
                .setMessage(String.format(getString(R.string.not_same_sum_entered_text), sumText, amountToPay))
                .setIcon(R.drawable.ic_info)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_text)) {
                    // The entered sum is handed over first and the confirmation answer 1 second,
                    // in that order. The "no" button only closes the alert.
                    mPresenter.confirmTaskWithPrice(sumText)
                    mPresenter.onConfirmationTaskAnswer(1)
                    alertDialog.hide()
                }
                .setNegativeButton(getString(R.string.no_text)) {
                    alertDialog.hide()
                }
                .setCancelable(true)
                .create()
                .also { alertDialog ->
                    this.alertDialog = alertDialog
                    alertDialog.show()
                }
    }

    override fun showConfirmTaskReason()
    {
        LOG.debug("")
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dial_confirm_reason,
                null,
                false)

        dialog = ConfirmListDialog(binding, mPresenter).also { dialog ->
            dialog.show(requireFragmentManager(), "TaskConfirmationListDialog")
        }
    }

    internal inner class ConfirmTaskReasonsCancelListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface?, which: Int)
        {
            dialog?.dismiss()
        }
    }

    // Resolves the tapped row's text to its ReasonModel and stores it in selectedItemRef. It
    // ignores text that is not in the map and leaves the previous choice in place.
    internal inner class ConfirmTaskReasonsChoiceListener(
            val arrayAdapterRef: Ref.ObjectRef<ArrayAdapter<String>?>,
            val selectedItemRef: Ref.ObjectRef<ReasonModel?>,
            val quickFinderMap:  HashMap<String, ReasonModel>,
            val dialogBuilder:   AlertDialog.Builder
    ) : DialogInterface.OnClickListener
    {
        override fun onClick(p0: DialogInterface?, which: Int)
        {
            val item = arrayAdapterRef.element?.getItem(which)
            quickFinderMap[item]?.let {
                selectedItemRef.element = it
                dialogBuilder.setMessage("${it.reasonText}")
            }
        }
    }

    override fun initConfirmTaskReasons(deliveryReasons: List<ReasonModel>)
    {
        // Hides the currently stored BaseDialog before this plain AlertDialog opens over it.
        dialog?.hide()
        var selectedItemRef = Ref.ObjectRef<ReasonModel?>()
        // Reads element 0, so deliveryReasons must be non-empty. Pressing OK without tapping
        // confirms with this first reason.
        selectedItemRef.element = deliveryReasons[0]

        val context: Context = requireContext()

        val dlg = AlertDialog.Builder(context)
        dlg.setTitle(R.string.confirm_comment_text)
        val quickFinderMap = HashMap<String, ReasonModel>()
        val arrayAdapter = Ref.ObjectRef<ArrayAdapter<String>?>()
        // The adapter sits in an ObjectRef so that the choice listener and this method share the
        // same instance.
        arrayAdapter.element = ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice)
        deliveryReasons.forEach { model ->
            arrayAdapter.element?.add(model.reasonText)
            quickFinderMap[model.reasonText] = model
        }

        dlg.setNegativeButton(R.string.cancel_text, ConfirmTaskReasonsCancelListener())
        dlg.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener
        {
            override fun onClick(p0: DialogInterface?, which: Int)
            {
                // Passes the chosen reason to the presenter. A null reference would instead show
                // the confirmation prompt through showMsgView.
                val reason = selectedItemRef.element
                if (reason != null) mPresenter.onReceiveConfirmReason(reason)
                else showMsgView(SELECT_CONFIRAMTION)
                p0?.dismiss()
            }
        })
        // Row 0 is preselected, which matches the initial selectedItemRef.
        dlg.setSingleChoiceItems(arrayAdapter.element, 0, ConfirmTaskReasonsChoiceListener(arrayAdapter, selectedItemRef, quickFinderMap, dlg))
        dlg.show()
    }

    override fun showOutsideWaypointZoneView()
    {
        // Does not open a dialog. The presenter loads the reasons and is expected to call back
        // into initOutsideWaypointZoneRecycler.
        mPresenter.getOutsideWaypointZoneReasons()
    }

    internal inner class OutsideZoneCancelListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface?, which: Int)
        {
            dialog?.dismiss()
        }
    }

    // Same resolution as ConfirmTaskReasonsChoiceListener, applied to outside-zone reasons.
    internal inner class OutsideZoneChoiceListener(
            val arrayAdapterRef: Ref.ObjectRef<ArrayAdapter<String>?>,
            val selectedItemRef: Ref.ObjectRef<ReasonModel?>,
            val quickFinderMap:  HashMap<String, ReasonModel>,
            val dialogBuilder:   AlertDialog.Builder
    ) : DialogInterface.OnClickListener
    {
        override fun onClick(p0: DialogInterface?, which: Int)
        {
            val item = arrayAdapterRef.element?.getItem(which)
            quickFinderMap[item]?.let {
                selectedItemRef.element = it
                dialogBuilder.setMessage("${it.reasonText}")
            }
        }
    }

    override fun initOutsideWaypointZoneRecycler(deliveryReasons: List<ReasonModel>)
    {
        var selectedItemRef = Ref.ObjectRef<ReasonModel?>()
        // Like initConfirmTaskReasons, this needs a non-empty list and defaults to the first
        // reason. Unlike it, this method does not hide the stored dialog first.
        selectedItemRef.element = deliveryReasons[0]

        val context: Context = requireContext()
        val dlg = AlertDialog.Builder(context)
        dlg.setTitle(R.string.outside_waypoint_zone_comment_text)
        val quickFinderMap = HashMap<String, ReasonModel>()
        val arrayAdapter = Ref.ObjectRef<ArrayAdapter<String>?>()
        arrayAdapter.element = ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice)
        deliveryReasons.forEach { model ->
            arrayAdapter.element?.add(model.reasonText)
            quickFinderMap[model.reasonText] = model
        }

        dlg.setNegativeButton(R.string.cancel_text, OutsideZoneCancelListener())
        dlg.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener
        {
            override fun onClick(p0: DialogInterface?, which: Int)
            {
                val reason = selectedItemRef.element
                // A null reference shows the SELECT_OUTSIDE prompt instead of calling the
                // presenter.
                if (reason != null) mPresenter.onReceiveOutsideZoneReason(reason)
                else showMsgView(SELECT_OUTSIDE)
                p0?.dismiss()
            }
        })
        dlg.setSingleChoiceItems(arrayAdapter.element, 0, OutsideZoneChoiceListener(arrayAdapter, selectedItemRef, quickFinderMap, dlg))
        dlg.show()
    }

    override fun setUser(currentUser: UserModel)
    {
        binding.user = currentUser
        // Bound now, so the user-type visibility cannot later undo showTaskInfo's warehouse rule.
        binding.executePendingBindings()
    }

    override fun showTasksConfirmationView()
    {
        LOG.debug("")
        val context = requireContext()
        // "Yes" reports 1 and "no" reports -1 to onConfirmationTaskAnswer, and both then hide the
        // alert. The later setCancelable(true) replaces false.
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(String.format(getString(R.string.attention_text)))
                .setMessage(getString(R.string.confirt_task_text))
                .setIcon(R.drawable.ic_info)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_text)) {
                    mPresenter.onConfirmationTaskAnswer(1)

                    alertDialog.hide()
                }
                .setNegativeButton(getString(R.string.no_text)) {
                    mPresenter.onConfirmationTaskAnswer(-1)
                    alertDialog.hide()
                }
                .setCancelable(true)
                .create()
                .also { alertDialog ->
                    this.alertDialog = alertDialog
                    alertDialog.show()
                }
    }

    override fun showConfirmReasonAlert(selectedReason: ReasonModel)
    {
        LOG.debug("")
        // Closes the stored BaseDialog before the confirmation alert appears. alertType 1 selects
        // the confirm wording in showAlert.
        dialog?.hide()
        showAlert(selectedReason, 1, { mPresenter.confirmTaskWithReason(selectedReason) }, { })
    }

    override fun showRejectReasonAlert(selectedReason: ReasonModel)
    {
        LOG.debug("")
        // Uses alertType 0, which keeps the reject wording. The stored dialog is not hidden here.
        showAlert(selectedReason, 0, { mPresenter.rejectTaskWithReason(selectedReason) }, { })
    }

    override fun doVibrate()
    {
        // Vibrates for 100 ms. The cast expects a non-null context.
        val v = (context?.getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
        v.vibrate(100)
    }

    private fun showAlert(selectedReason: ReasonModel, alertType: Int, yesFunc: () -> Unit, noFunc: () -> Unit)
    {
        LOG.debug("")
        // Reject wording is the default, and only alertType 1 switches to confirm wording.
        var title = getString(R.string.reject_task_text)
        var reasonTitle = getString(R.string.with_reason_text)
        if (alertType == 1)
        {
            title = getString(R.string.confirm_text)
            reasonTitle = getString(R.string.with_comments)
        }

        val context = requireContext()
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(String.format(getString(R.string.do_with_task_text), title))
                .setIcon(R.drawable.ic_info)
                .setPositiveButton(getString(R.string.yes_text)) {
                    alertDialog.hide()
                    yesFunc()
                }
        .setNegativeButton(getString(R.string.no_text)) {
            alertDialog.hide()
            noFunc()
        }
        .setCancelable(true)
        .also { dialogBuilder ->
            if (selectedReason.reasonText.isNotEmpty())
            {
                // A non-empty reason replaces the formatted title with "<title> <reasonTitle> ..."
                // and adds the message "<reason> ?". For example, a reason of "Damaged" gives the
                // message "Damaged ?". An empty reason keeps the do_with_task_text title and shows
                // no message.
                dialogBuilder.setTitle("$title $reasonTitle ...")
                        .setMessage("${selectedReason.reasonText} ?")
            }
        }
                .create()
                .also { alertDialog ->
                    this.alertDialog = alertDialog
                    alertDialog.show()
                }
    }

    override fun showSignatureView()
    {
        LOG.debug("")
        // Sends a broadcast with action "SIGNATURE_FILTER" and the value "FRAG_SIGNATURE" under
        // the same extra name. Whatever receiver is registered for that action decides what
        // happens next.
        val signatureIP = Intent("SIGNATURE_FILTER")
        signatureIP.putExtra("SIGNATURE_FILTER", "FRAG_SIGNATURE")
        requireContext().sendBroadcast(signatureIP)
    }

    override fun showUndoAlert()
    {
        LOG.debug("")
        val context = requireContext()
        MyAlertDialog.Builder(context, requireFragmentManager())
                .setTitle(getString(R.string.attention_text))
                .setMessage(getString(R.string.restore_task_text))
                .setIcon(R.drawable.ic_info)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_text)) {
                    mPresenter.onUndoWarningAnswer(1)
                    alertDialog.hide()
                }
                .setNegativeButton(getString(R.string.no_text)) {
                    mPresenter.onUndoWarningAnswer(-1)

                    alertDialog.hide()
                }
                .setCancelable(true)
                .create()
                .also { alertDialog ->
                    this.alertDialog = alertDialog
                    alertDialog.show()
                }
    }

    override fun showCameraView(file: File)
    {
        LOG.debug("")
        makePhoto(file)
    }

    private fun makePhoto(file: File)
    {
        LOG.debug("")
        try
        {
            //target path
            val photoURI = Uri.fromFile(file)

            //pass output settings to the camera app
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app writes the full-size image to the given file, and the result returns
            // under REQUEST_CODE_PHOTO.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            LOG.debug("Put extra name = " + file.name)

            // reset the VM policy so the file URI may be handed to the camera app
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            // When no camera activity exists, ActivityNotFoundException leads to the snackbar
            // below instead of a crash.
            startActivityForResult(intent, REQUEST_CODE_PHOTO)
        }
        catch (e: ActivityNotFoundException)
        {
            LOG.debug("", e)
            showSnackBar("Error. Camera is not responding")
        }
    }

    override fun showChangeCountPositionDialong(position: PositionModel)
    {
        LOG.debug("")
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dial_position_reject,
                null,
                false)
        // The PositionModel being edited is handed to the dialog. The dialog is stored in the
        // dialog field so hideDialog can close it.
        dialog = PositionChangeCountDialog(binding, mPresenter, position).also { dialog ->
            dialog.show(requireFragmentManager(), "PositionRejectDialog")
        }
    }

    override fun hideDialog()
    {
        LOG.debug("")
        // Affects only the last BaseDialog stored in the dialog field, not alertDialog or the
        // unstored phone-choice dialog.
        dialog?.hide()
    }

    override fun wasntBeChanged()
    {
        LOG.debug("")
        val text = getString(R.string.need_restore_task_for_changing_text)
        showSnackBar(text)
    }

    // Finishes the host activity, which requires the fragment's context to be an Activity.
    override fun closeTaskInfoView()
    {
        LOG.debug("")
        (context as Activity).finish()
    }

    override fun onShowPathOnMapBtnClicked(task: TaskModel)
    {
        LOG.debug("")
        val context = requireContext()
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When the map settings use GPS but the GPS provider is off, only a message is shown. When
        // the settings do not require GPS, routing goes ahead either way.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && AppRepo.currentMapSettings.useGps)
        {
            val context = requireContext()
            val text = context.resources.getString(R.string.task_no_gps)
            showSnackBar(text)
        }
        else
        {
            // Both coordinates must be non-zero. For example, lat 55.75 with lon 0.0 shows
            // task_no_lat_lon.
            if (task.lat != 0.0 && task.lon != 0.0)
            {
                try
                {
                    val isDone = openOnGoogleMap(task)
                    if (!isDone)
                    {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // If no activity handles the Google Maps navigation intent, this opens the
                        // store listing for Maps. An exception here, such as having no store app,
                        // goes to the catch below.
                        intent.data = Uri.parse("market://details?id=com.google.android.apps.maps")
                        startActivity(intent)
                    }
                }
                catch (ex: Exception)
                {
                    LOG.debug("", "")
                    ex.printStackTrace()
                }
            }
            else
            {
                val context = requireContext()
                val text = context.resources.getString(R.string.task_no_lat_lon)
                showSnackBar(text)
            }
        }
    }

    private fun openOnYandexMap(task: TaskModel): Boolean
    {
        LOG.debug("")
        // The action, package and extra names all come from string resources.
        // queryIntentActivities checks that an activity matches before any extras are added. It
        // returns false when nothing matches and true after starting the activity.
        val intent = Intent(getString(R.string.yandex_intent))
        intent.setPackage(getString(R.string.yandex_intent_package))
        val context = requireContext()
        val list = context.packageManager.queryIntentActivities(intent, 0)
        if (list == null || list.size == 0)
        {
            return false
        }
        else
        {
            intent.putExtra(getString(R.string.yandex_lat_to), task.lat)
            intent.putExtra(getString(R.string.yandex_lon_to), task.lon)
            startActivity(intent)
            return true
        }
    }

    private fun openOnGoogleMap(task: TaskModel): Boolean
    {
        LOG.debug("")
        // Builds a navigation URI from the raw coordinates. For example, lat 55.7 and lon 37.6
        // give "google.navigation:q=55.7,37.6".
        val geoString = "google.navigation:q=${task.lat},${task.lon}"

        val gmmIntentUri: Uri = Uri.parse(geoString)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage(getString(R.string.google_intent_package))
        val context = requireContext()
        // resolveActivity checks that the app named by google_intent_package is installed. It
        // returns false otherwise, so the caller can fall back to the store.
        if (mapIntent.resolveActivity(context.packageManager) != null)
        {
            startActivity(mapIntent)
            return true
        }
        return false
    }

    private fun showSnackBar(text: String)
    {
        // The snackbar is attached to the activity's R.id.container view. If that view is missing,
        // a NullPointerException is thrown instead.
        val view: View? = activity?.findViewById(R.id.container)
        if (view != null)
        {
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        }
        else throw NullPointerException()
    }

    // Delegates to the App singleton, so the result is whatever location App last stored, or null.
    override fun getLastKnownLocation(): Location? = App.getInstance().getLastKnownLocation()

    override fun showRestCallIpTelephonyResult(response: IpCallAnswer)
    {
        LOG.debug(Gson().toJson(response))
        // Maps each status to a message resource: 0 to 5 map to error texts, 200 to
        // rest_send_signal_ok, and anything else to rest_send_signal_error666.
        val res: Int = when (response.status)
        {
            0 -> R.string.rest_send_signal_error0
            1 -> R.string.rest_send_signal_error1
            2 -> R.string.rest_send_signal_error2
            3 -> R.string.rest_send_signal_error3
            4 -> R.string.rest_send_signal_error4
            5 -> R.string.rest_send_signal_error5
            200 -> R.string.rest_send_signal_ok
            else -> R.string.rest_send_signal_error666
        }
        // Status 10 shows the server's own message text in place of the mapped resource, which
        // then goes unused for that status.
        if (response.status == 10)
        {
            showSnackBar(response.message)
        }
        else
        {
            showSnackBar(getString(res))
        }
    }
}
