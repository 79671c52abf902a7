package com.calvinix.quick_start.base.adaptes.recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calvinix.quick_start.BR

/**
 * Plain RecyclerView adapter: every row inflates layoutId and binds its item as model and the
 * presenter as listener.
 */
open class BaseNormalAdapter<T, P>(
        val presenter: P,
        @LayoutRes val layoutId: Int
)
    : RecyclerView.Adapter<BaseNormalAdapter.BindingHolder>() {

    var mItems: ArrayList<T> = ArrayList()

    /**
     * The view type is the layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                viewType, viewGroup, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(BR.model, mItems[position])
        holder.binding.setVariable(BR.listener, presenter)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Replaces the rows with a copy of list.
     */
    open fun onNewData(list: List<T>) {
        mItems = ArrayList(list)
        notifyDataSetChanged()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
