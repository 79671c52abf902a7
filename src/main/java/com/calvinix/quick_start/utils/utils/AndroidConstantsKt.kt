/*
 * Holds Android-specific values shared by the app: the system action for location provider
 * changes, the app's code and program versions, the permission list, and a helper that registers a
 * broadcast receiver through whichever overload the device's API level offers.
 */
package com.calvinix.quick_start.utils.utils

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Matches the system broadcast sent when a location provider, such as GPS, is switched on or off.
 */
const val GPS_PROVIDERS_CHANGED_FILTER = "android.location.PROVIDERS_CHANGED"

/**
 * Registers a receiver that only this app's broadcasts reach. The overload with flags exists only
 * from API 26 (O), so older devices take the plain one.
 */
fun Context.registerNotExportedReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}

val CODE_VERSION = 205
val PROGRAM_VERSION = "1.2.0"

/**
 * Chosen once, when the file's class loads, from the running device's SDK level: API 29 (Q) and
 * above get eleven permissions, older devices ten, because ACCESS_BACKGROUND_LOCATION only exists
 * from Q.
 */
val PERMISSIONS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    } else {
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
