package com.calvinix.quick_start.repo.database.converters

import androidx.room.TypeConverter

import org.osmdroid.util.GeoPoint

/**
 * Room type converter: a map point is stored as "latitude,longitude"; null stays null.
 */
class CoordinateConverter {

    @TypeConverter
    fun fromText(value: String?): GeoPoint? =
        value?.split(",")?.let { GeoPoint(it[0].toDouble(), it[1].toDouble()) }

    @TypeConverter
    fun geoPointToText(point: GeoPoint?): String? = point?.let { "${it.latitude},${it.longitude}" }
}
