/*
 * Timeout in milliseconds, 60 000, used for both socket connect and reads.
 */
@file:JvmName("WialonTcpSocketKt")

package com.calvinix.wialon_module

const val WIALON_SOCKET_TIMEOUT = 60 * 1000
