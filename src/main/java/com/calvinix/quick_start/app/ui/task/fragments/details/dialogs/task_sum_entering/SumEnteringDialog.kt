/*
 * Shows a dialog in which the user types a sum and forwards that text to a listener together with
 * two flags for verification and confirmation. The constructors chain so that each one adds one
 * setting, and all but the no-argument one set the binding. The listener must be assigned before
 * sendEnteredSum runs. onStart attaches and binds the presenter and wires a clear icon that
 * appears while the field has text and empties the field when tapped. onDestroy detaches the
 * presenter.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsPresenter
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_sum_entering.interfaces.IView
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialEnteringSumBinding

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SumEnteringDialog() : BaseDialog(), IView {

    override val LOG = LoggerFactory.getLogger(SumEnteringDialog::class.java)

    /**
     * Only the constructors that take a DetailsPresenter assign this, so sendEnteredSum throws
     * UninitializedPropertyAccessException if the dialog was built any other way.
     */
    lateinit var listener: DialogListener
    /**
     * Both flags stay true unless the four- or five-argument constructor overrides them.
     */
    var isNeedSumVerification: Boolean = true
    var isNeedConfirm: Boolean = true
    var trueSumPrice = 0.0

    /**
     * Resolved from Koin when the dialog object is constructed, so SumEnteringPresenter must
     * already be registered at that point.
     */
    val mPresenter: SumEnteringPresenter = get()

    constructor(binding: ViewDataBinding) : this() {
        setBinding(binding)
    }

    constructor(
        binding: ViewDataBinding,
        listener: DetailsPresenter,
        trueSumPrice: Double
    ) : this(binding) {
        this.listener = listener
        this.trueSumPrice = trueSumPrice
    }

    constructor(
        binding: ViewDataBinding,
        listener: DetailsPresenter,
        trueSumPrice: Double,
        needSumVerification: Boolean
    ) : this(binding, listener, trueSumPrice) {
        isNeedSumVerification = needSumVerification
    }

    constructor(
        binding: ViewDataBinding,
        listener: DetailsPresenter,
        trueSumPrice: Double,
        needSumVerification: Boolean,
        isNeedConfirm: Boolean
    ) : this(binding, listener, trueSumPrice, needSumVerification) {
        this.isNeedConfirm = isNeedConfirm
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)

        val binding = getBinding() as DialEnteringSumBinding
        // Gives the layout's data-binding expressions access to the presenter.
        binding.setPresenter(mPresenter)
        val editLabel = binding.enteredSumValue

        // Shows a clear icon on the right while the field has text
        editLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val s = editable!!.toString()
                // Context.getDrawable(int), used by addRightCancelDrawable, exists only from API
                // 21, so older devices never get the clear icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val right = if (s.isNotEmpty()) addRightCancelDrawable() else null
                    // setCompoundDrawables draws with the drawable's existing bounds, which is why
                    // addRightCancelDrawable sets them first. Passing null removes the icon once
                    // the text is empty.
                    editLabel.setCompoundDrawables(null, null, right, null)
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // Clears the field when the clear icon is tapped
        editLabel.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                view: View,
                motionEvent: MotionEvent
            ): Boolean {
                // Index 2 is the right drawable in the left, top, right, bottom array.
                val right = editLabel.getCompoundDrawables()[2]
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts when x lies within the icon's width from the right edge. For
                    // example, a field 400 wide with a 48-wide icon accepts x ≥ 352.
                    if (right != null && motionEvent.x >= editLabel.width - right.bounds.width()) {
                        editLabel.text?.clear()
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the onAttach made in onStart.
        mPresenter.onDetach()
    }

    //=================================================================================
    //  Methods of Presentation Zone (VIEW)
    //=================================================================================
    override fun sendEnteredSum() {
        LOG.debug("")
        val binding = getBinding() as DialEnteringSumBinding
        // The text is passed unparsed and may be empty.
        listener.onReceiveEnteringSum(binding.enteredSumValue.text.toString(), isNeedSumVerification, isNeedConfirm)
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // The list holds one message, so only infoType 0 is valid; any other value throws
        // IndexOutOfBoundsException.
        val messages = listOf(getString(R.string.select_comment_text))
        Toast.makeText(
            context,
            messages[infoType],
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Loads the clear icon and sizes its bounds to its intrinsic dimensions so that
     * setCompoundDrawables can draw it. It returns null if the resource yields none.
     */
    fun addRightCancelDrawable(): Drawable? {
        val drawable = context!!.getDrawable(R.drawable.ic_clear_black)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }
}
