package com.calvinix.quick_start.app.services.tracking

import java.util.concurrent.TimeUnit

/**
 * Restart intervals of the tracker job, in milliseconds: the normal one, and the faster one used
 * while 500 or more points wait in the cache.
 */
val NORMAL_INTERVAL: Long = TimeUnit.MINUTES.toMillis(2)
val FAST_INTERVAL: Long = TimeUnit.MINUTES.toMillis(1)
