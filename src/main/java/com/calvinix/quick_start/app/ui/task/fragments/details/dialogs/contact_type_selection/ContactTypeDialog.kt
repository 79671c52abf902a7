package com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection

import android.os.Handler
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.contact_type_selection.interfaces.IView
import com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.databinding.DialConfirmReasonBinding
import com.calvinix.quick_start.databinding.DialContactTypesBinding
import com.calvinix.quick_start.repo.models.other_models.ContactTypeModel
import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

/**
 * Lists contact types and reports the picked item's index in dataList to listener. Only the
 * three-argument constructor sets dataList, which onStart reads.
 */
class ContactTypeDialog() : BaseDialog(), IView {

    override val LOG = LoggerFactory.getLogger(this.javaClass)

    // injects:
    val mPresenter: ContactTypePresenter = get()

    // global variables:
    lateinit var adapter: BaseNormalAdapter<ContactTypeModel, ContactTypePresenter>
    lateinit var listener: DialogListener
    lateinit var dataList : List<ContactTypeModel>

    // base methods:
    override fun onStart() {
        super.onStart()
        // Attach first, so item clicks and the Done button reach this view. Detached again in
        // onDestroy.
        mPresenter.onAttach(this)
        // wait a moment before filling the list
        Handler().postDelayed({
            // Runs 100 ms after onStart; the list is filled only when dataList was set by a constructor.
            if (::dataList.isInitialized) initRecycler(dataList)
        }, 100)

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    // functional methods:
    fun initRecycler(reasons: List<ContactTypeModel>) {
        LOG.debug("")

        // The adapter gets a new ArrayList holding the same items, not dataList itself.
        val list = ArrayList<ContactTypeModel>()
        list.addAll(reasons)

        // get binding
        val binding = binding as DialContactTypesBinding

        // set presenter as item listener
        binding.setPresenter(mPresenter)

        val contactTypesRecycler: RecyclerView = binding.contactTypesRecycler

        // create adapter with list
        adapter = BaseNormalAdapter(
            presenter = mPresenter,
            layoutId = R.layout.item_contact_type
        )
        // init new data
        adapter.onNewData(list)

        // set new adapter
        contactTypesRecycler.adapter = adapter
        contactTypesRecycler.layoutManager = LinearLayoutManager(context)

    }

    override fun sendSelectedItem(selectedItem: ContactTypeModel) {
        LOG.debug("")

        // get selected reason index
        val selectedIndex = dataList.indexOf(selectedItem)
        // send selected reason index to parent fragment
        listener.onReceiveSelectedContactType(contactType = selectedIndex)
    }

    /**
     * Valid only when the binding is DialConfirmReasonBinding; with DialContactTypesBinding the
     * cast throws.
     */
    fun setReasonText(reason: String) {
        LOG.debug("")
        // get binding
        val binding = binding as DialConfirmReasonBinding
        // get view to show
        binding.selectedReasonText.text = reason
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // show toast
        Toast.makeText(context, context!!.resources.getString(R.string.select_contact_type_text), Toast.LENGTH_LONG).show()
    }

    override fun setItemText(type: String) {
        LOG.debug("")
        // get binding
        val binding = binding as DialContactTypesBinding
        // get view to show
        binding.selectedReasonText.text = type
    }

    // secondary constructor:
    constructor(binding: ViewDataBinding) : this() {
        // init binding
        setBinding(viewBinding = binding)
    }

    constructor(
        binding: ViewDataBinding,
        listener: DialogListener
    ) : this(binding = binding) {

        // init listener
        this.listener = listener

    }

    /**
     * The chained constructor already sets the binding and listener; only dataList is new here.
     */
    constructor(
        binding: ViewDataBinding,
        listener: DialogListener,
        dataList:List<ContactTypeModel>
    ) : this(binding = binding, listener = listener) {

        // init binding
        setBinding(viewBinding = binding)

        // init listener and global variables
        this.listener = listener
        this.dataList = dataList

    }

}
