/*
 * Backs a RecyclerView whose rows can be dragged to reorder them, through the advrecyclerview
 * draggable adapter contract. Every row uses the single layoutID: it is returned as the view type
 * and then used as the layout resource when inflating, and each holder data-binds its model and
 * the shared listener. mItems is the one list that binding, ids, diffs and moves all read and
 * write. onMoveItem therefore changes the order in place, and later binds and ids follow that
 * order.
 */
package com.calvinix.quick_start.base.adaptes.draged_recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseDiffUtilCallback
import com.calvinix.quick_start.repo.models.base.IModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BaseDraggableAdapter<Item: IModel, Listener>(
        private var listener: Listener,
        private val layoutID: Int
)
    : RecyclerView.Adapter<BaseDraggableViewHolder<ViewDataBinding, Listener>>(), DraggableItemAdapter<BaseDraggableViewHolder<ViewDataBinding, Listener>> {


    private val LOG : Logger = LoggerFactory.getLogger(BaseDraggableAdapter::class.java)


    var mItems: ArrayList<Item> = ArrayList()
    private val mViews = hashMapOf<Long , BaseDraggableViewHolder<ViewDataBinding, Listener>>()


    /**
     * Stable ids have to be switched on before any observer registers, which is why this happens
     * in init; getItemId supplies the ids.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return layoutID
    }

    /**
     * viewType is the layout resource id returned by getItemViewType, so it goes straight to
     * inflate.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseDraggableViewHolder<ViewDataBinding, Listener> {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                viewType, viewGroup, false
        )
        return BaseDraggableViewHolder(binding, listener)
    }

    override fun onBindViewHolder(viewHolder: BaseDraggableViewHolder<ViewDataBinding, Listener>, position: Int) {

        viewHolder.bind(mItems[position])
        mViews[position.toLong()] = viewHolder
    }

    override fun getItemCount(): Int {
        return if (mItems.isNotEmpty()) {
            mItems.size
        } else {
            0
        }
    }

    /**
     * calculateDiff runs synchronously against the old contents, so it must finish before mItems
     * is cleared and refilled. The result is dispatched afterwards, so only the changed rows are
     * notified.
     */
    fun onNewData(newData: ArrayList<Item>) {

        LOG.debug("")

        val result = DiffUtil.calculateDiff(BaseDiffUtilCallback(mItems, newData))

        mItems.clear()
        mItems.addAll(newData)

        result.dispatchUpdatesTo(this)
    }

    override fun onCheckCanStartDrag(holder: BaseDraggableViewHolder<ViewDataBinding, Listener>, position: Int, x: Int, y: Int): Boolean {
        return true
    }

    override fun onItemDragStarted(position: Int) {
        for (model in mItems) {
            LOG.debug(model.generateModelId().toString())
        }
        LOG.debug("#######################")
    }

    override fun onGetItemDraggableRange(holder: BaseDraggableViewHolder<ViewDataBinding, Listener>, position: Int): ItemDraggableRange? {
        return null
    }

    /**
     * Reorders the backing list to match the drag. For example, moving from 0 to 2 in [A,B,C]
     * first removes A to give [B,C], then inserts it at index 2 to give [B,C,A].
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {

        val model = mItems.removeAt(fromPosition)
        mItems.add(toPosition, model)

    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        for (model in mItems) {
            LOG.debug(model.generateModelId().toString())
        }
        LOG.debug("#######################")
    }


    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    /**
     * Replaces the contents without diffing and tells the adapter that the whole data set changed.
     */
    fun updateItems(oldList: java.util.ArrayList<Item>) {
        mItems.clear()
        mItems.addAll(oldList)
        notifyDataSetChanged()

    }

    /**
     * Ids come from the item's model id, so after a move or diff an id follows the item.
     */
    override fun getItemId(position: Int): Long {
        return mItems[position].generateModelId().hashCode().toLong()
    }

}
