package com.calvinix.quick_start.base

import com.calvinix.quick_start.base.interfaces.IPresenter
import com.calvinix.quick_start.base.interfaces.IView

open class BasePresenter<V : IView> : IPresenter<V> {

    /**
     * Null before onAttach and after onDetach, so every call through it must be null-safe.
     */
    protected val mView: V?
        get() = view

    private var view: V? = null

    /**
     * Evaluated once at construction, while view is still null; onAttach and onDetach
     * update it.
     */
    override var isAttached: Boolean = view != null


    override fun onAttach(view: V) {
        this.view = view
        isAttached = true
    }

    override fun onDetach() {
        view = null
        isAttached = false
    }

}
