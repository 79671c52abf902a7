/*
 * Shows a grid of action buttons in a dialog. The button list comes in through the constructor and
 * is handed over when the dialog starts. Clicks go to a TasksActionsPresenter obtained from Koin,
 * which closes the dialog through hideDialog before running the chosen action.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_actions_dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.calvinix.quick_start.R
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialTaskActionsBinding
import com.calvinix.quick_start.repo.models.other_models.BMBClass

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TasksActionsDialog: BaseDialog,IView {
    override val LOG: Logger = LoggerFactory.getLogger(TasksActionsDialog::class.java)
    /**
     * Resolved from Koin when the dialog is constructed.
     */
    val mPresenter: TasksActionsPresenter = get()

    /**
     * onStart reads this, so it must be set before the dialog starts, for example through the
     * three-argument constructor.
     */
    lateinit var buttons:ArrayList<BMBClass>

    constructor()
    constructor(binding: ViewDataBinding):this(){super.setBinding(binding)}
    constructor(binding: ViewDataBinding, buttons:ArrayList<BMBClass>):this(){
        super.setBinding(binding)
        this.buttons = buttons
    }
    lateinit var adapter: BaseNormalAdapter<BMBClass, TasksActionsPresenter>



    override fun onStart() {
        super.onStart()
        // Attaching first lets the presenter's click handlers reach this dialog's hideDialog.
        mPresenter.onAttach(this)
        initRecycler(buttons)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun initRecycler(gridMenuButtons: List<BMBClass>) {
        LOG.debug("")
        // Copies the buttons so the grid holds its own list, apart from the caller's.
        val list = ArrayList<BMBClass>()
        list.addAll(gridMenuButtons)
        // Throws ClassCastException if the binding is of any other type, although the constructors
        // accept any ViewDataBinding.
        val binding = binding as DialTaskActionsBinding

        binding.gridMenu.apply {
            // The presenter is passed to the adapter and implements ItemListener for BMBClass.
            adapter = BaseNormalAdapter<BMBClass, TasksActionsPresenter>(mPresenter, R.layout.item_grid_btn_v2).apply { onNewData(list) }
            // Three buttons per row; for example, seven buttons take three rows.
            layoutManager = GridLayoutManager(this@TasksActionsDialog.context,3)
        }}
    override fun hideDialog() {
        hide()
    }
}
