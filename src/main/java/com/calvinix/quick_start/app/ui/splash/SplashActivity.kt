package com.calvinix.quick_start.app.ui.splash

/**
 * Log tag for android.util.Log calls; visible only inside this file.
 */
private const val TAG = "SplashActivity"
