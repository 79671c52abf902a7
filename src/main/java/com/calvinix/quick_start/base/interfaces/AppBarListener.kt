/*
 * Callbacks for app bar taps; only the toolbar button must be handled.
 */
package com.calvinix.quick_start.base.interfaces

interface AppBarListener<I>{
    fun onToolbarButtonClicked()
    fun onSearchButtonClicked(){}
}
