/*
 * Callback interface with one required method, allLoad, taking no arguments.
 */
package com.calvinix.quick_start.repo.api

interface ApiListener {
    fun allLoad()
}
