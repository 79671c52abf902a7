/*
 * Shows a dialog for editing the returned count of one position and hands that position back to a
 * DialogListener. onStart binds the position, presenter and FieldChecker to the layout, attaches
 * text and touch listeners to returnedCountText, and only then attaches the presenter; onDestroy
 * detaches it. Each keystroke clears the error state and forwards the text to the presenter, which
 * calls back through the IView methods to flag errors, refresh the model, open the rejection-notes
 * dialog or send the position. The three-argument constructor must be used, because onStart reads
 * the lateinit position.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListDialog
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.PositionDialogListener
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialPositionRejectBinding
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/***************************************************************************************************************************************************************************************
 * <p>{@link com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountDialog}</p>
 ***************************************************************************************************************************************************************************************/
class PositionChangeCountDialog() : BaseDialog(),IView,RepoListener
{
    /****************************************************************  F I E L D S  ***************************************************************/
    override val LOG: Logger = LoggerFactory.getLogger(PositionChangeCountDialog::class.java)
    // Resolved from Koin when the dialog is constructed, so each dialog instance gets whatever
    // instance the Koin definition supplies.
    val mPresenter : PositionChangeCountPresenter = get()
    var fieldChecker = FieldChecker(true)
    lateinit var mBinding : DialPositionRejectBinding
    // Holds the rejection-notes dialog opened by showPositionRejectionNotes; sendRejectedPosition
    // hides it if one was opened.
    private var dialog : BaseDialog ?= null
    // Set only by showEnterError; while it is true, sendRejectedPosition does nothing, and every
    // text change resets it to false.
    var haveEnteringError = false
    lateinit var listener : DialogListener
    lateinit var position: PositionModel
    /*************************************************************  C O N S T R U C T O R  **********************************************************/
    constructor(binding: ViewDataBinding) : this()
    {
        super.binding = binding
        // The cast throws ClassCastException unless the binding was inflated from the
        // dial_position_reject layout.
        mBinding = binding as DialPositionRejectBinding
    }
    constructor(binding: ViewDataBinding, listener: DialogListener) : this(binding){ this.listener = listener }
    constructor(binding: ViewDataBinding, listener: DialogListener,position: PositionModel) : this(binding,listener){ this.position = position }
    /*******************************************************  L I F E C Y C L E  ********************************************************/
    override fun onStart() {
        super.onStart()
        mBinding.presenter = mPresenter
        // The presenter gets the position before onAttach, so it already has the position when it
        // is attached.
        mPresenter.position = position
        mBinding.model = position
        mBinding.checker = fieldChecker
        /******************************** E D I T  T E X T  L I S T E N E R ********************************/
        mBinding.returnedCountText.run()
        {
            addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(editable: Editable?)
                {
                    val s = editable!!.toString()
                    // Context.getDrawable(int) needs API 21, so older devices get no clear icon.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        var drawable : Drawable ?= null // clear drawable at the right end, shown only when there is text
                        if(!s.isEmpty()) drawable = addRightCancelDrawable()
                        // setCompoundDrawables uses the drawable's existing bounds, which is why
                        // addRightCancelDrawable sets them first.
                        setCompoundDrawables(null,null,drawable, null)
                    }
                }
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int)
                {
                    // Removes the highlight before the presenter checks the new text, so a stale
                    // error never outlives an edit.
                    showEnterError(false)
                    // A null charSequence would reach the presenter as the string "null".
                    mPresenter.setReturnedValue(charSequence.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            this.setOnTouchListener(object : View.OnTouchListener
            {
                override fun onTouch(view: View?, event: MotionEvent): Boolean
                {
                    // Index 2 is the right drawable in the left, top, right, bottom order.
                    val drawable = compoundDrawables[2]
                    // detect the touch on drawable
                    if(event.action == MotionEvent.ACTION_UP){
                        // For example, a 300 px wide field with a 48 px icon clears on a release
                        // at x ≥ 252. Clearing fires the watcher again, which removes the icon and
                        // sends an empty string to the presenter.
                        if (drawable != null && event.x >= width - drawable.bounds.width()) text?.clear()
                    }
                    // Returning false leaves the touch to the EditText, so focus and cursor
                    // placement still work.
                    return false
                }
            })
        }
        // The presenter is attached last, after the model and listeners are in place.
        mPresenter.onAttach(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }
    /*******************************************************  U T I L S  ****************************************************************/
    // set cancel on end edit_text drawable
    fun addRightCancelDrawable(): Drawable?
    {
        val l_drawable = context!!.getDrawable(R.drawable.ic_clear_black)
        // Without bounds, a compound drawable set through setCompoundDrawables would have zero
        // size.
        if (l_drawable != null) l_drawable.setBounds(0, 0, l_drawable.intrinsicWidth, l_drawable.intrinsicHeight)
        return l_drawable
    }
    /******************************************************  V I E W  ******************************************************************/
    // rejected list of position list
    override fun showPositionRejectionNotes()
    {
        LOG.debug("")
        val v: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dial_position_rejection_reason,null,false)
        // The presenter must implement PositionDialogListener, because it receives the chosen
        // rejection note; otherwise the cast throws.
        dialog = PositionRejectionListDialog(v,(mPresenter as PositionDialogListener))
        // Throws if this dialog is no longer attached to a fragment manager.
        dialog!!.show(fragmentManager!!,"PositionRejectionListDialog")
    }
    // highlight the quantity field on an entry error
    override fun showEnterError(isVisible: Boolean)
    {
        if(isVisible)
        {
            // The message is written into fieldChecker and appears only while fieldIsEmpty is
            // true, and the quantity field turns yellow.
            fieldChecker.fieldError = "Введено неправильное значение"
            mBinding.positionQuantityValue.setBackgroundColor(Color.YELLOW)
        }
        else mBinding.positionQuantityValue.setBackgroundColor(Color.TRANSPARENT)
        // Setting fieldIsEmpty to false hides the error without clearing the stored message.
        fieldChecker.fieldIsEmpty = isVisible
        haveEnteringError = isVisible
    }
    override fun updatePositionView(position: PositionModel) { mBinding.model = position }
    override fun sendRejectedPosition()
    {
        if(!haveEnteringError)
        {
            // The listener receives the same position object that the presenter was given in
            // onStart.
            listener.onReceiveRejectedPosition(position)
            dialog?.hide()
        }
    }
}
