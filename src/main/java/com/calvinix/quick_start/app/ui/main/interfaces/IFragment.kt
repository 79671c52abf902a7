/*
 * Contract for fragments that can be hidden and shown again.
 */
package com.calvinix.quick_start.app.ui.main.interfaces

interface IFragment {
    fun hide()
    fun show()
}
