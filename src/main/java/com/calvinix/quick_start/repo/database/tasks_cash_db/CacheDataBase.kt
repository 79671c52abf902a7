/*
 * Declares the task cache Room database at version 11, holding only TaskModel, with date and
 * coordinate converters. Its 10-to-11 migration adds four NOT NULL columns with defaults to
 * tasks_table. The column set differs from the main database's migration of the same table name,
 * so each builder needs its own MIGRATION_10_11.
 */
package com.calvinix.quick_start.repo.database.tasks_cash_db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.converters.CoordinateConverter
import com.calvinix.quick_start.repo.database.converters.DateConverter
import com.calvinix.quick_start.repo.models.db_models.TaskModel

@Database(entities = [TaskModel::class], version = 11, exportSchema = false)
@TypeConverters(DateConverter::class, CoordinateConverter::class)
abstract class CacheDataBase: RoomDatabase() {
    /**
     * internal lets only code in the same module reach this DAO.
     */
    internal abstract fun dao(): CacheDao

    companion object {
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    AppRepo.LOG.info("Migration 10-11")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN quantity REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN amountOfShippingPayment REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN shippingPayment INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN amountOfPayment REAL NOT NULL DEFAULT 0")
                }
            }
    }
}
