/*
 * Implements AttendDao over a RoomDatabase. The constructor prepares insert, update and delete
 * adapters and two shared delete statements for the attend table, and each method runs one of them
 * or a query. Suspend methods go through CoroutinesRoom.execute, and writes run in a transaction
 * that commits only if setTransactionSuccessful is reached. LiveData methods register with the
 * invalidation tracker on the tables their query reads, so the query runs again after any change
 * to them. Dates pass through DateConverter as strings in both directions.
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
import com.renmelor.timetableforstudents.d_core.db.entity.AttendEntity;
import com.renmelor.timetableforstudents.d_core.db.model.AttendData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendDao_Impl implements AttendDao {
  // The database that every statement, query and transaction here runs on.
  private final RoomDatabase __db;

  // Compiles its INSERT once and binds each entity into it, so a batch reuses one statement.
  private final EntityInsertionAdapter<AttendEntity> __insertionAdapterOfAttendEntity;

  private final EntityDeletionOrUpdateAdapter<AttendEntity> __updateAdapterOfAttendEntity;

  private final EntityDeletionOrUpdateAdapter<AttendEntity> __deletionAdapterOfAttendEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLessonId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter for every date column. toTimestamp turns a Date into the stored string or null,
  // and toDate reads it back.
  private final DateConverter __dateConverter = new DateConverter();

  public AttendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendEntity = new EntityInsertionAdapter<AttendEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved does not
        // store 0 as its id. Any other id is inserted as given. OR ABORT makes a conflicting row
        // fail the statement with an exception.
        return "INSERT OR ABORT INTO `attend` (`id`,`date`,`lessonId`,`timeId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendEntity value) {
        // Parameters are bound in the order of the column list: id, date, lessonId, timeId.
        stmt.bindLong(1, value.getId());
        final String _tmp2 = __dateConverter.toTimestamp(value.getDate());
        // A null date, or one the converter maps to null, is stored as SQL NULL.
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        stmt.bindLong(3, value.getLessonId());
        stmt.bindLong(4, value.getTimeId());
      }
    };
    this.__updateAdapterOfAttendEntity = new EntityDeletionOrUpdateAdapter<AttendEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key is a fifth parameter holding the same id, so the row is found by its id
        // and every column, id included, is rewritten from the entity.
        return "UPDATE OR ABORT `attend` SET `id` = ?,`date` = ?,`lessonId` = ?,`timeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp2 = __dateConverter.toTimestamp(value.getDate());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        stmt.bindLong(3, value.getLessonId());
        stmt.bindLong(4, value.getTimeId());
        // The WHERE key: an entity whose id matches no row changes nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfAttendEntity = new EntityDeletionOrUpdateAdapter<AttendEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, and the entity's other fields play no part.
        return "DELETE FROM `attend` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared statements are compiled once. Each call takes the statement with acquire and gives it
    // back with release, so calls reuse one statement.
    this.__preparedStmtOfDeleteByLessonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every attendance mark of one lesson, whatever its time or date.
        return "delete from attend where lessonId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table, leaving the lesson and time rows alone.
        return "delete from attend";
      }
    };
  }

  @Override
  public Object insertAndGetIds(final AttendEntity[] entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAttendEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final AttendEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each entity changed. Updating two entities, only one
          // of which exists, returns 1.
          final Integer _result = __updateAdapterOfAttendEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AttendEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted, counting 0 for each entity whose id is not stored.
          final Integer _result = __deletionAdapterOfAttendEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByLessonId(final long lessonId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The finally block ends
        // the transaction first and then releases the statement, so the shared statement goes back
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLessonId.acquire();
        _stmt.bindLong(1, lessonId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, and the method returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByLessonId.release(_stmt);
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
  public LiveData<List<LessonAttendInfo>> getLiveAll() {
    // The left join keeps lessons without marks, and count(attend.id) skips the NULL ids the join
    // gives them, so such a lesson reports 0. A lesson with three marks reports 3. Rows are
    // grouped per lesson and sorted by name.
    final String _sql = "select lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor, count(attend.id) as attendCount from lesson left join attend on attend.lessonId = lesson.id group by lesson.id order by lesson.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Watches lesson and attend, since the query reads both, and runs the callable outside a
    // transaction each time either changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"lesson","attend"}, false, new Callable<List<LessonAttendInfo>>() {
      @Override
      public List<LessonAttendInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfAttendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendCount");
          final List<LessonAttendInfo> _result = new ArrayList<LessonAttendInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A lesson's name and colour may be null, while the id and the count are always
            // present.
            _result.add(new LessonAttendInfo(_cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.getInt(_cursorIndexOfAttendCount)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the life of the LiveData, because every invalidation runs it
      // again. It is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AttendFullData>> getLiveByStudentId(final long timeId) {
    // Filters on attend.timeId. The inner joins drop any mark whose time or lesson row is missing.
    // Rows are sorted by the stored text of the date.
    final String _sql = "select attend.id as id, attend.date as date, attend.lessonId as lessonId, attend.timeId as timeId, time.timeStart as timeStart, time.timeEnd as timeEnd, lesson.name as lessonName from attend inner join time on time.id = attend.timeId inner join lesson on lesson.id = attend.lessonId where attend.timeId = ? order by attend.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"attend","time","lesson"}, false, new Callable<List<AttendFullData>>() {
      @Override
      public List<AttendFullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final List<AttendFullData> _result = new ArrayList<AttendFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // timeStart and timeEnd may be null and are passed on as null. The date goes through
            // the converter.
            _result.add(new AttendFullData(_cursor.getLong(_cursorIndexOfId), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getLong(_cursorIndexOfLessonId), _cursor.getLong(_cursorIndexOfTimeId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.getString(_cursorIndexOfLessonName)));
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

  @Override
  public LiveData<List<AttendFullData>> getLiveByLessonId(final long lessonId) {
    // The same query and columns as the one above, filtered by lesson instead of time.
    final String _sql = "select attend.id as id, attend.date as date, attend.lessonId as lessonId, attend.timeId as timeId, time.timeStart as timeStart, time.timeEnd as timeEnd, lesson.name as lessonName from attend inner join time on time.id = attend.timeId inner join lesson on lesson.id = attend.lessonId where attend.lessonId = ? order by attend.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lessonId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"attend","time","lesson"}, false, new Callable<List<AttendFullData>>() {
      @Override
      public List<AttendFullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final List<AttendFullData> _result = new ArrayList<AttendFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new AttendFullData(_cursor.getLong(_cursorIndexOfId), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getLong(_cursorIndexOfLessonId), _cursor.getLong(_cursorIndexOfTimeId), _cursor.isNull(_cursorIndexOfTimeStart) ? null : _cursor.getString(_cursorIndexOfTimeStart), _cursor.isNull(_cursorIndexOfTimeEnd) ? null : _cursor.getString(_cursorIndexOfTimeEnd), _cursor.getString(_cursorIndexOfLessonName)));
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

  @Override
  public Object getDateList(final long lessonId, final Continuation<? super List<? extends Date>> continuation) {
    // A one-shot list of one lesson's dates, sorted by their stored text.
    final String _sql = "select date from attend where lessonId = ? order by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lessonId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the LiveData queries, this statement runs once, so the finally block releases it
    // together with the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Date>>() {
      @Override
      public List<Date> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is the only column selected. A NULL date is handed to the converter as
            // null.
            _result.add(__dateConverter.toDate(_cursor.isNull(0) ? null : _cursor.getString(0)));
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
  public Object getList(final Continuation<? super List<AttendData>> continuation) {
    // Columns are then found by name, so the order of the table's columns does not matter.
    final String _sql = "select * from attend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttendData>>() {
      @Override
      public List<AttendData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final List<AttendData> _result = new ArrayList<AttendData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row becomes one AttendData, with the date read back through the converter.
            _result.add(new AttendData(_cursor.getLong(_cursorIndexOfId), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getLong(_cursorIndexOfLessonId), _cursor.getLong(_cursorIndexOfTimeId)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Names no converter classes for Room to supply: the DateConverter this class uses is the one it
  // creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
