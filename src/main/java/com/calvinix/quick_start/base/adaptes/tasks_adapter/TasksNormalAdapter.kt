package com.calvinix.quick_start.base.adaptes.tasks_adapter

import androidx.annotation.LayoutRes

import com.calvinix.quick_start.base.adaptes.recycler_adapter.BaseNormalAdapter

/**
 * The list of a day's tasks: each task row bound with the presenter as its listener.
 */
class TasksNormalAdapter<T, P>(presenter: P, @LayoutRes layoutId: Int) : BaseNormalAdapter<T, P>(presenter, layoutId)
