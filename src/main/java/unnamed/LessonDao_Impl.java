/*
 * Implements the lesson queries against a RoomDatabase. The constructor prepares reusable insert,
 * update and delete adapters and a shared delete-all statement. Each suspend method hands a
 * Callable to CoroutinesRoom.execute; writes run inside a transaction that commits only if the
 * adapter call returns without throwing, otherwise endTransaction rolls it back. Reads acquire a
 * RoomSQLiteQuery, bind any argument, copy the cursor into a list and release the query in
 * finally. getAllLive instead wraps its query in LiveData from the invalidation tracker, so it
 * reruns whenever any of the seven tables it reads changes.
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
import com.renmelor.timetableforstudents.d_core.db.entity.LessonEntity;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDao_Impl implements LessonDao {
  // Database every statement and transaction runs against; shared by all the adapters built in the
  // constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  private final EntityDeletionOrUpdateAdapter<LessonEntity> __updateAdapterOfLessonEntity;

  private final EntityDeletionOrUpdateAdapter<LessonEntity> __deletionAdapterOfLessonEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id is
        // inserted as given. INSERT OR ABORT fails the statement on a constraint clash, and the
        // exception ends the surrounding transaction without a commit.
        return "INSERT OR ABORT INTO `lesson` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // Binding order matches the placeholders: id, name, then color, which is written as NULL
        // when the entity has none.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getColor());
        }
      }
    };
    this.__updateAdapterOfLessonEntity = new EntityDeletionOrUpdateAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its id and the id column is set to that same value, so an update
        // never moves a row to another id.
        return "UPDATE OR ABORT `lesson` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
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
    this.__deletionAdapterOfLessonEntity = new EntityDeletionOrUpdateAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; name and color play no part in choosing which row is deleted.
        return "DELETE FROM `lesson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Statement compiled once and reused by every deleteAll call through acquire and release.
        return "delete from lesson";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final LessonEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The true argument marks a transactional write; the transaction below covers every entity, so
    // either all inserts commit or, if one throws, none do.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Row ids come back in the same order as the entities passed in.
          final List<Long> _result = __insertionAdapterOfLessonEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LessonEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows each statement changed, so an entity whose id matches no
          // row adds 0 to the count.
          final Integer _result = __updateAdapterOfLessonEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LessonEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is the number of rows actually deleted; ids not in the table add 0.
          final Integer _result = __deletionAdapterOfLessonEntity.handleMultiple(entities);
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
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          // The affected row count is ignored; the method reports only completion.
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
  public LiveData<List<LessonListItem>> getAllLive() {
    // Each count column is a correlated subquery counting rows in one table whose lessonId equals
    // this lesson's id, so a lesson with no uses still appears, with 0 in every count column. Rows
    // come out sorted by name.
    final String _sql = "select id, name, color, (select count(*) from timetable where timetable.lessonId = lesson.id) as timetableCount, (select count(*) from homework where homework.lessonId = lesson.id) as homeworkCount, (select count(*) from gradeStatistic where gradeStatistic.lessonId = lesson.id) as gradeStatisticCount, (select count(*) from exam where exam.lessonId = lesson.id) as examCount, (select count(*) from attend where attend.lessonId = lesson.id) as attendCount, (select count(*) from note where note.lessonId = lesson.id) as noteCount from lesson order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The table list must name every table the query reads; a change to any of them invalidates
    // the LiveData and reruns call. The false argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"lesson", "timetable", "homework", "gradeStatistic", "exam", "attend", "note"}, false, new Callable<List<LessonListItem>>() {
      @Override
      public List<LessonListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, before the loop, so the mapping does
          // not depend on column order and a missing column throws rather than reading the wrong
          // one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTimetableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableCount");
          final int _cursorIndexOfHomeworkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkCount");
          final int _cursorIndexOfGradeStatisticCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeStatisticCount");
          final int _cursorIndexOfExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examCount");
          final int _cursorIndexOfAttendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendCount");
          final int _cursorIndexOfNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noteCount");
          final List<LessonListItem> _result = new ArrayList<LessonListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL name or color becomes null in the item; the counts are read as plain ints
            // since count(*) always yields a number.
            _result.add(new LessonListItem(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getInt(_cursorIndexOfColor), _cursor.getInt(_cursorIndexOfTimetableCount), _cursor.getInt(_cursorIndexOfHomeworkCount), _cursor.getInt(_cursorIndexOfGradeStatisticCount), _cursor.getInt(_cursorIndexOfExamCount), _cursor.getInt(_cursorIndexOfAttendCount), _cursor.getInt(_cursorIndexOfNoteCount)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused on every rerun of call, so it is released only when the
      // callable is finalized rather than after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getIdByName(final String name, final Continuation<? super Long> continuation) {
    final String _sql = "select id from lesson where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    // The cancellation signal lets the running query be abandoned when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // No matching row gives null, and only the first row is read; for example, if two
          // lessons are both named Math, the result is whichever id SQLite returns first.
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its single use, unlike the live query, since this call runs only
          // once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNameList(final Continuation<? super List<String>> continuation) {
    final String _sql = "select name from lesson order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A NULL name is kept as a null entry rather than skipped, so the list has exactly one
          // entry per row.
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
  public Object getNameListExcept(final long id, final Continuation<? super List<String>> continuation) {
    // Same as getNameList but leaves out the row with the given id; an id not in the table leaves
    // every name in.
    final String _sql = "select name from lesson where id != ? order by name";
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
  public Object getAll(final Continuation<? super List<LessonData>> continuation) {
    // select * is mapped by column name below, so the order of columns does not matter, extra
    // columns are ignored and a missing id, name or color throws.
    final String _sql = "select * from lesson";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonData>>() {
      @Override
      public List<LessonData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<LessonData> _result = new ArrayList<LessonData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Mapping mirrors getAllLive without the counts: a NULL name or color becomes null.
            _result.add(new LessonData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getInt(_cursorIndexOfColor)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // None of these queries needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
