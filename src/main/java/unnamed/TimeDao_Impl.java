/*
 * Carries out each TimeDao query over a RoomDatabase: writes go through entity adapters or a
 * shared statement inside a transaction, and reads run a query, turn each cursor row into TimeData
 * or TimeDataItem, then release the statement. Each suspend method takes a Continuation and hands
 * a Callable to CoroutinesRoom.execute, which runs it away from the caller and resumes the
 * coroutine with its result. The constructor builds the adapters and the delete-all statement
 * once, and every call reuses them. getLive instead returns a LiveData that re-runs its query
 * whenever the time table or any table it counts from changes.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.renmelor.timetableforstudents.d_core.db.entity.TimeEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeDao_Impl implements TimeDao {
  // The database every statement and query runs on; it also owns the transactions and the
  // invalidation tracker behind getLive.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimeEntity> __insertionAdapterOfTimeEntity;

  private final EntityDeletionOrUpdateAdapter<TimeEntity> __updateAdapterOfTimeEntity;

  private final EntityDeletionOrUpdateAdapter<TimeEntity> __deletionAdapterOfTimeEntity;

  // Used by deleteAll; acquire and release hand the same statement out and back across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeEntity = new EntityInsertionAdapter<TimeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0, leaving the key to the table; OR
        // ABORT makes a conflicting row throw.
        return "INSERT OR ABORT INTO `time` (`id`,`timeStart`,`timeEnd`,`number`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTimeStart());
        stmt.bindString(3, value.getTimeEnd());
        // number may be null; binding it as SQL NULL avoids unboxing a null Integer, which would
        // throw.
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumber());
        }
      }
    };
    this.__updateAdapterOfTimeEntity = new EntityDeletionOrUpdateAdapter<TimeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (position 1) and matched (position 5), so a row keeps its key, and an
        // entity whose id is in no row changes nothing.
        return "UPDATE OR ABORT `time` SET `id` = ?,`timeStart` = ?,`timeEnd` = ?,`number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTimeStart());
        stmt.bindString(3, value.getTimeEnd());
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumber());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfTimeEntity = new EntityDeletionOrUpdateAdapter<TimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the entity's other fields play no part in which row goes.
        return "DELETE FROM `time` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from time";
      }
    };
  }

  @Override
  public Object insert(final TimeEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // true runs the callable as a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All entities share one transaction: if any insert throws, setTransactionSuccessful is
        // skipped, and endTransaction rolls back the earlier inserts, so none stay.
        __db.beginTransaction();
        try {
          // Gives the new row ids in the order of the entities; two entities give a list of two
          // ids.
          final List<Long> _result = __insertionAdapterOfTimeEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TimeEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each entity changed; three entities, one of them with
          // an id in no row, give 2.
          final Integer _result = __updateAdapterOfTimeEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TimeEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Sums the deleted rows in the same way; an entity whose id is already gone adds 0.
          final Integer _result = __deletionAdapterOfTimeEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getTimeList(final Continuation<? super List<TimeData>> continuation) {
    // Sorts timeStart as text, so the order follows the time of day only while all starts share
    // one fixed-width form; "9:00" would sort after "14:00".
    final String _sql = "select * from time order by timeStart";
    // 0 is the number of placeholders; the statement is released in the callable's finally after
    // its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Lets the running query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimeData>>() {
      @Override
      public List<TimeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // rather than reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // Sized to the row count, so an empty table gives an empty list, not null.
          final List<TimeData> _result = new ArrayList<TimeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL number becomes a null Integer; id is read as a long with no NULL check.
            _result.add(new TimeData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getInt(_cursorIndexOfNumber)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findId(final String timeStart, final String timeEnd, final Continuation<? super Long> continuation) {
    final String _sql = "select id from time where timeStart = ? and timeEnd = ?";
    // Two placeholders, bound in order; both texts must match exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, timeStart);
    _statement.bindString(2, timeEnd);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // No row gives null. If several rows share the start and end, the first row returned
          // wins, and the query sets no order among them.
          if (_cursor.moveToFirst()) {
            // Column 0 is id, the only column selected.
            _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getList(final Continuation<? super List<TimeData>> continuation) {
    // No ORDER BY, so unlike getTimeList the rows come in whatever order SQLite returns them.
    final String _sql = "select * from time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimeData>>() {
      @Override
      public List<TimeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final List<TimeData> _result = new ArrayList<TimeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new TimeData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getInt(_cursorIndexOfNumber)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<TimeDataItem>> getLive() {
    // Each subquery counts the rows of timetable, attend or note whose timeId is this time's id,
    // so a time nothing refers to gets three zeros.
    final String _sql = "select id, timeStart, timeEnd, number, (select count(*) from timetable where timetable.timeId = time.id) as timetableCount, (select count(*) from attend where attend.timeId = time.id) as attendCount, (select count(*) from note where note.timeId = time.id) as noteCount from time order by timeStart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The array names every table the query reads, so a change in any of them re-runs it and
    // refreshes the counts; false means no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"time", "timetable", "attend", "note"}, false, new Callable<List<TimeDataItem>>() {
      @Override
      public List<TimeDataItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final List<TimeDataItem> _result = new ArrayList<TimeDataItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The three counts are read by positions 4, 5 and 6, their places after the four named
            // columns in the select list; reordering that list would misread them.
            _result.add(new TimeDataItem(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getInt(_cursorIndexOfNumber), _cursor.getInt(4), _cursor.getInt(5), _cursor.getInt(6)));
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same statement runs again on each change.
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is collected, since the LiveData
      // may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTimeListExcept(final long id, final Continuation<? super List<TimeData>> continuation) {
    // An id held by no row filters nothing, and every time comes back.
    final String _sql = "select * from time where id != ? order by timeStart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimeData>>() {
      @Override
      public List<TimeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final List<TimeData> _result = new ArrayList<TimeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new TimeData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getInt(_cursorIndexOfNumber)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps straight to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
