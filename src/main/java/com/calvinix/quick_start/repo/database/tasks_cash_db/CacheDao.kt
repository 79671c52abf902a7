/*
 * Room data-access object for the separate task cache database: it inserts, reads, counts and
 * deletes tasks_table rows, using REPLACE for a single task and IGNORE for lists.
 */
package com.calvinix.quick_start.repo.database.tasks_cash_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.calvinix.quick_start.repo.models.db_models.TaskModel

import io.reactivex.Maybe

@Dao
abstract class CacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTask(item: TaskModel)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTasks(items: List<TaskModel>)

    @Query("SELECT * FROM tasks_table ")
    abstract fun getAllTasks(): Maybe<List<TaskModel>>

    @Query("DELETE FROM tasks_table")
    abstract fun clearTaskTable()

    /**
     * COUNT(*) always returns one row, so the value is 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM tasks_table")
    abstract fun getTableSize(): Maybe<Int>

    @Query("DELETE FROM tasks_table WHERE taskID =:taskID")
    abstract fun deleteTaskByID(taskID: String)

}
