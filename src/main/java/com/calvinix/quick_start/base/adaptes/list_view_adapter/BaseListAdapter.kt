/*
 * Adapts a list of models to an AdapterView through data binding. Each row is inflated from
 * layoutID and bound to its model and the shared listener. Row ids are simply the positions.
 */
package com.calvinix.quick_start.base.adaptes.list_view_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.calvinix.quick_start.repo.models.base.IModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BaseListAdapter<Item: IModel, Listener>(
        private var listener: Listener,
        private val layoutID: Int
)
    : BaseAdapter() {

    private val LOG: Logger = LoggerFactory.getLogger(BaseListAdapter::class.java)


    var mItems: List<Item> = emptyList()

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    fun onNewData(data: ArrayList<Item>) {

        mItems = data
    }

    override fun getItem(position: Int): Item {
        return mItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mItems.size
    }

    /**
     * Inflates a new binding on every call and does not use convertView.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup?.context),
                layoutID, viewGroup, false
        )
        // 9 and 7 are the generated data binding variable ids for the model and the listener
        binding.setVariable(9, mItems[position])
        binding.setVariable(7, listener)
        val view = binding.root
        return view
    }
}
