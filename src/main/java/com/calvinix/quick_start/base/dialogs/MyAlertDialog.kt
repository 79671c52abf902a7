/*
 * Builds and shows an alert dialog from a data-bound layout. The nested Builder gathers the title,
 * message, icon, up to three buttons, cancelability and a tag into a DialogModel. create()
 * inflates the alert layout, binds that model to it and wraps the binding in a MyAlertDialog,
 * which show() hands to the stored FragmentManager under a tag. The three binding adapters at the
 * end read the same model from the layout to show or hide each button and wire its clicks.
 */
package com.calvinix.quick_start.base.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.calvinix.quick_start.R
import com.calvinix.quick_start.databinding.AlertDailogLayoutBinding

/**
 * show() needs manager, which only the secondary constructors set; on an instance made with the
 * empty constructor it throws UninitializedPropertyAccessException.
 */
class MyAlertDialog() : BaseDialog() {

    /**
     * May stay unset or empty; show() then fills it before use.
     */
    lateinit var frameTag: String
    private lateinit var manager: FragmentManager

    constructor(binding: ViewDataBinding, manager: FragmentManager) : this() {
        // The binding goes to the base class, which presumably supplies the dialog's content view
        // from it.
        super.setBinding(binding)
        this.manager = manager
    }

    constructor(binding: ViewDataBinding, manager: FragmentManager, frameTag: String) : this(binding, manager) {
        this.frameTag = frameTag
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * With no tag the result is "AlertDialog" plus the current millisecond time, e.g. 1234 gives
     * "AlertDialog1234", so two dialogs shown in separate milliseconds get distinct tags.
     */
    fun show() {
        // Fall back to a unique tag when none was given
        if (!::frameTag.isInitialized || frameTag.isEmpty()) {
            frameTag = "AlertDialog" + System.currentTimeMillis()
        }
        super.show(manager, frameTag)
    }

    /**
     * Delegates to the base class's hide().
     */
    fun cancel() {
        super.hide()
    }

    /**
     * Every setter writes into the one dialogModel held here and returns this, so calls chain in
     * any order.
     */
    class Builder(val context: Context, val manager: FragmentManager) {

        private var dialogModel: DialogModel = DialogModel()
        private var dialogTag: CharSequence = ""

        /**
         * Replaces the whole model, so values from earlier setters are lost; call this first if
         * other setters should apply on top.
         */
        fun setDialogModel(dialogModel: DialogModel): Builder {
            this.dialogModel = dialogModel
            return this
        }

        /**
         * getText resolves the resource id to a CharSequence and keeps any styled spans.
         */
        fun setTitle(titleId: Int): Builder {
            dialogModel.mTitle = context.getText(titleId)
            return this
        }

        fun setTitle(title: CharSequence): Builder {
            dialogModel.mTitle = title
            return this
        }

        fun setDialogTag(tag: CharSequence): Builder {
            dialogTag = tag
            return this
        }

        fun setMessage(messageId: Int): Builder {
            dialogModel.mMessage = context.getText(messageId)
            return this
        }

        fun setMessage(message: CharSequence): Builder {
            dialogModel.mMessage = message
            return this
        }

        fun setIcon(iconId: Int): Builder {
            dialogModel.mIconId = iconId
            return this
        }

        fun setIcon(icon: Drawable): Builder {
            dialogModel.mIcon = icon
            return this
        }

        /**
         * Resolves a theme attribute to the resource it points at, following references; if it
         * does not resolve, out.resourceId stays at its default of 0.
         */
        fun setIconAttribute(@AttrRes attrId: Int): Builder {
            val out = TypedValue()
            context.theme.resolveAttribute(attrId, out, true)
            dialogModel.mIconId = out.resourceId
            return this
        }

        /**
         * Text and listener are set together; a non-null text is what makes the adapter show this
         * button.
         */
        fun setPositiveButton(textId: Int, listener: () -> Any): Builder {
            dialogModel.mPositiveButtonText = context.getText(textId)
            dialogModel.mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButton(text: CharSequence, listener: () -> Any): Builder {
            dialogModel.mPositiveButtonText = text
            dialogModel.mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButtonIcon(icon: Drawable): Builder {
            dialogModel.mPositiveButtonIcon = icon
            return this
        }

        fun setNegativeButton(textId: Int, listener: () -> Any): Builder {
            dialogModel.mNegativeButtonText = context.getText(textId)
            dialogModel.mNegativeButtonListener = listener
            return this
        }

        fun setNegativeButton(text: CharSequence, listener: () -> Any): Builder {
            dialogModel.mNegativeButtonText = text
            dialogModel.mNegativeButtonListener = listener
            return this
        }

        fun setNegativeButtonIcon(icon: Drawable): Builder {
            dialogModel.mNegativeButtonIcon = icon
            return this
        }

        fun setNeutralButton(textId: Int, listener: () -> Any): Builder {
            dialogModel.mNeutralButtonText = context.getText(textId)
            dialogModel.mNeutralButtonListener = listener
            return this
        }

        fun setNeutralButton(text: CharSequence, listener: () -> Any): Builder {
            dialogModel.mNeutralButtonText = text
            dialogModel.mNeutralButtonListener = listener
            return this
        }

        fun setNeutralButtonIcon(icon: Drawable): Builder {
            dialogModel.mNeutralButtonIcon = icon
            return this
        }

        /**
         * Only copied to the dialog inside create(); changing it afterwards does not affect an
         * already created dialog.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            dialogModel.mCancelable = cancelable
            return this
        }

        fun setTag(tag: String): Builder {
            dialogModel.tag = tag
            return this
        }

        fun create(): MyAlertDialog {
            // Inflated with no parent and without attaching, so the dialog's base class owns where
            // the view goes.
            val view = DataBindingUtil.inflate<AlertDailogLayoutBinding>(LayoutInflater.from(context), R.layout.alert_dailog_layout, null, false)
            view.dialogModel = dialogModel

            // A tag given to setDialogTag wins; otherwise dialogModel.tag is used, which is empty
            // unless setTag was called, and show() then swaps in a time-based tag.
            val frameTag = if (dialogTag.isNotEmpty()) dialogTag.toString() else dialogModel.tag
            val myAlertDialog = MyAlertDialog(view, manager, frameTag)
            // The cancelable flag is copied once here, at creation.
            myAlertDialog.isCancelable = dialogModel.mCancelable

            return myAlertDialog
        }

        /**
         * Each call creates and shows a new dialog from the same model.
         */
        fun show(): MyAlertDialog {
            val alertDialog = create()
            alertDialog.show()
            return alertDialog
        }

    }

    /**
     * Holds what the layout binds to; the Builder and the binding share this same instance.
     */
    class DialogModel {

        var tag: String = ""
        var mCancelable = true

        var mPositiveButtonText: CharSequence? = null
        /**
         * If a button's text is set directly without its listener, clicking that button throws
         * UninitializedPropertyAccessException; the Builder's setters always set both.
         */
        lateinit var mPositiveButtonListener: () -> Any
        lateinit var mPositiveButtonIcon: Drawable

        var mNegativeButtonText: CharSequence? = null
        lateinit var mNegativeButtonListener: () -> Any
        lateinit var mNegativeButtonIcon: Drawable

        var mNeutralButtonText: CharSequence? = null
        lateinit var mNeutralButtonListener: () -> Any
        lateinit var mNeutralButtonIcon: Drawable

        var mIconId = -1
        lateinit var mIcon: Drawable

        var mTitle: CharSequence = ""
        var mMessage: CharSequence = ""

    }

}

/**
 * Starts at GONE on every bind, so a null model or null text leaves the button hidden even after a
 * rebind; otherwise it shows the text and calls the listener on click, ignoring its return value.
 */
@BindingAdapter("bindPositiveButton")
fun bindPositiveButton(view: Button, dialogModel: MyAlertDialog.DialogModel?) {
    view.visibility = View.GONE
    dialogModel?.apply {
        if (mPositiveButtonText != null) {
            view.visibility = View.VISIBLE
            view.text = mPositiveButtonText
            view.setOnClickListener {
                mPositiveButtonListener()
            }
        }
    }
}

/**
 * Same rule as the positive button, driven by mNegativeButtonText and mNegativeButtonListener.
 */
@BindingAdapter("bindNegativeButton")
fun bindNegativeButton(view: Button, dialogModel: MyAlertDialog.DialogModel?) {
    view.visibility = View.GONE
    dialogModel?.apply {
        if (mNegativeButtonText != null) {
            view.visibility = View.VISIBLE
            view.text = mNegativeButtonText
            view.setOnClickListener {
                mNegativeButtonListener()
            }
        }
    }
}

/**
 * Same rule again for the neutral button's text and listener.
 */
@BindingAdapter("bindNeutralButton")
fun bindNeutralButton(view: Button, dialogModel: MyAlertDialog.DialogModel?) {
    view.visibility = View.GONE
    dialogModel?.apply {
        if (mNeutralButtonText != null) {
            view.visibility = View.VISIBLE
            view.text = mNeutralButtonText
            view.setOnClickListener {
                mNeutralButtonListener()
            }
        }
    }
}
