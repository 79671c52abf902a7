/*
 * Exposes route_info_table as a constant via the JVM class RouteModelKt.
 */
@file:JvmName("RouteModelKt")

package com.calvinix.quick_start.repo.models.db_models

const val route_info_table = "route_info_table"
