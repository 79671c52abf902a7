/*
 * Exposes positions_table as a constant via the JVM class PositionModelKt.
 */
@file:JvmName("PositionModelKt")

package com.calvinix.quick_start.repo.models.db_models

const val positions_table = "positions_table"
