/*
 * Implements TypeDao on a Room database by turning each call into SQL on the type table. The
 * writes use adapters and one shared statement, all built once in the constructor, and each write
 * runs in its own transaction. The suspend reads acquire a query, bind its arguments, read the
 * cursor into a value or list, and release both the cursor and the query. getLive instead hands
 * its query to the invalidation tracker, which reruns it when type, timetable or homework rows
 * change, so its statement is released only in finalize.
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
import com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TypeDao_Impl implements TypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TypeEntity> __insertionAdapterOfTypeEntity;

  private final EntityDeletionOrUpdateAdapter<TypeEntity> __updateAdapterOfTypeEntity;

  private final EntityDeletionOrUpdateAdapter<TypeEntity> __deletionAdapterOfTypeEntity;

  // Compiled once and reused across calls; each deleteAll acquires it and must release it
  // afterwards, which its finally block does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypeEntity = new EntityInsertionAdapter<TypeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so an entity whose id is still 0 is inserted with a NULL
        // id instead of a literal 0. OR ABORT makes a constraint conflict fail the statement with
        // an exception.
        return "INSERT OR ABORT INTO `type` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        // Colour is optional: a null colour is stored as SQL NULL and any other value as an
        // integer.
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getColor());
        }
      }
    };
    this.__updateAdapterOfTypeEntity = new EntityDeletionOrUpdateAdapter<TypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once to SET and once to WHERE, so the row is found by its id and
        // keeps it. Name and colour are overwritten with the entity's values, a null colour
        // included.
        return "UPDATE OR ABORT `type` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getColor());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfTypeEntity = new EntityDeletionOrUpdateAdapter<TypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity matches its row by id whatever its name or colour.
        return "DELETE FROM `type` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from type";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final TypeEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The true argument marks the work as a transaction for Room's coroutine bridge. The explicit
    // begin, setTransactionSuccessful and end commit all inserts together; if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls them all back.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTypeEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TypeEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each entity changed. An entity whose id matches no row
          // adds 0, so the count can be lower than the number of entities passed.
          final Integer _result = __updateAdapterOfTypeEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TypeEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfTypeEntity.handleMultiple(entities);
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
        // The statement is acquired before the transaction opens and released in finally after the
        // transaction ends, so it goes back to its pool even if the delete throws.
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
  public Object getIdByName(final String name, final Continuation<? super Long> continuation) {
    // Exact match with =. If several rows share a name, only the first row the cursor returns is
    // used, and SQLite gives no order here.
    final String _sql = "select id from type where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Null both when no row has the name and when the id column is NULL, so callers cannot
          // tell the two cases apart.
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

  @Override
  public Object getList(final Continuation<? super List<TypeData>> continuation) {
    // There is no order by clause, so rows come back in whatever order SQLite reads them.
    final String _sql = "select * from type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TypeData>>() {
      @Override
      public List<TypeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a schema missing any of the three throws instead of
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<TypeData> _result = new ArrayList<TypeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Name and colour become null when their columns are NULL; the id is read as a
            // primitive long.
            _result.add(new TypeData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getInt(_cursorIndexOfColor)));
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
  public Object getNameListExcept(final long id, final Continuation<? super List<String>> continuation) {
    // Example: with types 1 Lab and 2 Exam, id 1 gives [Exam]. An id that no row has gives every
    // name, sorted.
    final String _sql = "select name from type where id != ? order by name";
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
  public Object getNameList(final Continuation<? super List<String>> continuation) {
    // Same as getNameListExcept with no row left out; order by name sorts with the column's
    // collation.
    final String _sql = "select name from type order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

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
  public LiveData<List<TimetableModel>> getLive() {
    // Each type row gets two correlated counts. With 3 timetable rows and no homework rows
    // pointing at it, timetableCount is 3 and homeworkCount 0. A type that nothing uses still
    // appears, with both counts 0.
    final String _sql = "select id, name, color, (select count(*) from timetable where timetable.typeId = type.id) as timetableCount, (select count(*) from homework where homework.typeId = type.id) as homeworkCount from type order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // These are the three tables the query reads, so a change to any of them, not only to type,
    // reruns the query and pushes a new list. false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"type", "timetable", "homework"}, false, new Callable<List<TimetableModel>>() {
      @Override
      public List<TimetableModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTimetableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableCount");
          final int _cursorIndexOfHomeworkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkCount");
          final List<TimetableModel> _result = new ArrayList<TimetableModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new TimetableModel(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getInt(_cursorIndexOfColor), _cursor.getInt(_cursorIndexOfTimetableCount), _cursor.getInt(_cursorIndexOfHomeworkCount)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because every invalidation reruns call
        // with this same statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
