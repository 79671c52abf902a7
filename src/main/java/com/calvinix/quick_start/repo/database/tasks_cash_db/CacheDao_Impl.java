/*
 * Stores TaskModel rows in tasks_table on a Room database and reads them back. Writes (single or
 * batch insert, clearing the table, deleting by id) run on the caller's thread, and each method
 * opens and ends its own transaction. Reads return RxJava Maybe values whose query runs only when
 * subscribed. The constructor builds one insertion adapter that maps fifty model properties to
 * positional parameters, plus two reusable delete statements that are acquired before each use and
 * released afterwards. getAllTasks maps every column back through TaskModel setters. So the INSERT
 * column list, the bind indices and the column names looked up on read must stay in step with each
 * other and with the table.
 */
package com.calvinix.quick_start.repo.database.tasks_cash_db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvinix.quick_start.repo.models.db_models.TaskModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class rather than per member, so
 * new code added here will not surface them either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl extends CacheDao {
    // Every operation goes through this database: its transaction calls wrap each write, and its
    // query helper opens the cursors for both reads.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and the logic that binds one TaskModel to it.
    // insertTask and insertTasks both reuse it, so any change to the column list affects single
    // and batch inserts alike.
    private final EntityInsertionAdapter<TaskModel> __insertionAdapterOfTaskModel;

    // Reusable "delete all rows" statement. Each acquire must be matched by a release, otherwise
    // the shared compiled statement is not handed back for the next call.
    private final SharedSQLiteStatement __preparedStmtOfClearTaskStatement;

    // Reusable "delete one row by id" statement, with the same acquire and release pairing as the
    // clear statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTaskStatement;

    // Only wires up the adapter and the statements. No SQL runs here, because each createQuery is
    // asked for its text only when the statement is first needed.
    public CacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTaskModel = new EntityInsertionAdapter<TaskModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a conflict on a primary key or unique constraint into
                // delete-then-insert, so inserting a task that already exists overwrites the
                // stored row instead of failing. The order of this column list fixes parameter
                // indices 1 to 50 used in bind below. For example, position is the fifth column
                // and so binds at index 5.
                return "INSERT OR REPLACE INTO `tasks_table` (`id`,`extraID`,`routeId`,`deliveryCode`,`position`,`id_waypoint`,`end_waypoint`,`task_day`,`isWarehouse`,`id_warehouse`,`status`,`contact_numbers`,`commodity`,`track`,`contact_types`,`notice_list`,`confirm_reason`,`fail_reason`,`outside_zone_reason`,`type`,`deliveryWindows`,`start_waypoint`,`availability_windows`,`weight`,`volume`,`comments`,`needPay`,`shippingPayment`,`amountOfShippingPayment`,`amountOfPayment`,`requiredPayment`,`wasPaid`,`start_time`,`arrival_time`,`end_time`,`distance`,`travel_time`,`downtime`,`task_time`,`trackTXT`,`reasons`,`coord`,`timeOfLastChange`,`locationOfLastChange`,`address`,`contact_person`,`contact_phone`,`lat`,`lon`,`SWIPE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskModel value) {
                // The null check followed by bindNull or bindString repeats for every String
                // column below, so a missing value is stored as NULL rather than as text.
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
                // Position is written as a long here but read back with getInt in getAllTasks, so
                // stored values are expected to fit in an int.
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
                // task_day is written and read as a long, unlike the int-sized numeric columns.
                stmt.bindLong(8, value.getTask_day());
                final int _tmp;
                // Booleans are stored as integers 1 and 0. For example, a warehouse task stores 1
                // at parameter 9, and getAllTasks turns any nonzero value back into true.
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
                // contact_numbers is a plain integer count and has no null case.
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
                // Weight and volume go in as real numbers and come back through getDouble.
                stmt.bindDouble(24, value.getWeight());
                stmt.bindDouble(25, value.getVolume());
                if (value.getComments() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getComments());
                }
                final int _tmp_1;
                // needPay, shippingPayment (parameter 28) and requiredPayment (parameter 31) use
                // the same 1/0 encoding as isWarehouse.
                _tmp_1 = value.getNeedPay() ? 1 : 0;
                stmt.bindLong(27, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getShippingPayment() ? 1 : 0;
                stmt.bindLong(28, _tmp_2);
                // Both payment amounts are stored as doubles, at parameters 29 and 30.
                stmt.bindDouble(29, value.getAmountOfShippingPayment());
                stmt.bindDouble(30, value.getAmountOfPayment());
                final int _tmp_3;
                _tmp_3 = value.getRequiredPayment() ? 1 : 0;
                stmt.bindLong(31, _tmp_3);
                // wasPaid goes through bindDouble, unlike the 1/0 flags around it, and getAllTasks
                // reads it back with getDouble.
                stmt.bindDouble(32, value.getWasPaid());
                // The start, arrival and end times are stored as strings, not numbers, so any
                // ordering or arithmetic on them has to happen outside SQL.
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
                // Distance, travel time, downtime and task time are bound as longs and read back
                // with getInt, at parameters 36 to 39.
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
                // timeOfLastChange is the second long-valued column, read back with getLong.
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
                // Latitude and longitude are stored as doubles at parameters 48 and 49.
                stmt.bindDouble(48, value.getLat());
                stmt.bindDouble(49, value.getLon());
                // SWIPE_ID is the fiftieth and last parameter, matching the last column name and
                // the fiftieth "?" in the INSERT. Adding a column means extending all three
                // together.
                stmt.bindLong(50, value.getSWIPE_ID());
            }
        };
        this.__preparedStmtOfClearTaskStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes no parameters, so clearTaskTable executes it without binding anything.
                final String _query = "DELETE FROM tasks_table";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTaskStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is bound at index 1 by deleteTaskByID before execution.
                final String _query = "DELETE FROM tasks_table WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public void insertTask(final TaskModel task) {
        // The database runs its own precondition check before this blocking write starts a
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The insert runs inside a transaction. setTransactionSuccessful is reached only if insert
        // returns normally, and endTransaction in finally commits when marked and rolls back
        // otherwise. An exception therefore leaves the table unchanged and still propagates to the
        // caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTaskModel.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTasks(final List<? extends TaskModel> tasks) {
        // The whole list is written inside one transaction, so either every task is stored or none
        // is if any row fails. An empty list commits an empty transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows are inserted in list order under REPLACE semantics. If two tasks in the list
            // conflict on the same key, the later one is the row left in the table.
            __insertionAdapterOfTaskModel.insert(tasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTaskTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and is released in finally,
        // after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskStatement.acquire();
        __db.beginTransaction();
        try {
            // The returned count of deleted rows is discarded, so callers cannot tell an already
            // empty table from a cleared one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTaskStatement.release(_stmt);
        }
    }

    @Override
    public void deleteTaskByID(final String task_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskStatement.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Since "id=NULL" is never true in SQL, passing null
        // deletes no rows.
        if (task_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, task_id);
        }
        // Binding happens before the transaction, and only the execution is wrapped in it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, whether the delete succeeded or threw, so the
            // statement is returned even on failure.
            __preparedStmtOfDeleteTaskStatement.release(_stmt);
        }
    }

    @Override
    public Maybe<List<TaskModel>> getAllTasks() {
        final String _sql = "SELECT * FROM tasks_table";
        // The second argument is the number of bind parameters, zero here because the query has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<TaskModel>>() {
            @Override
            public List<TaskModel> call() throws Exception {
                // The cursor is opened inside call, so each subscription runs the query again and
                // sees the table as it is at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once by name before the row loop. If any
                    // expected column is missing, getColumnIndexOrThrow throws, and the Maybe
                    // signals that as an error instead of a list.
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
                    // The cursor's row count is used only as the list's initial capacity.
                    final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once.
                    // On an empty table the loop body never runs and an empty list is returned.
                    while(_cursor.moveToNext()) {
                        final TaskModel _item;
                        // Each row gets a fresh TaskModel filled only through setters, so it
                        // depends on TaskModel offering a no-argument constructor and a setter for
                        // every column.
                        _item = new TaskModel();
                        final String _tmpId;
                        // getString yields null for a NULL column, so the nullable text properties
                        // round-trip as null.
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
                        // Decodes the 1/0 encoding used by bind: 1 gives true, 0 gives false, and
                        // any other nonzero value also counts as true.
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
                        // needPay, shippingPayment and requiredPayment are decoded the same way,
                        // with nonzero meaning true.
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
                        // Read as a double, matching the bindDouble used for wasPaid on insert.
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
                        // Read with getLong to match how it was bound, so the full long value is
                        // kept.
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
                        // SWIPE_ID is the last column mapped, so the item is complete before it is
                        // added to the result.
                        _item.setSWIPE_ID(_tmpSWIPE_ID);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws partway through.
                    _cursor.close();
                }
            }

            // The pooled query is handed back only when this callable object is finalized, not
            // after each run. Repeated subscriptions to the same Maybe therefore reuse one
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<Integer> getTableSize() {
        final String _sql = "SELECT COUNT(*) FROM tasks_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst is false only if the query returns no row, which COUNT(*) does
                    // not do. That branch then leaves the result null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A NULL first column would also leave the result null. Maybe.fromCallable
                        // treats a null return as completion with no value.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        // A null result here makes subscribers see an empty completion rather than
                        // an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even if reading the count
                    // throws.
                    _cursor.close();
                }
            }

            // As in getAllTasks, the pooled statement is released only when this callable is
            // finalized, so one statement serves every subscription to this Maybe.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
