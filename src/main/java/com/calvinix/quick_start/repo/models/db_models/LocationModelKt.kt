/*
 * Exposes the location_cache_table string constant via the JVM class LocationModelKt.
 */
@file:JvmName("LocationModelKt")

package com.calvinix.quick_start.repo.models.db_models

const val location_cache_table = "location_cache_table"
