package com.calvinix.quick_start.repo.database.converters

import androidx.room.TypeConverter

import java.util.Date

/**
 * Room type converter: a Date is stored as its epoch milliseconds; null stays null.
 */
class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
