/*
 * Shows a dialog listing reasons for acting outside a waypoint zone and passes the chosen one to a
 * DialogListener. The presenter is resolved from Koin. onStart attaches it to this view and then
 * asks it for the reasons. initRecycler fills a BaseNormalAdapter bound to that same presenter.
 * The other view callbacks show the selected reason's text, forward the selection or show a toast.
 * Binding and listener arrive only through the secondary constructors, and onDestroy detaches the
 * presenter.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_outside_zone_action

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialOutsideWaypointZoneReasonBinding
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@SuppressLint("ValidFragment")
class OutsideZoneReasonListDialog:BaseDialog,IView {


    // ====================================================
    //      Fields
    // ====================================================
    override val LOG: Logger = LoggerFactory.getLogger(OutsideZoneReasonListDialog::class.java)

    /**
     * Resolved from Koin while the dialog is being constructed, so a definition for
     * OutsideZoneReasonPresenter must be registered.
     */
    val mPresenter: OutsideZoneReasonPresenter = get()
    /**
     * Left unset by the no-argument and binding-only constructors, in which case
     * sendSelectedReason throws UninitializedPropertyAccessException.
     */
    lateinit var listener: DialogListener
    lateinit var adapter: BaseNormalAdapter<ReasonModel, OutsideZoneReasonPresenter>


    // ====================================================
    //      Initialization
    // ====================================================
    @Suppress("UNUSED")
    constructor()
    constructor(binding: ViewDataBinding) : this() {
        // initRecycler and setReasonText cast this to DialOutsideWaypointZoneReasonBinding, so any
        // other binding type fails there with ClassCastException.
        super.binding = binding
    }
    constructor(binding: ViewDataBinding, listener: DialogListener) : this() {
        super.binding = binding
        this.listener = listener
    }
    @Suppress("UNUSED")
    constructor(binding: ViewDataBinding, listener: DialogListener, isMayCancel: Boolean) : this(binding, listener) {
        setMayCancel(isMayCancel)
    }


    // ====================================================
    //      Lifecycle
    // ====================================================
    override fun onStart() {
        super.onStart()
        // Attach before requesting reasons so that callbacks arising from getReasonsList can reach
        // this view.
        mPresenter.onAttach(this)
        mPresenter.getReasonsList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }


    // ====================================================
    //      View interaction
    // ====================================================
    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")

        // Copies the reasons into a new list owned by the adapter rather than handing over the
        // caller's list.
        val items: ArrayList<ReasonModel> = ArrayList()
        items.addAll(reasons)

        (binding as DialOutsideWaypointZoneReasonBinding).apply {
            // Exposes the presenter to the layout's data-binding expressions.
            presenter = mPresenter
            adapter = BaseNormalAdapter(mPresenter, R.layout.item_reason)
            adapter.onNewData(items)
            // The qualified name makes it explicit that the dialog's adapter field is used inside
            // the binding's apply scope.
            rejectRecycler.adapter = this@OutsideZoneReasonListDialog.adapter
            rejectRecycler.layoutManager = LinearLayoutManager(context)
        }

    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        listener.onReceiveOutsideZoneReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        (binding as DialOutsideWaypointZoneReasonBinding).selectedReasonText.text = reason
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        val infoText = context!!.resources.getString(R.string.outside_waypoint_zone_reason_text)
        Toast.makeText(context, infoText, Toast.LENGTH_LONG).show()
    }

}
