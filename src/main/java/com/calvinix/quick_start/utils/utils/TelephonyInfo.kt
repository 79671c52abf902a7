package com.calvinix.quick_start.utils.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * IMEI and readiness of the two SIM slots, read from TelephonyManager when getInstance is called.
 * An IMEI the system does not give (no permission, no such slot) is "".
 */
class TelephonyInfo private constructor(private val tm: TelephonyManager?) {

    val imeiSIM1: String = getImei(0)
    val imeiSIM2: String = getImei(1)
    val isSIM1Ready: Boolean = isReady(0)
    val isSIM2Ready: Boolean = isReady(1)
    val isDualSIM: Boolean = (tm?.phoneCount ?: 0) > 1

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun getImei(slot: Int): String = try {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.getImei(slot) else tm?.getDeviceId(slot)) ?: ""
    } catch (e: Exception) {
        ""
    }

    private fun isReady(slot: Int): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.getSimState(slot) == TelephonyManager.SIM_STATE_READY
        else slot == 0 && tm?.simState == TelephonyManager.SIM_STATE_READY

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): TelephonyInfo =
            TelephonyInfo(context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
    }
}
