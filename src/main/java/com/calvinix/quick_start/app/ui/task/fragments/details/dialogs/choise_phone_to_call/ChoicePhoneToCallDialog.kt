/*
 * A dialog that lists a task's contact persons and places a phone call to the chosen one. On start
 * it attaches itself to a presenter obtained from Koin and requests the contacts for taskId;
 * initRecycler and callToClientWithPhone are the IView methods that fill the list and dial. A call
 * first tries an ACTION_CALL intent that asks for one SIM slot. If building or starting that
 * intent throws, it retries with a plain ACTION_CALL, and an empty number or a further failure
 * shows a Snackbar. The presenter is detached in onDestroy.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telecom.TelecomManager

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.choise_phone_to_call.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_actions_dialog.TasksActionsDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.base.dialogs.MyAlertDialog
import com.calvinix.quick_start.databinding.DialChoisePhoneToCallBinding
import com.calvinix.quick_start.repo.models.db_models.ContactPerson

import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

class ChoicePhoneToCallDialog : BaseDialog, IView {
    override val LOG = LoggerFactory.getLogger(TasksActionsDialog::class.java)
    lateinit var listener : DialogListener
    lateinit var taskId: String
    lateinit var mPresenter: ChoicePhoneToCallPresenter
    lateinit var adapter: BaseNormalAdapter<ContactPerson, ChoicePhoneToCallPresenter>
    lateinit var alertDialog: MyAlertDialog

    /**
     * This runs before any constructor body, so every constructor gets the presenter.
     */
    init {
        mPresenter = get<ChoicePhoneToCallPresenter>()
    }

    constructor()

    @SuppressLint("ValidFragment")
    constructor(binding: ViewDataBinding) {
        super.setBinding(binding)
    }

    @SuppressLint("ValidFragment")
    constructor(binding: ViewDataBinding, listener: DialogListener) {
        super.setBinding(binding)
        this.listener = listener
    }

    @SuppressLint("ValidFragment")
    constructor(binding: ViewDataBinding, listener: DialogListener, taskId : String) {
        super.setBinding(binding)
        this.listener = listener
        this.taskId = taskId
    }

    override fun onStart() {
        super.onStart()
        super<BaseDialog>.onStart()
        mPresenter.onAttach(this)
        mPresenter.getContactPersonByTaskId(taskId)
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun initRecycler(reasons: List<ContactPerson>) {
        LOG.debug("")
        // The contacts go into a new list, so later changes to the caller's list do not reach
        // data.
        val data = mutableListOf<ContactPerson>()
        data.addAll(reasons)
        with((binding as DialChoisePhoneToCallBinding)) {
            setPresenter(mPresenter)
            contacPersons.apply {
                // Inside apply, a bare adapter means the list view's own property, so the labelled
                // this is needed to set the dialog's field to the same adapter.
                adapter = BaseNormalAdapter<ContactPerson, ChoicePhoneToCallPresenter>(mPresenter,R.layout.item_contact_person).also {
                    this@ChoicePhoneToCallDialog.adapter = it
                    it.onNewData(data)
                }
                layoutManager = LinearLayoutManager(this@ChoicePhoneToCallDialog.context)
            }
        }
    }

    override fun callToClientWithPhone(clientNumber: String, baseSimSlot: Int) {
        LOG.debug("clientNumber:${clientNumber}")
        // An empty number never reaches doCall. Any exception from dialing, including one from the
        // fallback call, is logged and shown as a generic error.
        if (clientNumber.isNotEmpty()) {
            try {
                doCall(clientNumber, baseSimSlot)
            } catch (e: Exception) {
                LOG.debug("", e)
                showSnackBar(getString(R.string.task_error_disp_def))
            }
        } else {
            showSnackBar(getString(R.string.task_error_client))
        }
    }

    private fun doCall(number: String, baseSimSlot: Int) {
        try {
            // Any exception here switches to the plain call, for example a missing permission to
            // list phone accounts or a slot index past the end of the account list.
            callWithPreSelecteSimCard(number, baseSimSlot)
        } catch (e: Exception) {
            LOG.debug("", e)
            callWithoutPreSelectionSimCard(number)
        }
    }

    private fun callWithoutPreSelectionSimCard(number: String) {
        // This path sets no SIM extras and no NEW_TASK flag, so the choice of SIM is left to the
        // system.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    private fun callWithPreSelecteSimCard(number: String, baseSimSlot: Int) {
        val simSlotName = arrayOf("extra_asus_dial_use_dualsim",
                "com.android.phone.extra.slot",
                "slot",
                "simslot",
                "sim_slot",
                "subscription",
                "Subscription",
                "phone",
                "com.android.phone.DialingMode",
                "simSlot",
                "slot_id",
                "simId",
                "simnum",
                "phone_type",
                "slotId",
                "slotIdx")
        val intent = Intent(Intent.ACTION_CALL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("tel:$number")
        intent.putExtra("com.android.phone.force.slot", true)
        intent.putExtra("Cdma_Supp", true)

        // The same slot number goes under every name in the array, as well as the two boolean
        // extras set above.
        for (s in simSlotName) {
            //0 or 1 according to sim.. sim1 or sim2
            intent.putExtra(s, baseSimSlot)
        }
        // From API 23 the slot also indexes callCapablePhoneAccounts. With two accounts, slot 1
        // picks the second one; with a single account, slot 1 throws IndexOutOfBoundsException and
        // doCall falls back. A null activity makes the cast throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val telecomManager = activity?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", telecomManager.callCapablePhoneAccounts[baseSimSlot])
        }
        startActivity(intent)
    }

    /**
     * The dialog must be attached to an activity that has a view with id container; otherwise
     * activity!! or Snackbar.make throws.
     */
    private fun showSnackBar(text: String) = Snackbar.make(activity!!.findViewById(R.id.container), text, Snackbar.LENGTH_LONG).show()
}
