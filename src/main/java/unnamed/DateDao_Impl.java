/*
 * Implements DateDao on Room for the date table, whose rows tie one date to a timetableId.
 * Inserts, deletes and the delete by timetableId run as write transactions through CoroutinesRoom.
 * The reads run one query each and map every row into a Date or a DateData. The date column holds
 * text, so each write passes the Date through DateConverter.toTimestamp and each read passes it
 * back through toDate, and a null column gives a null Date. observeDates instead hands Room's
 * invalidation tracker a callable that re-runs its query whenever the date table changes.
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
import com.renmelor.timetableforstudents.d_core.db.entity.DateEntity;
import com.renmelor.timetableforstudents.d_core.db.model.DateData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DateDao_Impl implements DateDao {
  // The database that every statement and transaction here runs on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DateEntity> __insertionAdapterOfDateEntity;

  private final EntityDeletionOrUpdateAdapter<DateEntity> __deletionAdapterOfDateEntity;

  // A single compiled delete is reused across calls; each use acquires it and must release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimetableId;

  // Converts the text date column. It builds a new formatter for each call, so this one instance
  // can serve queries running at the same time.
  private final DateConverter __dateConverter = new DateConverter();

  public DateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateEntity = new EntityInsertionAdapter<DateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0 and lets the table choose the id.
        // DateInteractorImpl.replaceAll relies on this by building each entity with id 0L.
        return "INSERT OR ABORT INTO `date` (`id`,`date`,`timetableId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateEntity value) {
        stmt.bindLong(1, value.getId());
        // A null date is bound as SQL NULL; any other date is bound as the yyyy-MM-dd text that
        // DateConverter produces.
        final String _tmp2 = __dateConverter.toTimestamp(value.getDate());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        stmt.bindLong(3, value.getTimetableId());
      }
    };
    this.__deletionAdapterOfDateEntity = new EntityDeletionOrUpdateAdapter<DateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `date` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateEntity value) {
        // Only the id is bound, so the row with that id is deleted whatever the entity's date and
        // timetableId hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByTimetableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from date where timetableId = ?";
      }
    };
  }

  @Override
  public Object insertAll(final DateEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The true flag runs the callable as a write in Room's coroutine support. The explicit begin
    // and end below make the whole batch commit or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the order of entities. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every insert.
          final List<Long> _result = __insertionAdapterOfDateEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DateEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns the number of rows removed; an entity whose id matches no row
          // adds 0.
          final Integer _result = __deletionAdapterOfDateEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByTimetableId(final long timetableId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so the next
        // caller can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimetableId.acquire();
        _stmt.bindLong(1, timetableId);
        __db.beginTransaction();
        try {
          // The deleted count is dropped. An entry with no dates deletes nothing and still returns
          // Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByTimetableId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDates(final long timetableId, final Continuation<? super List<? extends Date>> continuation) {
    // Only the date column is read. Because yyyy-MM-dd text sorts in calendar order for four-digit
    // years, ordering by the text orders the dates.
    final String _sql = "select date from date where timetableId = ? order by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timetableId);
    // The signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Date>>() {
      @Override
      public List<Date> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is the only column selected; a NULL date becomes a null element of the
            // list.
            _result.add(__dateConverter.toDate(_cursor.isNull(0) ? null : _cursor.getString(0)));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after its single run, unlike the one in observeDates, which
          // is kept for re-runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<DateData>> observeDates(final long timetableId) {
    // The statement is bound once, and the same bound statement is re-run on every invalidation of
    // the date table.
    final String _sql = "select * from date where timetableId = ? order by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timetableId);
    // The table list names the tables whose changes re-run the callable; false means the callable
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"date"}, false, new Callable<List<DateData>>() {
      @Override
      public List<DateData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * leaves their order to the table
          // definition.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DateData> _result = new ArrayList<DateData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DateData(_cursor.getLong(_cursorIndexOfId), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getLong(_cursorIndexOfTimetableId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives any single run, so it is released only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getList(final Continuation<? super List<DateData>> continuation) {
    // There is no filter and no ordering, so the rows come back in whatever order SQLite returns
    // them.
    final String _sql = "select * from date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DateData>>() {
      @Override
      public List<DateData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final List<DateData> _result = new ArrayList<DateData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DateData(_cursor.getLong(_cursorIndexOfId), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getLong(_cursorIndexOfTimetableId)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No converters are needed from outside, because this class creates its DateConverter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
