/*
 * Declares the track-point Room database with one LocationModel table at version 11 and
 * DateConverter; its companion declares no migrations.
 */
package com.calvinix.quick_start.repo.database.tracking_cash_db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.calvinix.quick_start.repo.database.converters.DateConverter
import com.calvinix.quick_start.repo.models.db_models.LocationModel

@Database(entities = [LocationModel::class], version = 11, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class TrackingDataBase: RoomDatabase() {

    internal abstract fun dao(): TrackingDao

    companion object {

    }
}
