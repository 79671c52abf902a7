/*
 * Opens and checks the SQLite file behind this cache database, which holds only tasks_table. On a
 * fresh file createAllTables writes the table and a master row with the schema identity hash. On
 * every open, onOpen stores the handle and starts invalidation tracking before any registered
 * callback runs. onValidateSchema compares the table on disk with the expected 50 columns. The
 * helper itself comes from the configuration's factory, and the InvalidationTracker watches
 * tasks_table alone. clearAllTables deletes rows and compacts the file, and dao$app lazily binds
 * one CacheDao_Impl to this instance.
 */
package com.calvinix.quick_start.repo.database.tasks_cash_db;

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
 * Room implementation of CacheDataBase (cache_base.db): one tasks_table with the same columns as
 * the main database's, holding task results not yet accepted by the server.
 *
 * dao() is internal in Kotlin, so its JVM name carries the module name and is overridden as such.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDataBase_Impl extends CacheDataBase {
    // Null until the first dao$app call. It is volatile because dao$app reads it without a lock,
    // so another thread must see either null or a fully built DAO.
    private volatile CacheDao _cacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 11 is the schema version. RoomOpenHelper compares it with the file's user version to
        // decide whether to create, migrate or drop and recreate. The two hashes passed after the
        // delegate are the identity hash and the legacy hash, here the same value, and they must
        // equal the one written to room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is the single primary key. The names, types and
                // constraints here must match the map in onValidateSchema column for column, or a
                // freshly created file fails its own validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_table` (`id` TEXT NOT NULL, `extraID` TEXT NOT NULL, `routeId` TEXT NOT NULL, `deliveryCode` TEXT NOT NULL, `position` INTEGER NOT NULL, `id_waypoint` TEXT NOT NULL, `end_waypoint` TEXT NOT NULL, `task_day` INTEGER NOT NULL, `isWarehouse` INTEGER NOT NULL, `id_warehouse` TEXT NOT NULL, `status` TEXT NOT NULL, `contact_numbers` INTEGER NOT NULL, `commodity` TEXT NOT NULL, `track` TEXT NOT NULL, `contact_types` TEXT NOT NULL, `notice_list` TEXT NOT NULL, `confirm_reason` TEXT NOT NULL, `fail_reason` TEXT NOT NULL, `outside_zone_reason` TEXT NOT NULL, `type` TEXT NOT NULL, `deliveryWindows` TEXT NOT NULL, `start_waypoint` TEXT NOT NULL, `availability_windows` TEXT NOT NULL, `weight` REAL NOT NULL, `volume` REAL NOT NULL, `comments` TEXT NOT NULL, `needPay` INTEGER NOT NULL, `shippingPayment` INTEGER NOT NULL, `amountOfShippingPayment` REAL NOT NULL, `amountOfPayment` REAL NOT NULL, `requiredPayment` INTEGER NOT NULL, `wasPaid` REAL NOT NULL, `start_time` TEXT NOT NULL, `arrival_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `distance` INTEGER NOT NULL, `travel_time` INTEGER NOT NULL, `downtime` INTEGER NOT NULL, `task_time` INTEGER NOT NULL, `trackTXT` TEXT NOT NULL, `reasons` TEXT NOT NULL, `coord` TEXT NOT NULL, `timeOfLastChange` INTEGER NOT NULL, `locationOfLastChange` TEXT NOT NULL, `address` TEXT NOT NULL, `contact_person` TEXT NOT NULL, `contact_phone` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `SWIPE_ID` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Holds one row, with id 42, carrying the identity hash that later opens compare
                // against the hash given to RoomOpenHelper.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Compared on every open, so a file of another schema is refused, not misread.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e8b2d1f4a7c90e3b6d2f18c4a9e7b03')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only tasks_table is dropped. room_master_table stays, and after a destructive
                // migration createAllTables recreates the table and its INSERT OR REPLACE
                // overwrites the hash row.
                _db.execSQL("DROP TABLE IF EXISTS `tasks_table`");
                // The callback list may be null, so each loop here is guarded. Callbacks run in
                // registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker is set up and before callbacks run, so anything they
                // query through the database uses this handle.
                mDatabase = _db;
                // Sets up the tracker's bookkeeping on this connection, so changes to tasks_table
                // can be reported to observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text sync triggers before a migration. This schema declares no FTS
                // tables, so on a file of this schema there is nothing to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: after a migration there are no FTS triggers or other derived objects to
            // rebuild.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs after every migration and on opening a file without an identity hash. A table
            // whose columns differ in name, affinity, NOT NULL or primary key position from these
            // fails the open with both forms in the message; defaults are not compared.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Sized for the 50 columns added below, so the map never needs to grow while
                // filling.
                final HashMap<String, TableInfo.Column> _columnsTasksTable = new HashMap<String, TableInfo.Column>(50);
                // The fourth argument is the column's position in the primary key. id gets 1 as
                // the first and only key column, and every other column gets 0. A file where id
                // was not the key, or where another column joined it, would fail the comparison.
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
                // No foreign keys or indices are expected on tasks_table, so both sets are empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTasksTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTasksTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTasksTable = new TableInfo("tasks_table", _columnsTasksTable, _foreignKeysTasksTable, _indicesTasksTable);
                final TableInfo _existingTasksTable = TableInfo.read(_db, "tasks_table");
                if (! _infoTasksTable.equals(_existingTasksTable)) {
                  // The message names the entity class, then prints the expected and found
                  // structures. Room puts it in the exception that aborts the open.
                  return new RoomOpenHelper.ValidationResult(false, "tasks_table(com.calvinix.quick_start.repo.models.db_models.TaskModel).\n"
                          + " Expected:\n" + _infoTasksTable + "\n"
                          + " Found:\n" + _existingTasksTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5e8b2d1f4a7c90e3b6d2f18c4a9e7b03", "5e8b2d1f4a7c90e3b6d2f18c4a9e7b03");
        // The name comes from the Room builder. A null name would give an in-memory database,
        // whose rows disappear with the process.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Which SQLite helper is used depends on the factory in the configuration. The callback
        // built above is what receives create, upgrade and open events.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist, so both maps are empty and only the listed
        // table name is observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tasks_table");
    }

    // Empties every table in one transaction and keeps the schema. VACUUM cannot run inside a
    // transaction, so it is skipped when the caller holds one.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so a failure leaves every row in place.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tasks_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies write-ahead log pages into the main file so VACUUM can
            // shrink it. The cursor it returns is closed at once because only the side effect
            // matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // If the caller opened an outer transaction, that transaction is still active here,
            // and VACUUM would fail inside it.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // One DAO per database instance, made on first use; the double check keeps two threads from
    // making two.
    @Override
    public CacheDao dao$app() {
        // Fast path: once set, the DAO is returned without taking the lock.
        if (_cacheDao != null) {
            return _cacheDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, because another thread may have created the DAO
                // between the first check and entering the block.
                if(_cacheDao == null) {
                    _cacheDao = new CacheDao_Impl(this);
                }
                return _cacheDao;
            }
        }
    }
}
