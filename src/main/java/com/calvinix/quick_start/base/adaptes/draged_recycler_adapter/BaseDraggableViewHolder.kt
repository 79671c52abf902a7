package com.calvinix.quick_start.base.adaptes.draged_recycler_adapter

import androidx.databinding.ViewDataBinding

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

open class BaseDraggableViewHolder<B : ViewDataBinding, L>(
        open val binding: B,
        open val listener: L
) : AbstractDraggableItemViewHolder(binding.root) {

    // 9 and 7 are the generated data binding variable ids for the model and the listener
    open fun <I> bind(model: I) {
        // executePendingBindings applies the values now, so a recycled row doesn't show the
        // previous item for a frame.
        binding.setVariable(9, model)
        binding.setVariable(7, listener)
        binding.executePendingBindings()
    }
}
