package com.calvinix.wialon_module

import com.calvinix.wialon_module.models.LocationItem

import java.io.IOException

/**
 * Sends location items for a device id and returns a Long; may throw IOException or
 * InterruptedException.
 */
interface IPositionSender {
    //sends packet of location items
    @Throws(IOException::class, InterruptedException::class)
    fun sendDataPackage(aPacket: List<LocationItem>, id: String): Long
}
