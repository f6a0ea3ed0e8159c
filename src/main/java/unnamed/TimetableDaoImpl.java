/*
 * Stores and reads timetable rows in a Room database and assembles the joined lesson, teacher,
 * room, type, time, attendance and note data that screens show for a lesson slot. Writes go
 * through an insertion adapter, an update adapter and two shared delete statements, each inside an
 * explicit transaction on the same database. Reads run SQL that joins a timetable row with its
 * lookup rows and, for the day views, with dayWeek, date, homework, attend and note rows. Every
 * Date crosses the database boundary as a String through one shared DateConverter, both when a
 * parameter is bound and when a column is read back. Suspend methods hand their work to
 * CoroutinesRoom, LiveData and Flow methods name the tables whose changes trigger a rerun, and the
 * remaining list methods block the calling thread. A group of joined columns becomes a nested
 * object only when at least one of its columns is non-null; otherwise that nested field is null.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.TimetableEntity;
import com.renmelor.timetableforstudents.d_core.db.model.DateNullData;
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekNullData;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.NoteData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings come from the anonymous generic adapters and callables below. All fields
 * are final and set in the constructor, so one instance is tied to exactly one RoomDatabase for
 * its lifetime, and every method of the interface is served from that database without any
 * per-call setup by the caller.
 */
@SuppressWarnings("unchecked")
public final class TimetableDaoImpl implements TimetableDao {
  /**
   * The database every adapter, shared statement and query in this class is bound to. The write
   * methods begin, mark and end transactions on it directly, and the LiveData and Flow methods use
   * its invalidation tracker to learn when their source tables change.
   */
  public final RoomDatabase __db;

  /**
   * One converter serves both directions: toTimestamp turns a Date into the String that is bound
   * as a parameter, and toDate turns a String read from a column back into a Date. When a column
   * is NULL the code passes a null String to toDate, so the converter's own null handling decides
   * what the resulting field holds.
   */
  public final DateConverter __dateConverter = new DateConverter();

  /**
   * Reused by insertEntities for every call. It binds all nine timetable columns in the order
   * listed in its INSERT, so that order and the bind indexes in its bind method must be changed
   * together.
   */
  public final EntityInsertionAdapter<TimetableEntity> __insertionAdapterOfTimetableEntity;

