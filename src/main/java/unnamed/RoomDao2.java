/*
 * Room data-access implementation for the `room` table (id, name). The suspend-style methods take
 * a `Continuation` and run their work through `CoroutinesRoom.execute`; writes run inside a
 * database transaction. Reads acquire a `RoomSQLiteQuery`, bind arguments, map the cursor to
 * results, and close and release everything in `finally`. `getRoomsWithCounts` instead returns
 * `LiveData` that re-runs its query when the room, timetable or exam tables change. The insert,
 * delete and update adapters and the delete-all statement are built once in the constructor and
 * reused by every call.
 */
package unnamed;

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

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.RoomEntity;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomDao2 implements RoomDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<RoomEntity> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<RoomEntity> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<RoomEntity> updateAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public RoomDao2(final RoomDatabase database) {
    this.database = database;
    
    // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a new row id. An existing id
    // replaces that row because of INSERT OR REPLACE.
    this.insertionAdapter = new EntityInsertionAdapter<RoomEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `room` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomEntity value) {
        // Index 1 binds the id and index 2 the name; a null name is bound as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    // Rows are deleted by id only; the entity's name is ignored.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RoomEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `room` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomEntity>(database) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update never
        // changes a row's id. With OR ABORT, a constraint failure aborts the statement.
        return "UPDATE OR ABORT `room` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getId());
      }
    };
    // A `SharedSQLiteStatement` compiles the delete-all statement once and lends it out through
    // acquire and release.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from room";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    // Passing true asks `CoroutinesRoom` to run this callable as a write in a transaction.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // `setTransactionSuccessful` is reached only if the delete did not throw, so a failure
        // rolls back. The statement is released only after the transaction ends.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object getAllRooms(final Continuation<? super List<RoomData>> p0) {
    final String _sql = "select `id`, `name` \n        from room";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RoomData>>() {
      @Override
      public List<RoomData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          // Column indexes are resolved by name once before the loop; `getColumnIndexOrThrow`
          // throws if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<RoomData> _result = new ArrayList<RoomData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new RoomData(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping a row throws.
          _cursor.close();
          _internalQuery.release();
        }
      }
    }, p0);
  }

  @Override
  public Object getOtherNames(final long id, final Continuation<? super List<String>> p0) {
    // Returns every room name except the one with the given id, in ascending order. Null names
    // appear as null elements, and SQLite sorts NULL first in ascending order.
    final String _sql = "select name\n        from room\n        where id != ?\n        order by name asc";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _internalQuery.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects one column, so index 0 is read directly instead of being looked up
            // by name.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery.release();
        }
      }
    }, p0);
  }

  @Override
  public Object getAllNames(final Continuation<? super List<String>> p0) {
    final String _sql = "select name\n        from room\n        order by name asc";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery.release();
        }
      }
    }, p0);
  }

  @Override
  public LiveData<List<RoomWithCounts>> getRoomsWithCounts() {
    // Left joins keep rooms that have no timetables or exams, and those rooms get a count of 0.
    // `count(distinct ...)` undoes the row multiplication of two joins. Example: a room with 2
    // timetables and 3 exams produces 6 joined rows, but the counts come out as 2 and 3.
    final String _sql = "select room.id as roomId, name,\n        count(distinct timetable.id) as countTimetable,\n        count(distinct exam.id) as countExam\n        from room\n        left join timetable on timetable.roomId = room.id\n        left join exam on exam.roomId = room.id\n        group by room.id\n        order by name asc";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever any of the three listed tables is invalidated, because each of
    // them can change the result.
    return database.getInvalidationTracker().createLiveData(new String[]{"room","timetable","exam"}, false, new Callable<List<RoomWithCounts>>() {
      @Override
      public List<RoomWithCounts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCountTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimetable");
          final int _cursorIndexOfCountExam = CursorUtil.getColumnIndexOrThrow(_cursor, "countExam");
          final List<RoomWithCounts> _result = new ArrayList<RoomWithCounts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomWithCounts _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCountTimetable;
            _tmpCountTimetable = _cursor.getInt(_cursorIndexOfCountTimetable);
            final int _tmpCountExam;
            _tmpCountExam = _cursor.getInt(_cursorIndexOfCountExam);
            _item = new RoomWithCounts(_tmpId,_tmpName,_tmpCountTimetable,_tmpCountExam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive for later re-runs, so it
          // is released in `finalize`.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _internalQuery.release();
      }
    });
  }

  @Override
  public Object findIdByName(final String name, final Continuation<? super Long> p0) {
    final String _sql = "select id\n        from room\n        where name = ?";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, `name = NULL` is never true, so no row matches and the
    // result is null.
    if (name == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          final Long _result;
          // Only the first row is read. If there is no row, the result is null, and other rooms
          // with the same name are ignored.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery.release();
        }
      }
    }, p0);
  }

  @Override
  public Object delete(final RoomEntity[] entities, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _result = 0;
        database.beginTransaction();
        try {
          // `handleMultiple` returns the number of rows deleted for all entities; an empty array
          // gives 0.
          _result += deletionAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertAndReturnIds(final RoomEntity[] entities, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one row id per entity, in the order of the input array.
          List<Long> _result =  insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final RoomEntity[] entities, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _result = 0;
        database.beginTransaction();
        try {
          // The count includes only rows whose id matched, so entities with no matching row add 0.
          _result += updateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * This DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
