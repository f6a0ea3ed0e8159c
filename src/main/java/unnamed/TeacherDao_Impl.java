/*
 * Room's implementation of the teacher table's access: writes go through prebuilt insert, update
 * and delete adapters, and reads map cursor rows onto TeacherItem, TeacherData or plain names.
 * Each suspend method hands a Callable to CoroutinesRoom.execute, which runs it off the caller's
 * thread and resumes the continuation with its result. The writes wrap their work in a transaction
 * that commits only if setTransactionSuccessful is reached; otherwise endTransaction rolls it
 * back. observeTeachers instead returns LiveData that Room's invalidation tracker reruns whenever
 * the teacher, timetable or exam table changes. The adapters and the clear-all statement are built
 * once in the constructor and reused by every call.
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
import com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherDao_Impl implements TeacherDao {
  // The database that every statement, cursor and transaction below runs on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeacherEntity> __insertionAdapterOfTeacherEntity;

  private final EntityDeletionOrUpdateAdapter<TeacherEntity> __updateAdapterOfTeacherEntity;

  private final EntityDeletionOrUpdateAdapter<TeacherEntity> __deletionAdapterOfTeacherEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public TeacherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherEntity = new EntityInsertionAdapter<TeacherEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh id to an entity not
        // yet saved: id 0 becomes a new row id, while id 5 is inserted as 5. OR ABORT makes an id
        // that already exists fail the statement.
        return "INSERT OR ABORT INTO `teacher` (`id`,`name`,`phone`,`email`,`description`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherEntity value) {
        stmt.bindLong(1, value.getId());
        // The name is bound with no null branch, unlike the three optional columns below, which
        // bind SQL NULL when the value is absent.
        stmt.bindString(2, value.getName());
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfTeacherEntity = new EntityDeletionOrUpdateAdapter<TeacherEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound both as the new value and in the WHERE clause, so an update
        // rewrites a row in place and never moves it to another id.
        return "UPDATE OR ABORT `teacher` SET `id` = ?,`name` = ?,`phone` = ?,`email` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Position 6 fills WHERE id = ?, which picks the row to overwrite; an entity whose id
        // matches no row changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfTeacherEntity = new EntityDeletionOrUpdateAdapter<TeacherEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id decides which row goes; its other fields are not read.
        return "DELETE FROM `teacher` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every teacher row with no condition; as a SharedSQLiteStatement, the compiled
        // statement is reused across calls.
        return "delete from teacher";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final TeacherEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The true argument has Room run the block on its transaction dispatcher rather than the query
    // one.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new ids in the order of the given entities. If one insert aborts, the
          // exception skips setTransactionSuccessful, and endTransaction rolls back the whole
          // batch.
          final List<Long> _result = __insertionAdapterOfTeacherEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final TeacherEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each UPDATE changed. For example, 3 entities, one of
          // which has no row, give 2.
          final Integer _result = __updateAdapterOfTeacherEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final TeacherEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Counted as in updateAll: an entity whose id has no row adds nothing to the total.
          final Integer _result = __deletionAdapterOfTeacherEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<TeacherItem>> observeTeachers() {
    // The two correlated subqueries count, for each teacher, the timetable and exam rows whose
    // teacherId points at it. A teacher on 3 classes with no exams reads 3 and 0; rows come sorted
    // by name.
    final String _sql = "select id, name, phone, email, description, (select count(*) from timetable where timetable.teacherId = teacher.id) as timetableCount, (select count(*) from exam where exam.teacherId = teacher.id) as examCount from teacher order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The table list must name every table the query reads, because a change to timetable or exam
    // alters the counts and must trigger a rerun. The false argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"teacher", "timetable", "exam"}, false, new Callable<List<TeacherItem>>() {
      @Override
      public List<TeacherItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimetableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableCount");
          final int _cursorIndexOfExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examCount");
          final List<TeacherItem> _result = new ArrayList<TeacherItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The nullable text columns come back as null instead of failing. The id and both
            // counts are read as numbers; count(*) never yields NULL.
            _result.add(new TeacherItem(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone), _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail), _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfTimetableCount), _cursor.getInt(_cursorIndexOfExamCount)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this callable is collected, because every
        // invalidation reruns the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getTeacherData(final Continuation<? super List<TeacherData>> continuation) {
    final String _sql = "select * from teacher";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // With this signal, a cancelled coroutine can abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument makes this a plain read on the query dispatcher, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeacherData>>() {
      @Override
      public List<TeacherData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<TeacherData> _result = new ArrayList<TeacherData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new TeacherData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone), _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail), _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this one-shot read returns its statement to the pool as
          // soon as the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertName(final String name, final Continuation<? super Long> continuation) {
    final String _sql = "select id from teacher where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The name is bound exactly as given, so under SQLite's default collation the match is exact
    // and case-sensitive.
    _statement.bindString(1, name);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Only the first row is read. No match yields null, and with several teachers of the
          // same name the id comes from whichever row SQLite returns first.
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
  public Object getNamesById(final long id, final Continuation<? super List<String>> continuation) {
    // Lists every teacher's name except the one with this id, sorted; an id that has no row leaves
    // the list complete.
    final String _sql = "select name from teacher where id != ? order by name";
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
            // A NULL name is added as null, keeping one entry per row.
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
  public Object getAllNames(final Continuation<? super List<String>> continuation) {
    // Every name sorted alphabetically; a name shared by several teachers appears once per row.
    final String _sql = "select name from teacher order by name";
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
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it goes
        // back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();

        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped; the Unit result only signals completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // No type converters are needed for these queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
