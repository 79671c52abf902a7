/*
 * Exposes the open_day_table string constant through the JVM class DayIsOpenModelKt.
 */
@file:JvmName("DayIsOpenModelKt")

package com.calvinix.quick_start.repo.models.db_models

const val open_day_table = "open_day_table"
