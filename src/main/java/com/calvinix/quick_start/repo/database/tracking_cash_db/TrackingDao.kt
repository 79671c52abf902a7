/*
 * Room data-access object for the track-point database: it appends locations, reads all of them or
 * in batches, counts them, and deletes them by upload time or entirely.
 */
package com.calvinix.quick_start.repo.database.tracking_cash_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.calvinix.quick_start.repo.models.db_models.LocationModel

import io.reactivex.Maybe

@Dao
abstract class TrackingDao {

    @Query("DELETE FROM trackPoints")
    abstract fun deleteAll()

    @Query("DELETE FROM trackPoints WHERE uploadedAt <:time")
    abstract fun deleteTrackPoints(time: Long)

    @Query("DELETE FROM trackPoints")
    abstract fun deleteAllPoints()

    @Insert
    abstract fun addLocation(item: LocationModel)

    /**
     * Returns at most the 300 oldest points by trackDate, so repeated calls return the same batch
     * until those rows are deleted.
     */
    @Query("SELECT * FROM trackPoints ORDER BY trackDate ASC LIMIT 300")
    abstract fun getBundle(): Maybe<List<LocationModel>>

    @Query("SELECT * FROM trackPoints")
    abstract fun getAll(): Maybe<List<LocationModel>>

    /**
     * Returns a plain Long, not a Maybe, so the count runs at once on the calling thread.
     */
    @Query("SELECT COUNT(*) FROM trackPoints")
    abstract fun getItemsCount(): Long


}
