/*
 * Implements the AppDao contract on top of a Room database. Each write method opens a transaction,
 * runs one insertion adapter or one pooled delete statement, marks the transaction successful and
 * ends it. Each read method binds its arguments up front and returns a lazy RxJava Maybe whose
 * callable runs the SQL, maps cursor rows onto models by column name and closes the cursor. Seven
 * insertion adapters and twelve shared delete statements are built once in the constructor and
 * kept for the object's life, all tied to the same database handle. Two reads, tasks with
 * positions and positions with reasons, work in three steps: they load the parent rows, collect
 * the parent keys into an ArrayMap, and fill that map with a second IN query per chunk of keys.
 * They then rewind the cursor and attach the children to each parent.
 */
package com.calvinix.quick_start.repo.database.main_db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvinix.quick_start.repo.models.db_models.ContactPerson;
import com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel;
import com.calvinix.quick_start.repo.models.db_models.PositionModel;
import com.calvinix.quick_start.repo.models.db_models.PositionsWithReason;
import com.calvinix.quick_start.repo.models.db_models.ReasonModel;
import com.calvinix.quick_start.repo.models.db_models.RouteModel;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;
import com.calvinix.quick_start.repo.models.db_models.TasksWithPositions;
import com.calvinix.quick_start.repo.models.db_models.WayPointModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Data-access object behind the abstract AppDao. The SQL strings, column lists and bind indexes
 * here must stay in step with the entity classes and table definitions. Writes bind values by
 * position, and most reads look columns up by name and throw when one is missing, so a renamed or
 * reordered column breaks this class at run time rather than at compile time. The only state
 * shared between calls is the database handle and the pooled statements built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl extends AppDao {
  // Database handle that every adapter, shared statement and query runs against. It also owns the
  // transaction that each write method, and the two relation reads, open and close.
  private final RoomDatabase __db;

  // Writes TaskModel rows into tasks_table with INSERT OR REPLACE, binding fifty columns in a
  // fixed order. Both insertTask and insertTasks go through this one adapter, so both write the
  // same column mapping.
  private final EntityInsertionAdapter<TaskModel> __insertionAdapterOfTaskModel;

  // Writes PositionModel rows into positions_table, fourteen columns per row. Used by
  // insertTaskPosition for a single position and by insertAllPositions for a list.
  private final EntityInsertionAdapter<PositionModel> __insertionAdapterOfPositionModel;

  // Writes WayPointModel rows into way_point_table, twelve columns per row. Shared by
  // insertWayPoint and insertWayPoints.
  private final EntityInsertionAdapter<WayPointModel> __insertionAdapterOfWayPointModel;

  // Writes ContactPerson rows into contact_persons, five columns per row. Only
  // insertContactPersons uses it, always with a list.
  private final EntityInsertionAdapter<ContactPerson> __insertionAdapterOfContactPerson;

  // Writes RouteModel rows into route_info_table, thirteen columns per row. Used only by
  // insertRouteInfo.
  private final EntityInsertionAdapter<RouteModel> __insertionAdapterOfRouteModel;

  // Writes ReasonModel rows into reason_table. Four of its six columns are flags that the filtered
  // reason readers select on. Used by insertReason and insertReasons.
  private final EntityInsertionAdapter<ReasonModel> __insertionAdapterOfReasonModel;

  // Writes a DayIsOpenModel, which has only its long id, into open_day_table. Used by
  // insertOpenDay; getOpenDayByID reads that id back.
  private final EntityInsertionAdapter<DayIsOpenModel> __insertionAdapterOfDayIsOpenModel;

  // Pooled parameterless statement that empties tasks_table. clearTaskTable only acquires it,
  // executes it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfClearTaskTable;

  // Pooled delete for tasks whose task_day is at or below a bound. deleteOldTasks binds that bound
  // as parameter 1 before each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTasks;

  // Pooled delete for the tasks of exactly one task_day value, used by deleteLocalTasksForDay.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalTasksForDay;

  // Pooled parameterless statement that empties positions_table. It leaves tasks_table untouched,
  // so callers clear each table separately.
  private final SharedSQLiteStatement __preparedStmtOfClearPositionsTable;

  // Pooled delete for positions whose taskDay is at or below a bound. It uses the same comparison
  // as the old-task delete, so both prunes cover the same days when given the same value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldPositions;

  // Pooled delete for the positions of exactly one taskDay value, the position counterpart of the
  // per-day task delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalPositionsForDay;

  // Pooled parameterless statement that empties way_point_table.
  private final SharedSQLiteStatement __preparedStmtOfClearWayPointsTable;

  // Pooled delete for a single route row, matched by id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRouteInfoByID;

  // Pooled parameterless statement that empties route_info_table.
  private final SharedSQLiteStatement __preparedStmtOfClearRouteInfoTable;

  // Pooled delete for route rows dated strictly before a bound, used by deleteOldTasksInfo.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTasksInfo;

  // Pooled parameterless statement that empties reason_table.
  private final SharedSQLiteStatement __preparedStmtOfClearReasonsTable;

  // Pooled parameterless statement that empties open_day_table.
  private final SharedSQLiteStatement __preparedStmtOfClearOpenDayTable;

  // Builds every adapter and shared statement against the one database passed in. Nothing here
  // runs SQL. Each object only supplies its text through createQuery, and the library compiles it
  // when the statement is first acquired, so constructing this class is cheap and does no disk
  // work.
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter. createQuery supplies the INSERT text, and bind copies one TaskModel into
    // the compiled statement. The library calls bind once per entity, so inserting a list reuses
    // one compiled statement for every task in it.
    this.__insertionAdapterOfTaskModel = new EntityInsertionAdapter<TaskModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used below: index 1 is id and index 50 is
        // SWIPE_ID. Adding or moving a column therefore means renumbering every later bind call.
        // OR REPLACE makes a task that clashes on a unique or primary-key constraint overwrite the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `tasks_table` (`id`,`extraID`,`routeId`,`deliveryCode`,`position`,`id_waypoint`,`end_waypoint`,`task_day`,`isWarehouse`,`id_warehouse`,`status`,`contact_numbers`,`commodity`,`track`,`contact_types`,`notice_list`,`confirm_reason`,`fail_reason`,`outside_zone_reason`,`type`,`deliveryWindows`,`start_waypoint`,`availability_windows`,`weight`,`volume`,`comments`,`needPay`,`shippingPayment`,`amountOfShippingPayment`,`amountOfPayment`,`requiredPayment`,`wasPaid`,`start_time`,`arrival_time`,`end_time`,`distance`,`travel_time`,`downtime`,`task_time`,`trackTXT`,`reasons`,`coord`,`timeOfLastChange`,`locationOfLastChange`,`address`,`contact_person`,`contact_phone`,`lat`,`lon`,`SWIPE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskModel value) {
        // Reference-typed fields pass through this null check because bindString does not accept
        // null. A task with no id is written with SQL NULL in column 1 rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getExtraID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtraID());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteId());
        }
        if (value.getDeliveryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryCode());
        }
        // Primitive getters need no null check. position goes in as a 64-bit integer: an int such
        // as 7 is stored as 7, and the readers fetch it back with getInt.
        stmt.bindLong(5, value.getPosition());
        if (value.getId_waypoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_waypoint());
        }
        if (value.getEnd_waypoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_waypoint());
        }
        // task_day is the value that getTasksByDate, getDispatcherNumber, deleteOldTasks and
        // deleteLocalTasksForDay compare against. Writers and callers must use the same long
        // encoding for a day, or those queries match nothing.
        stmt.bindLong(8, value.getTask_day());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true, and getDispatcherNumber selects on
        // isWarehouse = 1.
        _tmp = value.isWarehouse() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getId_warehouse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId_warehouse());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // contact_numbers is a plain int count bound as a long. Readers restore it with getInt
        // into setContact_numbers.
        stmt.bindLong(12, value.getContact_numbers());
        if (value.getCommodity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommodity());
        }
        if (value.getTrack() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrack());
        }
        if (value.getContact_types() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContact_types());
        }
        if (value.getNotice_list() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNotice_list());
        }
        if (value.getConfirm_reason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getConfirm_reason());
        }
        if (value.getFail_reason() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFail_reason());
        }
        if (value.getOutside_zone_reason() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOutside_zone_reason());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        if (value.getDeliveryWindows() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeliveryWindows());
        }
        if (value.getStart_waypoint() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStart_waypoint());
        }
        if (value.getAvailability_windows() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAvailability_windows());
        }
        // Weight and volume are stored as REAL through bindDouble, so a weight of 2.5 keeps its
        // fraction when read back with getDouble.
        stmt.bindDouble(24, value.getWeight());
        stmt.bindDouble(25, value.getVolume());
        if (value.getComments() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getComments());
        }
        final int _tmp_1;
        // needPay is stored as 1 or 0, like isWarehouse. shippingPayment and requiredPayment below
        // use the same encoding, each through its own temporary variable.
        _tmp_1 = value.getNeedPay() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShippingPayment() ? 1 : 0;
        stmt.bindLong(28, _tmp_2);
        // Both payment amounts are bound as doubles and restored with getDouble, so a value such
        // as 12.75 round-trips without rounding to an integer.
        stmt.bindDouble(29, value.getAmountOfShippingPayment());
        stmt.bindDouble(30, value.getAmountOfPayment());
        final int _tmp_3;
        _tmp_3 = value.getRequiredPayment() ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
        // wasPaid is bound with bindDouble rather than as a 1/0 flag, and the readers restore it
        // with getDouble. It therefore carries a numeric value, not a boolean.
        stmt.bindDouble(32, value.getWasPaid());
        if (value.getStart_time() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStart_time());
        }
        if (value.getArrival_time() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getArrival_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEnd_time());
        }
        // distance, travel_time, downtime and task_time are bound as integers. The readers fetch
        // them with getInt into int setters, so the same int value comes back.
        stmt.bindLong(36, value.getDistance());
        stmt.bindLong(37, value.getTravel_time());
        stmt.bindLong(38, value.getDowntime());
        stmt.bindLong(39, value.getTask_time());
        if (value.getTrackTXT() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTrackTXT());
        }
        if (value.getReasons() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReasons());
        }
        if (value.getCoord() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCoord());
        }
        // timeOfLastChange is kept as a full long and read back with getLong, so a large value
        // such as a millisecond timestamp is not truncated to int.
        stmt.bindLong(43, value.getTimeOfLastChange());
        if (value.getLocationOfLastChange() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLocationOfLastChange());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAddress());
        }
        if (value.getContact_person() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getContact_person());
        }
        if (value.getContact_phone() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getContact_phone());
        }
        // Coordinates are bound as doubles and read back with getDouble for tasks, so their full
        // precision survives a round trip.
        stmt.bindDouble(48, value.getLat());
        stmt.bindDouble(49, value.getLon());
        // SWIPE_ID takes the fiftieth and last placeholder. The count of bind calls must equal the
        // count of question marks in createQuery.
        stmt.bindLong(50, value.getSWIPE_ID());
      }
    };
    // Adapter for positions. It binds the fourteen fields in the column order of its INSERT, with
    // the same null-to-NULL handling used for tasks.
    this.__insertionAdapterOfPositionModel = new EntityInsertionAdapter<PositionModel>(__db) {
      @Override
      public String createQuery() {
        // taskID links a position to its task, and it is the column the positions relation loader
        // filters on with IN. taskDay drives deleteOldPositions and deleteLocalPositionsForDay. OR
        // REPLACE overwrites a clashing row.
        return "INSERT OR REPLACE INTO `positions_table` (`positionID`,`taskID`,`deliveryCode`,`deliveryTaskID`,`number`,`description`,`price`,`quantity`,`returnedQuantity`,`sumPrice`,`notes`,`rejectReason`,`status`,`taskDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionModel value) {
        // A null positionID goes in as SQL NULL. Later reads return whatever the cursor yields for
        // that column.
        if (value.getPositionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPositionID());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskID());
        }
        if (value.getDeliveryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryCode());
        }
        if (value.getDeliveryTaskID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryTaskID());
        }
        // number is an int bound as a long. getAllTaskPositions and getAllTaskPositionsWithReason
        // sort by it, so it decides the display order of a task's positions.
        stmt.bindLong(5, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // price and sumPrice are written as given. This class does not derive sumPrice from price
        // and quantity, so a caller sets both; for example, price 2.0 and quantity 3 are stored
        // alongside whatever sumPrice the model holds.
        stmt.bindDouble(7, value.getPrice());
        // quantity and returnedQuantity are ints bound as longs and restored with getInt.
        stmt.bindLong(8, value.getQuantity());
        stmt.bindLong(9, value.getReturnedQuantity());
        stmt.bindDouble(10, value.getSumPrice());
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        if (value.getRejectReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRejectReason());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        // taskDay is a long. The day-based position deletes compare against it, with <= for
        // pruning and = for one day.
        stmt.bindLong(14, value.getTaskDay());
      }
    };
    // Adapter for way points: twelve columns, with strings null-checked and coordinates bound as
    // doubles.
    this.__insertionAdapterOfWayPointModel = new EntityInsertionAdapter<WayPointModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means re-inserting a way point that clashes on a unique or primary-key
        // constraint overwrites the stored copy. insertWayPoints can therefore refresh a whole
        // list in place.
        return "INSERT OR REPLACE INTO `way_point_table` (`id`,`address`,`area`,`availabilityWindows`,`branch`,`lat`,`lon`,`name`,`type`,`contact_person`,`contact_phone`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WayPointModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getAvailabilityWindows() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvailabilityWindows());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranch());
        }
        // lat and lon are primitives and always bound, so a way point with unset coordinates is
        // stored with whatever default the model holds, for example 0.0.
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getContact_person() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContact_person());
        }
        if (value.getContact_phone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContact_phone());
        }
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
      }
    };
    // Adapter for contact persons: five string columns, each written as SQL NULL when the getter
    // returns null.
    this.__insertionAdapterOfContactPerson = new EntityInsertionAdapter<ContactPerson>(__db) {
      @Override
      public String createQuery() {
        // taskId is the column getAllContactPersonsByTask filters on. A contact inserted with a
        // null taskId matches no task query, because taskId = ? is never true for NULL.
        return "INSERT OR REPLACE INTO `contact_persons` (`id`,`taskId`,`name`,`type`,`phone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactPerson value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
      }
    };
    // Adapter for route information: thirteen columns, mixing null-checked strings with integer
    // fields.
    this.__insertionAdapterOfRouteModel = new EntityInsertionAdapter<RouteModel>(__db) {
      @Override
      public String createQuery() {
        // routeDate is the column getRouteInfo(long) matches exactly and deleteOldTasksInfo
        // compares with <.
        return "INSERT OR REPLACE INTO `route_info_table` (`id`,`distance`,`driver`,`userType`,`endTime`,`routeDate`,`number`,`numberOfTask`,`startTime`,`time`,`transport`,`value`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // distance is an int and is always bound. The readers restore it with getInt.
        stmt.bindLong(2, value.getDistance());
        if (value.getDriver() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriver());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        // routeDate is a long and is bound without a null check. It is the date key for both the
        // per-day route read and the old-route prune.
        stmt.bindLong(6, value.getRouteDate());
        // number and numberOfTask are ints widened to longs for binding and narrowed back with
        // getInt on read.
        stmt.bindLong(7, value.getNumber());
        stmt.bindLong(8, value.getNumberOfTask());
        if (value.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartTime());
        }
        // time and value are int fields, stored as integers and restored with getInt.
        stmt.bindLong(10, value.getTime());
        if (value.getTransport() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransport());
        }
        stmt.bindLong(12, value.getValue());
        if (value.getComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getComment());
        }
      }
    };
    // Adapter for reasons: an id, the text, and four usage flags stored as 1 or 0.
    this.__insertionAdapterOfReasonModel = new EntityInsertionAdapter<ReasonModel>(__db) {
      @Override
      public String createQuery() {
        // The four flags drive the filtered readers: forFailure for the reject-reason lists,
        // forConfirmation for getConfirmReason, forPositions for the position reject lists, and
        // forOutOfWaypointZone for getBigDistanceWithWayPointReasonReason. A reason with several
        // flags set appears in several lists.
        return "INSERT OR REPLACE INTO `reason_table` (`id`,`reasonText`,`forFailure`,`forConfirmation`,`forPositions`,`forOutOfWaypointZone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReasonText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonText());
        }
        // Each flag is written as exactly 1 or 0. This matters because the filtered queries test
        // for = 1, while the row mapping treats any non-zero value as true.
        final int _tmp;
        _tmp = value.getForFailure() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getForConfirmation() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getForPositions() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getForOutOfWaypointZone() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
      }
    };
    // Adapter for the open-day marker, whose only column is a long id.
    this.__insertionAdapterOfDayIsOpenModel = new EntityInsertionAdapter<DayIsOpenModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a repeated insert of the same day succeed: a clash on a unique or
        // primary-key constraint replaces the row instead of raising an error.
        return "INSERT OR REPLACE INTO `open_day_table` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayIsOpenModel value) {
        // The id is a primitive long, so no null branch is needed. getOpenDayByID looks up this
        // same value.
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared delete with no parameter. acquire returns a compiled statement ready to run, and
    // release hands it back so the next call reuses it instead of compiling the SQL again.
    this.__preparedStmtOfClearTaskTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_table";
        return _query;
      }
    };
    // task_day<=? includes the bound. With time = 100, tasks for day 100 and earlier are deleted
    // and day 101 stays.
    this.__preparedStmtOfDeleteOldTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_table WHERE task_day<=?";
        return _query;
      }
    };
    // Exact-match delete. With day = 100 only tasks whose task_day equals 100 go; day 99 and day
    // 101 stay.
    this.__preparedStmtOfDeleteLocalTasksForDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_table WHERE task_day=?";
        return _query;
      }
    };
    // Empties positions_table in one statement, independent of the task table.
    this.__preparedStmtOfClearPositionsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions_table";
        return _query;
      }
    };
    // taskDay<=? mirrors the old-task delete, so pruning tasks and positions with the same bound
    // removes the same days from both tables.
    this.__preparedStmtOfDeleteOldPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions_table WHERE taskDay<=?";
        return _query;
      }
    };
    // Exact-day delete for positions. It matches taskDay = day, so other days survive.
    this.__preparedStmtOfDeleteLocalPositionsForDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions_table WHERE taskDay=?";
        return _query;
      }
    };
    // Empties way_point_table. The statement takes no arguments.
    this.__preparedStmtOfClearWayPointsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM way_point_table";
        return _query;
      }
    };
    // id=? with a bound string. If the caller passes null, NULL is bound, and because id = NULL is
    // never true in SQL, no row is deleted.
    this.__preparedStmtOfDeleteRouteInfoByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_info_table WHERE id=?";
        return _query;
      }
    };
    // Empties route_info_table. The statement takes no arguments.
    this.__preparedStmtOfClearRouteInfoTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_info_table";
        return _query;
      }
    };
    // Strict less-than, unlike the task and position prunes. With time = 100, route rows dated 99
    // are deleted but those dated 100 stay.
    this.__preparedStmtOfDeleteOldTasksInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_info_table WHERE routeDate<?";
        return _query;
      }
    };
    // Empties reason_table. The statement takes no arguments.
    this.__preparedStmtOfClearReasonsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reason_table";
        return _query;
      }
    };
    // Empties open_day_table. The statement takes no arguments.
    this.__preparedStmtOfClearOpenDayTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_day_table";
        return _query;
      }
    };
  }

  // Writes one task in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back, so no partial row remains.
  @Override
  public void insertTask(final TaskModel task) {
    // Checks that this blocking call is not made from inside a suspending, coroutine-based
    // transaction, where a thread-bound transaction would not apply.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction on this thread, this one nests inside it, and the
    // outer transaction decides the final commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskModel.insert(task);
      // Marked successful only after the insert returns, so an exception thrown by bind or by the
      // insert itself leads to rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, including exceptions, so the transaction is always closed and a failed
      // insert never leaves the database locked.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. Either every task is stored or, on failure, none
  // are. An empty list commits a transaction that changes nothing.
  @Override
  public void insertTasks(final List<? extends TaskModel> taskList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, binding and executing once per element. If two elements
      // clash on a key, OR REPLACE keeps the later one.
      __insertionAdapterOfTaskModel.insert(taskList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single position in its own transaction, using the same rollback pattern as
  // insertTask.
  @Override
  public void insertTaskPosition(final PositionModel positionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPositionModel.insert(positionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every position in one transaction, so a failure part-way through rolls back the
  // positions already written in this call.
  @Override
  public void insertAllPositions(final List<? extends PositionModel> positionsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is reused for each element. Elements that clash on a key collapse
      // to the last one written.
      __insertionAdapterOfPositionModel.insert(positionsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one way point in its own transaction. A clashing row is replaced rather than rejected.
  @Override
  public void insertWayPoint(final WayPointModel wayPointModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWayPointModel.insert(wayPointModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a list of way points atomically: a failure on any element rolls back the whole batch.
  @Override
  public void insertWayPoints(final List<WayPointModel> wayPointList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWayPointModel.insert(wayPointList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a list of contact persons in one transaction. An empty list commits nothing.
  @Override
  public void insertContactPersons(final List<ContactPerson> contactPersons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactPerson.insert(contactPersons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one route row in its own transaction. An existing route that clashes on a key is
  // overwritten.
  @Override
  public void insertRouteInfo(final RouteModel routeInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteModel.insert(routeInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single reason in its own transaction.
  @Override
  public void insertReason(final ReasonModel reasonModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReasonModel.insert(reasonModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a list of reasons atomically. The parameter is named incidentList, but the list is
  // inserted through the reason adapter into reason_table.
  @Override
  public void insertReasons(final List<ReasonModel> incidentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReasonModel.insert(incidentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Records an open day by inserting its id. Repeating the call for the same day relies on OR
  // REPLACE instead of failing.
  @Override
  public void insertOpenDay(final DayIsOpenModel dayIsOpenModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayIsOpenModel.insert(dayIsOpenModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties tasks_table. The statement is acquired before the transaction starts and released in
  // the finally block after the transaction ends, so it goes back to the pool even when the delete
  // throws.
  @Override
  public void clearTaskTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows. The count is discarded, so callers
      // cannot tell an empty table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement only once the transaction using it
      // has closed.
      __preparedStmtOfClearTaskTable.release(_stmt);
    }
  }

  // Deletes tasks for every day up to and including time. The argument is bound before the
  // transaction opens, because binding only sets the parameter and runs no SQL.
  @Override
  public void deleteOldTasks(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTasks.acquire();
    int _argIndex = 1;
    // Parameter 1 is the only placeholder in task_day<=?. A stale binding from an earlier call is
    // overwritten here.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldTasks.release(_stmt);
    }
  }

  // Deletes the tasks of one day. Rows for other days, including days before it, are left alone.
  @Override
  public void deleteLocalTasksForDay(final long day) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalTasksForDay.acquire();
    int _argIndex = 1;
    // day is compared with = against task_day, so it must use the exact encoding the tasks were
    // written with.
    _stmt.bindLong(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalTasksForDay.release(_stmt);
    }
  }

  // Empties positions_table, using the same acquire, transaction and release order as
  // clearTaskTable.
  @Override
  public void clearPositionsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPositionsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPositionsTable.release(_stmt);
    }
  }

  // Deletes positions whose taskDay is at or below time, inclusive, matching deleteOldTasks.
  @Override
  public void deleteOldPositions(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPositions.acquire();
    int _argIndex = 1;
    // Binds the bound into the single placeholder of taskDay<=?.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldPositions.release(_stmt);
    }
  }

  // Deletes the positions of exactly one taskDay.
  @Override
  public void deleteLocalPositionsForDay(final long day) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalPositionsForDay.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalPositionsForDay.release(_stmt);
    }
  }

  // Empties way_point_table. The delete runs in its own transaction.
  @Override
  public void clearWayPointsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWayPointsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWayPointsTable.release(_stmt);
    }
  }

  // Deletes route rows with the given id. A null id is bound as NULL and deletes nothing.
  @Override
  public void deleteRouteInfoByID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouteInfoByID.acquire();
    int _argIndex = 1;
    // bindString does not take null, hence the explicit bindNull branch.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRouteInfoByID.release(_stmt);
    }
  }

  // Empties route_info_table in one transaction.
  @Override
  public void clearRouteInfoTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRouteInfoTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRouteInfoTable.release(_stmt);
    }
  }

  // Deletes route rows dated strictly before time. The row dated exactly time is kept.
  @Override
  public void deleteOldTasksInfo(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTasksInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldTasksInfo.release(_stmt);
    }
  }

  // Empties reason_table, which leaves every reason list read empty until reasons are inserted
  // again.
  @Override
  public void clearReasonsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReasonsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReasonsTable.release(_stmt);
    }
  }

  // Empties open_day_table, so getOpenDayByID returns an empty list for every day afterwards.
  @Override
  public void clearOpenDayTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOpenDayTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOpenDayTable.release(_stmt);
    }
  }

  // Returns every task ordered by position, as a lazy Maybe. Nothing touches the database until
  // the Maybe is subscribed, and each subscription re-runs the query.
  @Override
  public Maybe<List<TaskModel>> getAllTasks() {
    // Rows with equal position values have no defined order between them, since the SQL sorts on
    // position alone.
    final String _sql = "SELECT * FROM tasks_table ORDER BY position";
    // Takes a query object from the library's pool, sized for zero arguments. It goes back to the
    // pool only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With no rows, the callable still returns an empty list, so the Maybe emits that empty list
    // instead of completing without a value.
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        // false means no cursor copy, and null means no cancellation signal. The library rejects
        // this call on the main thread unless the database allows it, so the subscription should
        // run on a background scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if a column is missing, for example after a schema
          // change that this mapping does not reflect.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIsWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarehouse");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          // The list is presized to the cursor's row count, so adding the items never grows the
          // backing array.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits row 0 first and returns
          // false once the rows run out.
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final boolean _tmpIsWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWarehouse);
            // Any non-zero value counts as true: 1 gives true and 0 gives false.
            _tmpIsWarehouse = _tmp != 0;
            _item.setWarehouse(_tmpIsWarehouse);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final boolean _tmpNeedPay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp_1 != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_2 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_3 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            _result.add(_item);
          }
          // The list is fully built here. The cursor is closed only by the finally block, after
          // the return value is fixed.
          return _result;
        } finally {
          // Closed on every path, including a mapping exception, so no cursor outlives the
          // callable.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage-collected rather than after each
      // run. This keeps the bound statement usable if the same Maybe is subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up tasks by id and returns a list. A missing id gives an empty list, and a null id also
  // gives an empty list because id = NULL matches no row.
  @Override
  public Maybe<List<TaskModel>> getTaskByID(final String taskID) {
    // No ORDER BY. The SQL does not fix the order of the matches if more than one row shares the
    // id.
    final String _sql = "SELECT * FROM tasks_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when the Maybe is created, not when it is subscribed, so later changes
    // to the caller's variable do not affect the query.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        // Runs on the subscribing thread, reading columns by name exactly as getAllTasks does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIsWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarehouse");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          // The capacity equals the number of matching rows, usually 0 or 1 for an id lookup.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final boolean _tmpIsWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWarehouse);
            // Stored 1 or 0 becomes true or false. Any other non-zero value also becomes true.
            _tmpIsWarehouse = _tmp != 0;
            _item.setWarehouse(_tmpIsWarehouse);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final boolean _tmpNeedPay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp_1 != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_2 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_3 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            _result.add(_item);
          }
          // The result holds every matching row, in cursor order.
          return _result;
        } finally {
          // Closed in finally, so a failing setter cannot leak the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected, as in getAllTasks.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Picks the warehouse task of one day and maps only the first matching row. When nothing
  // matches, the callable returns null, and Maybe.fromCallable then completes without emitting a
  // value.
  @Override
  public Maybe<TaskModel> getDispatcherNumber(final long date) {
    // isWarehouse = 1 matches the 1 the task adapter writes for true. Both conditions must hold,
    // so a warehouse task from another day is excluded.
    final String _sql = "SELECT * FROM tasks_table WHERE task_day = ? and isWarehouse = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is compared with = against task_day, using the same day encoding as getTasksByDate.
    _statement.bindLong(_argIndex, date);
    return Maybe.fromCallable(new Callable<TaskModel>() {
      @Override
      public TaskModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIsWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarehouse");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          // Declared final and assigned on exactly one branch below, either a mapped task or null.
          final TaskModel _result;
          // moveToFirst reads only the first row. With no ORDER BY, the SQL does not fix which
          // warehouse task comes first when several share the day.
          if(_cursor.moveToFirst()) {
            _result = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _result.setExtraID(_tmpExtraID);
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _result.setRouteId(_tmpRouteId);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _result.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _result.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _result.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _result.setTask_day(_tmpTask_day);
            final boolean _tmpIsWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWarehouse);
            _tmpIsWarehouse = _tmp != 0;
            _result.setWarehouse(_tmpIsWarehouse);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _result.setId_warehouse(_tmpId_warehouse);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _result.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _result.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _result.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _result.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _result.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _result.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _result.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _result.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _result.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _result.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _result.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _result.setComments(_tmpComments);
            final boolean _tmpNeedPay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp_1 != 0;
            _result.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_2 != 0;
            _result.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _result.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _result.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_3 != 0;
            _result.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _result.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _result.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _result.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _result.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _result.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _result.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _result.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _result.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _result.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _result.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _result.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _result.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _result.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _result.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _result.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _result.setSWIPE_ID(_tmpSWIPE_ID);
          } else {
            // No matching row: null here makes the Maybe complete empty rather than signal an
            // error.
            _result = null;
          }
          // Returns either the single mapped task or null. The cursor is closed in finally on both
          // paths.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds tasks whose end_waypoint equals the given id. It does not compare id_waypoint or
  // start_waypoint, so a task that only starts at that way point is not returned.
  @Override
  public Maybe<List<TaskModel>> getTaskByWayPointID(final String wpID) {
    // Exact string equality. A null wpID is bound as NULL and matches nothing.
    final String _sql = "SELECT * FROM tasks_table WHERE end_waypoint=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wpID);
    }
    // The lazy callable maps each row the same way as getAllTasks and returns an empty list when
    // nothing matches.
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        // No cursor copy and no cancellation signal. Each subscription runs the query again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIsWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarehouse");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          // Presized list, filled one TaskModel per matching row.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final boolean _tmpIsWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWarehouse);
            _tmpIsWarehouse = _tmp != 0;
            _item.setWarehouse(_tmpIsWarehouse);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final boolean _tmpNeedPay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp_1 != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_2 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_3 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            _result.add(_item);
          }
          // Every matching task, in cursor order, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every task together with its positions. It reads all tasks, collects their ids, runs one
  // IN query per chunk of ids to fetch positions, then walks the tasks again to attach each list.
  // Example: tasks T1 and T2 with positions P1 and P2 on T1 give T1 [P1, P2] and T2 an empty list.
  @Override
  public Maybe<List<TasksWithPositions>> loadAllTasksWithPositions() {
    // No ORDER BY, so the task order is whatever SQLite returns and may differ from the position
    // ordering used by getAllTasks.
    final String _sql = "SELECT * from tasks_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<TasksWithPositions>>() {
      @Override
      public List<TasksWithPositions> call() throws Exception {
        // A transaction spans the task read and the position fetch, so the positions belong to the
        // same snapshot as the tasks even if writers are active.
        __db.beginTransaction();
        try {
          // true lets the library copy the result into memory where needed, since this cursor is
          // walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
            final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
            final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
            final int _cursorIndexOfIsWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarehouse");
            final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
            final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
            final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
            final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
            final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
            final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
            final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
            final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
            final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
            final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
            final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
            final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
            final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
            final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
            final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
            final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
            final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
            final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
            final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
            final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
            final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
            final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
            final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
            // Maps each task id to the list that will receive its positions. ArrayMap accepts a
            // null key, so a task without an id still gets an entry.
            final ArrayMap<String, ArrayList<PositionModel>> _collectionPositions = new ArrayMap<String, ArrayList<PositionModel>>();
            // First pass: register one empty list per distinct task id. Two rows with the same id
            // share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              // Adds a list only when the key is absent, so a repeated id keeps the list already
              // created for it.
              if (_collectionPositions.get(_tmpKey) == null) {
                _collectionPositions.put(_tmpKey, new ArrayList<PositionModel>());
              }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. After this call every list holds the positions whose
            // taskID matches its key, and lists stay empty for tasks with no positions.
            __fetchRelationshippositionsTableAscomCalvinixQuickStartRepoModelsDbModelsPositionModel(_collectionPositions);
            // One result per task row. The positions were already loaded, so this loop runs no
            // further queries.
            final List<TasksWithPositions> _result = new ArrayList<TasksWithPositions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TasksWithPositions _item;
              ArrayList<PositionModel> _tmpPositionsCollection;
              final String _tmpKey_1;
              // Re-reads the id for this row to find the list registered in the first pass.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpPositionsCollection = _collectionPositions.get(_tmpKey_1);
              // Fallback if the id has no entry. The first pass registers every id, so this mainly
              // keeps the item from receiving null.
              if (_tmpPositionsCollection == null) {
                _tmpPositionsCollection = new ArrayList<PositionModel>();
              }
              // TasksWithPositions is filled with the same task columns as TaskModel, plus the
              // positions list set at the end.
              _item = new TasksWithPositions();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpExtraID;
              _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
              _item.setExtraID(_tmpExtraID);
              final String _tmpRouteId;
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
              _item.setRouteId(_tmpRouteId);
              final String _tmpDeliveryCode;
              _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
              _item.setDeliveryCode(_tmpDeliveryCode);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              _item.setPosition(_tmpPosition);
              final String _tmpId_waypoint;
              _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
              _item.setId_waypoint(_tmpId_waypoint);
              final String _tmpEnd_waypoint;
              _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
              _item.setEnd_waypoint(_tmpEnd_waypoint);
              final long _tmpTask_day;
              _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
              _item.setTask_day(_tmpTask_day);
              final boolean _tmpIsWarehouse;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsWarehouse);
              _tmpIsWarehouse = _tmp != 0;
              _item.setWarehouse(_tmpIsWarehouse);
              final String _tmpId_warehouse;
              _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
              _item.setId_warehouse(_tmpId_warehouse);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final int _tmpContact_numbers;
              _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
              _item.setContact_numbers(_tmpContact_numbers);
              final String _tmpCommodity;
              _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
              _item.setCommodity(_tmpCommodity);
              final String _tmpTrack;
              _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
              _item.setTrack(_tmpTrack);
              final String _tmpContact_types;
              _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
              _item.setContact_types(_tmpContact_types);
              final String _tmpNotice_list;
              _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
              _item.setNotice_list(_tmpNotice_list);
              final String _tmpConfirm_reason;
              _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
              _item.setConfirm_reason(_tmpConfirm_reason);
              final String _tmpFail_reason;
              _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
              _item.setFail_reason(_tmpFail_reason);
              final String _tmpOutside_zone_reason;
              _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
              _item.setOutside_zone_reason(_tmpOutside_zone_reason);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpDeliveryWindows;
              _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
              _item.setDeliveryWindows(_tmpDeliveryWindows);
              final String _tmpStart_waypoint;
              _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
              _item.setStart_waypoint(_tmpStart_waypoint);
              final String _tmpAvailability_windows;
              _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
              _item.setAvailability_windows(_tmpAvailability_windows);
              final double _tmpWeight;
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
              _item.setWeight(_tmpWeight);
              final double _tmpVolume;
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
              _item.setVolume(_tmpVolume);
              final String _tmpComments;
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
              _item.setComments(_tmpComments);
              final boolean _tmpNeedPay;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPay);
              _tmpNeedPay = _tmp_1 != 0;
              _item.setNeedPay(_tmpNeedPay);
              final boolean _tmpShippingPayment;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfShippingPayment);
              _tmpShippingPayment = _tmp_2 != 0;
              _item.setShippingPayment(_tmpShippingPayment);
              final double _tmpAmountOfShippingPayment;
              _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
              _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
              final double _tmpAmountOfPayment;
              _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
              _item.setAmountOfPayment(_tmpAmountOfPayment);
              final boolean _tmpRequiredPayment;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPayment);
              _tmpRequiredPayment = _tmp_3 != 0;
              _item.setRequiredPayment(_tmpRequiredPayment);
              final double _tmpWasPaid;
              _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
              _item.setWasPaid(_tmpWasPaid);
              final String _tmpStart_time;
              _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
              _item.setStart_time(_tmpStart_time);
              final String _tmpArrival_time;
              _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
              _item.setArrival_time(_tmpArrival_time);
              final String _tmpEnd_time;
              _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
              _item.setEnd_time(_tmpEnd_time);
              final int _tmpDistance;
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpTravel_time;
              _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
              _item.setTravel_time(_tmpTravel_time);
              final int _tmpDowntime;
              _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
              _item.setDowntime(_tmpDowntime);
              final int _tmpTask_time;
              _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
              _item.setTask_time(_tmpTask_time);
              final String _tmpTrackTXT;
              _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
              _item.setTrackTXT(_tmpTrackTXT);
              final String _tmpReasons;
              _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
              _item.setReasons(_tmpReasons);
              final String _tmpCoord;
              _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              _item.setCoord(_tmpCoord);
              final long _tmpTimeOfLastChange;
              _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
              _item.setTimeOfLastChange(_tmpTimeOfLastChange);
              final String _tmpLocationOfLastChange;
              _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
              _item.setLocationOfLastChange(_tmpLocationOfLastChange);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _item.setAddress(_tmpAddress);
              final String _tmpContact_person;
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
              _item.setContact_person(_tmpContact_person);
              final String _tmpContact_phone;
              _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
              _item.setContact_phone(_tmpContact_phone);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final double _tmpLon;
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
              _item.setLon(_tmpLon);
              final long _tmpSWIPE_ID;
              _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
              _item.setSWIPE_ID(_tmpSWIPE_ID);
              // Attaches the shared list. Tasks with the same id therefore reference the same list
              // object.
              _item.setPositions(_tmpPositionsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. The cursor is closed first, then
            // the transaction ends in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Inner finally: closes the cursor before the transaction is ended.
            _cursor.close();
          }
        } finally {
          // Outer finally: ends the transaction on every path. A mapping exception therefore rolls
          // back the read transaction and propagates to the subscriber as an error.
          __db.endTransaction();
        }
      }

      // Releases the pooled query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the tasks of one day, ordered by position. A day with no tasks yields an empty list,
  // not an empty Maybe.
  @Override
  public Maybe<List<TaskModel>> getTasksByDate(final long date) {
    // The day filter and the ordering both happen in SQL. Ties in position have no defined order.
    final String _sql = "SELECT * FROM tasks_table WHERE task_day=? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date must use the same encoding as the stored task_day for the equality to match.
    _statement.bindLong(_argIndex, date);
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        // The library rejects this on the main thread unless the database allows it, so subscribe
        // on a background scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIsWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarehouse");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          // Presized to the day's task count.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final boolean _tmpIsWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWarehouse);
            _tmpIsWarehouse = _tmp != 0;
            _item.setWarehouse(_tmpIsWarehouse);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final boolean _tmpNeedPay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp_1 != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_2 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_3 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            _result.add(_item);
          }
          // Tasks of the requested day, in ascending position.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the positions of one task, sorted by number. A null id is bound as NULL and yields an
  // empty list.
  @Override
  public Maybe<List<PositionModel>> getAllTaskPositions(final String id) {
    // ORDER BY number gives line-item order. Positions with equal numbers have no defined order
    // between them.
    final String _sql = "SELECT * FROM positions_table WHERE taskID=? ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<List<PositionModel>>() {
      @Override
      public List<PositionModel> call() throws Exception {
        // Columns are resolved by name, so the mapping does not depend on the column order of
        // positions_table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositionID = CursorUtil.getColumnIndexOrThrow(_cursor, "positionID");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTaskID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedQuantity");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDay");
          // One PositionModel per matching row, presized to the match count.
          final List<PositionModel> _result = new ArrayList<PositionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PositionModel _item;
            _item = new PositionModel();
            final String _tmpPositionID;
            _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
            _item.setPositionID(_tmpPositionID);
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item.setTaskID(_tmpTaskID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final String _tmpDeliveryTaskID;
            _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
            _item.setDeliveryTaskID(_tmpDeliveryTaskID);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpReturnedQuantity;
            _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
            _item.setReturnedQuantity(_tmpReturnedQuantity);
            final double _tmpSumPrice;
            _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
            _item.setSumPrice(_tmpSumPrice);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item.setRejectReason(_tmpRejectReason);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpTaskDay;
            _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTaskDay(_tmpTaskDay);
            _result.add(_item);
          }
          // The task's positions, ordered by number.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns every stored position across all tasks and days, without ordering. The result can be
  // large when many days are kept.
  @Override
  public Maybe<List<PositionModel>> getAllPositions() {
    final String _sql = "SELECT * FROM positions_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<PositionModel>>() {
      @Override
      public List<PositionModel> call() throws Exception {
        // Runs the full-table read on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositionID = CursorUtil.getColumnIndexOrThrow(_cursor, "positionID");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTaskID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedQuantity");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDay");
          // Presized to the full table size.
          final List<PositionModel> _result = new ArrayList<PositionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PositionModel _item;
            _item = new PositionModel();
            final String _tmpPositionID;
            _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
            _item.setPositionID(_tmpPositionID);
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item.setTaskID(_tmpTaskID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final String _tmpDeliveryTaskID;
            _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
            _item.setDeliveryTaskID(_tmpDeliveryTaskID);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpReturnedQuantity;
            _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
            _item.setReturnedQuantity(_tmpReturnedQuantity);
            final double _tmpSumPrice;
            _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
            _item.setSumPrice(_tmpSumPrice);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item.setRejectReason(_tmpRejectReason);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpTaskDay;
            _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTaskDay(_tmpTaskDay);
            _result.add(_item);
          }
          // All positions, in whatever order SQLite returns them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a task's positions ordered by number, each paired with a ReasonModel. The reason is
  // found by looking up the position's notes value against reason_table ids. A position whose
  // notes match no reason id gets a null reason.
  @Override
  public Maybe<List<PositionsWithReason>> getAllTaskPositionsWithReason(final String taskID) {
    // Same filter and ordering as getAllTaskPositions. The reason lookup runs afterwards, as a
    // separate IN query.
    final String _sql = "SELECT * from positions_table WHERE taskID=? ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return Maybe.fromCallable(new Callable<List<PositionsWithReason>>() {
      @Override
      public List<PositionsWithReason> call() throws Exception {
        // A transaction spans the position read and the reason fetch, so both come from one
        // consistent snapshot.
        __db.beginTransaction();
        try {
          // true lets the library copy the result into memory where needed, since the cursor is
          // walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPositionID = CursorUtil.getColumnIndexOrThrow(_cursor, "positionID");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
            final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
            final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTaskID");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedQuantity");
            final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDay");
            // Maps each distinct notes value to its reason. Every value starts as a null
            // placeholder, and the fetcher replaces it.
            final ArrayMap<String, ReasonModel> _collectionReason = new ArrayMap<String, ReasonModel>();
            // First pass: collect every distinct notes value, including null, as a lookup key.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfNotes);
              // containsKey, not get, because the stored values are null placeholders, so get
              // could not tell a present key from an absent one.
              if (!_collectionReason.containsKey(_tmpKey)) {
                _collectionReason.put(_tmpKey, null);
              }
            }
            // Rewinds so the second loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Replaces each placeholder with the reason whose id equals the key. Keys with no
            // matching reason keep null.
            __fetchRelationshipreasonTableAscomCalvinixQuickStartRepoModelsDbModelsReasonModel(_collectionReason);
            final List<PositionsWithReason> _result = new ArrayList<PositionsWithReason>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PositionsWithReason _item;
              final ReasonModel _tmpReasonCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfNotes);
              // get returns null both for an unmatched key and for a key whose reason was not
              // found, so the item's reason may be null.
              _tmpReasonCollection = _collectionReason.get(_tmpKey_1);
              // PositionsWithReason is filled with the position columns and then given the reason.
              _item = new PositionsWithReason();
              final String _tmpPositionID;
              _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
              _item.setPositionID(_tmpPositionID);
              final String _tmpTaskID;
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
              _item.setTaskID(_tmpTaskID);
              final String _tmpDeliveryCode;
              _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
              _item.setDeliveryCode(_tmpDeliveryCode);
              final String _tmpDeliveryTaskID;
              _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
              _item.setDeliveryTaskID(_tmpDeliveryTaskID);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final int _tmpReturnedQuantity;
              _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
              _item.setReturnedQuantity(_tmpReturnedQuantity);
              final double _tmpSumPrice;
              _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
              _item.setSumPrice(_tmpSumPrice);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              _item.setNotes(_tmpNotes);
              final String _tmpRejectReason;
              _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              _item.setRejectReason(_tmpRejectReason);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final long _tmpTaskDay;
              _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
              _item.setTaskDay(_tmpTaskDay);
              // Attaches the looked-up reason. Positions that share a notes value share one
              // ReasonModel instance.
              _item.setReason(_tmpReasonCollection);
              _result.add(_item);
            }
            // Marked successful after mapping. The cursor closes first, then the transaction ends
            // in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the read transaction on every path. A mapping failure reaches the subscriber as
          // an error.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns every stored way point, without ordering or filtering.
  @Override
  public Maybe<List<WayPointModel>> getAllWayPoints() {
    final String _sql = "SELECT * FROM way_point_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<WayPointModel>>() {
      @Override
      public List<WayPointModel> call() throws Exception {
        // Single full-table read. Each subscription queries again, so inserts made later are seen
        // by later subscriptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityWindows");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // One WayPointModel per row, presized to the table size.
          final List<WayPointModel> _result = new ArrayList<WayPointModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WayPointModel _item;
            _item = new WayPointModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            _item.setArea(_tmpArea);
            final String _tmpAvailabilityWindows;
            _tmpAvailabilityWindows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailabilityWindows(_tmpAvailabilityWindows);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final float _tmpLat;
            _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final float _tmpLon;
            _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          // All way points in whatever order SQLite returns them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the contact persons stored for one task. A null taskID is bound as NULL and matches
  // none.
  @Override
  public Maybe<List<ContactPerson>> getAllContactPersonsByTask(final String taskID) {
    // No ORDER BY, so contacts come back in SQLite's order for the matching rows.
    final String _sql = "SELECT * FROM contact_persons WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return Maybe.fromCallable(new Callable<List<ContactPerson>>() {
      @Override
      public List<ContactPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // Presized to the number of contacts for the task.
          final List<ContactPerson> _result = new ArrayList<ContactPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactPerson _item;
            _item = new ContactPerson();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          // The task's contacts. The list is empty when none were inserted for that taskId.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns route rows by id, as a list. A missing or null id yields an empty list.
  @Override
  public Maybe<List<RouteModel>> getRouteInfo(final String id) {
    // Exact id match. The String parameter selects this overload over the day-based one.
    final String _sql = "SELECT * FROM route_info_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<List<RouteModel>>() {
      @Override
      public List<RouteModel> call() throws Exception {
        // Maps each matching row through the same column set the route adapter writes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfNumberOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTask");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // Presized to the number of matching route rows.
          final List<RouteModel> _result = new ArrayList<RouteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteModel _item;
            _item = new RouteModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmpDriver;
            _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
            _item.setDriver(_tmpDriver);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final long _tmpRouteDate;
            _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
            _item.setRouteDate(_tmpRouteDate);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpNumberOfTask;
            _tmpNumberOfTask = _cursor.getInt(_cursorIndexOfNumberOfTask);
            _item.setNumberOfTask(_tmpNumberOfTask);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpTransport;
            _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
            _item.setTransport(_tmpTransport);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          // Matching routes in cursor order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the route rows for one day. This overload differs from the id lookup only in taking a
  // long, and it matches routeDate exactly.
  @Override
  public Maybe<List<RouteModel>> getRouteInfo(final long day) {
    // routeDate = ? is an exact match, unlike the strict < used by deleteOldTasksInfo.
    final String _sql = "SELECT * FROM route_info_table WHERE routeDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // day must use the same encoding as routeDate was written with.
    _statement.bindLong(_argIndex, day);
    return Maybe.fromCallable(new Callable<List<RouteModel>>() {
      @Override
      public List<RouteModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfNumberOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTask");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // Presized to the day's route count.
          final List<RouteModel> _result = new ArrayList<RouteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteModel _item;
            _item = new RouteModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmpDriver;
            _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
            _item.setDriver(_tmpDriver);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final long _tmpRouteDate;
            _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
            _item.setRouteDate(_tmpRouteDate);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpNumberOfTask;
            _tmpNumberOfTask = _cursor.getInt(_cursorIndexOfNumberOfTask);
            _item.setNumberOfTask(_tmpNumberOfTask);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpTransport;
            _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
            _item.setTransport(_tmpTransport);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          // Routes of the day, in cursor order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns every reason sorted by its text, whatever its flags.
  @Override
  public Maybe<List<ReasonModel>> getAllReason() {
    // Ascending by reasonText, so the list order follows the text comparison SQLite applies to
    // that column.
    final String _sql = "SELECT * FROM reason_table ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Each row is mapped with the four flags turned back into booleans.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          // Presized to the reason count.
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            // A stored 1 gives true and 0 gives false. Any non-zero value counts as true here.
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // All reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns only the reasons flagged forFailure, sorted by text.
  @Override
  public Maybe<List<ReasonModel>> getRejectReason() {
    // forFailure = 1 matches the value the reason adapter writes for true.
    final String _sql = "SELECT * FROM reason_table WHERE forFailure = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Same row mapping as getAllReason, applied to the filtered rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // Failure reasons in text order. The list is empty if none are flagged.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Failure reasons whose text matches a LIKE pattern. The argument is bound unchanged, so the
  // caller supplies any wildcards: "%late%" matches text containing late, while "late" alone
  // matches only that exact text. SQLite's LIKE ignores case for ASCII letters by default.
  @Override
  public Maybe<List<ReasonModel>> getRejectReasonByName(final String id) {
    // Combines the failure flag with the pattern. Both must hold for a row to be returned.
    final String _sql = "SELECT * FROM reason_table WHERE forFailure = 1 and reasonText LIKE ? ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL, and LIKE NULL is never true, so the result is empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Maps matching rows exactly as getRejectReason does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // Matching failure reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the reasons flagged forPositions, sorted by text.
  @Override
  public Maybe<List<ReasonModel>> getPositionRejectReasons() {
    // forPositions = 1 selects the reasons intended for individual positions.
    final String _sql = "SELECT * FROM reason_table WHERE forPositions = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Same mapping as the other reason readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // Position reasons in text order. The list is empty if none are flagged.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the reasons flagged forConfirmation, sorted by text.
  @Override
  public Maybe<List<ReasonModel>> getConfirmReason() {
    // Only rows whose forConfirmation equals 1 are returned.
    final String _sql = "SELECT * FROM reason_table WHERE forConfirmation = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Maps the rows with the shared reason mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // Confirmation reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the reasons flagged forOutOfWaypointZone, sorted by text.
  @Override
  public Maybe<List<ReasonModel>> getBigDistanceWithWayPointReasonReason() {
    // Selects on the fourth flag, forOutOfWaypointZone = 1.
    final String _sql = "SELECT * FROM reason_table WHERE forOutOfWaypointZone = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Maps the rows with the shared reason mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // Out-of-zone reasons in text order. The list is empty if none are flagged.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Position reasons whose text matches a caller-supplied LIKE pattern. As with
  // getRejectReasonByName, wildcards must be part of the argument.
  @Override
  public Maybe<List<ReasonModel>> getPositionRejectReasonsByName(final String id) {
    // Both the forPositions flag and the pattern must match.
    final String _sql = "SELECT * FROM reason_table WHERE forPositions = 1 and reasonText LIKE ? ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL and matches no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        // Maps the rows with the shared reason mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWaypointZone");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
            _result.add(_item);
          }
          // Matching position reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Checks whether a day was marked open. The list holds a DayIsOpenModel when a row with that id
  // exists and is empty otherwise, so callers test emptiness rather than expect an empty Maybe.
  @Override
  public Maybe<List<DayIsOpenModel>> getOpenDayByID(final long dayID) {
    // Exact id match against the single column of open_day_table.
    final String _sql = "SELECT * FROM open_day_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dayID must use the same value that insertOpenDay stored.
    _statement.bindLong(_argIndex, dayID);
    return Maybe.fromCallable(new Callable<List<DayIsOpenModel>>() {
      @Override
      public List<DayIsOpenModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the match count, normally 0 or 1.
          final List<DayIsOpenModel> _result = new ArrayList<DayIsOpenModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayIsOpenModel _item;
            _item = new DayIsOpenModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // Empty list when the day was never marked or the table was cleared.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Fills the position lists held in the map, keyed by taskID, using positions_table rows whose
  // taskID is one of the keys. It mutates the lists in place and returns nothing. It is called
  // from loadAllTasksWithPositions inside that method's transaction.
  @SuppressWarnings("unchecked")
  private void __fetchRelationshippositionsTableAscomCalvinixQuickStartRepoModelsDbModelsPositionModel(
      final ArrayMap<String, ArrayList<PositionModel>> _map) {
    // keySet is a view of the map, so it reflects the same keys the SQL placeholders are built
    // from.
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up. Returning early also avoids building an IN clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // A chunk map holding at most the bind-parameter limit (999 in Room) of entries. Example:
      // 2100 keys are sent as chunks of 999, 999 and 102. Each chunk holds the same list objects
      // as the full map, so filling a chunk's lists fills the caller's lists and nothing has to be
      // copied back.
      ArrayMap<String, ArrayList<PositionModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<PositionModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Counts entries in the current chunk, while _mapIndex walks the whole map.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by index, copying each key with its own list
        // reference.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once, then replaced with a fresh map so the next keys start a
        // new chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippositionsTableAscomCalvinixQuickStartRepoModelsDbModelsPositionModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PositionModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remaining partial chunk. With 2100 keys, this handles the final 102.
      if (_tmpIndex > 0) {
        __fetchRelationshippositionsTableAscomCalvinixQuickStartRepoModelsDbModelsPositionModel(_tmpInnerMap);
      }
      // All chunks are done. The single-query path below is only for maps within the limit.
      return;
    }
    // Builds the IN query text, one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `positionID`,`taskID`,`deliveryCode`,`deliveryTaskID`,`number`,`description`,`price`,`quantity`,`returnedQuantity`,`sumPrice`,`notes`,`rejectReason`,`status`,`taskDay` FROM `positions_table` WHERE `taskID` IN (");
    final int _inputSize = __mapKeySet.size();
    // With three keys this produces "?,?,?", giving WHERE `taskID` IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key. No other parameters appear in this query.
    final int _argCount = 0 + _inputSize;
    // A pooled query sized to the argument count. Unlike the Maybe readers, this one is not
    // released here.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in keySet iteration order. Their order does not matter to IN, only their count,
    // which must match the placeholders.
    for (String _item : __mapKeySet) {
      // A null task id is bound as NULL. taskID IN (NULL) matches nothing, so such a task's list
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs synchronously within the caller's transaction, with no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskID");
      // Without the key column, rows cannot be matched to tasks, so the lists are left as they
      // are. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is looked up tolerantly. A missing one is skipped below rather than
      // failing the whole load.
      final int _cursorIndexOfPositionID = CursorUtil.getColumnIndex(_cursor, "positionID");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
      final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndex(_cursor, "deliveryCode");
      final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndex(_cursor, "deliveryTaskID");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndex(_cursor, "returnedQuantity");
      final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndex(_cursor, "sumPrice");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndex(_cursor, "rejectReason");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndex(_cursor, "taskDay");
      // Visits each position row once, adding it to the list of its task.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Finds the list for this row's taskID. Rows whose key is not in this map are skipped.
        final ArrayList<PositionModel> _tmpRelation = _map.get(_tmpKey);
        // In the chunked path, the map here is the chunk, whose lists are the same objects as the
        // caller's.
        if (_tmpRelation != null) {
          final PositionModel _item_1;
          _item_1 = new PositionModel();
          // Each setter runs only if its column exists, so an absent column leaves that field at
          // the model's default.
          if (_cursorIndexOfPositionID != -1) {
            final String _tmpPositionID;
            _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
            _item_1.setPositionID(_tmpPositionID);
          }
          if (_cursorIndexOfTaskID != -1) {
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item_1.setTaskID(_tmpTaskID);
          }
          if (_cursorIndexOfDeliveryCode != -1) {
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item_1.setDeliveryCode(_tmpDeliveryCode);
          }
          if (_cursorIndexOfDeliveryTaskID != -1) {
            final String _tmpDeliveryTaskID;
            _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
            _item_1.setDeliveryTaskID(_tmpDeliveryTaskID);
          }
          if (_cursorIndexOfNumber != -1) {
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
          }
          if (_cursorIndexOfDescription != -1) {
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          if (_cursorIndexOfPrice != -1) {
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
          }
          if (_cursorIndexOfQuantity != -1) {
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
          }
          if (_cursorIndexOfReturnedQuantity != -1) {
            final int _tmpReturnedQuantity;
            _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
            _item_1.setReturnedQuantity(_tmpReturnedQuantity);
          }
          if (_cursorIndexOfSumPrice != -1) {
            final double _tmpSumPrice;
            _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
            _item_1.setSumPrice(_tmpSumPrice);
          }
          if (_cursorIndexOfNotes != -1) {
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item_1.setNotes(_tmpNotes);
          }
          if (_cursorIndexOfRejectReason != -1) {
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item_1.setRejectReason(_tmpRejectReason);
          }
          if (_cursorIndexOfStatus != -1) {
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
          }
          if (_cursorIndexOfTaskDay != -1) {
            final long _tmpTaskDay;
            _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
            _item_1.setTaskDay(_tmpTaskDay);
          }
          // Appends in cursor order. The IN query has no ORDER BY, so the position order within a
          // task's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even on the early return above or on a mapping exception.
      _cursor.close();
    }
  }

  // Resolves reason ids to ReasonModel objects. It takes a map whose keys are the ids wanted and
  // whose values start as null, and replaces each value with the reason row whose id equals the
  // key. Keys with no matching row keep null. It is called from getAllTaskPositionsWithReason
  // inside that method's transaction.
  @SuppressWarnings("unchecked")
  private void __fetchRelationshipreasonTableAscomCalvinixQuickStartRepoModelsDbModelsReasonModel(
      final ArrayMap<String, ReasonModel> _map) {
    // Live key view, used both for the placeholder count and for binding.
    final Set<String> __mapKeySet = _map.keySet();
    // No keys, so no query. This also avoids an IN clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // A chunk map sized to the bind-parameter limit. Example: 1200 keys are looked up as 999 and
      // then 201.
      ArrayMap<String, ReasonModel> _tmpInnerMap = new ArrayMap<String, ReasonModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies only the key, with a fresh null value. Results land in the chunk's own entries,
        // not in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is looked up at once, then its resolved values are merged back.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreasonTableAscomCalvinixQuickStartRepoModelsDbModelsReasonModel(_tmpInnerMap);
          // putAll copies the resolved reasons back into the caller's map. This step is needed
          // because, unlike the position lists, a chunk's values are new objects, not shared ones.
          _map.putAll((Map<String, ReasonModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ReasonModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk and merges its results the same way.
      if (_tmpIndex > 0) {
        __fetchRelationshipreasonTableAscomCalvinixQuickStartRepoModelsDbModelsReasonModel(_tmpInnerMap);
        _map.putAll((Map<String, ReasonModel>) _tmpInnerMap);
      }
      // Chunked path finished. The code below runs only for maps within the limit.
      return;
    }
    // Builds the lookup query with one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`reasonText`,`forFailure`,`forConfirmation`,`forPositions`,`forOutOfWaypointZone` FROM `reason_table` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // With two keys, for example, this yields WHERE `id` IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds every key in keySet order. A null key is bound as NULL and matches no reason.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs in the caller's transaction, without a cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // -1 means the id column is absent, and then every entry keeps its null value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfReasonText = CursorUtil.getColumnIndex(_cursor, "reasonText");
      final int _cursorIndexOfForFailure = CursorUtil.getColumnIndex(_cursor, "forFailure");
      final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndex(_cursor, "forConfirmation");
      final int _cursorIndexOfForPositions = CursorUtil.getColumnIndex(_cursor, "forPositions");
      final int _cursorIndexOfForOutOfWaypointZone = CursorUtil.getColumnIndex(_cursor, "forOutOfWaypointZone");
      // Visits each reason row returned for the requested ids.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey rather than get, because every value is still null until it is filled.
        if (_map.containsKey(_tmpKey)) {
          final ReasonModel _item_1;
          _item_1 = new ReasonModel();
          // Each field is set only when its column exists; absent columns leave the model's
          // defaults.
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfReasonText != -1) {
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item_1.setReasonText(_tmpReasonText);
          }
          if (_cursorIndexOfForFailure != -1) {
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            // A stored 1 becomes true. Any non-zero value also becomes true.
            _tmpForFailure = _tmp != 0;
            _item_1.setForFailure(_tmpForFailure);
          }
          if (_cursorIndexOfForConfirmation != -1) {
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item_1.setForConfirmation(_tmpForConfirmation);
          }
          if (_cursorIndexOfForPositions != -1) {
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item_1.setForPositions(_tmpForPositions);
          }
          if (_cursorIndexOfForOutOfWaypointZone != -1) {
            final boolean _tmpForOutOfWaypointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWaypointZone);
            _tmpForOutOfWaypointZone = _tmp_3 != 0;
            _item_1.setForOutOfWaypointZone(_tmpForOutOfWaypointZone);
          }
          // Replaces the placeholder for this id. If two rows ever shared an id, the later row
          // would overwrite the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return.
      _cursor.close();
    }
  }
}
