/*
 * Implements DayWeekDao on Room for the dayWeek table, whose rows pair a day and a week with a
 * timetableId. Inserts, updates, deletes and the delete by timetableId run as write transactions
 * through CoroutinesRoom. The suspending reads each run one query and then release its statement.
 * getLive and getCustomWeekLive instead hand Room's invalidation tracker a callable that re-runs
 * their query whenever dayWeek changes. Every read maps a row the same way: it looks the columns
 * up by name and builds a DayWeekData from id, day, week and timetableId.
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
import com.renmelor.timetableforstudents.d_core.db.entity.DayWeekEntity;
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayWeekDao_Impl implements DayWeekDao {
  // The database that every statement and transaction here runs on.
  private final RoomDatabase __db;

  // Writes all four columns; the insert query shows how an id of 0 is handled.
  private final EntityInsertionAdapter<DayWeekEntity> __insertionAdapterOfDayWeekEntity;

  // Rewrites every column of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<DayWeekEntity> __updateAdapterOfDayWeekEntity;

  private final EntityDeletionOrUpdateAdapter<DayWeekEntity> __deletionAdapterOfDayWeekEntity;

  // A single compiled delete by timetableId is reused across calls; each use acquires it and
  // releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomWeekId;

  public DayWeekDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayWeekEntity = new EntityInsertionAdapter<DayWeekEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0 and lets the table choose the id, so new
        // repeats are built with id 0. Day and week are written as the plain integers the entity
        // holds.
        return "INSERT OR ABORT INTO `dayWeek` (`id`,`day`,`week`,`timetableId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayWeekEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDay());
        stmt.bindLong(3, value.getWeek());
        stmt.bindLong(4, value.getTimetableId());
      }
    };
    this.__updateAdapterOfDayWeekEntity = new EntityDeletionOrUpdateAdapter<DayWeekEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: parameter 5 finds the row and parameter 1 sets it. Since both
        // take the same value, only day, week and timetableId actually change.
        return "UPDATE OR ABORT `dayWeek` SET `id` = ?,`day` = ?,`week` = ?,`timetableId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayWeekEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDay());
        stmt.bindLong(3, value.getWeek());
        stmt.bindLong(4, value.getTimetableId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfDayWeekEntity = new EntityDeletionOrUpdateAdapter<DayWeekEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dayWeek` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayWeekEntity value) {
        // Only the id matters for a delete; the entity's other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByCustomWeekId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from dayWeek where timetableId = ?";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final DayWeekEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The true flag runs the callable as a write in Room's coroutine support. The explicit begin
    // and end make the whole batch commit or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The new ids come back in the order of entities. An exception skips
          // setTransactionSuccessful, so endTransaction rolls back every insert in the batch.
          final List<Long> _result = __insertionAdapterOfDayWeekEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final DayWeekEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows changed, and an entity whose id matches no row adds 0.
          // For example, updating two entities when one of them was already deleted returns 1.
          final Integer _result = __updateAdapterOfDayWeekEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DayWeekEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is 0 for entities no longer stored.
          final Integer _result = __deletionAdapterOfDayWeekEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByCustomWeekId(final long timetableId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it is
        // handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomWeekId.acquire();
        _stmt.bindLong(1, timetableId);
        __db.beginTransaction();
        try {
          // The deleted count is dropped. An entry with no repeats deletes nothing and still
          // returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByCustomWeekId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<DayWeekData>> continuation) {
    // Returns the rows of every entry, in no set order.
    final String _sql = "select * from dayWeek";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DayWeekData>>() {
      @Override
      public List<DayWeekData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because select * leaves their order to the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DayWeekData> _result = new ArrayList<DayWeekData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // day and week are read as ints and id and timetableId as longs, matching how the
            // insert and update adapters bind them.
            _result.add(new DayWeekData(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfWeek), _cursor.getLong(_cursorIndexOfTimetableId)));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after its single run, unlike the statements the LiveData
          // queries keep.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getList(final long timetableId, final Continuation<? super List<DayWeekData>> continuation) {
    // Rows are sorted by week and then by day within a week. For example, rows (week 1, day 3),
    // (week 0, day 5) and (week 0, day 2) come back as (0,2), (0,5), (1,3).
    final String _sql = "select * from dayWeek where timetableId = ? order by week, day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timetableId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DayWeekData>>() {
      @Override
      public List<DayWeekData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DayWeekData> _result = new ArrayList<DayWeekData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DayWeekData(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfWeek), _cursor.getLong(_cursorIndexOfTimetableId)));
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
  public LiveData<List<DayWeekData>> getLive(final long timetableId, final int week) {
    // Returns only the given week of one entry, ordered by day.
    final String _sql = "select * from dayWeek where timetableId = ? and week = ? order by day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, timetableId);
    _statement.bindLong(2, week);
    // A change to any dayWeek row, for any entry, re-runs the query; false means the callable does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dayWeek"}, false, new Callable<List<DayWeekData>>() {
      @Override
      public List<DayWeekData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DayWeekData> _result = new ArrayList<DayWeekData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DayWeekData(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfWeek), _cursor.getLong(_cursorIndexOfTimetableId)));
          }
          return _result;
        } finally {
          // The statement is not released here, because every re-run after an invalidation reuses
          // the same bound statement.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, since the LiveData
      // may re-run the query at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getDayCustomWeekList(final long timetableId, final int week, final Continuation<? super List<DayWeekData>> continuation) {
    // The same query as getLive, run once as a suspend call instead of being observed.
    final String _sql = "select * from dayWeek where timetableId = ? and week = ? order by day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, timetableId);
    _statement.bindLong(2, week);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DayWeekData>>() {
      @Override
      public List<DayWeekData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DayWeekData> _result = new ArrayList<DayWeekData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DayWeekData(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfWeek), _cursor.getLong(_cursorIndexOfTimetableId)));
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
  public LiveData<List<DayWeekData>> getCustomWeekLive(final long timetableId, final int week) {
    // The same query as getLive and getDayCustomWeekList, but observed; each call creates its own
    // LiveData and its own statement.
    final String _sql = "select * from dayWeek where timetableId = ? and week = ? order by day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, timetableId);
    _statement.bindLong(2, week);
    return __db.getInvalidationTracker().createLiveData(new String[] {"dayWeek"}, false, new Callable<List<DayWeekData>>() {
      @Override
      public List<DayWeekData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DayWeekData> _result = new ArrayList<DayWeekData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DayWeekData(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfWeek), _cursor.getLong(_cursorIndexOfTimetableId)));
          }
          return _result;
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

  // No converters are needed from outside, because every column is bound and read as a plain
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
