/*
 * Exposes reason_table as a constant via the JVM class ReasonModelKt.
 */
@file:JvmName("ReasonModelKt")

package com.calvinix.quick_start.repo.models.db_models

const val reason_table = "reason_table"
