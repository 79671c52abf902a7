package com.calvinix.quick_start.app.ui.main

/**
 * Public and top-level, so this tag is visible outside MainActivity.
 */
val TAG = "MainActivity"
