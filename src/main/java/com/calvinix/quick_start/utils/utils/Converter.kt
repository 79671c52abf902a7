/*
 * Shares one Jackson mapper with Kotlin support and one Gson instance; clone deep-copies a
 * TaskModel by serializing it to JSON and parsing it back.
 */
package com.calvinix.quick_start.utils.utils

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.google.gson.Gson
import com.calvinix.quick_start.repo.models.db_models.TaskModel

object Converter
{
    val mapper = ObjectMapper().registerModule(KotlinModule())

    val gson = Gson()

    // Gson skips transient and static fields, so those come back at their default values in the
    // copy.
    fun clone(input: TaskModel): TaskModel =
        gson.fromJson(gson.toJson(input, TaskModel::class.java), TaskModel::class.java)

}
