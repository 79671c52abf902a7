/*
 * Sets the retry limit and pause used by CallbackWithRetry.
 */
@file:JvmName("CallbackWithRetryKt")

package com.calvinix.ones_api.base

const val MAX_RETRIES_COUNT  = 3
const val RETRIES_SLEEP_TIME = 2L // seconds
