/*
 * Largest number of location items placed in one Wialon IPS packet.
 */
@file:JvmName("WialonPackageBuilderKt")

package com.calvinix.wialon_module

const val DEFAULT_WIALON_PACKAGE_SIZE = 100
