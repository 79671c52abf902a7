/*
 * Extends the base view contract with a single call that shows the main fragment.
 */
package com.calvinix.quick_start.app.ui.day_statistic.interfaces

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun showMainFragment()
}
