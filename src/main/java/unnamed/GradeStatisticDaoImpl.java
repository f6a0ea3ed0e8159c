/*
 * Reads and writes rows of the gradeStatistic table through a RoomDatabase. Insert, delete and
 * update take arrays of entities and run as suspend calls through CoroutinesRoom, each inside one
 * transaction, using adapters built once in the constructor. The two bulk deletes are blocking
 * calls that reuse shared compiled statements, which must be acquired and released around each
 * use. Three LiveData queries join grade and lesson and re-run whenever any of the three tables
 * changes, while getAllStatistics reads the plain rows once. One DateConverter turns dates into
 * strings on every write and back into Date on every read.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class GradeStatisticDaoImpl implements GradeStatisticDao2 {
   /**
    * Every operation goes through this database for transactions, statement compilation and the
    * invalidation tracker that drives the LiveData queries.
    */
   public final RoomDatabase database;
   /**
    * Built in the constructor; its bind must fill the six placeholders in the same order as the
    * column list in its query.
    */
   public final EntityInsertionAdapter<GradeStatisticEntity> __insertionAdapterOfGradeStatisticEntity;
   public final EntityDeletionOrUpdateAdapter<GradeStatisticEntity> __deletionAdapterOfGradeStatisticEntity;
   /**
    * Binds seven values: the first six set the columns, the seventh selects the row by id.
    */
   public final EntityDeletionOrUpdateAdapter<GradeStatisticEntity> __updateAdapterOfGradeStatisticEntity;
   /**
    * Shared by binding and cursor mapping: dates are bound with bindString, so whatever
    * toTimestamp writes must be readable by toDate when rows come back.
    */
   public final DateConverter __dateConverter = new DateConverter();
   /**
    * Shared statements cache one compiled statement; each call acquires it, binds, executes and
    * releases it in a finally block.
    */
   public final SharedSQLiteStatement deleteByLessonStatement;
   public final SharedSQLiteStatement deleteAllStatement;

   public GradeStatisticDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.__insertionAdapterOfGradeStatisticEntity = new EntityInsertionAdapter<GradeStatisticEntity>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid, while a
            // nonzero id such as 5 replaces any existing row 5 because of OR REPLACE.
            return "INSERT OR REPLACE INTO `gradeStatistic` (`id`,`date`,`description`,`weight`,`gradeId`,`lessonId`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, GradeStatisticEntity value) {
            // Positions 1 to 6 follow the column order id, date, description, weight, gradeId,
            // lessonId in the query above.
            stmt.bindLong(1, value.getId());
            // A null result from the converter is stored as SQL NULL rather than as a string.
            String _tmp = GradeStatisticDaoImpl.this.__dateConverter.toTimestamp(value.getDate());
            if (_tmp == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, _tmp);
            }

            // Description is nullable, so NULL is bound explicitly instead of passing null to
            // bindString.
            if (value.getDescription() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getDescription());
            }

            stmt.bindLong(4, value.getWeight());
            stmt.bindLong(5, value.getGradeId());
            stmt.bindLong(6, value.getLessonId());
         }
      };
      this.__deletionAdapterOfGradeStatisticEntity = new EntityDeletionOrUpdateAdapter<GradeStatisticEntity>(__db) {
         @Override
         public String createQuery() {
            // Only the primary key matters for deletion; the entity's other fields are ignored.
            return "DELETE FROM `gradeStatistic` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, GradeStatisticEntity value) {
            stmt.bindLong(1, value.getId());
         }
      };
      this.__updateAdapterOfGradeStatisticEntity = new EntityDeletionOrUpdateAdapter<GradeStatisticEntity>(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation abort the statement and throw. The id is both
            // set and matched, so binding the same value twice leaves it unchanged.
            return "UPDATE OR ABORT `gradeStatistic` SET `id` = ?,`date` = ?,`description` = ?,`weight` = ?,`gradeId` = ?,`lessonId` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, GradeStatisticEntity value) {
            stmt.bindLong(1, value.getId());
            String _tmp = GradeStatisticDaoImpl.this.__dateConverter.toTimestamp(value.getDate());
            if (_tmp == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, _tmp);
            }

            if (value.getDescription() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getDescription());
            }

            stmt.bindLong(4, value.getWeight());
            stmt.bindLong(5, value.getGradeId());
            stmt.bindLong(6, value.getLessonId());
            // Same id as position 1; binding a different value here would update another row.
            stmt.bindLong(7, value.getId());
         }
      };
      this.deleteByLessonStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Removes every statistic of one lesson; the lesson id is bound per call in
            // deleteByLessonId.
            String _query = "delete from gradeStatistic\n        where lessonId = ?";
            return _query;
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every row of the table is removed.
            String _query = "delete from gradeStatistic";
            return _query;
         }
      };
   }

   @Override
   public Object insertStatistics(final GradeStatisticEntity[] gradeStatistics, Continuation<? super List<Long>> $completion) {
      // The second argument true tells Room the work is transactional, so it runs on Room's
      // transaction executor; the callable still opens its own transaction so all inserts commit
      // or roll back together.
      return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            GradeStatisticDaoImpl.this.database.beginTransaction();

            List var1;
            try {
               // Returns one row id per entity in input order; entities given id 0 get the id
               // SQLite assigned.
               var1 = GradeStatisticDaoImpl.this.__insertionAdapterOfGradeStatisticEntity.insertAndReturnIdsList(gradeStatistics);
               // Marked successful only after every insert ran; if one throws, endTransaction in
               // the finally block rolls the whole batch back.
               GradeStatisticDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               GradeStatisticDaoImpl.this.database.endTransaction();
            }

            return var1;
         }
      }, $completion);
   }

   @Override
   public Object deleteStatistics(final GradeStatisticEntity[] gradeStatistics, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // Accumulates the affected-row counts that handleMultiple reports for the batch.
            int _total = 0;
            GradeStatisticDaoImpl.this.database.beginTransaction();

            int var2;
            try {
               // Rows whose id is not in the table count zero, so deleting three entities of which
               // one is missing returns 2.
               _total += GradeStatisticDaoImpl.this.__deletionAdapterOfGradeStatisticEntity.handleMultiple(gradeStatistics);
               GradeStatisticDaoImpl.this.database.setTransactionSuccessful();
               var2 = _total;
            } finally {
               GradeStatisticDaoImpl.this.database.endTransaction();
            }

            return var2;
         }
      }, $completion);
   }

   @Override
   public Object updateStatistics(final GradeStatisticEntity[] gradeStatistics, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            int _total = 0;
            GradeStatisticDaoImpl.this.database.beginTransaction();

            int var2;
            try {
               // Counts only rows that matched an id; an entity whose id is absent updates nothing
               // and adds 0.
               _total += GradeStatisticDaoImpl.this.__updateAdapterOfGradeStatisticEntity.handleMultiple(gradeStatistics);
               GradeStatisticDaoImpl.this.database.setTransactionSuccessful();
               var2 = _total;
            } finally {
               GradeStatisticDaoImpl.this.database.endTransaction();
            }

            return var2;
         }
      }, $completion);
   }

   @Override
   public int deleteByLessonId(long lessonId) {
      // Guards this blocking method against being called from inside a suspending Room
      // transaction.
      this.database.assertNotSuspendingTransaction();
      // The compiled statement is bound before the transaction starts and must be released in
      // finally so the next caller can acquire it again.
      SupportSQLiteStatement _stmt = this.deleteByLessonStatement.acquire();
      _stmt.bindLong(1, lessonId);
      this.database.beginTransaction();

      int var3;
      try {
         // Number of deleted rows; 0 when the lesson has no statistics.
         var3 = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after the transaction ends and also on failure, so the shared statement is
         // never left held.
         this.deleteByLessonStatement.release(_stmt);
      }

      return var3;
   }

   @Override
   public void deleteAllStatistics() {
      // Same guard as in deleteByLessonId, since this delete also blocks the calling thread.
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         // The deleted-row count is discarded.
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(_stmt);
      }

   }

   @Override
   public LiveData<List<GradeStatisticWithDetails>> getAllGrades() {
      // The inner joins drop any statistic whose gradeId or lessonId has no matching row. Ordering
      // is by the stored date text, since dates are written as strings.
      final String _sql = "select gradeStatistic.id as gradeStatisticId, date, description, weight,\n        gradeId, grade.value as gradeValue,\n        lessonId, lesson.name as lessonName, color as lessonColor\n        from gradeStatistic\n        inner join grade on grade.id = gradeStatistic.gradeId\n        inner join lesson on lesson.id = gradeStatistic.lessonId\n        order by date asc";
      // Pooled query with zero arguments; it is kept for the LiveData's lifetime and released in
      // finalize, not after each run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The callable re-runs whenever gradeStatistic, grade or lesson changes, so edits to a grade
      // value or lesson name also refresh the list; false means it is not run in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"gradeStatistic", "grade", "lesson"}, false, new Callable<List<GradeStatisticWithDetails>>() {
         @Override
         public List<GradeStatisticWithDetails> call() throws Exception {
            Cursor _cursor = DBUtil.query(GradeStatisticDaoImpl.this.database, _statement, false, (CancellationSignal)null);

            List _result;
            try {
               // Indexes are looked up by the aliases in the SELECT; renaming an alias in the SQL
               // makes getColumnIndexOrThrow throw here.
               int _cursorIndexOfGradeStatisticId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeStatisticId");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
               int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
               int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
               int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
               int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
               int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
               // The row count only sizes the list; rows are added one per cursor step below.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpGradeStatisticId = _cursor.getLong(_cursorIndexOfGradeStatisticId);
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDate);
                  }

                  // NULL dates reach the converter as null, so the converter decides the resulting
                  // Date.
                  Date _tmpDate = GradeStatisticDaoImpl.this.__dateConverter.toDate(_tmp);
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  int _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                  GradeData _tmpGrade;
                  // A GradeData is built unless both gradeId and gradeValue are NULL, in which
                  // case the item carries a null grade.
                  if (!_cursor.isNull(_cursorIndexOfGradeId) || !_cursor.isNull(_cursorIndexOfGradeValue)) {
                     long _tmpId = _cursor.getLong(_cursorIndexOfGradeId);
                     String _tmpValue;
                     if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                        _tmpValue = null;
                     } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
                     }

                     _tmpGrade = new GradeData(_tmpId, _tmpValue);
                  } else {
                     _tmpGrade = null;
                  }

                  LessonData _tmpLesson;
                  // A LessonData is built unless id, name and color are all NULL. Color is kept as
                  // Integer so a NULL color stays null instead of becoming 0.
                  if (!_cursor.isNull(_cursorIndexOfLessonId) || !_cursor.isNull(_cursorIndexOfLessonName) || !_cursor.isNull(_cursorIndexOfLessonColor)) {
                     long _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfLessonName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfLessonName);
                     }

                     Integer _tmpColor;
                     if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                        _tmpColor = null;
                     } else {
                        _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
                     }

                     _tmpLesson = new LessonData(_tmpId_1, _tmpName, _tmpColor);
                  } else {
                     _tmpLesson = null;
                  }

                  // Each row becomes one item holding the statistic fields plus its nested grade
                  // and lesson.
                  GradeStatisticWithDetails _item = new GradeStatisticWithDetails(_tmpGradeStatisticId, _tmpDate, _tmpDescription, _tmpWeight, _tmpGrade, _tmpLesson);
                  _result.add(_item);
               }
            } finally {
               // The cursor is closed even if mapping throws; the statement stays open because the
               // LiveData runs it again on the next change.
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Returns the pooled statement once the callable is collected, which ties its release
            // to the LiveData's lifetime.
            _statement.release();
         }
      });
   }

   @Override
   public LiveData<List<GradeStatisticWithDetails>> getGradesByGradeId(long gradeId) {
      // Same query as getAllGrades with a filter on gradeId; the columns and their mapping are
      // identical.
      final String _sql = "select gradeStatistic.id as gradeStatisticId, date, description, weight,\n        gradeId, grade.value as gradeValue,\n        lessonId, lesson.name as lessonName, color as lessonColor\n        from gradeStatistic\n        inner join grade on grade.id = gradeStatistic.gradeId\n        inner join lesson on lesson.id = gradeStatistic.lessonId\n        where gradeId = ?\n        order by date asc";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Bound once here, so every refresh of the returned LiveData filters by the same grade id.
      _statement.bindLong(_argIndex, gradeId);
      // Invalidation still watches all three tables, so a change to any row in them re-runs the
      // filtered query.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"gradeStatistic", "grade", "lesson"}, false, new Callable<List<GradeStatisticWithDetails>>() {
         @Override
         public List<GradeStatisticWithDetails> call() throws Exception {
            Cursor _cursor = DBUtil.query(GradeStatisticDaoImpl.this.database, _statement, false, (CancellationSignal)null);

            List _result;
            try {
               int _cursorIndexOfGradeStatisticId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeStatisticId");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
               int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
               int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
               int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
               int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
               int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpGradeStatisticId = _cursor.getLong(_cursorIndexOfGradeStatisticId);
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDate);
                  }

                  Date _tmpDate = GradeStatisticDaoImpl.this.__dateConverter.toDate(_tmp);
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  int _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                  GradeData _tmpGrade;
                  // Same null rule as getAllGrades: the grade is null only when both grade columns
                  // are NULL.
                  if (!_cursor.isNull(_cursorIndexOfGradeId) || !_cursor.isNull(_cursorIndexOfGradeValue)) {
                     long _tmpId = _cursor.getLong(_cursorIndexOfGradeId);
                     String _tmpValue;
                     if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                        _tmpValue = null;
                     } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
                     }

                     _tmpGrade = new GradeData(_tmpId, _tmpValue);
                  } else {
                     _tmpGrade = null;
                  }

                  LessonData _tmpLesson;
                  // Same null rule as getAllGrades: the lesson is null only when all three lesson
                  // columns are NULL.
                  if (!_cursor.isNull(_cursorIndexOfLessonId) || !_cursor.isNull(_cursorIndexOfLessonName) || !_cursor.isNull(_cursorIndexOfLessonColor)) {
                     long _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfLessonName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfLessonName);
                     }

                     Integer _tmpColor;
                     if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                        _tmpColor = null;
                     } else {
                        _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
                     }

                     _tmpLesson = new LessonData(_tmpId_1, _tmpName, _tmpColor);
                  } else {
                     _tmpLesson = null;
                  }

                  GradeStatisticWithDetails _item = new GradeStatisticWithDetails(_tmpGradeStatisticId, _tmpDate, _tmpDescription, _tmpWeight, _tmpGrade, _tmpLesson);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Released when the callable is collected, as in getAllGrades.
            _statement.release();
         }
      });
   }

   @Override
   public LiveData<List<GradeStatisticWithDetails>> getGradesByLessonId(long lessonId) {
      // Same query as getAllGrades filtered on lessonId; the mapping below is identical.
      final String _sql = "select gradeStatistic.id as gradeStatisticId, date, description, weight,\n        gradeId, grade.value as gradeValue,\n        lessonId, lesson.name as lessonName, color as lessonColor\n        from gradeStatistic\n        inner join grade on grade.id = gradeStatistic.gradeId\n        inner join lesson on lesson.id = gradeStatistic.lessonId\n        where lessonId = ?\n        order by date asc";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Bound once, so the returned LiveData always follows this one lesson.
      _statement.bindLong(_argIndex, lessonId);
      return this.database.getInvalidationTracker().createLiveData(new String[]{"gradeStatistic", "grade", "lesson"}, false, new Callable<List<GradeStatisticWithDetails>>() {
         @Override
         public List<GradeStatisticWithDetails> call() throws Exception {
            Cursor _cursor = DBUtil.query(GradeStatisticDaoImpl.this.database, _statement, false, (CancellationSignal)null);

            List _result;
            try {
               int _cursorIndexOfGradeStatisticId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeStatisticId");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
               int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
               int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
               int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
               int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
               int _cursorIndexOfLessonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonColor");
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpGradeStatisticId = _cursor.getLong(_cursorIndexOfGradeStatisticId);
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDate);
                  }

                  Date _tmpDate = GradeStatisticDaoImpl.this.__dateConverter.toDate(_tmp);
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  int _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                  GradeData _tmpGrade;
                  // Grade built unless both its columns are NULL, matching the other two LiveData
                  // queries.
                  if (!_cursor.isNull(_cursorIndexOfGradeId) || !_cursor.isNull(_cursorIndexOfGradeValue)) {
                     long _tmpId = _cursor.getLong(_cursorIndexOfGradeId);
                     String _tmpValue;
                     if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                        _tmpValue = null;
                     } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
                     }

                     _tmpGrade = new GradeData(_tmpId, _tmpValue);
                  } else {
                     _tmpGrade = null;
                  }

                  LessonData _tmpLesson;
                  // Lesson built unless all three of its columns are NULL; NULL color stays null.
                  if (!_cursor.isNull(_cursorIndexOfLessonId) || !_cursor.isNull(_cursorIndexOfLessonName) || !_cursor.isNull(_cursorIndexOfLessonColor)) {
                     long _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfLessonName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfLessonName);
                     }

                     Integer _tmpColor;
                     if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                        _tmpColor = null;
                     } else {
                        _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
                     }

                     _tmpLesson = new LessonData(_tmpId_1, _tmpName, _tmpColor);
                  } else {
                     _tmpLesson = null;
                  }

                  GradeStatisticWithDetails _item = new GradeStatisticWithDetails(_tmpGradeStatisticId, _tmpDate, _tmpDescription, _tmpWeight, _tmpGrade, _tmpLesson);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Releases the pooled statement when the callable is collected.
            _statement.release();
         }
      });
   }

   @Override
   public Object getAllStatistics(Continuation<? super List<GradeStatisticData>> $completion) {
      // No joins and no ORDER BY: rows whose grade or lesson is missing are still returned, in no
      // guaranteed order.
      final String _sql = "select `id`, `date`, `description`, `weight`, `gradeId`, `lessonId`\n        from gradeStatistic";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false means no transaction; the query runs once and the list is delivered through
      // $completion.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<GradeStatisticData>>() {
         @Override
         public List<GradeStatisticData> call() throws Exception {
            Cursor _cursor = DBUtil.query(GradeStatisticDaoImpl.this.database, _statement, false, (CancellationSignal)null);

            List var11;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
               int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
               int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
               List<GradeStatisticData> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDate);
                  }

                  Date _tmpDate = GradeStatisticDaoImpl.this.__dateConverter.toDate(_tmp);
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  int _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                  // Both foreign keys are read as plain longs with no NULL check, unlike date and
                  // description.
                  long _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
                  long _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
                  GradeStatisticData _item = new GradeStatisticData(_tmpId, _tmpDate, _tmpDescription, _tmpWeight, _tmpGradeId, _tmpLessonId);
                  _result.add(_item);
               }

               var11 = _result;
            } finally {
               _cursor.close();
               // Released right after the single run, unlike the LiveData queries, which keep
               // their statement for re-runs.
               _statement.release();
            }

            return var11;
         }
      }, $completion);
   }

   /**
    * Room is given no type converters for this DAO; dates go through the DateConverter field
    * directly instead.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
