/*
 * Shows a dialog of task rejection reasons with a filter field and passes the chosen reason to a
 * DialogListener. The presenter comes from Koin. onStart attaches it, wires the filter field and
 * then requests the reasons. Every edit to the field calls filtrateItemsByName with the current
 * text and toggles a clear icon at the field's right edge. initRecycler builds a BaseNormalAdapter
 * over the presenter. The binding is cast to DialTaskRejectionReasonBinding once in the
 * constructor, and all later view access goes through that typed field.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialTaskRejectionReasonBinding
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@SuppressLint("ValidFragment")
class TaskRejectionListDialog:BaseDialog,IView {

    // ====================================================
    //      Fields
    // ====================================================
    override val LOG: Logger = LoggerFactory.getLogger(TaskRejectionListDialog::class.java)

    val mPresenter: TaskRejectionListPresenter = get()
    lateinit var listener: DialogListener
    lateinit var adapter: BaseNormalAdapter<ReasonModel, TaskRejectionListPresenter>
    /**
     * Set only by the binding constructors; with the no-argument constructor, onStart throws
     * UninitializedPropertyAccessException when initFiltrationView reads it.
     */
    lateinit var bind:DialTaskRejectionReasonBinding


    // ====================================================
    //      Initialization
    // ====================================================
    @Suppress("UNUSED")
    constructor()
    constructor(binding: ViewDataBinding) : this() {
        super.binding = binding
        // Casting here means a wrong binding type fails at construction with ClassCastException
        // rather than later.
        bind = binding as DialTaskRejectionReasonBinding
    }
    constructor(binding: ViewDataBinding, listener: DialogListener) : this(binding) {
        this.listener = listener
    }


    // ====================================================
    //      Lifecycle
    // ====================================================
    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        // The filter is wired before the reasons are requested.
        initFiltrationView()
        mPresenter.getRejectReasonList()
    }

    private fun initFiltrationView() {
        LOG.info("")
        val editLabel: TextInputEditText = bind.filtrationValue
        editLabel.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                val label = editable!!.toString()

                // add clear button in edit text
                if (Build.VERSION.SDK_INT >= 21) {
                    val cancel: Drawable? =
                        if (label.isNotEmpty()) addRightCancelDrawable() else null
                    // Slots are left, top, right, bottom, so the icon sits at the right edge, and
                    // a null there removes it once the text is empty.
                    editLabel.setCompoundDrawables(null, null, cancel, null)
                }

                // Runs on every change, including a change to empty text.
                mPresenter.filtrateItemsByName(label)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // clear the text when the clear button at the right edge is tapped
        editLabel.setOnTouchListener { _, event ->
            val clear = editLabel.compoundDrawables[2]
            // Index 2 is the right-hand drawable. A release counts as a tap on it when it lands
            // within the icon's width of the right edge: for example, a field 600 wide with a
            // 48-wide icon accepts x of 552 or more.
            if (event.action == MotionEvent.ACTION_UP && clear != null
                    && event.x >= editLabel.width - clear.bounds.width()) {
                // Clearing fires afterTextChanged, which removes the icon and filters again with
                // the empty text.
                editLabel.text?.clear()
            }
            // Returning false lets the EditText handle the touch as usual, such as focusing or
            // placing the cursor.
            false
        }

    }

    fun addRightCancelDrawable(): Drawable? {
        // Throws if the dialog has no context, so this may only run while the dialog is attached.
        val cancel = context!!.getDrawable(R.drawable.ic_clear_black)
        if (cancel != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so without this the
            // icon would have zero size.
            cancel.setBounds(0, 0, cancel.intrinsicWidth, cancel.intrinsicHeight)
        }
        return cancel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so it stops holding this dialog once the dialog is destroyed.
        mPresenter.onDetach()
    }


    // ====================================================
    //      View interaction
    // ====================================================
    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")

        // Copies the reasons into a new list owned by the adapter.
        val items: ArrayList<ReasonModel> = ArrayList()
        items.addAll(reasons)

        bind.apply {
            // Exposes the presenter to the layout's data-binding expressions.
            presenter = mPresenter
            adapter = BaseNormalAdapter(mPresenter, R.layout.item_reason)
            adapter.onNewData(items)
            rejectRecycler.adapter = this@TaskRejectionListDialog.adapter
            rejectRecycler.layoutManager = LinearLayoutManager(context)
        }

    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // Throws UninitializedPropertyAccessException if the dialog was built without a listener.
        listener.onReceiveRejectReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        bind.selectedReasonText.text = reason
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        val infoText = context!!.resources.getString(R.string.reject_reason_text)
        Toast.makeText(context, infoText, Toast.LENGTH_LONG).show()
    }

}
