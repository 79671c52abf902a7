/*
 * Declares the main Room database over seven entity tables at schema version 11, with
 * DateConverter applied, and exposes AppDao. The companion holds the 10-to-11 migration. It adds
 * columns as NOT NULL with defaults, so rows already stored stay valid. It must be given to the
 * database builder, or Room cannot upgrade a version-10 file without a fallback.
 */
package com.calvinix.quick_start.repo.database.main_db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.database.converters.DateConverter
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.db_models.WayPointModel

@Database(entities = [TaskModel::class, PositionModel::class, ContactPerson::class, ReasonModel::class, DayIsOpenModel::class, WayPointModel::class, RouteModel::class], version = 11, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AppDataBase: RoomDatabase() {
    abstract fun dao(): AppDao

    companion object {
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    AppRepo.LOG.info("Migration 10-11")
                    // SQLite needs a default to add a NOT NULL column to a table that may hold
                    // rows. Each type and default must match the entity field, or Room's schema
                    // check fails after migrating.
                    database.execSQL("ALTER TABLE reason_table ADD COLUMN forPositions INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE positions_table ADD COLUMN notes TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE positions_table ADD COLUMN status TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN amountOfShippingPayment REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN shippingPayment INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE tasks_table ADD COLUMN amountOfPayment REAL NOT NULL DEFAULT 0")
                }
            }
    }
}
