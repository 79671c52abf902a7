/*
 * Stores GPS track points in trackPoints and reads them back as LocationModel objects. The
 * constructor builds one insert adapter and three delete statements, all bound to the given
 * database, and each write method reuses its statement inside a transaction. getBundle and getAll
 * acquire their query when called and only run it when the returned Maybe is subscribed, mapping
 * rows through __readLocations. getItemsCount runs its query straight away on the calling thread.
 */
package com.calvinix.quick_start.repo.database.tracking_cash_db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvinix.quick_start.repo.models.db_models.LocationModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TrackingDao over trackPoints. LocationModel.time is stored as uploadedAt
 * and locationTime as trackDate; the generated row id is not part of the model. Writes run
 * synchronously, each in its own transaction; list reads return Maybe values that query only when
 * subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDao_Impl extends TrackingDao {
  // Every statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Compiles the insert once and rebinds it for each row, instead of parsing the SQL on every
  // call.
  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

  // Holds the same SQL as __preparedStmtOfDeleteAllPoints, so deleteAll and deleteAllPoints have
  // the same effect.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPoints;

  public TrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, Room's default for @Insert. The id column is left out so SQLite numbers the
        // row itself.
        return "INSERT OR ABORT INTO `trackPoints` (`uploadedAt`,`trackDate`,`alt`,`acc`,`bear`,`speed`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        // Bind positions follow the column list in createQuery. Position 1 is uploadedAt, taken
        // from getTime, and position 2 is trackDate, taken from getLocationTime. Reordering either
        // list without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getLocationTime());
        stmt.bindDouble(3, value.getAlt());
        stmt.bindDouble(4, value.getAcc());
        stmt.bindDouble(5, value.getBear());
        stmt.bindDouble(6, value.getSpeed());
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trackPoints";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trackPoints WHERE uploadedAt <?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trackPoints";
        return _query;
      }
    };
  }

  @Override
  public void addLocation(final LocationModel item) {
    // Rejects a call made from inside a coroutine-based transaction, where this blocking
    // transaction could not join the running one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws under OR ABORT, so setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      __insertionAdapterOfLocationModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another thread holds it.
    // The release in finally returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteTrackPoints(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackPoints.acquire();
    int _argIndex = 1;
    // The comparison is strictly less than. For time = 1000, rows with uploadedAt 999 or lower are
    // deleted and a row at exactly 1000 is kept.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackPoints.release(_stmt);
    }
  }

  @Override
  public void deleteAllPoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPoints.release(_stmt);
    }
  }

  @Override
  public Maybe<List<LocationModel>> getBundle() {
    // Returns the oldest 300 points by trackDate. With 450 rows stored, one call gets the 300
    // earliest, and the other 150 only show up once earlier rows have been deleted.
    final String _sql = "SELECT * FROM trackPoints ORDER BY trackDate ASC LIMIT 300";
    // The statement is acquired once per getBundle call and reused by every subscription. Each
    // subscription runs the query again and sees the rows current at that moment.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Never returns null, so the Maybe ends with a list, which may be empty, or with an
          // error. It never completes without a value.
          return __readLocations(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage-collected, since the number of subscriptions, and
        // so the last use of the statement, is unknown.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<LocationModel>> getAll() {
    // No ORDER BY, so the order of the points is whatever order SQLite returns them in.
    final String _sql = "SELECT * FROM trackPoints";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readLocations(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking: RoomDatabase.query refuses the main thread unless the builder allowed it.
  @Override
  public long getItemsCount() {
    final String _sql = "SELECT COUNT(*) FROM trackPoints";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields one row. The zero branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here rather than deferred, because the query has already finished before the
      // method returns.
      _statement.release();
    }
  }

  // One LocationModel per row, in the cursor's order.
  private static List<LocationModel> __readLocations(final Cursor _cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter. A missing column
    // throws, and the generated id column is never read.
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedAt");
    final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDate");
    final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
    final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
    final int _cursorIndexOfBear = CursorUtil.getColumnIndexOrThrow(_cursor, "bear");
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
    // Sized from the cursor's row count, so the list does not grow while it is filled.
    final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final LocationModel _item;
      _item = new LocationModel();
      _item.setTime(_cursor.getLong(_cursorIndexOfTime));
      _item.setLocationTime(_cursor.getLong(_cursorIndexOfLocationTime));
      _item.setAlt(_cursor.getDouble(_cursorIndexOfAlt));
      _item.setAcc(_cursor.getDouble(_cursorIndexOfAcc));
      _item.setBear(_cursor.getDouble(_cursorIndexOfBear));
      _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
      _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
      _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
      _result.add(_item);
    }
    return _result;
  }
}
