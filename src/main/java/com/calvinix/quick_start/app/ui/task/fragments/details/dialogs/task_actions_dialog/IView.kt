/*
 * View contract for the task actions dialog: fill the button grid, then close the dialog.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_actions_dialog

import com.calvinix.quick_start.repo.models.other_models.BMBClass

interface IView:
    com.calvinix.quick_start.base.interfaces.IView {
    fun initRecycler(rejectList: List<BMBClass>)
    fun hideDialog()
}
