/*
 * Holds the current, next and back screen names that Router's navigation methods read.
 */
package com.calvinix.quick_start.app.ui

class Screen {
    val current: String = ""
    val next: String = ""
    val back: String = ""
}