  /**
   * Reused by updateEntities. Its statement has ten parameters: nine SET values followed by the id
   * used in the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<TimetableEntity> __updateAdapterOfTimetableEntity;

  /**
   * Holds one compiled DELETE that deleteById borrows with acquire and must give back with
   * release; skipping the release would leave the statement marked in use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Same borrow-and-release pattern as the by-id statement, but its DELETE has no parameters.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapter and statement objects; the SQL they return from createQuery is
   * compiled when the library first acquires them, so constructing this object runs no query.
   */
  public TimetableDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimetableEntity = new EntityInsertionAdapter<TimetableEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been saved yet is
        // inserted with a key chosen by the database, while any other id is written as given. OR
        // REPLACE means that, on a uniqueness conflict such as an existing row with the same key,
        // the old row is removed and this one takes its place.
        return "INSERT OR REPLACE INTO `timetable` (`id`,`color`,`lessonId`,`teacherId`,`roomId`,`typeId`,`timeId`,`dateStart`,`dateEnd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimetableEntity value) {
        // A primitive id is always bound; the value 0 is the one the INSERT turns into NULL, as
        // described on its query.
        statement.bindLong(1, value.getId());
        // The colour is an optional Integer. Null is stored as SQL NULL; a value is widened to
        // long for binding and comes back through getInt in the read methods.
        if (value.getColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getColor());
        }
        // The lesson reference is a primitive and always bound. The read queries inner-join lesson
        // on it, so a timetable whose lessonId matches no lesson row drops out of every joined
        // result.
        statement.bindLong(3, value.getLessonId());
        // Teacher, room and type references are optional Longs stored as NULL when absent. The
        // read queries left-join these tables, so a NULL reference produces a null TeacherData,
        // RoomData or TypeData rather than losing the timetable row.
        if (value.getTeacherId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTeacherId());
        }
        if (value.getRoomId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getRoomId());
        }
        if (value.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTypeId());
        }
        // The time reference is a primitive and always bound. Like lesson, time is inner-joined by
        // the reads, and getTimetablesBy… results are sorted by that time row's start value.
        statement.bindLong(7, value.getTimeId());
        // dateStart goes through the converter; a null String result is stored as NULL. The
        // schedule query treats a NULL dateStart as having no lower bound, so leaving it null
        // keeps the timetable visible for any earlier date.
        final String _tmp = __dateConverter.toTimestamp(value.getDateStart());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // dateEnd follows the same path as dateStart; a NULL here means the schedule query applies
        // no upper bound to the timetable.
        final String _tmp_1 = __dateConverter.toTimestamp(value.getDateEnd());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
      }
    };
    // The deletion adapter is created but never kept.
    new EntityDeletionOrUpdateAdapter<TimetableEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `timetable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimetableEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // OR ABORT means a constraint violation stops the current statement and raises an exception;
    // that exception leaves handleMultiple, so updateEntities never reaches
    // setTransactionSuccessful and the whole batch is rolled back.
    this.__updateAdapterOfTimetableEntity = new EntityDeletionOrUpdateAdapter<TimetableEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is written back in the SET list as well as used in the WHERE clause; with both
        // bound from the same getter the key itself never changes.
        return "UPDATE OR ABORT `timetable` SET `id` = ?,`color` = ?,`lessonId` = ?,`teacherId` = ?,`roomId` = ?,`typeId` = ?,`timeId` = ?,`dateStart` = ?,`dateEnd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimetableEntity entity) {
        // Parameter 1 is the SET value for id; it is the same value bound again as parameter 10,
        // so the matched row keeps its key.
        statement.bindLong(1, entity.getId());
        if (entity.getColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getColor());
        }
        statement.bindLong(3, entity.getLessonId());
        if (entity.getTeacherId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTeacherId());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRoomId());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        // timeId is bound at position 7 exactly as in the insert adapter, so both statements write
        // the same column layout.
        statement.bindLong(7, entity.getTimeId());
        final String _tmp = __dateConverter.toTimestamp(entity.getDateStart());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __dateConverter.toTimestamp(entity.getDateEnd());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // Parameter 10 drives WHERE `id` = ?. An entity whose id matches no row updates nothing
        // and adds 0 to the count that updateEntities returns, without raising an error.
        statement.bindLong(10, entity.getId());
      }
    };
    // The by-id delete statement. The query text contains a newline and indentation from a
    // multi-line literal; SQLite ignores that whitespace.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from timetable\n        where id = ?";
        return _query;
      }
    };
    // Deletes every timetable row in one statement; it has no WHERE clause and no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from timetable";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so the database is asked to supply no converter instances to this
   * class; the only converter used here is the field created at construction.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces each entity and returns their row ids. Called from Kotlin as a suspend
   * function; the Continuation receives the id list when the callable finishes.
   */
  @Override
  public Object insertEntities(final TimetableEntity[] entities,
      final Continuation<? super List<Long>> $completion) {
    // The true flag asks Room to run the callable in its transaction context rather than on the
    // caller's thread; the returned Object is the suspend marker or the result, handled by the
    // Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // An explicit transaction makes the batch all or nothing: if any row fails, no row from
        // this call stays written.
        __db.beginTransaction();
        try {
          // The list holds one id per entity in array order; an empty array runs no insert and
          // yields an empty list. For an entity passed with id 0 the entry is the id the database
          // assigned.
          final List<Long> _result = __insertionAdapterOfTimetableEntity.insertAndReturnIdsList(entities);
          // Must come before endTransaction; without it endTransaction rolls back even when every
          // insert succeeded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, so an exception from any insert ends the transaction without the success
          // mark and undoes the earlier rows of the batch.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates each entity's row by id inside one transaction and returns how many rows were changed
   * in total.
   */
  @Override
  public Object updateEntities(final TimetableEntity[] entities,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The running total stays 0 when the array is empty, since handleMultiple then adds
        // nothing.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per entity and sums the changed-row
          // counts. Example: three entities where one id has no row gives 1 + 1 + 0 = 2.
          _total += __updateAdapterOfTimetableEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          // The sum is returned only after the transaction is marked successful; an exception
          // skips this return and the finally block rolls back.
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes at most one timetable row, blocking the caller. Deleting an id that does not exist is
   * not an error; the statement simply changes no rows.
   */
  @Override
  public void deleteById(final long id) {
    // Room throws here when this blocking call is made from inside a suspending transaction, where
    // running it synchronously on the current thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE; the finally block below must hand it back with release
    // on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is the only parameter; binding happens before the transaction starts, which is fine
    // because binding does not touch the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, so callers cannot tell whether a row
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the statement is returned for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Removes every timetable row in one transaction, blocking the caller; it reports nothing about
   * how many rows were removed.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the parameterless DELETE; with an empty table it changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned inside finally so later calls can acquire the same statement again even after a
      // failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Suspend read of every timetable row as raw column values, without joins, so each item carries
   * ids rather than nested lesson or teacher objects.
   */
  @Override
  public Object getAllTimetableData(final Continuation<? super List<TimetableData>> $completion) {
    // Only timetable columns are selected and no ORDER BY is given, so the order of the returned
    // list is whatever SQLite produces.
    final String _sql = "select `id`, `color`, `lessonId`, `teacherId`, `roomId`, `typeId`, `timeId`, `dateStart`, `dateEnd`\n        from timetable";
    // No placeholders, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can
    // interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the caller suspends until the list is
    // ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimetableData>>() {
      @Override
      public List<TimetableData> call() throws Exception {
        // A fresh cursor is opened for this one-shot read and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a column absent from the
          // result throws here rather than reading a wrong column later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          // The list is sized to the row count up front; with no rows it is simply returned empty.
          final List<TimetableData> _result = new ArrayList<TimetableData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimetableData _item;
            final long _tmpId;
            // id, lessonId and timeId are read as primitives because the entity declares them
            // non-null; nullable columns get an isNull check first.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpColor;
            // A NULL colour becomes a null Integer instead of the 0 that getInt would otherwise
            // return.
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final long _tmpLessonId;
            _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            final Long _tmpTeacherId;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpTeacherId = null;
            } else {
              _tmpTeacherId = _cursor.getLong(_cursorIndexOfTeacherId);
            }
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final Long _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
            final long _tmpTimeId;
            _tmpTimeId = _cursor.getLong(_cursorIndexOfTimeId);
            final Date _tmpDateStart;
            final String _tmp;
            // A NULL dateStart is turned into a null String and passed to toDate, so the converter
            // decides the resulting Date.
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            // Constructor argument order mirrors the SELECT list: id, colour, the four references
            // and time, then the two dates.
            _item = new TimetableData(_tmpId,_tmpColor,_tmpLessonId,_tmpTeacherId,_tmpRoomId,_tmpTypeId,_tmpTimeId,_tmpDateStart,_tmpDateEnd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement both happen in finally; the statement
          // is released here because this query runs once and is never reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns live data for one timetable together with its attendance and note entries for a given
   * date. The value is null when no row matches the id, and it is recomputed whenever any of the
   * eight listed tables changes while observed.
   */
  @Override
  public LiveData<TimetableDateInfo> getTimetableByIdAndDate(final Date date, final long id) {
    // Attendance and note rows are first narrowed to the given date in subqueries, then matched to
    // the timetable by both lessonId and timeId. Inner joins on lesson and time drop the timetable
    // entirely if either row is absent; the other joins are left joins. group by timetable.id
    // leaves one row even if several attend or note rows match; SQLite then takes the bare columns
    // from one of them.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber,\n        attend.id as attendId, attend.date as attendDate, attend.lessonId as attendLessonId, attendTimeId,\n        note.id as noteId, note.text as noteText, note.date as noteDate, note.lessonId as noteLessonId, noteTimeId \n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId\n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        left join (select id, date, lessonId, timeId as attendTimeId from attend where date = ?) as attend on attend.lessonId = timetable.lessonId and attendTimeId = timetable.timeId\n        left join (select id, text, date, lessonId, timeId as noteTimeId from note where date = ?) as note on note.lessonId = timetable.lessonId and noteTimeId = timetable.timeId\n        where timetable.id = ?\n        group by timetable.id";
    // Three placeholders: the attendance date, the note date and the timetable id, in that textual
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Parameter 1 filters the attend subquery. A null converter result is bound as NULL, and date
    // = NULL is never true, so no attendance would be joined.
    final String _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Parameter 2 filters the note subquery with the same date, converted a second time rather
    // than reused.
    final String _tmp_1 = __dateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Parameter 3 is the timetable id in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    // The table list decides which changes trigger a rerun; a change in any of these eight tables
    // re-executes the callable below while the LiveData has active observers. The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time","attend","note"}, false, new Callable<TimetableDateInfo>() {
      @Override
      public TimetableDateInfo call() throws Exception {
        // Each rerun executes the same bound statement, which is why call never releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These names are the aliases from the SELECT; renaming an alias in the SQL requires the
          // matching name here, or getColumnIndexOrThrow fails at run time.
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          // The attend and note columns get suffixed index names because their plain names (id,
          // date, lessonId, timeId) already stand for the timetable-level columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendDate");
          final int _cursorIndexOfLessonId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendLessonId");
          final int _cursorIndexOfTimeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendTimeId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfLessonId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteLessonId");
          final int _cursorIndexOfTimeId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTimeId");
          final TimetableDateInfo _result;
          // Only the first row is read. The WHERE on a single id plus group by yields at most one
          // row, and no row leaves the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpTimetableId;
            _tmpTimetableId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            final LessonData _tmpLesson;
            // lessonId here is the alias for lesson.id and comes from an inner join, so in any
            // returned row it is non-null and a LessonData is always built.
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            // teacherId is the timetable's own reference, not a teacher column. Example: teacherId
            // 5 with no teacher 5 gives TeacherData(5, null, null, null, null); a NULL teacherId
            // with no teacher row makes all five NULL and the field null.
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_1,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            // Room data uses the same rule with only two columns: roomId comes from the timetable,
            // roomName from the left-joined room row.
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_2,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            // typeId is the timetable's reference, so a set reference to a type that does not
            // exist still produces a TypeData with a null name and colour.
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_3,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            // time is inner-joined, so timeId is non-null in every returned row and a TimeData is
            // always built.
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_4,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // All four attendance columns come from the date-filtered subquery; when no attend row
            // matches this lesson, time and date they are all NULL and the attendance field is
            // null.
            final NoteRef _tmpAttend;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLessonId_1) && _cursor.isNull(_cursorIndexOfTimeId_1))) {
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId);
              }
              final Date _tmpDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDate);
              }
              // The attendance date is read back through the converter like every other date
              // column.
              _tmpDate = __dateConverter.toDate(_tmp_2);
              final Long _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId_1)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId_1);
              }
              final Long _tmpTimeId;
              if (_cursor.isNull(_cursorIndexOfTimeId_1)) {
                _tmpTimeId = null;
              } else {
                _tmpTimeId = _cursor.getLong(_cursorIndexOfTimeId_1);
              }
              _tmpAttend = new NoteRef(_tmpId_5,_tmpDate,_tmpLessonId,_tmpTimeId);
            } else {
              _tmpAttend = null;
            }
            final NoteData _tmpNote;
            // Likewise the note is null unless a note row with this lesson, time and date exists;
            // a matched note with empty text still produces a NoteData.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfLessonId_2) && _cursor.isNull(_cursorIndexOfTimeId_2))) {
              final Long _tmpId_6;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_6 = null;
              } else {
                _tmpId_6 = _cursor.getLong(_cursorIndexOfId_1);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Date _tmpDate_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDate_1);
              }
              _tmpDate_1 = __dateConverter.toDate(_tmp_3);
              final Long _tmpLessonId_1;
              if (_cursor.isNull(_cursorIndexOfLessonId_2)) {
                _tmpLessonId_1 = null;
              } else {
                _tmpLessonId_1 = _cursor.getLong(_cursorIndexOfLessonId_2);
              }
              final Long _tmpTimeId_1;
              if (_cursor.isNull(_cursorIndexOfTimeId_2)) {
                _tmpTimeId_1 = null;
              } else {
                _tmpTimeId_1 = _cursor.getLong(_cursorIndexOfTimeId_2);
              }
              _tmpNote = new NoteData(_tmpId_6,_tmpText,_tmpDate_1,_tmpLessonId_1,_tmpTimeId_1);
            } else {
              _tmpNote = null;
            }
            // The nested objects are passed in the same order as their column groups appear in the
            // SELECT.
            _result = new TimetableDateInfo(_tmpTimetableId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime,_tmpAttend,_tmpNote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Releases the statement once the callable itself is collected, which happens after the
      // LiveData holding it is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of timetables with a given type, sorted by start time. It reruns whenever timetable,
   * lesson, teacher, room, type or time rows change while observed.
   */
  @Override
  public LiveData<List<LessonNullData>> getTimetablesByTypeId(final long typeId) {
    // typeId in the WHERE clause is the timetable's reference, so only timetables pointing at this
    // type are returned. No attend or note tables are joined, which is why this result carries no
    // attendance or note fields.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber\n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId \n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        where typeId = ?\n        group by timetable.id\n        order by time.timeStart asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the type id.
    _statement.bindLong(_argIndex, typeId);
    // Six tables are watched; changes to attend, note, dayWeek or date rows do not trigger a rerun
    // because those tables are not read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time"}, false, new Callable<List<LessonNullData>>() {
      @Override
      public List<LessonNullData> call() throws Exception {
        // The statement is executed again on every rerun and released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          // An empty match yields an empty list, never null.
          final List<LessonNullData> _result = new ArrayList<LessonNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonNullData _item;
            final long _tmpId;
            // The result's id is the timetable id, read from its alias.
            _tmpId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            // The lesson group is built the same way as in the single-timetable query; with the
            // inner join it is never null here.
            final LessonData _tmpLesson;
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            // Every returned row matched typeId = ?, so typeId is never NULL and a TypeData is
            // always built, even if the type row itself holds null name and colour.
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_4,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_5;
              _tmpId_5 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_5,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // LessonNullData carries the timetable fields plus the five nested objects; it has no
            // homework, attendance or note data.
            _item = new LessonNullData(_tmpId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run.
          _cursor.close();
        }
      }

      // The statement is released when this callable is collected, not after each run, because
      // every rerun reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of timetables taught by a given teacher, sorted by start time, using the same joins
   * and column groups as the by-type query.
   */
  @Override
  public LiveData<List<LessonNullData>> getTimetablesByTeacherId(final long teacherId) {
    // The WHERE tests the timetable's teacherId, so a timetable without a teacher never appears
    // here.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber\n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId \n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        where teacherId = ?\n        group by timetable.id\n        order by time.timeStart asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the teacher id.
    _statement.bindLong(_argIndex, teacherId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time"}, false, new Callable<List<LessonNullData>>() {
      @Override
      public List<LessonNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          final List<LessonNullData> _result = new ArrayList<LessonNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonNullData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            final LessonData _tmpLesson;
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            // Every row matched teacherId = ?, so this check always passes and each item carries a
            // TeacherData, possibly with null details if the teacher row does not exist.
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_4,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_5;
              _tmpId_5 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_5,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // Items are added in cursor order, which follows the time start ordering from the
            // query.
            _item = new LessonNullData(_tmpId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, as in the other live queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of timetables held in a given room, sorted by start time.
   */
  @Override
  public LiveData<List<LessonNullData>> getTimetablesByRoomId(final long roomId) {
    // The WHERE tests the timetable's roomId; timetables with no room are never returned.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber\n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId \n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        where roomId = ?\n        group by timetable.id\n        order by time.timeStart asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the room id.
    _statement.bindLong(_argIndex, roomId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time"}, false, new Callable<List<LessonNullData>>() {
      @Override
      public List<LessonNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          final List<LessonNullData> _result = new ArrayList<LessonNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonNullData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            final LessonData _tmpLesson;
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            // roomId is non-null in every row of this result, so a RoomData is always built; its
            // name is null when the room row does not exist.
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_4,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_5;
              _tmpId_5 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_5,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // Same item shape as the other filtered lists, so callers can treat all of them alike.
            _item = new LessonNullData(_tmpId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, as in the other live queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of timetables using a given time slot, sorted by start time; since they share a
   * slot, the ordering has nothing to separate them by.
   */
  @Override
  public LiveData<List<LessonNullData>> getTimetablesByTimeId(final long timeId) {
    // The WHERE tests the timetable's timeId, which the inner join already ties to an existing
    // time row.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber\n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId \n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        where timeId = ?\n        group by timetable.id\n        order by time.timeStart asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the time id.
    _statement.bindLong(_argIndex, timeId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time"}, false, new Callable<List<LessonNullData>>() {
      @Override
      public List<LessonNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          final List<LessonNullData> _result = new ArrayList<LessonNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonNullData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            final LessonData _tmpLesson;
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_4,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            // TimeData is always built here, both because time is inner-joined and because the
            // filter fixes timeId.
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_5;
              _tmpId_5 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_5,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // Each item repeats the same TimeData values, since the filter fixes the slot.
            _item = new LessonNullData(_tmpId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, as in the other live queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of timetables for a given lesson, sorted by start time.
   */
  @Override
  public LiveData<List<LessonNullData>> getTimetablesByLessonId(final long lessonId) {
    // lessonId in the WHERE is both a timetable column and the alias for lesson.id; either reading
    // selects the same rows because the inner join makes lesson.id equal timetable.lessonId.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber\n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId \n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        where lessonId = ?\n        group by timetable.id\n        order by time.timeStart asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the lesson id.
    _statement.bindLong(_argIndex, lessonId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time"}, false, new Callable<List<LessonNullData>>() {
      @Override
      public List<LessonNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          final List<LessonNullData> _result = new ArrayList<LessonNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonNullData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            final LessonData _tmpLesson;
            // The lesson group is always non-null here because of the inner join and the lesson
            // filter.
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_4,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_5;
              _tmpId_5 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_5,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // The lesson part of each item repeats the same lesson values, since the filter fixes
            // it.
            _item = new LessonNullData(_tmpId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, as in the other live queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of every timetable that has an existing lesson and time row, sorted by start time;
   * timetables whose lesson or time row is absent are left out by the inner joins.
   */
  @Override
  public LiveData<List<LessonNullData>> getAllTimetables() {
    // Same query as the filtered lists without a WHERE clause; group by timetable.id keeps one row
    // per timetable.
    final String _sql = "select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,\n        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n        roomId, room.name as roomName,\n        typeId, type.name as typeName, type.color as typeColor,\n        timeId, timeStart, timeEnd, time.number as timeNumber\n        from timetable\n        inner join lesson on lesson.id = timetable.lessonId\n        left join teacher on teacher.id = timetable.teacherId\n        left join room on room.id = timetable.roomId \n        left join type on type.id = timetable.typeId\n        inner join time on time.id = timetable.timeId\n        group by timetable.id\n        order by time.timeStart asc";
    // No placeholders, so nothing is bound before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"timetable","lesson","teacher","room","type","time"}, false, new Callable<List<LessonNullData>>() {
      @Override
      public List<LessonNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          // An empty timetable table yields an empty list as the LiveData value.
          final List<LessonNullData> _result = new ArrayList<LessonNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonNullData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_1);
            final LessonData _tmpLesson;
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName,_tmpColor_1);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_2;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_2 = null;
              } else {
                _tmpColor_2 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_4,_tmpName_3,_tmpColor_2);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_5;
              _tmpId_5 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_5,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            // The item is built with the same fields as in the filtered variants.
            _item = new LessonNullData(_tmpId,_tmpColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, as in the other live queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the scheduling entries of one lesson: its weekly dayWeek entries plus its
   * one-off date entries after a given date. Each result item carries exactly one of the two
   * nested entries, telling the caller which kind of schedule produced it.
   */
  @Override
  public List<TimetableDayWeekOrDate> getLessonDateData(final long lessonId, final Date date) {
    // The first branch lists dayWeek rows of the lesson's timetables with no date checks at all.
    // The second lists date rows later than the given date, and only for timetables whose range,
    // when set, has dateStart before and dateEnd after that date. UNION removes rows that are
    // identical in every column.
    final String _sql = "select timetable.id as timetableId, dateStart, dateEnd,\n        dayWeek.id as dayWeekId, dayWeek.day as dayWeekDay, dayWeek.week as dayWeekWeek, dayWeek.timetableId as dayWeekTimetableId,\n        null as dateId, null as dateDate, null as dateTimetableId\n        from dayWeek\n        inner join timetable on timetable.id = dayWeek.timetableId\n        inner join time on time.id = timetable.timeId\n        inner join lesson on lessonId = timetable.lessonId\n        left join date on date.timetableId = timetable.id\n        left join dayWeek as dayWeekAll on dayWeek.timetableId = timetable.id\n        where timetable.lessonId = ?\n        union\n        select timetable.id as timetableId, dateStart, dateEnd,\n        null as dayWeekId, null as dayWeekDay, null as dayWeekWeek, null as dayWeekTimetableId,\n        date.id as dateId, date.date as dateDate, date.timetableId as dateTimetableId\n        from date\n        inner join timetable on timetable.id = date.timetableId\n        inner join time on time.id = timetable.timeId\n        inner join lesson on lessonId = timetable.lessonId\n        left join date as dateAll on date.timetableId = timetable.id\n        left join dayWeek on dayWeek.timetableId = timetable.id\n        where (timetable.dateStart is null or timetable.dateStart < ?) and (timetable.dateEnd is null or timetable.dateEnd > ?) and timetable.lessonId = ? and date.date > ?";
    // Five placeholders: lessonId for the first branch, then dateStart bound, dateEnd bound,
    // lessonId again and the date.date bound for the second branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Parameter 1 restricts the weekly branch to this lesson.
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 2;
    // Parameter 2 is the dateStart bound: the timetable qualifies when dateStart is NULL or sorts
    // before this value.
    final String _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Parameter 3 is the dateEnd bound: the timetable qualifies when dateEnd is NULL or sorts
    // after this value.
    final String _tmp_1 = __dateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // Parameter 4 repeats the lesson id because each branch of the union has its own WHERE clause.
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 5;
    // Parameter 5 keeps only date rows strictly after the given date; a row on that exact date is
    // excluded. If the converter yields null, the comparison with NULL is never true and the date
    // branch returns nothing.
    final String _tmp_2 = __dateConverter.toTimestamp(date);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    // This method runs its query synchronously on the calling thread, so it must not be called
    // from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully and closed before returning; nothing here observes later table
    // changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekDay");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekWeek");
      final int _cursorIndexOfTimetableId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekTimetableId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDate");
      final int _cursorIndexOfTimetableId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimetableId");
      // An empty list comes back when the lesson has neither dayWeek nor matching date rows.
      final List<TimetableDayWeekOrDate> _result = new ArrayList<TimetableDayWeekOrDate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimetableDayWeekOrDate _item;
        final long _tmpTimetableId;
        _tmpTimetableId = _cursor.getLong(_cursorIndexOfTimetableId);
        final Date _tmpDateStart;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDateStart)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDateStart);
        }
        _tmpDateStart = __dateConverter.toDate(_tmp_3);
        final Date _tmpDateEnd;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDateEnd);
        }
        _tmpDateEnd = __dateConverter.toDate(_tmp_4);
        final DayWeekNullData _tmpDayWeekData;
        // Weekly rows have real dayWeek columns and NULL date literals, so this builds a
        // DayWeekNullData for them and leaves the date part null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfTimetableId_1))) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Integer _tmpDay;
          if (_cursor.isNull(_cursorIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
          }
          final Integer _tmpWeek;
          if (_cursor.isNull(_cursorIndexOfWeek)) {
            _tmpWeek = null;
          } else {
            _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
          }
          final Long _tmpTimetableId_1;
          if (_cursor.isNull(_cursorIndexOfTimetableId_1)) {
            _tmpTimetableId_1 = null;
          } else {
            _tmpTimetableId_1 = _cursor.getLong(_cursorIndexOfTimetableId_1);
          }
          _tmpDayWeekData = new DayWeekNullData(_tmpId,_tmpDay,_tmpWeek,_tmpTimetableId_1);
        } else {
          _tmpDayWeekData = null;
        }
        final DateNullData _tmpDateData;
        // Date rows are the mirror case: the dayWeek literals are NULL and the date columns are
        // set, so only DateNullData is built.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTimetableId_2))) {
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          }
          final Date _tmpDate;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDate);
          }
          _tmpDate = __dateConverter.toDate(_tmp_5);
          final Long _tmpTimetableId_2;
          if (_cursor.isNull(_cursorIndexOfTimetableId_2)) {
            _tmpTimetableId_2 = null;
          } else {
            _tmpTimetableId_2 = _cursor.getLong(_cursorIndexOfTimetableId_2);
          }
          _tmpDateData = new DateNullData(_tmpId_1,_tmpDate,_tmpTimetableId_2);
        } else {
          _tmpDateData = null;
        }
        // Each item holds the timetable id and range plus whichever nested entry its branch
        // filled.
        _item = new TimetableDayWeekOrDate(_tmpTimetableId,_tmpDateStart,_tmpDateEnd,_tmpDayWeekData,_tmpDateData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use because this query is not re-run.
      _statement.release();
    }
  }

  /**
   * Blocking read of the short list items for one day: timetables whose dayWeek entry matches the
   * day and week (or one of weeksList), plus timetables with a one-off date entry on the given
   * date. Unlike getScheduleItems, neither branch checks dateStart or dateEnd.
   */
  @Override
  public List<DayWeekListItem> getDayWeekListItems(final int day, final int week, final Date date,
      final List<Integer> weeksList) {
    // The SQL is built at run time because the IN list needs one placeholder per element of
    // weeksList.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select timetable.id as timetableId, timetable.color as timetableColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        lesson.name as lessonName, lesson.color as lessonColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        teacher.name as teacherName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        room.name as roomName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        type.name as typeName, type.color as typeColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        timeStart, timeEnd,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        dayWeek.id as dayWeekId,");
    _stringBuilder.append("\n");
    // A NULL literal keeps the column count and names equal across both union branches; the date
    // branch does the reverse for dayWeekId.
    _stringBuilder.append("        null as dateId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from dayWeek");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join timetable on timetable.id = dayWeek.timetableId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join lesson on lesson.id = timetable.lessonId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join teacher on teacher.id = timetable.teacherId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join room on room.id = timetable.roomId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join type on type.id = timetable.typeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join time on time.id = timetable.timeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join date on date.timetableId = timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join dayWeek as dayWeekAll on dayWeek.timetableId = timetable.id");
    _stringBuilder.append("\n");
    // The first placeholder is the day, the second the single week value.
    _stringBuilder.append("        where dayWeek.day = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (dayWeek.week = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or dayWeek.week in (");
    // weeksList must not be null; its size sets both the placeholder count and the total argument
    // count below.
    final int _inputSize = weeksList.size();
    // Writes size placeholders separated by commas, for example "?,?,?" for three weeks. For an
    // empty list the IN list is empty, which SQLite accepts and matches nothing, so only
    // dayWeek.week = week applies.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // Grouping each branch by timetable id collapses the extra rows the date and dayWeekAll joins
    // can produce.
    _stringBuilder.append("        group by timetable.id");
    _stringBuilder.append("\n");
    // UNION merges both branches; a timetable found by both appears twice, because one row carries
    // a dayWeekId and the other a dateId.
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select timetable.id as timetableId, timetable.color as timetableColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        lesson.name as lessonName, lesson.color as lessonColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        teacher.name as teacherName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        room.name as roomName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        type.name as typeName, type.color as typeColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        timeStart, timeEnd,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        null as dayWeekId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        date.id as dateId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join timetable on timetable.id = date.timetableId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join lesson on lesson.id = timetable.lessonId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join teacher on teacher.id = timetable.teacherId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join room on room.id = timetable.roomId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join type on type.id = timetable.typeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join time on time.id = timetable.timeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join date as dateAll on date.timetableId = timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join dayWeek on dayWeek.timetableId = timetable.id");
    _stringBuilder.append("\n");
    // The last placeholder is the one-off date compared for equality.
    _stringBuilder.append("        where date.date = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by timetable.id");
    _stringBuilder.append("\n");
    // This ORDER BY applies to the combined result of both branches.
    _stringBuilder.append("        order by time.timeStart asc");
    final String _sql = _stringBuilder.toString();
    // Day, week and date plus one per list element. Example: weeksList [1, 3] gives 5 arguments:
    // day at 1, week at 2, the weeks at 3 and 4, the date at 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Day and week are bound as longs at fixed positions 1 and 2.
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    _statement.bindLong(_argIndex, week);
    _argIndex = 3;
    // Elements are bound in list order starting at position 3; a null element is bound as NULL,
    // which never matches in the IN test.
    for (Integer _item : weeksList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the index explicitly to the slot after the list, the position the loop already ended
    // on.
    _argIndex = 3 + _inputSize;
    // A null converter result is bound as NULL, and date.date = NULL is never true, leaving only
    // the weekly branch.
    final String _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Blocking query on the caller's thread, guarded against use inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
      final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
      final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
      final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      // The list follows the combined start-time order; no matches give an empty list.
      final List<DayWeekListItem> _result = new ArrayList<DayWeekListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DayWeekListItem _item_1;
        final long _tmpTimetableId;
        // The timetable id is always present because both branches inner-join timetable.
        _tmpTimetableId = _cursor.getLong(_cursorIndexOfTimetableId);
        final Integer _tmpTimetableColor;
        if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
          _tmpTimetableColor = null;
        } else {
          _tmpTimetableColor = _cursor.getInt(_cursorIndexOfTimetableColor);
        }
        final String _tmpLessonName;
        // Names and colours come from left joins for teacher, room and type, so they may be null;
        // lesson and time values come from inner joins.
        if (_cursor.isNull(_cursorIndexOfLessonName)) {
          _tmpLessonName = null;
        } else {
          _tmpLessonName = _cursor.getString(_cursorIndexOfLessonName);
        }
        final Integer _tmpLessonColor;
        if (_cursor.isNull(_cursorIndexOfLessonColor)) {
          _tmpLessonColor = null;
        } else {
          _tmpLessonColor = _cursor.getInt(_cursorIndexOfLessonColor);
        }
        final String _tmpTeacherName;
        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
          _tmpTeacherName = null;
        } else {
          _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final Integer _tmpTypeColor;
        if (_cursor.isNull(_cursorIndexOfTypeColor)) {
          _tmpTypeColor = null;
        } else {
          _tmpTypeColor = _cursor.getInt(_cursorIndexOfTypeColor);
        }
        final String _tmpTimeStart;
        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
          _tmpTimeStart = null;
        } else {
          _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        }
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        final Long _tmpId;
        // dayWeekId is set only on rows from the weekly branch and dateId only on rows from the
        // date branch, so exactly one of the two ids is non-null per item.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        }
        // Twelve values are passed in SELECT order to build each flat list item.
        _item_1 = new DayWeekListItem(_tmpTimetableId,_tmpTimetableColor,_tmpLessonName,_tmpLessonColor,_tmpTeacherName,_tmpRoomName,_tmpTypeName,_tmpTypeColor,_tmpTimeStart,_tmpTimeEnd,_tmpId,_tmpId_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once since the query is one-shot.
      _statement.release();
    }
  }

  /**
   * Flow of full schedule items for one day, combining weekly entries and one-off date entries
   * with their homework count, attendance and note for the given date. A new list is emitted
   * whenever any of the eleven listed tables changes.
   */
  @Override
  public Flow<List<DayWeekScheduleItem>> getScheduleItems(final int day, final int week,
      final Date date, final List<Integer> weeksList) {
    // Built at run time for the same reason as the list query: the IN list length follows
    // weeksList.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        roomId, room.name as roomName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        type.id as typeId, type.name as typeName, type.color as typeColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        timeId, timeStart, timeEnd, time.number as timeNumber,");
    _stringBuilder.append("\n");
    // Counts open homework for this lesson per timetable; distinct keeps the count exact even
    // though the other joins repeat each homework row.
    _stringBuilder.append("        count(distinct homework.id) as homeworkCount,");
    _stringBuilder.append("\n");
    // dayWeekCount counts all dayWeek rows of this timetable through the dayWeekAll alias, not
    // only the one matching the day.
    _stringBuilder.append("        dayWeek.id as dayWeekId, dayWeek.day as day, dayWeek.week as week, count(distinct dayWeekAll.id) as dayWeekCount, dayWeek.timetableId as dayWeekTimetableId,");
    _stringBuilder.append("\n");
    // The weekly branch reports no date id or date but still counts every date row of the
    // timetable.
    _stringBuilder.append("        null as dateId, null as dateDate, count(distinct date.id) as dateCount, date.timetableId as dateTimetableId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        attend.id as attendId, attend.date as attendDate, attend.lessonId as attendLessonId, attendTimeId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        note.id as noteId, note.text as noteText, note.date as noteDate, note.lessonId as noteLessonId, noteTimeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from dayWeek");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join timetable on timetable.id = dayWeek.timetableId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join lesson on lesson.id = timetable.lessonId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join teacher on teacher.id = timetable.teacherId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join room on room.id = timetable.roomId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join type on type.id = timetable.typeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join time on time.id = timetable.timeId");
    _stringBuilder.append("\n");
    // Parameter 1: only homework with status 0 whose date is on or after the given date, or that
    // has no date, is joined.
    _stringBuilder.append("        left join (select id, status, date, lessonId, homework.typeId from homework where status = 0 and (date >= ");
    _stringBuilder.append("?");
    // Homework matches by lesson and, when it names a type, only timetables with that same type;
    // homework with no type matches every timetable of the lesson.
    _stringBuilder.append(" or date is null)) as homework on homework.lessonId = timetable.lessonId and (homework.typeId is null or homework.typeId = timetable.typeId)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join date on date.timetableId = timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join dayWeek as dayWeekAll on dayWeekAll.timetableId = timetable.id");
    _stringBuilder.append("\n");
    // Parameter 2 narrows attendance to the given date before it is matched by lesson and time.
    _stringBuilder.append("        left join (select id, date, lessonId, timeId as attendTimeId from attend where date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") as attend on attend.lessonId = timetable.lessonId and attendTimeId = timetable.timeId");
    _stringBuilder.append("\n");
    // Parameter 3 narrows notes the same way.
    _stringBuilder.append("        left join (select id, text, date, lessonId, timeId as noteTimeId from note where date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") as note on note.lessonId = timetable.lessonId and noteTimeId = timetable.timeId");
    _stringBuilder.append("\n");
    // Parameters 4 and 5 are the day and the single week.
    _stringBuilder.append("        where dayWeek.day = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (dayWeek.week = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or dayWeek.week in (");
    final int _inputSize = weeksList.size();
    // The week list occupies positions 6 through 5 + N; an empty list adds no placeholders and
    // matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Parameter 6 + N: a timetable is kept when dateStart is NULL or sorts strictly before the
    // given date.
    _stringBuilder.append(")) and (dateStart is null or dateStart < ");
    _stringBuilder.append("?");
    // Parameter 7 + N: a timetable is kept when dateEnd is NULL or sorts strictly after the given
    // date.
    _stringBuilder.append(") and (dateEnd is null or dateEnd > ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Grouping by timetable id is what makes each count a per-timetable count and leaves one row
    // per timetable in this branch.
    _stringBuilder.append("        group by timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select timetable.id as timetableId, timetable.color as timetableColor, dateStart, dateEnd,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        roomId, room.name as roomName,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        type.id as typeId, type.name as typeName, type.color as typeColor,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        timeId, timeStart, timeEnd, time.number as timeNumber,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        count(distinct homework.id) as homeworkCount,");
    _stringBuilder.append("\n");
    // The date branch reports no weekly entry but counts every dayWeek row of the timetable
    // through the plain dayWeek join.
    _stringBuilder.append("        null as dayWeekId, null as day, null as week, count(distinct dayWeek.id) as dayWeekCount, dayWeek.timetableId as dayWeekTimetableId,");
    _stringBuilder.append("\n");
    // dateCount in this branch counts all date rows of the timetable through the dateAll alias,
    // while dateId and dateDate come from the matched date.
    _stringBuilder.append("        date.id as dateId, date.date as dateDate, count(distinct dateAll.id) as dateCount, date.timetableId as dateTimetableId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        attend.id as attendId, attend.date as attendDate, attend.lessonId as attendLessonId, attendTimeId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        note.id as noteId, note.text as noteText, note.date as noteDate, note.lessonId as noteLessonId, noteTimeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join timetable on timetable.id = date.timetableId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join lesson on lesson.id = timetable.lessonId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join teacher on teacher.id = timetable.teacherId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join room on room.id = timetable.roomId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join type on type.id = timetable.typeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join time on time.id = timetable.timeId");
    _stringBuilder.append("\n");
    // Parameter 8 + N repeats the homework date filter for the second branch.
    _stringBuilder.append("        left join (select id, status, date, lessonId, homework.typeId from homework where status = 0 and (date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or date is null)) as homework on homework.lessonId = timetable.lessonId and (homework.typeId is null or homework.typeId = timetable.typeId)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join date as dateAll on dateAll.timetableId = timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join dayWeek on dayWeek.timetableId = timetable.id");
    _stringBuilder.append("\n");
    // Parameter 9 + N filters attendance and parameter 10 + N the notes in this branch.
    _stringBuilder.append("        left join (select id, date, lessonId, timeId as attendTimeId from attend where date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") as attend on attend.lessonId = timetable.lessonId and attendTimeId = timetable.timeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join (select id, text, date, lessonId, timeId as noteTimeId from note where date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") as note on note.lessonId = timetable.lessonId and noteTimeId = timetable.timeId");
    _stringBuilder.append("\n");
    // Parameter 11 + N picks date rows on exactly the given date.
    _stringBuilder.append("        where date.date = ");
    _stringBuilder.append("?");
    // Parameters 12 + N and 13 + N repeat the range check from the weekly branch.
    _stringBuilder.append(" and (dateStart is null or dateStart < ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and (dateEnd is null or dateEnd > ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by timetable.id");
    _stringBuilder.append("\n");
    // Sorts the combined rows by the time slot's start value.
    _stringBuilder.append("        order by time.timeStart asc");
    final String _sql = _stringBuilder.toString();
    // Thirteen fixed placeholders plus the list. Example: weeksList [2, 4] gives 15 arguments,
    // with the weeks at positions 6 and 7 and the range bounds at 8 and 9.
    final int _argCount = 13 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same date fills all eleven date slots; each slot converts it again instead of reusing
    // one String.
    final String _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __dateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __dateConverter.toTimestamp(date);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // Day and week take positions 4 and 5, after the three date slots of the weekly branch's
    // joins.
    _statement.bindLong(_argIndex, day);
    _argIndex = 5;
    _statement.bindLong(_argIndex, week);
    _argIndex = 6;
    // List elements start at position 6; null elements bind NULL and never match.
    for (Integer _item : weeksList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set explicitly after the loop; the eight remaining date slots follow at 6 + N
    // through 13 + N.
    _argIndex = 6 + _inputSize;
    final String _tmp_3 = __dateConverter.toTimestamp(date);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 7 + _inputSize;
    final String _tmp_4 = __dateConverter.toTimestamp(date);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_4);
    }
    _argIndex = 8 + _inputSize;
    final String _tmp_5 = __dateConverter.toTimestamp(date);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_5);
    }
    _argIndex = 9 + _inputSize;
    final String _tmp_6 = __dateConverter.toTimestamp(date);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_6);
    }
    _argIndex = 10 + _inputSize;
    final String _tmp_7 = __dateConverter.toTimestamp(date);
    if (_tmp_7 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_7);
    }
    _argIndex = 11 + _inputSize;
    final String _tmp_8 = __dateConverter.toTimestamp(date);
    if (_tmp_8 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_8);
    }
    _argIndex = 12 + _inputSize;
    final String _tmp_9 = __dateConverter.toTimestamp(date);
    if (_tmp_9 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_9);
    }
    _argIndex = 13 + _inputSize;
    final String _tmp_10 = __dateConverter.toTimestamp(date);
    if (_tmp_10 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_10);
    }
    // The flow watches all eleven tables read by the query, including homework, attend and note,
    // so marking homework done or adding a note produces a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dayWeek","timetable","lesson","teacher","room","type","time","homework","date","attend","note"}, new Callable<List<DayWeekScheduleItem>>() {
      @Override
      public List<DayWeekScheduleItem> call() throws Exception {
        // Each emission re-executes the same bound statement, so call does not release it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
          final int _cursorIndexOfTimetableColor = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableColor");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "typeColor");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfTimeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNumber");
          // The count columns are looked up like any other column; in both branches they exist
          // under the same aliases.
          final int _cursorIndexOfHomeworkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekId");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfDayWeekCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekCount");
          final int _cursorIndexOfTimetableId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekTimetableId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDate");
          final int _cursorIndexOfDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCount");
          final int _cursorIndexOfTimetableId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimetableId");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendId");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendDate");
          final int _cursorIndexOfLessonId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendLessonId");
          final int _cursorIndexOfTimeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendTimeId");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
          final int _cursorIndexOfDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfLessonId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteLessonId");
          final int _cursorIndexOfTimeId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTimeId");
          final List<DayWeekScheduleItem> _result = new ArrayList<DayWeekScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayWeekScheduleItem _item_1;
            final long _tmpTimetableId;
            _tmpTimetableId = _cursor.getLong(_cursorIndexOfTimetableId);
            final Integer _tmpTimetableColor;
            if (_cursor.isNull(_cursorIndexOfTimetableColor)) {
              _tmpTimetableColor = null;
            } else {
              _tmpTimetableColor = _cursor.getInt(_cursorIndexOfTimetableColor);
            }
            final Date _tmpDateStart;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDateStart);
            }
            _tmpDateStart = __dateConverter.toDate(_tmp_11);
            final Date _tmpDateEnd;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateConverter.toDate(_tmp_12);
            final int _tmpHomeworkCount;
            // count(...) never yields NULL, so homeworkCount is read as a primitive and is 0 when
            // nothing matches.
            _tmpHomeworkCount = _cursor.getInt(_cursorIndexOfHomeworkCount);
            final LessonData _tmpLesson;
            // Lesson data is always present because lesson is inner-joined in both branches.
            if (! (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId,_tmpName,_tmpColor);
            } else {
              _tmpLesson = null;
            }
            final TeacherData _tmpTeacher;
            if (! (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription))) {
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTeacherDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
              }
              _tmpTeacher = new TeacherData(_tmpId_1,_tmpName_1,_tmpPhone,_tmpEmail,_tmpDescription);
            } else {
              _tmpTeacher = null;
            }
            final RoomData _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_2,_tmpName_2);
            } else {
              _tmpRoom = null;
            }
            final TypeData _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeColor))) {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfTypeName);
              }
              final Integer _tmpColor_1;
              if (_cursor.isNull(_cursorIndexOfTypeColor)) {
                _tmpColor_1 = null;
              } else {
                _tmpColor_1 = _cursor.getInt(_cursorIndexOfTypeColor);
              }
              _tmpType = new TypeData(_tmpId_3,_tmpName_3,_tmpColor_1);
            } else {
              _tmpType = null;
            }
            final TimeData _tmpTime;
            if (! (_cursor.isNull(_cursorIndexOfTimeId) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfTimeNumber))) {
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfTimeId);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfTimeStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfTimeEnd);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfTimeNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfTimeNumber);
              }
              _tmpTime = new TimeData(_tmpId_4,_tmpStart,_tmpEnd,_tmpNumber);
            } else {
              _tmpTime = null;
            }
            final DayWeekRefNullData _tmpDayWeek;
            // dayWeekCount is a count and therefore never NULL, so this check always passes and a
            // DayWeekRefNullData is built even for date-branch rows, holding null id, day and week
            // alongside the count.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfDayWeekCount) && _cursor.isNull(_cursorIndexOfTimetableId_1))) {
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId);
              }
              final Integer _tmpDay;
              if (_cursor.isNull(_cursorIndexOfDay)) {
                _tmpDay = null;
              } else {
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              }
              final Integer _tmpWeek;
              if (_cursor.isNull(_cursorIndexOfWeek)) {
                _tmpWeek = null;
              } else {
                _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              }
              final Integer _tmpDayWeekCount;
              if (_cursor.isNull(_cursorIndexOfDayWeekCount)) {
                _tmpDayWeekCount = null;
              } else {
                _tmpDayWeekCount = _cursor.getInt(_cursorIndexOfDayWeekCount);
              }
              final Long _tmpTimetableId_1;
              if (_cursor.isNull(_cursorIndexOfTimetableId_1)) {
                _tmpTimetableId_1 = null;
              } else {
                _tmpTimetableId_1 = _cursor.getLong(_cursorIndexOfTimetableId_1);
              }
              _tmpDayWeek = new DayWeekRefNullData(_tmpId_5,_tmpDay,_tmpWeek,_tmpDayWeekCount,_tmpTimetableId_1);
            } else {
              _tmpDayWeek = null;
            }
            final DateRefNullData _tmpDate;
            // For the same reason a DateRefNullData is built for every row; in weekly-branch rows
            // its id and date are null while its count is set.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateCount) && _cursor.isNull(_cursorIndexOfTimetableId_2))) {
              final Long _tmpId_6;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_6 = null;
              } else {
                _tmpId_6 = _cursor.getLong(_cursorIndexOfId_1);
              }
              final Date _tmpDate_1;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate_1 = __dateConverter.toDate(_tmp_13);
              final Integer _tmpDateCount;
              if (_cursor.isNull(_cursorIndexOfDateCount)) {
                _tmpDateCount = null;
              } else {
                _tmpDateCount = _cursor.getInt(_cursorIndexOfDateCount);
              }
              final Long _tmpTimetableId_2;
              if (_cursor.isNull(_cursorIndexOfTimetableId_2)) {
                _tmpTimetableId_2 = null;
              } else {
                _tmpTimetableId_2 = _cursor.getLong(_cursorIndexOfTimetableId_2);
              }
              _tmpDate = new DateRefNullData(_tmpId_6,_tmpDate_1,_tmpDateCount,_tmpTimetableId_2);
            } else {
              _tmpDate = null;
            }
            final NoteRef _tmpAttend;
            // Attendance is null unless an attend row for this lesson, time and the given date
            // exists.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfLessonId_1) && _cursor.isNull(_cursorIndexOfTimeId_1))) {
              final Long _tmpId_7;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_7 = null;
              } else {
                _tmpId_7 = _cursor.getLong(_cursorIndexOfId_2);
              }
              final Date _tmpDate_2;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfDate_1);
              }
              _tmpDate_2 = __dateConverter.toDate(_tmp_14);
              final Long _tmpLessonId;
              if (_cursor.isNull(_cursorIndexOfLessonId_1)) {
                _tmpLessonId = null;
              } else {
                _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId_1);
              }
              final Long _tmpTimeId;
              if (_cursor.isNull(_cursorIndexOfTimeId_1)) {
                _tmpTimeId = null;
              } else {
                _tmpTimeId = _cursor.getLong(_cursorIndexOfTimeId_1);
              }
              _tmpAttend = new NoteRef(_tmpId_7,_tmpDate_2,_tmpLessonId,_tmpTimeId);
            } else {
              _tmpAttend = null;
            }
            final NoteData _tmpNote;
            // The note is null unless a note row for this lesson, time and the given date exists.
            if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfDate_2) && _cursor.isNull(_cursorIndexOfLessonId_2) && _cursor.isNull(_cursorIndexOfTimeId_2))) {
              final Long _tmpId_8;
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmpId_8 = null;
              } else {
                _tmpId_8 = _cursor.getLong(_cursorIndexOfId_3);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Date _tmpDate_3;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfDate_2)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfDate_2);
              }
              _tmpDate_3 = __dateConverter.toDate(_tmp_15);
              final Long _tmpLessonId_1;
              if (_cursor.isNull(_cursorIndexOfLessonId_2)) {
                _tmpLessonId_1 = null;
              } else {
                _tmpLessonId_1 = _cursor.getLong(_cursorIndexOfLessonId_2);
              }
              final Long _tmpTimeId_1;
              if (_cursor.isNull(_cursorIndexOfTimeId_2)) {
                _tmpTimeId_1 = null;
              } else {
                _tmpTimeId_1 = _cursor.getLong(_cursorIndexOfTimeId_2);
              }
              _tmpNote = new NoteData(_tmpId_8,_tmpText,_tmpDate_3,_tmpLessonId_1,_tmpTimeId_1);
            } else {
              _tmpNote = null;
            }
            // Items keep the combined start-time order; the homework count sits between the time
            // data and the day and date parts, matching the constructor's order.
            _item_1 = new DayWeekScheduleItem(_tmpTimetableId,_tmpTimetableColor,_tmpDateStart,_tmpDateEnd,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpType,_tmpTime,_tmpHomeworkCount,_tmpDayWeek,_tmpDate,_tmpAttend,_tmpNote);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission.
          _cursor.close();
        }
      }

      // Releases the statement once the callable is collected along with its flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the time slots in use on one day, using the same two branches as
   * getDayWeekListItems but returning only the timetable id, start and end times and which kind of
   * entry matched.
   */
  @Override
  public List<TimetableTimeAndDate> getTimeSlotsItems(final int day, final int week, final Date date,
      final List<Integer> weeksList) {
    // Built at run time so the IN list has one placeholder per element of weeksList.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select timetable.id as timetableId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        timeStart, timeEnd,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        dayWeek.id as dayWeekId,");
    _stringBuilder.append("\n");
    // A NULL literal keeps both union branches to the same five columns.
    _stringBuilder.append("        null as dateId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from dayWeek");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join timetable on timetable.id = dayWeek.timetableId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join time on time.id = timetable.timeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join date on date.timetableId = timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join dayWeek as dayWeekAll on dayWeek.timetableId = timetable.id");
    _stringBuilder.append("\n");
    // Placeholders follow the list query: day, week, then the list, then the date.
    _stringBuilder.append("        where dayWeek.day = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (dayWeek.week = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or dayWeek.week in (");
    final int _inputSize = weeksList.size();
    // An empty list yields an empty IN list that matches nothing, leaving only the exact week
    // test.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // One row per timetable within each branch.
    _stringBuilder.append("        group by timetable.id");
    _stringBuilder.append("\n");
    // A timetable found both weekly and by date appears twice, once with each id.
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select timetable.id as timetableId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        timeStart, timeEnd,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        null as dayWeekId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        date.id as dateId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join timetable on timetable.id = date.timetableId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        inner join time on time.id = timetable.timeId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join date as dateAll on date.timetableId = timetable.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        left join dayWeek on dayWeek.timetableId = timetable.id");
    _stringBuilder.append("\n");
    // The final placeholder picks date rows on exactly the given date.
    _stringBuilder.append("        where date.date = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by timetable.id");
    _stringBuilder.append("\n");
    // Orders the combined rows by slot start time.
    _stringBuilder.append("        order by time.timeStart asc");
    final String _sql = _stringBuilder.toString();
    // Day, week and date plus N list slots. Example: an empty weeksList gives 3 arguments, with
    // the date at position 3.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    _statement.bindLong(_argIndex, week);
    _argIndex = 3;
    // List elements are bound from position 3 in list order; null elements become NULL.
    for (Integer _item : weeksList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    // A null converter result makes the date branch match nothing, since date.date = NULL is never
    // true.
    final String _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Runs synchronously on the calling thread, guarded against use inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableId");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayWeekId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final List<TimetableTimeAndDate> _result = new ArrayList<TimetableTimeAndDate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimetableTimeAndDate _item_1;
        final long _tmpTimetableId;
        _tmpTimetableId = _cursor.getLong(_cursorIndexOfTimetableId);
        final String _tmpTimeStart;
        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
          _tmpTimeStart = null;
        } else {
          _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        }
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        final Long _tmpId;
        // dayWeekId is non-null only for weekly rows and dateId only for date rows, letting the
        // caller tell a recurring slot from a one-off one.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        }
        // The five values are passed in SELECT order to build the slot item.
        _item_1 = new TimetableTimeAndDate(_tmpTimetableId,_tmpTimeStart,_tmpTimeEnd,_tmpId,_tmpId_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately because this query is not reused.
      _statement.release();
    }
  }
}
