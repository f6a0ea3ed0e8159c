/*
 * Runs the weekend table's SQL for WeekendDao. Each adapter or shared statement built in the
 * constructor holds one fixed write. Every suspend write goes through CoroutinesRoom.execute
 * inside its own transaction, so a batch either commits whole or rolls back when one row throws.
 * The three reads share one cursor-to-WeekendData mapping, and dates cross in both directions as
 * strings through the single DateConverter instance. getLive differs from the other reads: it
 * returns LiveData that reruns its query whenever the weekend table changes, instead of suspending
 * once.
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
import com.renmelor.timetableforstudents.d_core.db.entity.WeekendEntity;
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeekendDao_Impl implements WeekendDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeekendEntity> __insertionAdapterOfWeekendEntity;

  private final EntityDeletionOrUpdateAdapter<WeekendEntity> __updateAdapterOfWeekendEntity;

  private final EntityDeletionOrUpdateAdapter<WeekendEntity> __deletionAdapterOfWeekendEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // This converter both binds Date values as strings and parses stored strings back into Date. A
  // null from it is bound as SQL NULL.
  private final DateConverter __dateConverter = new DateConverter();

  public WeekendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes through nullif(?, 0), so an entity with id 0 is written with a NULL id and
    // SQLite assigns the next row id, while a nonzero id is stored as given. OR ABORT makes a
    // clash on an existing id throw instead of overwriting.
    this.__insertionAdapterOfWeekendEntity = new EntityInsertionAdapter<WeekendEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `weekend` (`id`,`name`,`dateStart`,`dateEnd`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekendEntity value) {
        stmt.bindLong(1, value.getId());
        // The name is bound without a null check, unlike the two dates below.
        stmt.bindString(2, value.getName());
        final String _tmp3 = __dateConverter.toTimestamp(value.getDateStart());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = __dateConverter.toTimestamp(value.getDateEnd());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
      }
    };
    // The update is keyed on the entity's own id, which fills both the SET and the WHERE, so the
    // row keeps its id and only the name and dates change. An entity whose id has no row changes
    // nothing and adds 0 to the count.
    this.__updateAdapterOfWeekendEntity = new EntityDeletionOrUpdateAdapter<WeekendEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `weekend` SET `id` = ?,`name` = ?,`dateStart` = ?,`dateEnd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekendEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        final String _tmp3 = __dateConverter.toTimestamp(value.getDateStart());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = __dateConverter.toTimestamp(value.getDateEnd());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Deletes by id only; the other fields of the passed entity play no part.
    this.__deletionAdapterOfWeekendEntity = new EntityDeletionOrUpdateAdapter<WeekendEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `weekend` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekendEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One reusable statement that clears the table; it is acquired and released around each
    // deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from weekend";
      }
    };
  }

  // Inserts every entity in one transaction and returns the new row ids in array order. If any
  // insert aborts, the exception leaves the transaction unmarked, so none of the batch is kept.
  @Override
  public Object insertAndGetIds(final WeekendEntity[] entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWeekendEntity.insertAndReturnIdsList(entities);
          // The transaction is marked successful only after the whole batch ran. endTransaction in
          // the finally block then commits, or rolls back when an exception skipped this line.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final WeekendEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows changed for each entity, e.g. three entities of which one
          // id is absent give 2.
          final Integer _result = __updateAdapterOfWeekendEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final WeekendEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns how many of the given ids had a row, summed the same way as update.
          final Integer _result = __deletionAdapterOfWeekendEntity.handleMultiple(entities);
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
        // The shared statement is taken before the transaction and returned after it ends, even on
        // failure, so the next deleteAll can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          // Clears every row; the count this returns is discarded, and the call resolves to Unit.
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

  // Returns the holidays whose range contains the date, with both ends inclusive: a row running
  // from D1 to D2 matches D1, D2 and anything between, compared as the converter's strings.
  @Override
  public Object getByDate(final Date date, final Continuation<? super List<WeekendData>> continuation) {
    final String _sql = "select * from weekend where dateStart <= ? and dateEnd >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same date is converted twice and bound to both placeholders. A null date binds NULL, and
    // a comparison with NULL is never true, so no row matches.
    final String _tmp1 = __dateConverter.toTimestamp(date);
    if (_tmp1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp1);
    }
    final String _tmp2 = __dateConverter.toTimestamp(date);
    if (_tmp2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp2);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction (false), and the statement is released in finally once
    // the single query has run.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WeekendData>>() {
      @Override
      public List<WeekendData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          // The list is sized to the row count and stays empty, never null, when nothing matches.
          final List<WeekendData> _result = new ArrayList<WeekendData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row becomes WeekendData: the id is read as a long, a NULL name or date passes
            // through as null, and stored date strings are parsed back by the converter.
            _result.add(new WeekendData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateStart) ? null : _cursor.getString(_cursorIndexOfDateStart)), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateEnd) ? null : _cursor.getString(_cursorIndexOfDateEnd))));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Gives LiveData over the whole table, by ascending start date. The invalidation tracker reruns
  // the callable each time the weekend table changes, so the statement is reused across runs. It
  // is released only when the callable is finalized, not after each query.
  @Override
  public LiveData<List<WeekendData>> getLive() {
    final String _sql = "select * from weekend order by dateStart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return __db.getInvalidationTracker().createLiveData(new String[] {"weekend"}, false, new Callable<List<WeekendData>>() {
      @Override
      public List<WeekendData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final List<WeekendData> _result = new ArrayList<WeekendData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new WeekendData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateStart) ? null : _cursor.getString(_cursorIndexOfDateStart)), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateEnd) ? null : _cursor.getString(_cursorIndexOfDateEnd))));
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

  // Returns every holiday as one snapshot. Unlike getLive, this query has no ORDER BY, so the rows
  // come in whatever order SQLite returns them.
  @Override
  public Object getAll(final Continuation<? super List<WeekendData>> continuation) {
    final String _sql = "select * from weekend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WeekendData>>() {
      @Override
      public List<WeekendData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final List<WeekendData> _result = new ArrayList<WeekendData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new WeekendData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateStart) ? null : _cursor.getString(_cursorIndexOfDateStart)), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateEnd) ? null : _cursor.getString(_cursorIndexOfDateEnd))));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No converters are supplied from outside; this class creates its own DateConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
