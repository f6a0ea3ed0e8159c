/*
 * Stores and reads homework rows in a Room database and turns query results into the homework and
 * image types the app uses. Writes go through adapters and shared statements built once in the
 * constructor, and each one runs inside a begin/commit/end transaction. Suspending methods hand a
 * Callable to CoroutinesRoom and finish through the Continuation. LiveData methods hand their
 * Callable to the invalidation tracker, which runs it again whenever a table it watches changes.
 * The remaining methods query at once on the calling thread. Dates go in and out as strings
 * through one DateConverter, image uris through one TypeConverter, and every acquired statement is
 * released only after its last possible use.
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
import com.renmelor.timetableforstudents.d_core.db.entity.HomeworkEntity;
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData;
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapters and shared statements are created once per instance and reused by every call, so
 * all methods of one instance compile their write SQL only once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeworkDao_Impl implements HomeworkDao {
  // The single database handle behind every transaction, cursor query, shared statement and
  // invalidation tracker in this class; the adapters are bound to it in the constructor.
  private final RoomDatabase __db;

  // Binds all seven homework columns in the order named in its INSERT, so a new column needs a
  // change to both the query text and bind.
  private final EntityInsertionAdapter<HomeworkEntity> __insertionAdapterOfHomeworkEntity;

  // Rewrites every column of a row found by id, and reports how many rows it changed.
  private final EntityDeletionOrUpdateAdapter<HomeworkEntity> __updateAdapterOfHomeworkEntity;

  // Deletes by id alone, so only getId() of each passed entity matters.
  private final EntityDeletionOrUpdateAdapter<HomeworkEntity> __deletionAdapterOfHomeworkEntity;

  // Each shared statement keeps one compiled statement for reuse; a caller must acquire it, run
  // it, and release it in a finally block so the next caller can have it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdated;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeworkById;

  private final SharedSQLiteStatement __preparedStmtOfClearHomework;

  // toTimestamp turns a Date into the String stored in the date column, and toDate turns it back;
  // binding and reading both use this same instance, so one string format is shared by every query
  // here.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only to turn a stored image uri string into the uri value placed in the image and detail
  // results.
  private final TypeConverter __typeConverter = new TypeConverter();

  // Builds the three entity adapters and four delete statements on the given database; none of
  // them runs SQL until a method here uses it.
  public HomeworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeworkEntity = new EntityInsertionAdapter<HomeworkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an entity that has not yet been saved, with
        // id 0, gets its key from the database. Any other id is inserted as given, and OR ABORT
        // makes a clash on it throw instead of replacing the row.
        return "INSERT OR ABORT INTO `homework` (`id`,`name`,`date`,`status`,`description`,`lessonId`,`typeId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkEntity value) {
        // The id is always bound as a long; the nullif in the query is what turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        // A Date the converter maps to null is stored as NULL rather than as a string.
        final String _tmp3 = __dateConverter.toTimestamp(value.getDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        // The boolean status is stored as 1 for true and 0 for false. Reads map any nonzero value
        // back to true, and deleteDone and the status filters compare against exactly 1 and 0.
        stmt.bindLong(4, value.getStatus() ? 1 : 0);
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // lessonId is a plain long and is never bound as NULL, unlike description and typeId.
        stmt.bindLong(6, value.getLessonId());
        // typeId is a nullable Long; NULL marks homework that has no type.
        if (value.getTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTypeId());
        }
      }
    };
    this.__updateAdapterOfHomeworkEntity = new EntityDeletionOrUpdateAdapter<HomeworkEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id at position 8 finds the row, and position 1 writes the same id back, so the
        // key does not change. An entity whose id has no row updates nothing and adds 0 to the
        // count.
        return "UPDATE OR ABORT `homework` SET `id` = ?,`name` = ?,`date` = ?,`status` = ?,`description` = ?,`lessonId` = ?,`typeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        final String _tmp3 = __dateConverter.toTimestamp(value.getDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getStatus() ? 1 : 0);
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getLessonId());
        if (value.getTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTypeId());
        }
        // The second binding of the id fills the WHERE placeholder; it must match the id bound at
        // position 1.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfHomeworkEntity = new EntityDeletionOrUpdateAdapter<HomeworkEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting an entity whose id has no row is not an error; it just adds 0 to the returned
        // count.
        return "DELETE FROM `homework` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status 1 is the stored form of a true status, as written by the adapters.
        return "delete from homework where status = 1";
      }
    };
    this.__preparedStmtOfDeleteOutdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The date column holds converter strings, so "<" compares them as text, and rows count as
        // older only in the text order of that format. If the bound value is NULL, the comparison
        // is never true and nothing is deleted.
        return "delete from homework where date < ?";
      }
    };
    this.__preparedStmtOfDeleteHomeworkById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from homework where id = ?";
      }
    };
    this.__preparedStmtOfClearHomework = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every homework row in one statement, with no condition.
        return "delete from homework";
      }
    };
  }

  // Inserts the whole array in one transaction and returns the new row ids in the same order as
  // the array. Example: two entities with id 0 come back as two database-assigned ids. If any
  // insert aborts, the exception skips setTransactionSuccessful, and endTransaction rolls back the
  // rows already inserted.
  @Override
  public Object insertAndGetIds(final HomeworkEntity[] entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing; endTransaction in finally
        // commits only if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHomeworkEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates all entities in one transaction and returns the total rows changed. Example: three
  // entities, one of which has no row, give 2. A thrown error rolls back all of them.
  @Override
  public Object updateAll(final HomeworkEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfHomeworkEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes all entities by id in one transaction and returns how many rows were removed; ids that
  // match no row add nothing to that count.
  @Override
  public Object deleteAll(final HomeworkEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfHomeworkEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many done rows were removed, 0 when none were done.
  @Override
  public Object deleteDone(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it goes back to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDone.acquire();

        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDone.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns how many rows had a date string before the converted argument; rows with a NULL date
  // never match.
  @Override
  public Object deleteOutdated(final Date date, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdated.acquire();
        // The date is converted and bound before the transaction opens, so a failing conversion
        // never starts one.
        final String _tmp1 = __dateConverter.toTimestamp(date);
        if (_tmp1 == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp1);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOutdated.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes at most the one row with this id. The affected count is discarded, so a missing id
  // passes silently and the method still returns Unit.
  @Override
  public Object deleteHomeworkById(final long homeworkId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeworkById.acquire();
        _stmt.bindLong(1, homeworkId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHomeworkById.release(_stmt);
        }
      }
    }, continuation);
  }

  // The statement is bound once here and then reused by every run of the LiveData query, so later
  // changes to the arguments have no effect; new arguments need a new call.
  @Override
  public LiveData<List<HomeworkShortData>> getHomeworkShortData(final Date from, final long groupId, final Long typeId) {
    // Keeps rows dated on or after from, with lessonId equal to groupId, sorted by date. The
    // typeId test is never true for a NULL typeId, so passing null returns only untyped homework.
    // Example: typeId 4 returns rows with type 4 or with no type.
    final String _sql = "select id, name, date, status from homework where date >= ? and lessonId = ? and (typeId is null or typeId = ?) order by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final String _tmp1 = __dateConverter.toTimestamp(from);
    if (_tmp1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp1);
    }
    // groupId is compared with the lessonId column.
    _statement.bindLong(2, groupId);
    if (typeId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, typeId);
    }
    // Only the homework table is watched, because this query reads no other table. false makes
    // each run of the query execute outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework"}, false, new Callable<List<HomeworkShortData>>() {
      @Override
      public List<HomeworkShortData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Pre-sizing to the row count avoids growing the list while it is being filled.
          final List<HomeworkShortData> _result = new ArrayList<HomeworkShortData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Arguments follow the column order id, name, date, status. A NULL name or date
            // becomes null, and a nonzero status becomes true.
            _result.add(new HomeworkShortData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0));
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // Releasing in finalize keeps the bound statement alive for as long as the LiveData can run
      // the query again; releasing it at the end of call would break later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking delete of all homework rows, run on the calling thread in its own transaction.
  @Override
  public void clearHomework() {
    // Throws if a coroutine transaction is under way, so that this blocking write does not run
    // outside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHomework.acquire();

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHomework.release(_stmt);
    }
  }

  // Returns every homework row that has a matching lesson, oldest date first, as a LiveData that
  // refreshes itself.
  @Override
  public LiveData<List<HomeworkDetails>> getAllHomework() {
    // The inner join drops homework whose lessonId has no lesson row. The left join keeps homework
    // without a type, giving a NULL typeName. imageCount counts its images, and imageUri takes the
    // image with the lowest id. Example: images 7 and 3 give count 2 and the uri of image 3; with
    // no images, count 0 and a NULL uri.
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName, (select count(*) from image where image.homeworkId = homework.id) as imageCount, (select image.uri from image where image.homeworkId = homework.id order by image.id limit 1) as imageUri from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId order by homework.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The image table is watched too, because the count and uri subqueries read it; adding or
    // removing an image refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type","image"}, false, new Callable<List<HomeworkDetails>>() {
      @Override
      public List<HomeworkDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final List<HomeworkDetails> _result = new ArrayList<HomeworkDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Constructor arguments follow the selected column order. lessonColor, typeId,
            // typeName and imageUri may be null, while imageCount is always a number because
            // count(*) never yields NULL.
            _result.add(new HomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName), _cursor.getInt(_cursorIndexOfImageCount), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri))));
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

  // Reads every image row, each with its uri converted, once; the result does not refresh when the
  // table changes.
  @Override
  public Object getAllImages(final Continuation<? super List<ImageDataWithUriNull>> continuation) {
    final String _sql = "select * from image";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The signal lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ImageDataWithUriNull>>() {
      @Override
      public List<ImageDataWithUriNull> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfHomeworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkId");
          final List<ImageDataWithUriNull> _result = new ArrayList<ImageDataWithUriNull>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ImageDataWithUriNull(_cursor.getLong(_cursorIndexOfId), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri)), _cursor.getLong(_cursorIndexOfHomeworkId)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Because this callable runs only once, the statement is released right after its single
          // query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches rows whose date string equals the converted argument exactly. With no order by, the
  // order of the rows is not fixed.
  @Override
  public LiveData<List<HomeworkDetails>> getHomeworkByDate(final Date date) {
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName, (select count(*) from image where image.homeworkId = homework.id) as imageCount, (select image.uri from image where image.homeworkId = homework.id order by image.id limit 1) as imageUri from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId where homework.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp1 = __dateConverter.toTimestamp(date);
    if (_tmp1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type","image"}, false, new Callable<List<HomeworkDetails>>() {
      @Override
      public List<HomeworkDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final List<HomeworkDetails> _result = new ArrayList<HomeworkDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new HomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName), _cursor.getInt(_cursorIndexOfImageCount), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri))));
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

  // Counts the not-done homework whose date equals the given one, querying at once on the calling
  // thread.
  @Override
  public int getHomeworkCountByDate(final Date date) {
    final String _sql = "select count(*) from homework where status = 0 and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp1 = __dateConverter.toTimestamp(date);
    if (_tmp1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp1);
    }
    // Binding happens first, then this check runs before any cursor is opened, so a blocking read
    // is not made while a coroutine transaction is under way.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // count(*) yields one row; if the cursor has none anyway, the result falls back to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches homework, lesson and type only, because this query has no image columns.
  @Override
  public LiveData<LessonHomeworkDetails> getHomeworkById(final long homeworkId) {
    // Same joins as the list queries, but without the image subqueries, and limited to one id.
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId where homework.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, homeworkId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type"}, false, new Callable<LessonHomeworkDetails>() {
      @Override
      public LessonHomeworkDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final LessonHomeworkDetails _result;
          // Only the first row is mapped; the LiveData delivers null when the id has no row or its
          // lesson row is missing.
          if (_cursor.moveToFirst()) {
            _result = new LessonHomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName));
          } else {
            _result = null;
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

  // Reads every homework row with its raw columns, with no joins, once per call.
  @Override
  public Object getHomeworkData(final Continuation<? super List<HomeworkData>> continuation) {
    final String _sql = "select * from homework";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HomeworkData>>() {
      @Override
      public List<HomeworkData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final List<HomeworkData> _result = new ArrayList<HomeworkData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // typeId keeps null for untyped rows; every other column is mapped as in the detail
            // queries.
            _result.add(new HomeworkData(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Includes homework dated exactly on from, because the test is >=, and sorts by date.
  @Override
  public LiveData<List<HomeworkDetails>> getHomeworkDueAfter(final Date from) {
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName, (select count(*) from image where image.homeworkId = homework.id) as imageCount, (select image.uri from image where image.homeworkId = homework.id order by image.id limit 1) as imageUri from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId where homework.date >= ? order by homework.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp1 = __dateConverter.toTimestamp(from);
    if (_tmp1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type","image"}, false, new Callable<List<HomeworkDetails>>() {
      @Override
      public List<HomeworkDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final List<HomeworkDetails> _result = new ArrayList<HomeworkDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new HomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName), _cursor.getInt(_cursorIndexOfImageCount), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri))));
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

  // Selects not-done homework of any date, past dates included, oldest first.
  @Override
  public LiveData<List<HomeworkDetails>> getUpcomingHomework() {
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName, (select count(*) from image where image.homeworkId = homework.id) as imageCount, (select image.uri from image where image.homeworkId = homework.id order by image.id limit 1) as imageUri from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId where homework.status = 0 order by homework.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type","image"}, false, new Callable<List<HomeworkDetails>>() {
      @Override
      public List<HomeworkDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final List<HomeworkDetails> _result = new ArrayList<HomeworkDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new HomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName), _cursor.getInt(_cursorIndexOfImageCount), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri))));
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

  // Returns the images of homework with exactly this date, querying at once on the calling thread
  // with no LiveData.
  @Override
  public List<ImageDataWithUriNull> getImagesByDate(final Date date) {
    // The inner join leaves out images whose homeworkId matches no homework row.
    final String _sql = "select image.id as id, image.uri as uri, image.homeworkId as homeworkId from image inner join homework on homework.id = image.homeworkId where homework.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp1 = __dateConverter.toTimestamp(date);
    if (_tmp1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfHomeworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkId");
      final List<ImageDataWithUriNull> _result = new ArrayList<ImageDataWithUriNull>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ImageDataWithUriNull(_cursor.getLong(_cursorIndexOfId), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri)), _cursor.getLong(_cursorIndexOfHomeworkId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the given lessonId to homework.lessonId and lists its homework by date.
  @Override
  public LiveData<List<HomeworkDetails>> getHomeworkByGroup(final long lessonId) {
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName, (select count(*) from image where image.homeworkId = homework.id) as imageCount, (select image.uri from image where image.homeworkId = homework.id order by image.id limit 1) as imageUri from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId where homework.lessonId = ? order by homework.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lessonId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type","image"}, false, new Callable<List<HomeworkDetails>>() {
      @Override
      public List<HomeworkDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final List<HomeworkDetails> _result = new ArrayList<HomeworkDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new HomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName), _cursor.getInt(_cursorIndexOfImageCount), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri))));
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

  // Binds the given typeId to homework.typeId, so untyped homework never appears here.
  @Override
  public LiveData<List<HomeworkDetails>> getHomeworkByTeacher(final long typeId) {
    final String _sql = "select homework.id as id, homework.name as name, homework.date as date, homework.status as status, homework.description as description, homework.lessonId as lessonId, lesson.name as lessonName, lesson.color as lessonColor, homework.typeId as typeId, type.name as typeName, (select count(*) from image where image.homeworkId = homework.id) as imageCount, (select image.uri from image where image.homeworkId = homework.id order by image.id limit 1) as imageUri from homework inner join lesson on lesson.id = homework.lessonId left join type on type.id = homework.typeId where homework.typeId = ? order by homework.date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, typeId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"homework","lesson","type","image"}, false, new Callable<List<HomeworkDetails>>() {
      @Override
      public List<HomeworkDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final List<HomeworkDetails> _result = new ArrayList<HomeworkDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new HomeworkDetails(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), __dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)), _cursor.getInt(_cursorIndexOfStatus) != 0, _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.getLong(_cursorIndexOfLessonId), _cursor.isNull(_cursorIndexOfLessonName) ? null : _cursor.getString(_cursorIndexOfLessonName), _cursor.isNull(_cursorIndexOfLessonColor) ? null : _cursor.getInt(_cursorIndexOfLessonColor), _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getLong(_cursorIndexOfTypeId), _cursor.isNull(_cursorIndexOfTypeName) ? null : _cursor.getString(_cursorIndexOfTypeName), _cursor.getInt(_cursorIndexOfImageCount), __typeConverter.toUri(_cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri))));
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

  // The empty list means the database builder needs to supply no converter instances for this
  // class; both converters are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
