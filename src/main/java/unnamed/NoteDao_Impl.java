/*
 * Implements NoteDao over a Room database. The constructor prepares one insert adapter, one update
 * adapter and one delete adapter for NoteEntity, plus two shared delete statements, all bound to
 * the same database. Each suspend method hands a Callable to CoroutinesRoom.execute. Writes run
 * inside a begin, set-successful, end transaction, and reads map cursor rows to NoteData through
 * one DateConverter that stores dates as strings. The three LiveData queries are built on the
 * invalidation tracker, which runs their Callable again when a watched table changes, and their
 * bound statements are released only when that Callable is finalized.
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
import com.renmelor.timetableforstudents.d_core.db.entity.NoteEntity;
import com.renmelor.timetableforstudents.d_core.db.model.NoteData;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Shared by every adapter, statement and query here; the write methods begin and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Compiled once and bound once per entity, so a batch insert reuses one statement.
  private final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

  private final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

  private final EntityDeletionOrUpdateAdapter<NoteEntity> __deletionAdapterOfNoteEntity;

  // A SharedSQLiteStatement lends out a single compiled statement; each acquire must be paired
  // with a release, which clear and deleteByLesson do in finally.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLesson;

  // Turns a Date into the string stored in the date column and back again; one instance serves the
  // binders and every row mapping.
  private final DateConverter __dateConverter = new DateConverter();

  // Builds the adapters and statements once; every later call on this instance reuses them.
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0. An entity with id 0 binds NULL and one
        // with id 7 binds 7, and insertAndGetIds reports the row id each insert produced.
        return "INSERT OR ABORT INTO `note` (`id`,`text`,`date`,`lessonId`,`timeId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        // Binding positions follow the column list: 1 id, 2 text, 3 date, 4 lessonId, 5 timeId.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getText());
        final String _tmp3 = __dateConverter.toTimestamp(value.getDate());
        // A date that the converter maps to null is stored as SQL NULL instead of going through
        // bindString.
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getLessonId());
        stmt.bindLong(5, value.getTimeId());
      }
    };
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as a value to set and in the WHERE, so binding position 6 repeats
        // it and the row keeps its key.
        return "UPDATE OR ABORT `note` SET `id` = ?,`text` = ?,`date` = ?,`lessonId` = ?,`timeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getText());
        final String _tmp3 = __dateConverter.toTimestamp(value.getDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getLessonId());
        stmt.bindLong(5, value.getTimeId());
        // An id that matches no row updates nothing and adds 0 to the count that updateAll
        // returns.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared; every other field of the passed entity is ignored.
        return "DELETE FROM `note` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional: it removes every note row.
        return "delete from note";
      }
    };
    this.__preparedStmtOfDeleteByLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound on each call, inside deleteByLesson.
        return "delete from note where lessonId = ?";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final NoteEntity[] entities, final Continuation<? super List<Long>> continuation) {
    // The flag true tells CoroutinesRoom that this work is a transaction; the Callable still opens
    // its own transaction around the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole batch shares one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls every row back, so a partial insert returns no ids.
        __db.beginTransaction();
        try {
          // Gives one row id per entity, in argument order; an empty array yields an empty list.
          final List<Long> _result = __insertionAdapterOfNoteEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final NoteEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each entity changed; for example, three entities where
          // one id is absent give 2.
          final Integer _result = __updateAdapterOfNoteEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final NoteEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Counts the rows removed: passing the same entity twice gives 1, since the second
          // delete finds no row.
          final Integer _result = __deletionAdapterOfNoteEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally even when the delete throws, so
        // the shared statement is returned for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByLesson(final long lessonId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLesson.acquire();
        // Bound before the transaction opens; a lessonId with no notes deletes nothing and still
        // completes normally.
        _stmt.bindLong(1, lessonId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByLesson.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getList(final Continuation<? super List<NoteData>> continuation) {
    final String _sql = "select * from note";
    // Zero is the number of placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NoteData>>() {
      @Override
      public List<NoteData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          // Presized from the row count; an empty table yields an empty list, never null.
          final List<NoteData> _result = new ArrayList<NoteData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // NULL text or date becomes a null field, and the date string is turned back into a
            // Date by the same converter the binders used.
            _result.add(new NoteData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getLong(_cursorIndexOfLessonId), _cursor.getLong(_cursorIndexOfTimeId)));
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot statement is released as soon as the cursor closes, unlike the LiveData
          // queries, which keep theirs for later runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<NoteFullData>> getLiveByLesson(final long lessonId) {
    // The inner joins leave out any note whose lessonId or timeId has no lesson or time row. Rows
    // are ordered by the stored date string, not by id.
    final String _sql = "select note.id as id, note.text as text, note.date as date, lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor, time.id as timeId, time.timeStart as timeStart, time.timeEnd as timeEnd, time.number as timeNumber from note inner join lesson on lesson.id = note.lessonId inner join time on time.id = note.timeId where note.lessonId = ? order by note.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here; every later run of the Callable below queries with this same lessonId.
    _statement.bindLong(1, lessonId);
    // Watching note, lesson and time means that renaming a lesson or editing a time slot also
    // pushes a new list; false runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"note","lesson","time"}, false, new Callable<List<NoteFullData>>() {
      @Override
      public List<NoteFullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These names match the aliases in the SELECT, so the joined columns are found by alias
          // rather than by table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          final List<NoteFullData> _result = new ArrayList<NoteFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row yields a NoteFullData with a nested LessonData and TimeData; NULL text,
            // date, name, color, start, end or number becomes null.
            _result.add(new NoteFullData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), new LessonData(_cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor)), new TimeData(_cursor.getLong(_cursorIndexOfTimeId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.isNull(_cursorIndexOfTimeNumber) ? null : _cursor.getInt(_cursorIndexOfTimeNumber))));
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's query pool only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NoteFullData>> getLiveByDate(final long timeId) {
    // Same join, aliases and ordering as getLiveByLesson, but filtered on note.timeId, so this
    // returns the notes of one time slot.
    final String _sql = "select note.id as id, note.text as text, note.date as date, lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor, time.id as timeId, time.timeStart as timeStart, time.timeEnd as timeEnd, time.number as timeNumber from note inner join lesson on lesson.id = note.lessonId inner join time on time.id = note.timeId where note.timeId = ? order by note.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeId);
    // Watches the same three tables, so edits to a time slot or a lesson refresh this list too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"note","lesson","time"}, false, new Callable<List<NoteFullData>>() {
      @Override
      public List<NoteFullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          final List<NoteFullData> _result = new ArrayList<NoteFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new NoteFullData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), new LessonData(_cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor)), new TimeData(_cursor.getLong(_cursorIndexOfTimeId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.isNull(_cursorIndexOfTimeNumber) ? null : _cursor.getInt(_cursorIndexOfTimeNumber))));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released as in getLiveByLesson, when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getDateList(final long lessonId, final Continuation<? super List<? extends Date>> continuation) {
    // Selects one column, so the loop reads index 0 directly; the order follows the stored date
    // strings.
    final String _sql = "select date from note where lessonId = ? order by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lessonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Date>>() {
      @Override
      public List<Date> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL date is passed to the converter as null.
            _result.add(__dateConverter.toDate(_cursor.isNull(0) ? null : _cursor.getString(0)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, since this read runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<LessonNoteCount>> getLiveAll() {
    // The inner join drops lessons without notes, and group by lesson.id gives one row per lesson:
    // a lesson with 3 notes yields noteCount 3. Rows are sorted by lesson name.
    final String _sql = "select lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor, count(note.id) as noteCount from lesson inner join note on note.lessonId = lesson.id group by lesson.id order by lesson.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The time table is not in this query, so only changes to lesson and note run it again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"lesson","note"}, false, new Callable<List<LessonNoteCount>>() {
      @Override
      public List<LessonNoteCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noteCount");
          final List<LessonNoteCount> _result = new ArrayList<LessonNoteCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // lessonName and lessonColor may be NULL and then become null; noteCount is read as an
            // int.
            _result.add(new LessonNoteCount(_cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.getInt(_cursorIndexOfNoteCount)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization, as with the other LiveData queries.
        _statement.release();
      }
    });
  }

  // Empty: the one converter used here, DateConverter, is created by this class's own field rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
