/*
 * Builds the open helper that creates, checks and opens the SQLite file for the main database, the
 * invalidation tracker that watches its tables, and the single DAO instance. createOpenHelper
 * wraps a RoomOpenHelper delegate for schema version 11. Its hooks create or drop every table,
 * forward create, open and destructive-migration events to the registered callbacks, and compare
 * the file's tables with the expected layout. clearAllTables empties the data off the main thread,
 * and dao() hands out one shared AppDao_Impl bound to this database.
 */
package com.calvinix.quick_start.repo.database.main_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDataBase (main_base.db): the seven tables that AppDao_Impl reads and
 * writes, with the column names of its SQL and the types of the entity fields. Every column is
 * NOT NULL, as the fields are. Positions and contact persons are keyed by their own id together
 * with the task id, so the same id under two tasks keeps both rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile, so a DAO built under the lock in dao() is seen complete by threads that read the
  // field without the lock.
  private volatile AppDao _appDao;

  // Called by the base class while the database is set up. The returned helper owns the file and
  // runs the delegate hooks below whenever it is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version. A file at a lower version is migrated, or is recreated through
    // dropAllTables and createAllTables when no migration path exists and destructive fallback is
    // allowed; otherwise the open fails. The two hash strings after the delegate are the identity
    // and legacy hashes, and a stored hash that matches neither also fails the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a new file or after a destructive drop, and IF NOT EXISTS leaves a table
        // that is already present untouched. Each column type here must match the TableInfo.Column
        // type in onValidateSchema, or a freshly made file would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_table` (`id` TEXT NOT NULL, `extraID` TEXT NOT NULL, `routeId` TEXT NOT NULL, `deliveryCode` TEXT NOT NULL, `position` INTEGER NOT NULL, `id_waypoint` TEXT NOT NULL, `end_waypoint` TEXT NOT NULL, `task_day` INTEGER NOT NULL, `isWarehouse` INTEGER NOT NULL, `id_warehouse` TEXT NOT NULL, `status` TEXT NOT NULL, `contact_numbers` INTEGER NOT NULL, `commodity` TEXT NOT NULL, `track` TEXT NOT NULL, `contact_types` TEXT NOT NULL, `notice_list` TEXT NOT NULL, `confirm_reason` TEXT NOT NULL, `fail_reason` TEXT NOT NULL, `outside_zone_reason` TEXT NOT NULL, `type` TEXT NOT NULL, `deliveryWindows` TEXT NOT NULL, `start_waypoint` TEXT NOT NULL, `availability_windows` TEXT NOT NULL, `weight` REAL NOT NULL, `volume` REAL NOT NULL, `comments` TEXT NOT NULL, `needPay` INTEGER NOT NULL, `shippingPayment` INTEGER NOT NULL, `amountOfShippingPayment` REAL NOT NULL, `amountOfPayment` REAL NOT NULL, `requiredPayment` INTEGER NOT NULL, `wasPaid` REAL NOT NULL, `start_time` TEXT NOT NULL, `arrival_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `distance` INTEGER NOT NULL, `travel_time` INTEGER NOT NULL, `downtime` INTEGER NOT NULL, `task_time` INTEGER NOT NULL, `trackTXT` TEXT NOT NULL, `reasons` TEXT NOT NULL, `coord` TEXT NOT NULL, `timeOfLastChange` INTEGER NOT NULL, `locationOfLastChange` TEXT NOT NULL, `address` TEXT NOT NULL, `contact_person` TEXT NOT NULL, `contact_phone` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `SWIPE_ID` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A repeated (positionID, taskID) pair violates the primary key; a positionID alone may
        // repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `positions_table` (`positionID` TEXT NOT NULL, `taskID` TEXT NOT NULL, `deliveryCode` TEXT NOT NULL, `deliveryTaskID` TEXT NOT NULL, `number` INTEGER NOT NULL, `description` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `returnedQuantity` INTEGER NOT NULL, `sumPrice` REAL NOT NULL, `notes` TEXT NOT NULL, `rejectReason` TEXT NOT NULL, `status` TEXT NOT NULL, `taskDay` INTEGER NOT NULL, PRIMARY KEY(`positionID`, `taskID`))");
        // The same two-part key as positions, but here the task column is spelled taskId, not
        // taskID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_persons` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`id`, `taskId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reason_table` (`id` TEXT NOT NULL, `reasonText` TEXT NOT NULL, `forFailure` INTEGER NOT NULL, `forConfirmation` INTEGER NOT NULL, `forPositions` INTEGER NOT NULL, `forOutOfWaypointZone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only column is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so each id
        // value can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_day_table` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `way_point_table` (`id` TEXT NOT NULL, `address` TEXT NOT NULL, `area` TEXT NOT NULL, `availabilityWindows` TEXT NOT NULL, `branch` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `contact_person` TEXT NOT NULL, `contact_phone` TEXT NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_info_table` (`id` TEXT NOT NULL, `distance` INTEGER NOT NULL, `driver` TEXT NOT NULL, `userType` TEXT NOT NULL, `endTime` TEXT NOT NULL, `routeDate` INTEGER NOT NULL, `number` INTEGER NOT NULL, `numberOfTask` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `time` INTEGER NOT NULL, `transport` TEXT NOT NULL, `value` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is left alone by dropAllTables. The INSERT OR REPLACE on the
        // fixed id 42 keeps exactly one hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Compared on every open, so a file of another schema is refused, not misread.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c9e07b52d84e6c1f0a9d2b7e4c58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables. room_master_table stays, and the next
        // createAllTables rewrites its hash.
        _db.execSQL("DROP TABLE IF EXISTS `tasks_table`");
        _db.execSQL("DROP TABLE IF EXISTS `positions_table`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_persons`");
        _db.execSQL("DROP TABLE IF EXISTS `reason_table`");
        _db.execSQL("DROP TABLE IF EXISTS `open_day_table`");
        _db.execSQL("DROP TABLE IF EXISTS `way_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `route_info_table`");
        // Callbacks hear of the destructive migration after the drop and before the tables are
        // made again, so they see an empty schema. mCallbacks may be null when none were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so the callbacks can fill tables that already
        // exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker and the callbacks use it.
        mDatabase = _db;
        // Sets up change tracking on this connection before the callbacks are told of the open.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration; none of these tables is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration; RoomOpenHelper runs the schema check itself.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after every migration and on opening a file without an identity hash. A table
      // whose columns differ in name, affinity, NOT NULL or primary key position from these
      // fails the open with both forms in the message; defaults are not compared.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map's capacity equals its table's column count, here 50.
        final HashMap<String, TableInfo.Column> _columnsTasksTable = new HashMap<String, TableInfo.Column>(50);
        // In each Column, true means NOT NULL, and the number is the column's place in the primary
        // key, with 0 meaning it is not part of the key; id is the only key column here.
        _columnsTasksTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("extraID", new TableInfo.Column("extraID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("routeId", new TableInfo.Column("routeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("deliveryCode", new TableInfo.Column("deliveryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("id_waypoint", new TableInfo.Column("id_waypoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("end_waypoint", new TableInfo.Column("end_waypoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("task_day", new TableInfo.Column("task_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("isWarehouse", new TableInfo.Column("isWarehouse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("id_warehouse", new TableInfo.Column("id_warehouse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("contact_numbers", new TableInfo.Column("contact_numbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("commodity", new TableInfo.Column("commodity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("track", new TableInfo.Column("track", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("contact_types", new TableInfo.Column("contact_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("notice_list", new TableInfo.Column("notice_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("confirm_reason", new TableInfo.Column("confirm_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("fail_reason", new TableInfo.Column("fail_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("outside_zone_reason", new TableInfo.Column("outside_zone_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("deliveryWindows", new TableInfo.Column("deliveryWindows", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("start_waypoint", new TableInfo.Column("start_waypoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("availability_windows", new TableInfo.Column("availability_windows", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Example: a file whose weight column is declared INTEGER fails here, because the expected
        // affinity is REAL.
        _columnsTasksTable.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("needPay", new TableInfo.Column("needPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("shippingPayment", new TableInfo.Column("shippingPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("amountOfShippingPayment", new TableInfo.Column("amountOfShippingPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("amountOfPayment", new TableInfo.Column("amountOfPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("requiredPayment", new TableInfo.Column("requiredPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("wasPaid", new TableInfo.Column("wasPaid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("travel_time", new TableInfo.Column("travel_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("downtime", new TableInfo.Column("downtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("task_time", new TableInfo.Column("task_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("trackTXT", new TableInfo.Column("trackTXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("reasons", new TableInfo.Column("reasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("coord", new TableInfo.Column("coord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("timeOfLastChange", new TableInfo.Column("timeOfLastChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("locationOfLastChange", new TableInfo.Column("locationOfLastChange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("contact_person", new TableInfo.Column("contact_person", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksTable.put("SWIPE_ID", new TableInfo.Column("SWIPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table is expected to have a foreign key or an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasksTable = new TableInfo("tasks_table", _columnsTasksTable, _foreignKeysTasksTable, _indicesTasksTable);
        // Reads the table's actual layout from the file. A missing table comes back with no
        // columns and fails the comparison.
        final TableInfo _existingTasksTable = TableInfo.read(_db, "tasks_table");
        // Checking stops at the first table that differs, so the message names only that table and
        // later tables are not read.
        if (! _infoTasksTable.equals(_existingTasksTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks_table(com.calvinix.quick_start.repo.models.db_models.TaskModel).\n"
                  + " Expected:\n" + _infoTasksTable + "\n"
                  + " Found:\n" + _existingTasksTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPositionsTable = new HashMap<String, TableInfo.Column>(14);
        _columnsPositionsTable.put("positionID", new TableInfo.Column("positionID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 fix the key order as (positionID, taskID); a file keyed as (taskID,
        // positionID) fails here.
        _columnsPositionsTable.put("taskID", new TableInfo.Column("taskID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("deliveryCode", new TableInfo.Column("deliveryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("deliveryTaskID", new TableInfo.Column("deliveryTaskID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("returnedQuantity", new TableInfo.Column("returnedQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("sumPrice", new TableInfo.Column("sumPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionsTable.put("taskDay", new TableInfo.Column("taskDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPositionsTable = new TableInfo("positions_table", _columnsPositionsTable, _foreignKeysPositionsTable, _indicesPositionsTable);
        final TableInfo _existingPositionsTable = TableInfo.read(_db, "positions_table");
        if (! _infoPositionsTable.equals(_existingPositionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "positions_table(com.calvinix.quick_start.repo.models.db_models.PositionModel).\n"
                  + " Expected:\n" + _infoPositionsTable + "\n"
                  + " Found:\n" + _existingPositionsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsContactPersons = new HashMap<String, TableInfo.Column>(5);
        _columnsContactPersons.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Names must match exactly, so this taskId cannot be written as taskID as it is in
        // positions_table.
        _columnsContactPersons.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPersons.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPersons.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPersons.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactPersons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactPersons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactPersons = new TableInfo("contact_persons", _columnsContactPersons, _foreignKeysContactPersons, _indicesContactPersons);
        final TableInfo _existingContactPersons = TableInfo.read(_db, "contact_persons");
        if (! _infoContactPersons.equals(_existingContactPersons)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_persons(com.calvinix.quick_start.repo.models.db_models.ContactPerson).\n"
                  + " Expected:\n" + _infoContactPersons + "\n"
                  + " Found:\n" + _existingContactPersons);
        }
        final HashMap<String, TableInfo.Column> _columnsReasonTable = new HashMap<String, TableInfo.Column>(6);
        _columnsReasonTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReasonTable.put("reasonText", new TableInfo.Column("reasonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReasonTable.put("forFailure", new TableInfo.Column("forFailure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReasonTable.put("forConfirmation", new TableInfo.Column("forConfirmation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReasonTable.put("forPositions", new TableInfo.Column("forPositions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReasonTable.put("forOutOfWaypointZone", new TableInfo.Column("forOutOfWaypointZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReasonTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReasonTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReasonTable = new TableInfo("reason_table", _columnsReasonTable, _foreignKeysReasonTable, _indicesReasonTable);
        final TableInfo _existingReasonTable = TableInfo.read(_db, "reason_table");
        if (! _infoReasonTable.equals(_existingReasonTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reason_table(com.calvinix.quick_start.repo.models.db_models.ReasonModel).\n"
                  + " Expected:\n" + _infoReasonTable + "\n"
                  + " Found:\n" + _existingReasonTable);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenDayTable = new HashMap<String, TableInfo.Column>(1);
        // The id here is INTEGER, while the other six tables use TEXT ids.
        _columnsOpenDayTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenDayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenDayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenDayTable = new TableInfo("open_day_table", _columnsOpenDayTable, _foreignKeysOpenDayTable, _indicesOpenDayTable);
        final TableInfo _existingOpenDayTable = TableInfo.read(_db, "open_day_table");
        if (! _infoOpenDayTable.equals(_existingOpenDayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "open_day_table(com.calvinix.quick_start.repo.models.db_models.DayIsOpenModel).\n"
                  + " Expected:\n" + _infoOpenDayTable + "\n"
                  + " Found:\n" + _existingOpenDayTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWayPointTable = new HashMap<String, TableInfo.Column>(12);
        _columnsWayPointTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("availabilityWindows", new TableInfo.Column("availabilityWindows", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("branch", new TableInfo.Column("branch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lat and lon are REAL, as they are in tasks_table.
        _columnsWayPointTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("contact_person", new TableInfo.Column("contact_person", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWayPointTable.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWayPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWayPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWayPointTable = new TableInfo("way_point_table", _columnsWayPointTable, _foreignKeysWayPointTable, _indicesWayPointTable);
        final TableInfo _existingWayPointTable = TableInfo.read(_db, "way_point_table");
        if (! _infoWayPointTable.equals(_existingWayPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "way_point_table(com.calvinix.quick_start.repo.models.db_models.WayPointModel).\n"
                  + " Expected:\n" + _infoWayPointTable + "\n"
                  + " Found:\n" + _existingWayPointTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteInfoTable = new HashMap<String, TableInfo.Column>(13);
        _columnsRouteInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("driver", new TableInfo.Column("driver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("routeDate", new TableInfo.Column("routeDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("numberOfTask", new TableInfo.Column("numberOfTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("transport", new TableInfo.Column("transport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteInfoTable.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteInfoTable = new TableInfo("route_info_table", _columnsRouteInfoTable, _foreignKeysRouteInfoTable, _indicesRouteInfoTable);
        final TableInfo _existingRouteInfoTable = TableInfo.read(_db, "route_info_table");
        if (! _infoRouteInfoTable.equals(_existingRouteInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "route_info_table(com.calvinix.quick_start.repo.models.db_models.RouteModel).\n"
                  + " Expected:\n" + _infoRouteInfoTable + "\n"
                  + " Found:\n" + _existingRouteInfoTable);
        }
        // Reached only when all seven tables match; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c9e07b52d84e6c1f0a9d2b7e4c58", "a3f1c9e07b52d84e6c1f0a9d2b7e4c58");
    // The file name comes from the configuration, and the callback is the RoomOpenHelper above, so
    // every open of the file passes through its hooks. A null name keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so the SQLite implementation is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has an FTS shadow table, and the database defines no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these seven names reach observers, and each name must match its CREATE TABLE
    // name exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tasks_table","positions_table","contact_persons","reason_table","open_day_table","way_point_table","route_info_table");
  }

  // Empties every table in one transaction and keeps the schema. VACUUM cannot run inside a
  // transaction, so it is skipped when the caller holds one.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own beginTransaction, so the invalidation tracker learns of the
      // deletes when the transaction ends.
      super.beginTransaction();
      // No table has a foreign key, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `tasks_table`");
      _db.execSQL("DELETE FROM `positions_table`");
      _db.execSQL("DELETE FROM `contact_persons`");
      _db.execSQL("DELETE FROM `reason_table`");
      _db.execSQL("DELETE FROM `open_day_table`");
      _db.execSQL("DELETE FROM `way_point_table`");
      _db.execSQL("DELETE FROM `route_info_table`");
      // If a delete throws, this line is skipped and endTransaction rolls back every delete made
      // so far.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Copies the write-ahead log back into the main file before VACUUM. The cursor is closed at
      // once, because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // One DAO per database instance, made on first use; the double check keeps two threads from
  // making two.
  @Override
  public AppDao dao() {
    // Once the DAO exists, this path takes no lock.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have made the DAO between the
        // first check and taking the lock.
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
