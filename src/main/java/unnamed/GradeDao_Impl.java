/*
 * Runs the grade table's SQL through Room: each write is prepared once in an adapter or shared
 * statement built in the constructor, and each suspending method hands a Callable to
 * CoroutinesRoom.execute. Writes open their own transaction and mark it successful only after the
 * statement finishes, so an exception rolls every entity of the batch back. Reads acquire a
 * RoomSQLiteQuery, bind arguments before the Callable runs, and close the cursor and release the
 * query in finally; the live list instead keeps its query for repeated runs.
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
import com.renmelor.timetableforstudents.d_core.db.entity.GradeEntity;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GradeDao_Impl implements GradeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GradeEntity> __insertionAdapterOfGradeEntity;

  private final EntityDeletionOrUpdateAdapter<GradeEntity> __updateAdapterOfGradeEntity;

  private final EntityDeletionOrUpdateAdapter<GradeEntity> __deletionAdapterOfGradeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts one row per entity; nullif turns an id of 0 into NULL, so SQLite assigns the next
    // row id, while any other id is stored as given and a clash with an existing id aborts with a
    // constraint exception.
    this.__insertionAdapterOfGradeEntity = new EntityInsertionAdapter<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `grade` (`id`,`value`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getValue());
      }
    };
    // The id is bound both as the new value and as the key, so an update never moves a row to
    // another id; an entity whose id has no row changes nothing and adds 0 to the count.
    this.__updateAdapterOfGradeEntity = new EntityDeletionOrUpdateAdapter<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `grade` SET `id` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getValue());
        stmt.bindLong(3, value.getId());
      }
    };
    // Matches by id alone; the entity's value plays no part.
    this.__deletionAdapterOfGradeEntity = new EntityDeletionOrUpdateAdapter<GradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `grade` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement is compiled once and reused; acquire and release in deleteAll must pair so the
    // next call can take it again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from grade";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final GradeEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The true flag runs the callable on Room's transaction executor; the transaction itself is
    // begun and ended here.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row ids in the order of the entities, e.g. two entities with id 0 on a
          // table that never held rows give [1, 2].
          final List<Long> _result = __insertionAdapterOfGradeEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final GradeEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple sums the changed rows over all entities, e.g. three entities of which
          // one has no row give 2.
          final Integer _result = __updateAdapterOfGradeEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final GradeEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfGradeEntity.handleMultiple(entities);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          // With no WHERE clause every grade row goes; the changed-row count is not read and Unit
          // is returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, also on failure, so the shared statement is free
          // for the next call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getList(final Continuation<? super List<GradeData>> continuation) {
    final String _sql = "select * from grade";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GradeData>>() {
      @Override
      public List<GradeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<GradeData> _result = new ArrayList<GradeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL value column becomes a null value in GradeData; the id is read as a long.
            _result.add(new GradeData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue)));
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
  public Object getValueList(final Continuation<? super List<String>> continuation) {
    final String _sql = "select value from grade order by value";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is the only selected column; the list is empty when the table is.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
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
  public Object getValueListExcept(final long id, final Continuation<? super List<String>> continuation) {
    // Leaves out the row with this id, e.g. rows 1 "5" and 2 "4" with id 2 give ["5"]; an id with
    // no row leaves every value in.
    final String _sql = "select value from grade where id != ? order by value";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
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
  public LiveData<List<GradeListItem>> getLiveList() {
    // Each row carries two correlated counts: how many grade entries and how many exams point at
    // this grade id, 0 when none.
    final String _sql = "select id, value, (select count(*) from gradeStatistic where gradeStatistic.gradeId = grade.id) as statisticCount, (select count(*) from exam where exam.gradeId = grade.id) as examCount from grade order by value";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The LiveData re-runs the query whenever any of the three tables changes, since the counts
    // depend on all of them; false means it is not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"grade", "gradeStatistic", "exam"}, false, new Callable<List<GradeListItem>>() {
      @Override
      public List<GradeListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<GradeListItem> _result = new ArrayList<GradeListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // statisticCount and examCount are read at positions 2 and 3, which follows the order
            // of the select list.
            _result.add(new GradeListItem(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue), _cursor.getInt(2), _cursor.getInt(3)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused on every re-run, so it is released only when the callable itself is
        // collected, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Object getIdByName(final String value, final Continuation<? super Long> continuation) {
    final String _sql = "select id from grade where value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, value);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Only the first matching row counts; no row gives null.
          if (_cursor.moveToFirst()) {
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

  // No type converters are needed: every column is read as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
