/*
 * Reads and writes rows of the exam table in an Android SQLite database through Room. Inserts,
 * updates and deletes of entity arrays run as suspending calls, each batch inside its own
 * transaction, and each uses an adapter built once in the constructor that binds an ExamEntity
 * into a fixed statement. deleteAll is a blocking call that reuses one shared statement.
 * getAllExams reads plain exam rows once, while five lookup methods each return a LiveData that
 * reruns the same six-table join, filtered by one id, whenever any joined table changes. Every
 * path passes the date through the one shared DateConverter: as a string on the way in and back to
 * a Date on the way out.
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
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.ExamEntity;
import com.renmelor.timetableforstudents.d_core.db.model.ExamData;
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDaoImpl implements ExamDao {
  // Every statement, query and transaction in this class runs against this database, and the
  // adapters built in the constructor are tied to it as well, so one instance serves exactly one
  // database.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, compiled once, and binds each ExamEntity into it;
  // insertExams is its only user here.
  public final EntityInsertionAdapter<ExamEntity> __insertionAdapterOfExamEntity;

  // Deletes by primary key only, so deleteExams needs nothing from each entity but its id.
  public final EntityDeletionOrUpdateAdapter<ExamEntity> __deletionAdapterOfExamEntity;

  // Rewrites every column of the row whose id matches the entity's id; updateExams is its only
  // user.
  public final EntityDeletionOrUpdateAdapter<ExamEntity> __updateAdapterOfExamEntity;

  // A single reusable statement for deleteAll. It must be taken with acquire and handed back with
  // release after each use, which deleteAll does in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by the insert and update binders and by every read mapper, so the text written for a
  // date and the Date read back both go through the same converter instance.
  public final DateConverter __dateConverter = new DateConverter();

  // Creates every adapter and the shared statement up front against the given database. Their SQL
  // is fixed here, and the DAO methods below only use them afterwards.
  public ExamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the SQL text from createQuery and the per-entity
    // bind; insertAndReturnIdsList calls bind once for each array element.
    this.__insertionAdapterOfExamEntity = new EntityInsertionAdapter<ExamEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an ExamEntity with id 0 is written with a NULL key
        // and SQLite assigns the row id, while one with id 5 is written as row 5. OR REPLACE then
        // overwrites any existing row that already holds that id instead of failing. The nine
        // placeholders follow the column list, and bind must fill them in that same order.
        return "INSERT OR REPLACE INTO `exam` (`id`,`status`,`time`,`date`,`groupId`,`lessonId`,`teacherId`,`roomId`,`gradeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, final ExamEntity entity) {
        // Index 1 is the id column, and a 0 bound here is what nullif in the SQL turns into NULL.
        stmt.bindLong(1, entity.getId());
        final int _tmp;
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = entity.getStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // time is nullable, so a null value is bound as SQL NULL instead of being passed to
        // bindString.
        if (entity.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTime());
        }
        final String _tmp_1;
        // The Date goes through the converter first, and the null check is made on the converter's
        // result. Only a null string from toTimestamp is bound as NULL; any other result is stored
        // through bindString.
        _tmp_1 = __dateConverter.toTimestamp(entity.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // groupId and lessonId are bound without a null check. The reads join examGroup and lesson
        // with inner joins, so an exam whose group or lesson row does not exist drops out of every
        // lookup result.
        stmt.bindLong(5, entity.getGroupId());
        stmt.bindLong(6, entity.getLessonId());
        // teacherId, roomId and gradeId are optional links. A null is stored as NULL, and the left
        // joins in the reads then give null for that part of the result.
        if (entity.getTeacherId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getTeacherId());
        }
        if (entity.getRoomId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getRoomId());
        }
        if (entity.getGradeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getGradeId());
        }
      }
    };
    // Used by deleteExams. handleMultiple runs this statement once per entity and adds up the
    // changed-row counts.
    this.__deletionAdapterOfExamEntity = new EntityDeletionOrUpdateAdapter<ExamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exam` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, final ExamEntity entity) {
        // Only the id matters here. An entity that matches no row adds 0 to the count rather than
        // failing.
        stmt.bindLong(1, entity.getId());
      }
    };
    // Used by updateExams. OR ABORT makes a constraint failure throw, and inside updateExams'
    // transaction that rolls back the whole batch.
    this.__updateAdapterOfExamEntity = new EntityDeletionOrUpdateAdapter<ExamEntity>(__db) {
      @Override
      public String createQuery() {
        // id is set to the same value the WHERE clause matches, since both come from getId, so an
        // update never moves a row to another key. An entity whose id is in no row changes nothing
        // and counts 0.
        return "UPDATE OR ABORT `exam` SET `id` = ?,`status` = ?,`time` = ?,`date` = ?,`groupId` = ?,`lessonId` = ?,`teacherId` = ?,`roomId` = ?,`gradeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, final ExamEntity entity) {
        // Positions 1 to 9 repeat the insert binder exactly, keeping the same column order and the
        // same status and date encoding as inserts.
        stmt.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.getStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (entity.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTime());
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(entity.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, entity.getGroupId());
        stmt.bindLong(6, entity.getLessonId());
        if (entity.getTeacherId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getTeacherId());
        }
        if (entity.getRoomId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getRoomId());
        }
        if (entity.getGradeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getGradeId());
        }
        // the WHERE clause binds the id once more
        stmt.bindLong(10, entity.getId());
      }
    };
    // Holds the statement that empties the exam table. It takes no arguments, so every deleteAll
    // call can reuse the same compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of exam goes, whatever its links.
        final String _query = "delete from exam";
        return _query;
      }
    };
  }

  // Reports that no converters have to be supplied from outside; the only converter this DAO uses
  // is the DateConverter it creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertExams(final ExamEntity[] exams, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole array is written in one transaction. If any row throws,
        // setTransactionSuccessful is never reached, and endTransaction rolls back the rows
        // already inserted in this call.
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in array order. An empty array writes nothing and gives
          // an empty list.
          List<Long> _result = __insertionAdapterOfExamEntity.insertAndReturnIdsList(exams);
          // Must come after the insert and before endTransaction; without it, endTransaction would
          // undo the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteExams(final ExamEntity[] exams, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and receives the sum from handleMultiple. For example, deleting ids
        // 3, 4 and 99 when only 3 and 4 exist yields 2.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfExamEntity.handleMultiple(exams);
          // Marks the batch for commit only after every delete has run; a throw in handleMultiple
          // skips this line and the deletes are undone.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateExams(final ExamEntity[] exams, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // If one entity breaks a constraint, the exception leaves before
          // setTransactionSuccessful and every update in this batch is rolled back.
          _total += __updateAdapterOfExamEntity.handleMultiple(exams);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteAll() {
    // Throws if called from inside a suspending Room transaction, keeping this blocking call out
    // of such a transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. If another call is holding it at the same moment, acquire hands
    // out a separate statement instead of sharing one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, and an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getAllExams(final Continuation<? super List<ExamData>> p0) {
    final String _sql = "select `id`, `status`, `time`, `date`, `groupId`, `lessonId`, `teacherId`, `roomId`, `gradeId`\n"
            + "        from exam";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false here, because a single read needs no transaction, unlike the writers
    // above.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<ExamData>>() {
      @Override
      public List<ExamData> call() throws Exception {
        // false asks DBUtil not to copy the cursor first, so rows are read straight from the
        // database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the loop. A missing column throws
          // here rather than a row being misread.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          // The capacity is set to the row count so the list never has to grow. An empty table
          // gives an empty list, not null.
          final List<ExamData> _result = new ArrayList<ExamData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpStatus;
            final int _tmp;
            // status is read as an int, and any non-zero value counts as true: 1 or 2 both give
            // true, and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmp_1;
            // The date text is checked for NULL before it is read, then the converter turns that
            // text, or null, back into a Date.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp_1);
            final long _tmpGroupId;
            // groupId and lessonId are read as primitive longs with no null check, unlike the
            // three optional ids that follow.
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpLessonId;
            _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            final Long _tmpTeacherId;
            // teacherId, roomId and gradeId stay null when the column is NULL, matching how the
            // binders store a missing link.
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
            final Long _tmpGradeId;
            if (_cursor.isNull(_cursorIndexOfGradeId)) {
              _tmpGradeId = null;
            } else {
              _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
            }
            // Arguments are passed in table column order, which is also the order of the select
            // list above.
            _item = new ExamData(_tmpId,_tmpStatus,_tmpTime,_tmpDate,_tmpGroupId,_tmpLessonId,_tmpTeacherId,_tmpRoomId,_tmpGradeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both are freed in finally. This query is single-use, so the statement goes back to
          // Room right after the one read, even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public LiveData<List<ExamFullWithNullData>> getExamsByGradeId(final long gradeId) {
    // The inner joins on examGroup and lesson drop any exam whose group or lesson row is missing.
    // The left joins keep exams with no teacher, room or grade and fill those columns with NULL.
    // gradeId names both exam.gradeId and the alias for grade.id, but either way only exams whose
    // grade link equals the bound value are kept. order by date desc puts NULL dates last, since
    // SQLite sorts NULL lowest.
    final String _sql = "select exam.id as examId, status, time, date,\n"
            + "        examGroup.id as examGroupId, examGroup.name as examGroupName,\n"
            + "        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n"
            + "        teacher.id as teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n"
            + "        room.id as roomId, room.name as roomName,\n"
            + "        grade.id as gradeId, grade.value as gradeValue\n"
            + "        from exam\n"
            + "        inner join examGroup on examGroup.id = exam.groupId\n"
            + "        inner join lesson on lesson.id = exam.lessonId\n"
            + "        left join teacher on teacher.id = exam.teacherId\n"
            + "        left join room on room.id = exam.roomId\n"
            + "        left join grade on grade.id = exam.gradeId\n"
            + "        where gradeId = ?\n"
            + "        order by date desc";
    // One argument slot, bound once here. The same bound statement is reused on every rerun of the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    // All six tables read by the join are listed, so a change to a teacher's name, for example,
    // also refreshes this list. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"exam",
        "examGroup",
        "lesson",
        "teacher",
        "room",
        "grade"}, false, new Callable<List<ExamFullWithNullData>>() {
      @Override
      public List<ExamFullWithNullData> call() throws Exception {
        // Each rerun opens a fresh cursor on the same statement, and unlike getAllExams the
        // statement is not released after the read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by alias (examId, examGroupName, teacherEmail and so on), so the
          // select list and these names must change together.
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupName");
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
          final List<ExamFullWithNullData> _result = new ArrayList<ExamFullWithNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamFullWithNullData _item;
            final long _tmpExamId;
            // examId is the exam's own id, aliased so that it does not clash with the id columns
            // of the joined tables.
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp_1);
            final ExamGroupData _tmpExamGroup;
            // examGroup comes from an inner join on equal ids, so its id is never NULL in a
            // returned row. This branch therefore builds an ExamGroupData for every row.
            if (_cursor.isNull(_cursorIndexOfExamGroupId) && _cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroup = null;
            } else {
              final long _tmpId;
              // Read as a primitive long, which relies on the inner join having matched.
              _tmpId = _cursor.getLong(_cursorIndexOfExamGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExamGroupName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExamGroupName);
              }
              _tmpExamGroup = new ExamGroupData(_tmpId,_tmpName);
            }
            final LessonData _tmpLesson;
            // The same pattern as the group: because lesson is inner-joined, a LessonData is built
            // for every returned row, and only its name and color can be null.
            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor)) {
              _tmpLesson = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor = null;
              } else {
                // The color is read with getInt into a nullable Integer, so a NULL color stays
                // null rather than becoming 0.
                _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName_1,_tmpColor);
            }
            final TeacherData _tmpTeacher;
            // An exam with a NULL teacherId finds no teacher row, so all five teacher columns are
            // NULL and _tmpTeacher is null. If any single teacher column is set, a TeacherData is
            // built and the other fields stay null.
            if (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription)) {
              _tmpTeacher = null;
            } else {
              // The teacher id is a nullable Long because this block is entered as soon as any one
              // of the five teacher columns is set.
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfTeacherName);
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
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_2,_tmpPhone,_tmpEmail,_tmpDescription);
            }
            final RoomData _tmpRoom;
            // Room data follows the same rule with two columns: an exam whose roomId is NULL, or
            // whose roomId matches no room row, gets a null RoomData.
            if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoom = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_3);
            }
            final GradeData _tmpGrade;
            // The same rule applies to the grade: a GradeData is built when either grade.id or
            // grade.value is set, and otherwise the result is null.
            if (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeValue)) {
              _tmpGrade = null;
            } else {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfGradeId);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
              }
              _tmpGrade = new GradeData(_tmpId_4,_tmpValue);
            }
            // Unlike getAllExams, the related rows become nested objects here, and the date is the
            // only field that goes through the converter.
            _item = new ExamFullWithNullData(_tmpExamId,_tmpStatus,_tmpTime,_tmpDate,_tmpExamGroup,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // the query stays bound for the LiveData's lifetime, so it is released here
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ExamFullWithNullData>> getExamsByGroupId(final long groupId) {
    // Only the where clause differs from the grade query. groupId matches only exam.groupId, since
    // the group's own id is aliased as examGroupId, and the select list must stay identical
    // because the mapping looks up the same names.
    final String _sql = "select exam.id as examId, status, time, date,\n"
            + "        examGroup.id as examGroupId, examGroup.name as examGroupName,\n"
            + "        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n"
            + "        teacher.id as teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n"
            + "        room.id as roomId, room.name as roomName,\n"
            + "        grade.id as gradeId, grade.value as gradeValue\n"
            + "        from exam\n"
            + "        inner join examGroup on examGroup.id = exam.groupId\n"
            + "        inner join lesson on lesson.id = exam.lessonId\n"
            + "        left join teacher on teacher.id = exam.teacherId\n"
            + "        left join room on room.id = exam.roomId\n"
            + "        left join grade on grade.id = exam.gradeId\n"
            + "        where groupId = ?\n"
            + "        order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is bound to the single placeholder. The value is fixed for the life of this
    // LiveData, so showing another group needs a new call.
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"exam",
        "examGroup",
        "lesson",
        "teacher",
        "room",
        "grade"}, false, new Callable<List<ExamFullWithNullData>>() {
      @Override
      public List<ExamFullWithNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupName");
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
          final List<ExamFullWithNullData> _result = new ArrayList<ExamFullWithNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamFullWithNullData _item;
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp_1);
            final ExamGroupData _tmpExamGroup;
            // With the join inner on examGroup and the rows filtered by group id, every
            // ExamGroupData built here carries that same bound id.
            if (_cursor.isNull(_cursorIndexOfExamGroupId) && _cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroup = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfExamGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExamGroupName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExamGroupName);
              }
              _tmpExamGroup = new ExamGroupData(_tmpId,_tmpName);
            }
            final LessonData _tmpLesson;
            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor)) {
              _tmpLesson = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName_1,_tmpColor);
            }
            final TeacherData _tmpTeacher;
            // Because teacher is left-joined, exams without a teacher still appear in this list
            // with a null TeacherData.
            if (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription)) {
              _tmpTeacher = null;
            } else {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfTeacherName);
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
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_2,_tmpPhone,_tmpEmail,_tmpDescription);
            }
            final RoomData _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoom = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_3);
            }
            final GradeData _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeValue)) {
              _tmpGrade = null;
            } else {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfGradeId);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
              }
              _tmpGrade = new GradeData(_tmpId_4,_tmpValue);
            }
            _item = new ExamFullWithNullData(_tmpExamId,_tmpStatus,_tmpTime,_tmpDate,_tmpExamGroup,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the bound statement is released only in finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ExamFullWithNullData>> getExamsByLessonId(final long lessonId) {
    // lessonId names both exam.lessonId and the alias for lesson.id. The inner join makes the two
    // equal, so the filter keeps the same rows either way, and every LessonData built below has
    // the bound id.
    final String _sql = "select exam.id as examId, status, time, date,\n"
            + "        examGroup.id as examGroupId, examGroup.name as examGroupName,\n"
            + "        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n"
            + "        teacher.id as teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n"
            + "        room.id as roomId, room.name as roomName,\n"
            + "        grade.id as gradeId, grade.value as gradeValue\n"
            + "        from exam\n"
            + "        inner join examGroup on examGroup.id = exam.groupId\n"
            + "        inner join lesson on lesson.id = exam.lessonId\n"
            + "        left join teacher on teacher.id = exam.teacherId\n"
            + "        left join room on room.id = exam.roomId\n"
            + "        left join grade on grade.id = exam.gradeId\n"
            + "        where lessonId = ?\n"
            + "        order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding is positional, and index 1 is the only placeholder in the SQL.
    _statement.bindLong(_argIndex, lessonId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"exam",
        "examGroup",
        "lesson",
        "teacher",
        "room",
        "grade"}, false, new Callable<List<ExamFullWithNullData>>() {
      @Override
      public List<ExamFullWithNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupName");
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
          // Sized from the cursor's count; a lesson with no exams gives an empty list, which the
          // LiveData still emits.
          final List<ExamFullWithNullData> _result = new ArrayList<ExamFullWithNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamFullWithNullData _item;
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp_1);
            final ExamGroupData _tmpExamGroup;
            if (_cursor.isNull(_cursorIndexOfExamGroupId) && _cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroup = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfExamGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExamGroupName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExamGroupName);
              }
              _tmpExamGroup = new ExamGroupData(_tmpId,_tmpName);
            }
            final LessonData _tmpLesson;
            // The all-NULL branch is not reached for any row of this query, since the lesson id
            // always equals the bound lessonId.
            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor)) {
              _tmpLesson = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName_1,_tmpColor);
            }
            final TeacherData _tmpTeacher;
            if (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription)) {
              _tmpTeacher = null;
            } else {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfTeacherName);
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
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_2,_tmpPhone,_tmpEmail,_tmpDescription);
            }
            final RoomData _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoom = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_3);
            }
            final GradeData _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeValue)) {
              _tmpGrade = null;
            } else {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfGradeId);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
              }
              _tmpGrade = new GradeData(_tmpId_4,_tmpValue);
            }
            _item = new ExamFullWithNullData(_tmpExamId,_tmpStatus,_tmpTime,_tmpDate,_tmpExamGroup,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally means a failed mapping does not leak the cursor, and the next
          // change to a table runs the callable again with a new one.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ExamFullWithNullData>> getExamsByTeacherId(final long teacherId) {
    // teacherId names both exam.teacherId and the alias for teacher.id. A row whose exam.teacherId
    // is NULL never equals the bound value, so every exam returned here has its teacherId set.
    final String _sql = "select exam.id as examId, status, time, date,\n"
            + "        examGroup.id as examGroupId, examGroup.name as examGroupName,\n"
            + "        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n"
            + "        teacher.id as teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n"
            + "        room.id as roomId, room.name as roomName,\n"
            + "        grade.id as gradeId, grade.value as gradeValue\n"
            + "        from exam\n"
            + "        inner join examGroup on examGroup.id = exam.groupId\n"
            + "        inner join lesson on lesson.id = exam.lessonId\n"
            + "        left join teacher on teacher.id = exam.teacherId\n"
            + "        left join room on room.id = exam.roomId\n"
            + "        left join grade on grade.id = exam.gradeId\n"
            + "        where teacherId = ?\n"
            + "        order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The teacher id is bound once and kept for every rerun; observing another teacher needs a new
    // call.
    _statement.bindLong(_argIndex, teacherId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"exam",
        "examGroup",
        "lesson",
        "teacher",
        "room",
        "grade"}, false, new Callable<List<ExamFullWithNullData>>() {
      @Override
      public List<ExamFullWithNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupName");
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
          final List<ExamFullWithNullData> _result = new ArrayList<ExamFullWithNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamFullWithNullData _item;
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp_1);
            final ExamGroupData _tmpExamGroup;
            if (_cursor.isNull(_cursorIndexOfExamGroupId) && _cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroup = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfExamGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExamGroupName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExamGroupName);
              }
              _tmpExamGroup = new ExamGroupData(_tmpId,_tmpName);
            }
            final LessonData _tmpLesson;
            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor)) {
              _tmpLesson = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName_1,_tmpColor);
            }
            final TeacherData _tmpTeacher;
            // The same null checks as in the other lookups are kept, so this mapper builds results
            // the same way whichever filter produced the rows.
            if (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription)) {
              _tmpTeacher = null;
            } else {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfTeacherName);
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
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_2,_tmpPhone,_tmpEmail,_tmpDescription);
            }
            final RoomData _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoom = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_3);
            }
            final GradeData _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeValue)) {
              _tmpGrade = null;
            } else {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfGradeId);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
              }
              _tmpGrade = new GradeData(_tmpId_4,_tmpValue);
            }
            _item = new ExamFullWithNullData(_tmpExamId,_tmpStatus,_tmpTime,_tmpDate,_tmpExamGroup,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ExamFullWithNullData>> getExamsByRoomId(final long roomId) {
    // roomId likewise names both exam.roomId and the alias for room.id. The filter keeps only
    // exams whose room link equals the bound value, so exams with no room never appear in this
    // list.
    final String _sql = "select exam.id as examId, status, time, date,\n"
            + "        examGroup.id as examGroupId, examGroup.name as examGroupName,\n"
            + "        lesson.id as lessonId, lesson.name as lessonName, lesson.color as lessonColor,\n"
            + "        teacher.id as teacherId, teacher.name as teacherName, teacher.phone as teacherPhone, teacher.email as teacherEmail, teacher.description as teacherDescription,\n"
            + "        room.id as roomId, room.name as roomName,\n"
            + "        grade.id as gradeId, grade.value as gradeValue\n"
            + "        from exam\n"
            + "        inner join examGroup on examGroup.id = exam.groupId\n"
            + "        inner join lesson on lesson.id = exam.lessonId\n"
            + "        left join teacher on teacher.id = exam.teacherId\n"
            + "        left join room on room.id = exam.roomId\n"
            + "        left join grade on grade.id = exam.gradeId\n"
            + "        where roomId = ?\n"
            + "        order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound roomId lasts as long as the LiveData; observing another room needs a new call.
    _statement.bindLong(_argIndex, roomId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"exam",
        "examGroup",
        "lesson",
        "teacher",
        "room",
        "grade"}, false, new Callable<List<ExamFullWithNullData>>() {
      @Override
      public List<ExamFullWithNullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "examGroupName");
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeValue");
          final List<ExamFullWithNullData> _result = new ArrayList<ExamFullWithNullData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamFullWithNullData _item;
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __dateConverter.toDate(_tmp_1);
            final ExamGroupData _tmpExamGroup;
            if (_cursor.isNull(_cursorIndexOfExamGroupId) && _cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroup = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfExamGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfExamGroupName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfExamGroupName);
              }
              _tmpExamGroup = new ExamGroupData(_tmpId,_tmpName);
            }
            final LessonData _tmpLesson;
            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfLessonName) && _cursor.isNull(_cursorIndexOfLessonColor)) {
              _tmpLesson = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfLessonId);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfLessonName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfLessonName);
              }
              final Integer _tmpColor;
              if (_cursor.isNull(_cursorIndexOfLessonColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getInt(_cursorIndexOfLessonColor);
              }
              _tmpLesson = new LessonData(_tmpId_1,_tmpName_1,_tmpColor);
            }
            final TeacherData _tmpTeacher;
            if (_cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPhone) && _cursor.isNull(_cursorIndexOfTeacherEmail) && _cursor.isNull(_cursorIndexOfTeacherDescription)) {
              _tmpTeacher = null;
            } else {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfTeacherId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfTeacherId);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfTeacherName);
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
              _tmpTeacher = new TeacherData(_tmpId_2,_tmpName_2,_tmpPhone,_tmpEmail,_tmpDescription);
            }
            final RoomData _tmpRoom;
            // A RoomData is built when either room column is non-NULL, so a room row with a NULL
            // name still gives a RoomData whose name is null.
            if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoom = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfRoomName);
              }
              _tmpRoom = new RoomData(_tmpId_3,_tmpName_3);
            }
            final GradeData _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeValue)) {
              _tmpGrade = null;
            } else {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfGradeId);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfGradeValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfGradeValue);
              }
              _tmpGrade = new GradeData(_tmpId_4,_tmpValue);
            }
            // Each list holds a new set of objects built on every rerun; nothing is cached between
            // emissions.
            _item = new ExamFullWithNullData(_tmpExamId,_tmpStatus,_tmpTime,_tmpDate,_tmpExamGroup,_tmpLesson,_tmpTeacher,_tmpRoom,_tmpGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Until this runs, the statement and the roomId bound to it stay reserved for reruns of
        // this LiveData's query.
        _statement.release();
      }
    });
  }
}
