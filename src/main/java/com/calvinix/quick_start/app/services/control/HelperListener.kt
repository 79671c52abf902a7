/*
 * Declares one parameterless callback, onCheck, for implementers to provide.
 */
package com.calvinix.quick_start.app.services.control

interface HelperListener {
    fun onCheck()
}
