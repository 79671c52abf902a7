/*
 * Presenter lifecycle contract over a view V; only attach and detach must be implemented, other
 * hooks default to no-ops.
 */
package com.calvinix.quick_start.base.interfaces

interface IPresenter <V> {
    var isAttached: Boolean
    fun onAttach(view: V)
    fun onSaveInstanceState(){}
    fun onStart(){}
    fun onRestart(){}
    fun onPause(){}
    fun onStop(){}
    fun onDestroy(){}
    fun onDetach()
}
