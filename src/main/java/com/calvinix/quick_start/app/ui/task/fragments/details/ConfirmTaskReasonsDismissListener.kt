/*
 * A dialog button listener that closes the dialog; it does nothing when the dialog is null.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

import android.content.DialogInterface

internal class ConfirmTaskReasonsDismissListener
    : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
