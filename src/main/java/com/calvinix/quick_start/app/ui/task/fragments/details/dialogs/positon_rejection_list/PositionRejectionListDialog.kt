/*
 * Shows a dialog with a filterable list of rejection reasons for a position. On every start it
 * attaches the injected presenter, wires the filter field once, and asks the presenter for
 * reasons. Typing forwards the text to the presenter and toggles a clear icon; tapping the icon
 * empties the field, which filters again with empty text. The IView overrides fill the list, show
 * the chosen reason's text, forward the choice to the listener given at construction, and show a
 * toast.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list

import android.annotation.TargetApi
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.PositionDialogListener
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListDialog
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialPositionRejectionReasonBinding
import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PositionRejectionListDialog() : BaseDialog(), IView {

    override val LOG = LoggerFactory.getLogger(TaskRejectionListDialog::class.java)
    /**
     * Resolved from Koin when the dialog object is created, so a PositionRejectionListPresenter
     * definition must already be registered.
     */
    val mPresenter: PositionRejectionListPresenter = get()

    lateinit var bind: DialPositionRejectionReasonBinding
    lateinit var adapter: BaseNormalAdapter<ReasonModel, PositionRejectionListPresenter>
    /**
     * Set only by the two-argument constructor, and it must be set before sendSelectedReason runs.
     */
    lateinit var listener: PositionDialogListener
    /**
     * onStart runs each time the dialog becomes visible again, so without this guard another
     * watcher would be added on each restart and each edit would filter several times.
     */
    private var filtrationViewInitialized = false

    constructor(binding: ViewDataBinding) : this() {
        super.setBinding(binding)
        // The binding must be a DialPositionRejectionReasonBinding, or this cast throws.
        bind = binding as DialPositionRejectionReasonBinding
    }

    constructor(binding: ViewDataBinding, listener: PositionDialogListener) : this(binding) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        if (!filtrationViewInitialized) {
            initFiltrationView()
            filtrationViewInitialized = true
        }
        // Requested on every start, not only the first.
        mPresenter.getRejectReasonList()
    }

    override fun onStop() {
        mPresenter.onDetach()
        super.onStop()
    }

    private fun initFiltrationView() {
        LOG.info("")

        val editLabel = bind.filtrationValue
        editLabel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable!!.toString()
                // Context.getDrawable needs API 21, so older devices get no clear icon, but
                // filtering still runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Empty text yields null, which removes the icon.
                    val rightDrawable = if (text.isNotEmpty()) addRightCancelDrawable() else null
                    editLabel.setCompoundDrawables(null, null, rightDrawable, null)
                }
                // Clearing through the icon also reaches here, with an empty string.
                mPresenter.filtrateItemsByName(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clears the filter text when the right (cancel) drawable is tapped
        editLabel.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
                // slot.
                val DRAWABLE_RIGHT = 2
                val drawableRight = editLabel.compoundDrawables[DRAWABLE_RIGHT]
                if (event.action == MotionEvent.ACTION_UP && drawableRight != null) {
                    // With a width of 600 and an icon 48 wide, a release at x of 552 or more
                    // clears the text.
                    if (event.x >= (editLabel.width - drawableRight.bounds.width())) {
                        editLabel.text?.clear()
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and the
                // cursor.
                return false
            }
        })
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun addRightCancelDrawable(): Drawable? {
        val img = context!!.getDrawable(
                R.drawable.ic_clear_black)
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // intrinsic size here.
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        return img
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onStop has already detached, so onDetach may be called twice.
        mPresenter.onDetach()
    }

    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")
        // The adapter gets a new list, not the caller's.
        val tempList = ArrayList<ReasonModel>()
        tempList.addAll((reasons))
        bind.setPresenter(mPresenter)
        val recyclerView = bind.rejectRecycler
        adapter = BaseNormalAdapter(mPresenter, R.layout.item_reason)
        adapter.onNewData(tempList)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        listener.onReceivePositionRejectReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        val reasonTextView = bind.selectedReasonText
        reasonTextView.text = reason
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // infoType is ignored, and the same string is always shown.
        val text = context!!.resources.getString(R.string.reject_reason_text)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
