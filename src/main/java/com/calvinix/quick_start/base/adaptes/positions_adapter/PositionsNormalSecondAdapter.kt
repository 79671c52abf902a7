package com.calvinix.quick_start.base.adaptes.positions_adapter

import androidx.annotation.LayoutRes

import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.quick_start.repo.models.db_models.PositionModel

/**
 * A task's positions: a position with a return (or a return reason) is shown with returnedLayoutId,
 * the others with layoutId.
 */
class PositionsNormalSecondAdapter<T : PositionModel, P>(
        presenter: P,
        @LayoutRes layoutId: Int,
        @LayoutRes val returnedLayoutId: Int
) : BaseNormalAdapter<T, P>(presenter, layoutId) {

    override fun getItemViewType(position: Int): Int {
        val item = mItems[position]
        return if (item.returnedQuantity > 0 || item.status == "UNCOMPLETED") returnedLayoutId else layoutId
    }
}
