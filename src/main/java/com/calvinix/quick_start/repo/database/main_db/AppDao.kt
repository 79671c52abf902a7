/*
 * Room data-access object for the main database, declaring inserts, queries and deletes over the
 * tasks, positions, contact persons, reasons, open days, waypoints and route tables. Room
 * generates every body from the annotations. The Maybe queries run when subscribed, while inserts
 * and deletes run at once on the calling thread. Every list insert uses IGNORE, so rows whose keys
 * already exist keep their stored values and the rest of the list is still added.
 */
package com.calvinix.quick_start.repo.database.main_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.PositionsWithReason
import com.calvinix.quick_start.repo.models.db_models.ReasonModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.db_models.TasksWithPositions
import com.calvinix.quick_start.repo.models.db_models.WayPointModel

import io.reactivex.Maybe

@Dao
abstract class AppDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so a task sent again
     * overwrites the stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTask(item: TaskModel)

    /**
     * IGNORE skips each task whose key already exists and inserts the others, so existing rows are
     * not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTasks(items: List<TaskModel>)


    /**
     * The date bound is inclusive: with chosenDate 1000, an undone task with dateTo 1000 is
     * returned and one with dateTo 999 is not.
     */
    @Query("SELECT * FROM tasks_table WHERE dateTo >=:chosenDate AND isDone = 0")
    abstract fun getTasksByDate(chosenDate: Long): Maybe<List<TaskModel>>

    @Query("SELECT * FROM tasks_table ")
    abstract fun getAllTasks(): Maybe<List<TaskModel>>

    /**
     * The result is a list even though taskID is matched exactly, so a missing ID gives no element
     * instead of an error.
     */
    @Query("SELECT * FROM tasks_table WHERE taskID=:taskID")
    abstract fun getTaskByID(taskID: String): Maybe<List<TaskModel>>

    @Query("DELETE FROM tasks_table")
    abstract fun clearTaskTable()

    /**
     * The strict bound is the complement of getTasksByDate's date test: with chosenDate 1000,
     * dateTo 999 is deleted and 1000 is kept.
     */
    @Query("DELETE FROM tasks_table WHERE dateTo <:chosenDate")
    abstract fun deleteOldTasks(chosenDate: Long)

    /**
     * Uses the same date bound as deleteOldTasks, but only rows with isOnline = 1 are deleted.
     */
    @Query("DELETE FROM tasks_table WHERE dateTo <:chosenDate AND isOnline = 1")
    abstract fun deleteLocalTasksForDay(chosenDate: Long)


    /**
     * No conflict strategy is given, so Room's default ABORT applies: inserting a position with an
     * existing primary key throws instead of replacing it.
     */
    @Insert
    abstract fun insertTaskPosition(item: PositionModel)

    @Transaction
    @Query("SELECT *  FROM tasks_table INNER JOIN contact_person_table ON tasks_table.taskID = contact_person_table.taskID")
    abstract fun loadAllTasksWithPositions(): Maybe<List<TasksWithPositions>>


    @Transaction
    @Query("SELECT *  FROM positions_table WHERE taskID=:taskID")
    abstract fun getAllTaskPositions(taskID: String): Maybe<List<PositionModel>>

    @Transaction
    @Query("SELECT *  FROM positions_table ")
    abstract fun getAllPositions(): Maybe<List<PositionModel>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAllPositions(items: List<PositionModel>)

    /**
     * Positions are aged out by dateFrom, while tasks and routes are aged out by dateTo.
     */
    @Query("DELETE  FROM positions_table WHERE dateFrom <:currentTimeMillis")
    abstract fun deleteOldPositions(currentTimeMillis: Long)

    @Query("DELETE FROM positions_table WHERE dateFrom <:currentTimeMillis AND isOnline = 1")
    abstract fun deleteLocalPositionsForDay(currentTimeMillis: Long)

    @Query("DELETE FROM positions_table")
    abstract fun clearPositionsTable()



    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertContactPersons(items: List<ContactPerson>)

    /**
     * SQLite column names are case-insensitive, so taskId here matches the taskID column used
     * elsewhere.
     */
    @Query("SELECT * FROM contact_person_table WHERE taskId =:taskId")
    abstract fun getAllContactPersonsByTask(taskId: String): Maybe<List<ContactPerson>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReason(item: ReasonModel)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertReasons(items: List<ReasonModel>)

    @Query("SELECT * FROM reason_table ")
    abstract fun getAllReason(): Maybe<List<ReasonModel>>

    /**
     * Reasons with forTask = 0 are treated as reject reasons, and those with forTask = 1 as
     * confirm reasons.
     */
    @Query("SELECT * FROM reason_table WHERE forTask = 0")
    abstract fun getRejectReason(): Maybe<List<ReasonModel>>

    /**
     * Matches only when both flags are 0 and the text is equal. The mixed-case ANd works because
     * SQL keywords are case-insensitive.
     */
    @Query("SELECT * FROM reason_table WHERE forTask = 0 AND forPositions = 0 ANd text=:reasonText")
    abstract fun getRejectReasonByName(reasonText: String): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM reason_table WHERE forTask = 1")
    abstract fun getConfirmReason(): Maybe<List<ReasonModel>>

    /**
     * Filters only on forPositions, so task-level reasons with forPositions = 0 are included too.
     */
    @Query("SELECT * FROM reason_table WHERE forPositions = 0")
    abstract fun getPositionRejectReasons(): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM reason_table WHERE forPositions = 0 AND text=:reasonText")
    abstract fun getPositionRejectReasonsByName(reasonText: String): Maybe<List<ReasonModel>>

    @Query("DELETE FROM reason_table")
    abstract fun clearReasonsTable()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOpenDay(item: DayIsOpenModel)

    @Query("SELECT * FROM daysOpen_table WHERE id =:id")
    abstract fun getOpenDayByID(id: Long): Maybe<List<DayIsOpenModel>>

    @Query("DELETE FROM daysOpen_table")
    abstract fun clearOpenDayTable()


    @Insert
    abstract fun insertWayPoint(item: WayPointModel)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertWayPoints(items: List<WayPointModel>)

    @Query("SELECT * FROM waypoints_table WHERE wayPointID=:wayPointID ")
    abstract fun getTaskByWayPointID(wayPointID: String): Maybe<List<TaskModel>>

    /**
     * Returns a reason if either flag is 1, so only reasons with both flags at 0 are left out.
     */
    @Query("SELECT * FROM reason_table WHERE forPositions = 1  OR  forTask = 1 ")
    abstract fun getBigDistanceWithWayPointReasonReason(): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM waypoints_table ")
    abstract fun getAllWayPoints(): Maybe<List<WayPointModel>>

    @Query("DELETE FROM waypoints_table")
    abstract fun clearWayPointsTable()




    @Transaction
    @Query("SELECT *  FROM positions_table WHERE taskID=:taskID")
    abstract fun getAllTaskPositionsWithReason(taskID: String): Maybe<List<PositionsWithReason>>

    //TASK WITH DISPATCHER NUMBER

    @Query("SELECT * FROM tasks_table WHERE dateTo >=:choosenDate AND (status = 0 OR status = 1 OR status = 4) ORDER BY id LIMIT 1 OFFSET 1")
    abstract fun getDispatcherNumber(choosenDate: Long): Maybe<TaskModel>

    /**
     * IGNORE keeps an existing route row when the key repeats.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRouteInfo(item: RouteModel)

    /**
     * The bound is strict, unlike getTasksByDate: with chosenDate 1000, a route with dateTo 1000
     * is not returned.
     */
    @Query("SELECT * FROM currentday_routes WHERE dateTo >:chosenDate ")
    abstract fun getRouteInfo(chosenDate: Long): Maybe<List<RouteModel>>

    /**
     * The overload is chosen by parameter type: a String looks up routes by intId, while a Long
     * filters by dateTo.
     */
    @Query("SELECT * FROM currentday_routes WHERE intId =:routID ")
    abstract fun getRouteInfo(routID: String): Maybe<List<RouteModel>>

    /**
     * Deletes routes with dateTo strictly before the time, so with 1000 a route at dateTo 1000
     * survives here but is not returned by getRouteInfo(1000).
     */
    @Query("DELETE FROM currentday_routes WHERE dateTo <:currentTimeMillis ")
    abstract fun deleteOldTasksInfo(currentTimeMillis: Long)

    @Query("DELETE FROM currentday_routes WHERE intId =:routID")
    abstract fun deleteRouteInfoByID(routID: String)


    @Query("DELETE FROM currentday_routes")
    abstract fun clearRouteInfoTable()



}
