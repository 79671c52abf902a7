/*
 * Lists reasons in a dialog and passes the chosen one to a DialogListener. On start the dialog
 * attaches itself to a Koin-provided ConfirmListPresenter and asks it for the reason list.
 * initRecycler builds the vertical list with the presenter as its item handler and also binds the
 * presenter to the layout. The presenter then drives the dialog through sendSelectedReason,
 * setReasonText and showInfoView.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list

import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_confirmation_list.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialConfirmReasonBinding
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ConfirmListDialog: BaseDialog,
    IView {
    override val LOG: Logger = LoggerFactory.getLogger(ConfirmListDialog::class.java)
    val mPresenter: ConfirmListPresenter = get()
    /**
     * sendSelectedReason reads this, so it must be set, for example through the three-argument
     * constructor, before a reason is sent.
     */
    lateinit var listener: DialogListener
    constructor()
    constructor(binding: ViewDataBinding): this(){super.setBinding(binding)}
    constructor(binding: ViewDataBinding, listener: DialogListener): this(){
        super.setBinding(binding)
        this.listener = listener
    }
    lateinit var adapter: BaseNormalAdapter<ReasonModel, ConfirmListPresenter>



    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        // Only requests the reasons; the recycler is built in initRecycler, not here.
        mPresenter.getRejectReasonList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")
        val list = ArrayList<ReasonModel>()
        list.addAll(reasons)
        // Throws ClassCastException if the binding is not a DialConfirmReasonBinding.
        val binding = binding as DialConfirmReasonBinding
        // Lets the layout's own bindings call into the presenter.
        binding.presenter = mPresenter

        binding.rejectRecycler.apply {
            adapter = BaseNormalAdapter<ReasonModel, ConfirmListPresenter>(mPresenter,R.layout.item_reason).apply {
                // Keeps a reference to the new adapter in the dialog's own field, separate from
                // the RecyclerView's adapter.
                this@ConfirmListDialog.adapter = this
                onNewData(list)
            }
            layoutManager = LinearLayoutManager(this@ConfirmListDialog.context)
        }


    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // Hands the reason to the listener's onReceiveConfirmReason, not to the presenter.
        listener.onReceiveConfirmReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        // Shows the selected reason in the dialog's text view.
        LOG.debug("")
        (binding as DialConfirmReasonBinding).selectedReasonText.text = reason
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // infoType is not read; every call shows the same long toast, and context!! throws if the
        // dialog has no context.
        Toast.makeText(context,context!!.resources.getString(R.string.tap_to_item_of_list_text),Toast.LENGTH_LONG).show()
    }
}
