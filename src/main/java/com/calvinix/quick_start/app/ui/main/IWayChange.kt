/*
 * A single no-argument callback. MainActivity implements it to tell its presenter that the task
 * list changed.
 */
package com.calvinix.quick_start.app.ui.main

interface IWayChange {
    fun onWayChange()
}
