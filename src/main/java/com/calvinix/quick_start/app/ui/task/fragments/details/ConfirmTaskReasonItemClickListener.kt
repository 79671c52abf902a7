/*
 * Maps a tapped row back to its ReasonModel. It reads the row's text from the adapter held in a
 * shared ObjectRef, looks that text up in the name-to-reason map, stores the match in a shared
 * ObjectRef and sets the text as the builder's title.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

import android.content.DialogInterface
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog

import com.calvinix.quick_start.repo.models.db_models.ReasonModel

import java.util.HashMap

import kotlin.jvm.internal.Ref

internal class ConfirmTaskReasonItemClickListener(private val arrayAdapter: Ref.ObjectRef<ArrayAdapter<*>>,
                                                  private val selectedItem: Ref.ObjectRef<ReasonModel>,
                                                  private val quickFinderMap: HashMap<String, ReasonModel>,
                                                  private val builderSingle: AlertDialog.Builder)
    : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val item: String? = arrayAdapter.element.getItem(which) as String?
        selectedItem.element = quickFinderMap[item]
        // Only the builder changes, so a dialog already created from it keeps its old title.
        builderSingle.setTitle(item)
    }
}
