package com.calvinix.quick_start.base.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Base of the app's dialogs: a DialogFragment whose content is the root of the data-binding view
 * handed to it through binding / setBinding before it is shown.
 */
open class BaseDialog : DialogFragment() {

    open val LOG: Logger = LoggerFactory.getLogger(javaClass)

    lateinit var binding: ViewDataBinding

    private var isTransparent = false

    /** The window of the shown dialog; null before it is shown. */
    val window: Window?
        get() = dialog?.window

    @JvmName("bindView")
    fun setBinding(viewBinding: ViewDataBinding) {
        binding = viewBinding
    }

    @JvmName("boundView")
    fun getBinding(): ViewDataBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layouts bring their own title header.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog recreated by the system has no binding; it cannot show anything, so it closes.
        if (!this::binding.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        val root = binding.root
        // A dialog shown again reuses its view, which must first leave its previous window.
        (root.parent as? ViewGroup)?.removeView(root)
        return root
    }

    override fun onStart() {
        super.onStart()
        if (isTransparent) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Closes the dialog; does nothing when it was never shown. */
    fun hide() {
        if (fragmentManager != null) dismissAllowingStateLoss()
    }

    fun setMayCancel(mayCancel: Boolean) {
        isCancelable = mayCancel
    }

    /** The dialog window gets no background of its own, so only the layout shows. */
    fun setTransparent() {
        isTransparent = true
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setSize(params: WindowManager.LayoutParams) {
        window?.attributes = params
    }
}
