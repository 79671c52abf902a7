/*
 * Stores the tapped row's index in a shared IntRef, so the code that built the dialog can read the
 * choice after it closes.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

internal class CallVariantsSelectionListener(private val selectedItemIndex: Ref.IntRef)
    : DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface?, which: Int) {
        selectedItemIndex.element = which
    }
}
