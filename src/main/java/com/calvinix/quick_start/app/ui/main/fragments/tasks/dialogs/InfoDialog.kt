/*
 * Dialog that shows one task's details by handing the task to its data binding when the dialog
 * starts.
 */
package com.calvinix.quick_start.app.ui.main.fragments.tasks.dialogs

import androidx.databinding.ViewDataBinding
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialAdditionalInfoBinding
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class InfoDialog() : BaseDialog() {

    override val LOG: Logger = LoggerFactory.getLogger(InfoDialog::class.java)
    /**
     * Must be set before onStart runs; the no-argument constructor leaves it unset, and reading it
     * unset throws.
     */
    lateinit var model : TaskModel

    constructor(binding: ViewDataBinding, model : TaskModel) : this() {
        this.setBinding(binding)
        this.model = model
    }

    /**
     * Casts binding to DialAdditionalInfoBinding, so the binding given to the constructor must be
     * of that type.
     */
    override fun onStart() {
        super.onStart()

        (binding as DialAdditionalInfoBinding).model = model
    }
}
