package com.calvinix.quick_start.base.adaptes.recycler_adapter

import androidx.recyclerview.widget.DiffUtil

import com.calvinix.quick_start.repo.models.base.IModel

/**
 * Compares two lists of models: the same item has the same model id, the same contents are equal
 * models.
 */
class BaseDiffUtilCallback<Item : IModel>(
        private val oldList: List<Item>,
        private val newList: List<Item>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].generateModelId() == newList[newItemPosition].generateModelId()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
