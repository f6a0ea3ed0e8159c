/*
 * Builds and checks the SQLite schema for AppDB and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create the nineteen tables with their indices, drop them
 * for a destructive migration, turn on foreign keys at each open and compare every table with its
 * expected layout after a migration. The identity hash written into room_master_table at creation
 * is the one passed to the helper for checking on later opens. createInvalidationTracker names the
 * same tables so writes to them reach observers, clearAllTables empties them in one transaction,
 * and each DAO getter builds its implementation on first call and caches it.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import unnamed.AttendDao;
import unnamed.AttendDao_Impl;
import unnamed.DateDao;
import unnamed.DateDao_Impl;
import unnamed.DayWeekDao;
import unnamed.DayWeekDao_Impl;
import unnamed.ExamDao;
import unnamed.ExamDaoImpl;
import unnamed.ExamGroupDao;
import unnamed.ExamGroupDaoImpl;
import unnamed.GradeDao;
import unnamed.GradeDao_Impl;
import unnamed.GradeStatisticDao2;
import unnamed.GradeStatisticDaoImpl;
import unnamed.HomeworkDao;
import unnamed.HomeworkDao_Impl;
import unnamed.ImageDao;
import unnamed.ImageDaoImpl;
import unnamed.LessonDao;
import unnamed.LessonDao_Impl;
import unnamed.NoteDao;
import unnamed.NoteDao_Impl;
import unnamed.RoomDao2;
import unnamed.RoomDao;
import unnamed.TeacherDao;
import unnamed.TeacherDao_Impl;
import unnamed.TimeDao;
import unnamed.TimeDao_Impl;
import unnamed.TimetableDao;
import unnamed.TimetableDaoImpl;
import unnamed.TypeDao;
import unnamed.TypeDao_Impl;
import unnamed.WeekendDao;
import unnamed.WeekendDao_Impl;
import unnamed.WidgetDayIndexDao;
import unnamed.WidgetDayIndexDaoImpl;
import unnamed.WidgetWeekIndexDao;
import unnamed.WidgetWeekIndexDao_Impl;

/**
 * Room's database class for AppDB (Room finds it by the name AppDB_Impl): the version-7 schema, the
 * check of a migrated schema against it, and one lazily made instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Each DAO field stays null until its getter first runs and is then never replaced; volatile
  // lets a thread that reads it outside the lock see the fully built instance.
  private volatile AttendDao _attendDao;

  private volatile DateDao _dateDao;

  private volatile DayWeekDao _dayWeekDao;

  private volatile ExamDao _examDao;

  private volatile ExamGroupDao _examGroupDao;

  private volatile GradeDao _gradeDao;

  // Typed as GradeStatisticDao2 and filled by gradeStatisticDao with a GradeStatisticDaoImpl.
  private volatile GradeStatisticDao2 _gradeStatisticDao;

  private volatile HomeworkDao _homeworkDao;

  private volatile ImageDao _imageDao;

  private volatile LessonDao _lessonDao;

  private volatile NoteDao _noteDao;

  // Typed as RoomDao and filled by roomDao with a RoomDao2.
  private volatile RoomDao _roomDao;

  private volatile TeacherDao _teacherDao;

  private volatile TimeDao _timeDao;

  private volatile TimetableDao _timetableDao;

  private volatile TypeDao _typeDao;

  private volatile WeekendDao _weekendDao;

  private volatile WidgetDayIndexDao _widgetDayIndexDao;

  private volatile WidgetWeekIndexDao _widgetWeekIndexDao;

  // Returns the helper through which every connection is opened; the delegate built here decides
  // what happens when the file is created, opened, migrated and validated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version: a file at a lower version is migrated and must then pass
    // onValidateSchema, while an empty file goes through createAllTables and then onCreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // attend rows point at lesson and time with ON DELETE CASCADE, so deleting a lesson or a
        // lesson time also removes its attend rows; this holds only while foreign keys are on,
        // which onOpen turns on for each connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index allows one attend row per date, lesson and time; a second insert with
        // the same three values violates it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attend_date_lessonId_timeId` ON `attend` (`date`, `lessonId`, `timeId`)");
        // Single-column indices on lessonId and timeId let a delete in lesson or time find the
        // dependent attend rows without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attend_lessonId` ON `attend` (`lessonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attend_timeId` ON `attend` (`timeId`)");
        // A date row belongs to a timetable row and is deleted with it; date is a TEXT column, so
        // equality and ordering depend on the text written into it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `date` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One date row per date and timetable; the composite index also serves lookups that start
        // with the date.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_date_timetableId` ON `date` (`date`, `timetableId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_date_timetableId` ON `date` (`timetableId`)");
        // dayWeek places a timetable row on a day and week, both INTEGER NOT NULL, and is deleted
        // with its timetable row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dayWeek` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index keeps each (day, week, timetableId) triple once, so the same timetable
        // row cannot be placed twice on one day of one week.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dayWeek_day_week_timetableId` ON `dayWeek` (`day`, `week`, `timetableId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dayWeek_timetableId` ON `dayWeek` (`timetableId`)");
        // Each exam needs a group and a lesson. Deleting its group deletes the exam; deleting a
        // lesson that still has exams fails because of RESTRICT; deleting a teacher, room or grade
        // only sets that column to NULL, which is why those three columns are nullable, as are
        // time and date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `time` TEXT, `date` TEXT, `groupId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER, `roomId` INTEGER, `gradeId` INTEGER, FOREIGN KEY(`groupId`) REFERENCES `examGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`gradeId`) REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // One index per foreign key column, five in all and none unique, so any number of exams
        // may share a group, lesson, teacher, room or grade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_groupId` ON `exam` (`groupId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_lessonId` ON `exam` (`lessonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_teacherId` ON `exam` (`teacherId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_roomId` ON `exam` (`roomId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_gradeId` ON `exam` (`gradeId`)");
        // Group names are unique, so a name picks out one group; deleting a group cascades to all
        // of its exams.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_examGroup_name` ON `examGroup` (`name`)");
        // A grade is a unique text value shared by exams and grade statistics: it cannot be
        // deleted while a statistic refers to it, while exams that refer to it just lose their
        // gradeId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `grade` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_grade_value` ON `grade` (`value`)");
        // Each statistic needs a grade, a lesson and an INTEGER weight, while date and description
        // may be NULL; both links are RESTRICT, so the grade and the lesson must outlive their
        // statistics.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gradeStatistic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `description` TEXT, `weight` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`gradeId`) REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_gradeId` ON `gradeStatistic` (`gradeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_lessonId` ON `gradeStatistic` (`lessonId`)");
        // homework needs a lesson (RESTRICT) and may have a type (SET NULL): deleting a type
        // leaves the homework without one, while deleting a lesson that still has homework fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homework` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `lessonId` INTEGER NOT NULL, `typeId` INTEGER, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`typeId`) REFERENCES `type`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_lessonId` ON `homework` (`lessonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_typeId` ON `homework` (`typeId`)");
        // image rows hold a uri as text and are deleted with their homework, so removing a
        // homework row removes its image rows, though not whatever the uri points to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `homeworkId` INTEGER NOT NULL, FOREIGN KEY(`homeworkId`) REFERENCES `homework`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_homeworkId` ON `image` (`homeworkId`)");
        // lesson has no foreign keys of its own but six tables point at it (attend, exam,
        // gradeStatistic, homework, note and timetable); NoteEditActivityVM.save hands a trimmed
        // subject name to the lesson interactor to get an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)");
        // The unique name index allows at most one lesson row per name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lesson_name` ON `lesson` (`name`)");
        // A note needs a text, a date, a lesson and a time, the same fields
        // NoteEditActivityVM.isValid asks for; deleting the lesson or the time deletes the note as
        // well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `date` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one note per date, lesson and time: a second note for the same day, subject and
        // lesson time would violate this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_note_date_lessonId_timeId` ON `note` (`date`, `lessonId`, `timeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_lessonId` ON `note` (`lessonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_timeId` ON `note` (`timeId`)");
        // room, like examGroup, lesson, teacher and type, is looked up by a unique name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_room_name` ON `room` (`name`)");
        // Only the teacher's name is required and unique; phone, email and description are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `description` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_teacher_name` ON `teacher` (`name`)");
        // A lesson time is a start and end text pair with an optional INTEGER number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStart` TEXT NOT NULL, `timeEnd` TEXT NOT NULL, `number` INTEGER)");
        // The pair is unique, so one (timeStart, timeEnd) pair maps to one id;
        // NoteEditActivityVM.save hands the two texts to the time interactor to get that id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_time_timeStart_timeEnd` ON `time` (`timeStart`, `timeEnd`)");
        // timetable rows need a lesson and a time, both RESTRICT, so neither can be deleted while
        // a timetable row uses it; teacher, room and type are optional and become NULL when their
        // row is deleted, and dateStart and dateEnd may be NULL. Deleting a timetable row cascades
        // to its date and dayWeek rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER, `roomId` INTEGER, `typeId` INTEGER, `timeId` INTEGER NOT NULL, `dateStart` TEXT, `dateEnd` TEXT, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`typeId`) REFERENCES `type`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        // Five plain indices, one per foreign key, so deletes in the five referenced tables can
        // find their timetable rows quickly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_lessonId` ON `timetable` (`lessonId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_teacherId` ON `timetable` (`teacherId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_roomId` ON `timetable` (`roomId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_typeId` ON `timetable` (`typeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_timeId` ON `timetable` (`timeId`)");
        // type has the same shape as lesson, a unique name and an optional INTEGER color, and
        // homework and timetable point at it with SET NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_type_name` ON `type` (`name`)");
        // weekend stands alone, with no foreign keys and no index, so several rows may share a
        // name or overlap in dates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weekend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dateStart` TEXT NOT NULL, `dateEnd` TEXT NOT NULL)");
        // widgetDayIndex keys on widgetId with no AUTOINCREMENT, so the caller supplies the id and
        // one row is kept per widget; widgetWeekIndex below has the same shape with a week index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widgetDayIndex` (`widgetId` INTEGER NOT NULL, `dayIndex` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widgetWeekIndex` (`widgetId` INTEGER NOT NULL, `weekIndex` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))");
        // room_master_table is made along with the app tables; IF NOT EXISTS here and INSERT OR
        // REPLACE below, on a fixed id, make a second run overwrite the single row instead of
        // adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash has to equal the identity hash passed to RoomOpenHelper below; on later
        // opens a different stored value stops the open, so a schema change needs a new version
        // number along with its new hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '515c9dfd528bf317bfff0236e55ff6b9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the nineteen app tables for a destructive migration; room_master_table stays, and
        // createAllTables then rewrites its hash.
        _db.execSQL("DROP TABLE IF EXISTS `attend`");
        _db.execSQL("DROP TABLE IF EXISTS `date`");
        _db.execSQL("DROP TABLE IF EXISTS `dayWeek`");
        _db.execSQL("DROP TABLE IF EXISTS `exam`");
        _db.execSQL("DROP TABLE IF EXISTS `examGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `grade`");
        _db.execSQL("DROP TABLE IF EXISTS `gradeStatistic`");
        _db.execSQL("DROP TABLE IF EXISTS `homework`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `room`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher`");
        _db.execSQL("DROP TABLE IF EXISTS `time`");
        _db.execSQL("DROP TABLE IF EXISTS `timetable`");
        _db.execSQL("DROP TABLE IF EXISTS `type`");
        _db.execSQL("DROP TABLE IF EXISTS `weekend`");
        _db.execSQL("DROP TABLE IF EXISTS `widgetDayIndex`");
        _db.execSQL("DROP TABLE IF EXISTS `widgetWeekIndex`");
        // Registered callbacks are told only after every table is gone, so an
        // onDestructiveMigration callback sees the schema empty rather than half dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so each registered callback already finds
        // every table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for the base class before anything else here uses it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking that tells observers of the tables named in
        // createInvalidationTracker when they change, before the registered callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the triggers that keep FTS tables in step before a migration runs;
        // createInvalidationTracker names no shadow tables for this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after a migration; validation follows in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is described as the entities declare it, with its columns, foreign keys and
        // indices, then read back from the file with TableInfo.read and compared whole; the first
        // table that differs ends the check, so one mismatch is reported at a time, in the order
        // attend, date, dayWeek and on.
        final HashMap<String, TableInfo.Column> _columnsAttend = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQLite type, not-null flag, position in the primary key (0
        // when not part of it), default value and origin; id is the first and only key column.
        _columnsAttend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttend.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttend.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttend.put("timeId", new TableInfo.Column("timeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttend = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are referenced table, on-delete rule, on-update rule, local columns
        // and referenced columns, so these two match the CASCADE clauses of the attend CREATE
        // statement.
        _foreignKeysAttend.add(new TableInfo.ForeignKey("lesson", "CASCADE", "NO ACTION", Arrays.asList("lessonId"), Arrays.asList("id")));
        _foreignKeysAttend.add(new TableInfo.ForeignKey("time", "CASCADE", "NO ACTION", Arrays.asList("timeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttend = new HashSet<TableInfo.Index>(3);
        // Index arguments are name, unique flag, columns and sort orders; true here matches the
        // UNIQUE in the CREATE INDEX for the three-column index.
        _indicesAttend.add(new TableInfo.Index("index_attend_date_lessonId_timeId", true, Arrays.asList("date", "lessonId", "timeId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesAttend.add(new TableInfo.Index("index_attend_lessonId", false, Arrays.asList("lessonId"), Arrays.asList("ASC")));
        _indicesAttend.add(new TableInfo.Index("index_attend_timeId", false, Arrays.asList("timeId"), Arrays.asList("ASC")));
        final TableInfo _infoAttend = new TableInfo("attend", _columnsAttend, _foreignKeysAttend, _indicesAttend);
        final TableInfo _existingAttend = TableInfo.read(_db, "attend");
        // A mismatch returns false with the entity class and the expected and found layouts in one
        // message, which Room reports when the migration fails.
        if (! _infoAttend.equals(_existingAttend)) {
          return new RoomOpenHelper.ValidationResult(false, "attend(com.renmelor.timetableforstudents.d_core.db.entity.AttendEntity).\n"
                  + " Expected:\n" + _infoAttend + "\n"
                  + " Found:\n" + _existingAttend);
        }
        // date follows the same pattern: a CASCADE key to timetable and a unique (date,
        // timetableId) index beside a plain timetableId index.
        final HashMap<String, TableInfo.Column> _columnsDate = new HashMap<String, TableInfo.Column>(3);
        _columnsDate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDate.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDate.put("timetableId", new TableInfo.Column("timetableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDate.add(new TableInfo.ForeignKey("timetable", "CASCADE", "NO ACTION", Arrays.asList("timetableId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDate = new HashSet<TableInfo.Index>(2);
        _indicesDate.add(new TableInfo.Index("index_date_date_timetableId", true, Arrays.asList("date", "timetableId"), Arrays.asList("ASC", "ASC")));
        _indicesDate.add(new TableInfo.Index("index_date_timetableId", false, Arrays.asList("timetableId"), Arrays.asList("ASC")));
        final TableInfo _infoDate = new TableInfo("date", _columnsDate, _foreignKeysDate, _indicesDate);
        final TableInfo _existingDate = TableInfo.read(_db, "date");
        if (! _infoDate.equals(_existingDate)) {
          return new RoomOpenHelper.ValidationResult(false, "date(com.renmelor.timetableforstudents.d_core.db.entity.DateEntity).\n"
                  + " Expected:\n" + _infoDate + "\n"
                  + " Found:\n" + _existingDate);
        }
        // dayWeek expects four not-null columns, one CASCADE key and its unique triple index.
        final HashMap<String, TableInfo.Column> _columnsDayWeek = new HashMap<String, TableInfo.Column>(4);
        _columnsDayWeek.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayWeek.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayWeek.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayWeek.put("timetableId", new TableInfo.Column("timetableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDayWeek = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDayWeek.add(new TableInfo.ForeignKey("timetable", "CASCADE", "NO ACTION", Arrays.asList("timetableId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDayWeek = new HashSet<TableInfo.Index>(2);
        _indicesDayWeek.add(new TableInfo.Index("index_dayWeek_day_week_timetableId", true, Arrays.asList("day", "week", "timetableId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesDayWeek.add(new TableInfo.Index("index_dayWeek_timetableId", false, Arrays.asList("timetableId"), Arrays.asList("ASC")));
        final TableInfo _infoDayWeek = new TableInfo("dayWeek", _columnsDayWeek, _foreignKeysDayWeek, _indicesDayWeek);
        final TableInfo _existingDayWeek = TableInfo.read(_db, "dayWeek");
        if (! _infoDayWeek.equals(_existingDayWeek)) {
          return new RoomOpenHelper.ValidationResult(false, "dayWeek(com.renmelor.timetableforstudents.d_core.db.entity.DayWeekEntity).\n"
                  + " Expected:\n" + _infoDayWeek + "\n"
                  + " Found:\n" + _existingDayWeek);
        }
        final HashMap<String, TableInfo.Column> _columnsExam = new HashMap<String, TableInfo.Column>(9);
        _columnsExam.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time and date are marked not-null false, matching the nullable TEXT columns, so an exam
        // may be stored without either.
        _columnsExam.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExam.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Five keys, one per referenced table; a migration that rebuilds exam has to restore each
        // on-delete rule, since a rule left as NO ACTION would differ here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExam = new HashSet<TableInfo.ForeignKey>(5);
        _foreignKeysExam.add(new TableInfo.ForeignKey("examGroup", "CASCADE", "NO ACTION", Arrays.asList("groupId"), Arrays.asList("id")));
        _foreignKeysExam.add(new TableInfo.ForeignKey("lesson", "RESTRICT", "NO ACTION", Arrays.asList("lessonId"), Arrays.asList("id")));
        _foreignKeysExam.add(new TableInfo.ForeignKey("teacher", "SET NULL", "NO ACTION", Arrays.asList("teacherId"), Arrays.asList("id")));
        _foreignKeysExam.add(new TableInfo.ForeignKey("room", "SET NULL", "NO ACTION", Arrays.asList("roomId"), Arrays.asList("id")));
        _foreignKeysExam.add(new TableInfo.ForeignKey("grade", "SET NULL", "NO ACTION", Arrays.asList("gradeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExam = new HashSet<TableInfo.Index>(5);
        _indicesExam.add(new TableInfo.Index("index_exam_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesExam.add(new TableInfo.Index("index_exam_lessonId", false, Arrays.asList("lessonId"), Arrays.asList("ASC")));
        _indicesExam.add(new TableInfo.Index("index_exam_teacherId", false, Arrays.asList("teacherId"), Arrays.asList("ASC")));
        _indicesExam.add(new TableInfo.Index("index_exam_roomId", false, Arrays.asList("roomId"), Arrays.asList("ASC")));
        _indicesExam.add(new TableInfo.Index("index_exam_gradeId", false, Arrays.asList("gradeId"), Arrays.asList("ASC")));
        final TableInfo _infoExam = new TableInfo("exam", _columnsExam, _foreignKeysExam, _indicesExam);
        final TableInfo _existingExam = TableInfo.read(_db, "exam");
        if (! _infoExam.equals(_existingExam)) {
          return new RoomOpenHelper.ValidationResult(false, "exam(com.renmelor.timetableforstudents.d_core.db.entity.ExamEntity).\n"
                  + " Expected:\n" + _infoExam + "\n"
                  + " Found:\n" + _existingExam);
        }
        final HashMap<String, TableInfo.Column> _columnsExamGroup = new HashMap<String, TableInfo.Column>(2);
        _columnsExamGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set still takes part in the comparison: a migration that added a foreign key to
        // examGroup would fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamGroup = new HashSet<TableInfo.Index>(1);
        _indicesExamGroup.add(new TableInfo.Index("index_examGroup_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoExamGroup = new TableInfo("examGroup", _columnsExamGroup, _foreignKeysExamGroup, _indicesExamGroup);
        final TableInfo _existingExamGroup = TableInfo.read(_db, "examGroup");
        if (! _infoExamGroup.equals(_existingExamGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "examGroup(com.renmelor.timetableforstudents.d_core.db.entity.ExamGroupEntity).\n"
                  + " Expected:\n" + _infoExamGroup + "\n"
                  + " Found:\n" + _existingExamGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsGrade = new HashMap<String, TableInfo.Column>(2);
        _columnsGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrade.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrade = new HashSet<TableInfo.Index>(1);
        // The unique index on value is what lets one grade row stand for one grade text.
        _indicesGrade.add(new TableInfo.Index("index_grade_value", true, Arrays.asList("value"), Arrays.asList("ASC")));
        final TableInfo _infoGrade = new TableInfo("grade", _columnsGrade, _foreignKeysGrade, _indicesGrade);
        final TableInfo _existingGrade = TableInfo.read(_db, "grade");
        if (! _infoGrade.equals(_existingGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "grade(com.renmelor.timetableforstudents.d_core.db.entity.GradeEntity).\n"
                  + " Expected:\n" + _infoGrade + "\n"
                  + " Found:\n" + _existingGrade);
        }
        final HashMap<String, TableInfo.Column> _columnsGradeStatistic = new HashMap<String, TableInfo.Column>(6);
        _columnsGradeStatistic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // date and description are nullable while weight, gradeId and lessonId are not, matching
        // the CREATE statement.
        _columnsGradeStatistic.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeStatistic.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeStatistic.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeStatistic.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeStatistic.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGradeStatistic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGradeStatistic.add(new TableInfo.ForeignKey("grade", "RESTRICT", "NO ACTION", Arrays.asList("gradeId"), Arrays.asList("id")));
        _foreignKeysGradeStatistic.add(new TableInfo.ForeignKey("lesson", "RESTRICT", "NO ACTION", Arrays.asList("lessonId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGradeStatistic = new HashSet<TableInfo.Index>(2);
        _indicesGradeStatistic.add(new TableInfo.Index("index_gradeStatistic_gradeId", false, Arrays.asList("gradeId"), Arrays.asList("ASC")));
        _indicesGradeStatistic.add(new TableInfo.Index("index_gradeStatistic_lessonId", false, Arrays.asList("lessonId"), Arrays.asList("ASC")));
        final TableInfo _infoGradeStatistic = new TableInfo("gradeStatistic", _columnsGradeStatistic, _foreignKeysGradeStatistic, _indicesGradeStatistic);
        final TableInfo _existingGradeStatistic = TableInfo.read(_db, "gradeStatistic");
        if (! _infoGradeStatistic.equals(_existingGradeStatistic)) {
          return new RoomOpenHelper.ValidationResult(false, "gradeStatistic(com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity).\n"
                  + " Expected:\n" + _infoGradeStatistic + "\n"
                  + " Found:\n" + _existingGradeStatistic);
        }
        final HashMap<String, TableInfo.Column> _columnsHomework = new HashMap<String, TableInfo.Column>(7);
        _columnsHomework.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomework.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The lesson key is RESTRICT and the type key SET NULL, as in the CREATE statement; either
        // rule read back differently fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomework = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysHomework.add(new TableInfo.ForeignKey("lesson", "RESTRICT", "NO ACTION", Arrays.asList("lessonId"), Arrays.asList("id")));
        _foreignKeysHomework.add(new TableInfo.ForeignKey("type", "SET NULL", "NO ACTION", Arrays.asList("typeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHomework = new HashSet<TableInfo.Index>(2);
        _indicesHomework.add(new TableInfo.Index("index_homework_lessonId", false, Arrays.asList("lessonId"), Arrays.asList("ASC")));
        _indicesHomework.add(new TableInfo.Index("index_homework_typeId", false, Arrays.asList("typeId"), Arrays.asList("ASC")));
        final TableInfo _infoHomework = new TableInfo("homework", _columnsHomework, _foreignKeysHomework, _indicesHomework);
        final TableInfo _existingHomework = TableInfo.read(_db, "homework");
        if (! _infoHomework.equals(_existingHomework)) {
          return new RoomOpenHelper.ValidationResult(false, "homework(com.renmelor.timetableforstudents.d_core.db.entity.HomeworkEntity).\n"
                  + " Expected:\n" + _infoHomework + "\n"
                  + " Found:\n" + _existingHomework);
        }
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(3);
        _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("homeworkId", new TableInfo.Column("homeworkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(1);
        // The CASCADE rule on homeworkId is part of the expected layout, so image rows go with
        // their homework only if the migrated table keeps it.
        _foreignKeysImage.add(new TableInfo.ForeignKey("homework", "CASCADE", "NO ACTION", Arrays.asList("homeworkId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        _indicesImage.add(new TableInfo.Index("index_image_homeworkId", false, Arrays.asList("homeworkId"), Arrays.asList("ASC")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(3);
        _columnsLesson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // color is nullable INTEGER, so a lesson may have no color.
        _columnsLesson.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLesson = new HashSet<TableInfo.Index>(1);
        _indicesLesson.add(new TableInfo.Index("index_lesson_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoLesson = new TableInfo("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final TableInfo _existingLesson = TableInfo.read(_db, "lesson");
        if (! _infoLesson.equals(_existingLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson(com.renmelor.timetableforstudents.d_core.db.entity.LessonEntity).\n"
                  + " Expected:\n" + _infoLesson + "\n"
                  + " Found:\n" + _existingLesson);
        }
        // Unlike exam and homework, note expects date to be not null, so a migration has to keep
        // that constraint.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(5);
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("timeId", new TableInfo.Column("timeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNote.add(new TableInfo.ForeignKey("lesson", "CASCADE", "NO ACTION", Arrays.asList("lessonId"), Arrays.asList("id")));
        _foreignKeysNote.add(new TableInfo.ForeignKey("time", "CASCADE", "NO ACTION", Arrays.asList("timeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(3);
        _indicesNote.add(new TableInfo.Index("index_note_date_lessonId_timeId", true, Arrays.asList("date", "lessonId", "timeId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesNote.add(new TableInfo.Index("index_note_lessonId", false, Arrays.asList("lessonId"), Arrays.asList("ASC")));
        _indicesNote.add(new TableInfo.Index("index_note_timeId", false, Arrays.asList("timeId"), Arrays.asList("ASC")));
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(com.renmelor.timetableforstudents.d_core.db.entity.NoteEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsRoom = new HashMap<String, TableInfo.Column>(2);
        _columnsRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoom = new HashSet<TableInfo.Index>(1);
        _indicesRoom.add(new TableInfo.Index("index_room_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoRoom = new TableInfo("room", _columnsRoom, _foreignKeysRoom, _indicesRoom);
        final TableInfo _existingRoom = TableInfo.read(_db, "room");
        if (! _infoRoom.equals(_existingRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "room(com.renmelor.timetableforstudents.d_core.db.entity.RoomEntity).\n"
                  + " Expected:\n" + _infoRoom + "\n"
                  + " Found:\n" + _existingRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsTeacher = new HashMap<String, TableInfo.Column>(5);
        _columnsTeacher.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // phone, email and description are expected nullable; only name carries the unique index.
        _columnsTeacher.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacher = new HashSet<TableInfo.Index>(1);
        _indicesTeacher.add(new TableInfo.Index("index_teacher_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTeacher = new TableInfo("teacher", _columnsTeacher, _foreignKeysTeacher, _indicesTeacher);
        final TableInfo _existingTeacher = TableInfo.read(_db, "teacher");
        if (! _infoTeacher.equals(_existingTeacher)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher(com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity).\n"
                  + " Expected:\n" + _infoTeacher + "\n"
                  + " Found:\n" + _existingTeacher);
        }
        final HashMap<String, TableInfo.Column> _columnsTime = new HashMap<String, TableInfo.Column>(4);
        _columnsTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTime.put("timeStart", new TableInfo.Column("timeStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTime.put("timeEnd", new TableInfo.Column("timeEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // number is the only nullable column of time.
        _columnsTime.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTime = new HashSet<TableInfo.Index>(1);
        _indicesTime.add(new TableInfo.Index("index_time_timeStart_timeEnd", true, Arrays.asList("timeStart", "timeEnd"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTime = new TableInfo("time", _columnsTime, _foreignKeysTime, _indicesTime);
        final TableInfo _existingTime = TableInfo.read(_db, "time");
        if (! _infoTime.equals(_existingTime)) {
          return new RoomOpenHelper.ValidationResult(false, "time(com.renmelor.timetableforstudents.d_core.db.entity.TimeEntity).\n"
                  + " Expected:\n" + _infoTime + "\n"
                  + " Found:\n" + _existingTime);
        }
        final HashMap<String, TableInfo.Column> _columnsTimetable = new HashMap<String, TableInfo.Column>(9);
        _columnsTimetable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("timeId", new TableInfo.Column("timeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two RESTRICT keys (lesson, time) and three SET NULL keys (teacher, room, type) are
        // expected here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimetable = new HashSet<TableInfo.ForeignKey>(5);
        _foreignKeysTimetable.add(new TableInfo.ForeignKey("lesson", "RESTRICT", "NO ACTION", Arrays.asList("lessonId"), Arrays.asList("id")));
        _foreignKeysTimetable.add(new TableInfo.ForeignKey("teacher", "SET NULL", "NO ACTION", Arrays.asList("teacherId"), Arrays.asList("id")));
        _foreignKeysTimetable.add(new TableInfo.ForeignKey("room", "SET NULL", "NO ACTION", Arrays.asList("roomId"), Arrays.asList("id")));
        _foreignKeysTimetable.add(new TableInfo.ForeignKey("type", "SET NULL", "NO ACTION", Arrays.asList("typeId"), Arrays.asList("id")));
        _foreignKeysTimetable.add(new TableInfo.ForeignKey("time", "RESTRICT", "NO ACTION", Arrays.asList("timeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTimetable = new HashSet<TableInfo.Index>(5);
        _indicesTimetable.add(new TableInfo.Index("index_timetable_lessonId", false, Arrays.asList("lessonId"), Arrays.asList("ASC")));
        _indicesTimetable.add(new TableInfo.Index("index_timetable_teacherId", false, Arrays.asList("teacherId"), Arrays.asList("ASC")));
        _indicesTimetable.add(new TableInfo.Index("index_timetable_roomId", false, Arrays.asList("roomId"), Arrays.asList("ASC")));
        _indicesTimetable.add(new TableInfo.Index("index_timetable_typeId", false, Arrays.asList("typeId"), Arrays.asList("ASC")));
        _indicesTimetable.add(new TableInfo.Index("index_timetable_timeId", false, Arrays.asList("timeId"), Arrays.asList("ASC")));
        final TableInfo _infoTimetable = new TableInfo("timetable", _columnsTimetable, _foreignKeysTimetable, _indicesTimetable);
        final TableInfo _existingTimetable = TableInfo.read(_db, "timetable");
        if (! _infoTimetable.equals(_existingTimetable)) {
          return new RoomOpenHelper.ValidationResult(false, "timetable(com.renmelor.timetableforstudents.d_core.db.entity.TimetableEntity).\n"
                  + " Expected:\n" + _infoTimetable + "\n"
                  + " Found:\n" + _existingTimetable);
        }
        final HashMap<String, TableInfo.Column> _columnsType = new HashMap<String, TableInfo.Column>(3);
        _columnsType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsType.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesType = new HashSet<TableInfo.Index>(1);
        _indicesType.add(new TableInfo.Index("index_type_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoType = new TableInfo("type", _columnsType, _foreignKeysType, _indicesType);
        final TableInfo _existingType = TableInfo.read(_db, "type");
        if (! _infoType.equals(_existingType)) {
          return new RoomOpenHelper.ValidationResult(false, "type(com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity).\n"
                  + " Expected:\n" + _infoType + "\n"
                  + " Found:\n" + _existingType);
        }
        final HashMap<String, TableInfo.Column> _columnsWeekend = new HashMap<String, TableInfo.Column>(4);
        _columnsWeekend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekend.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekend.put("dateStart", new TableInfo.Column("dateStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekend.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekend = new HashSet<TableInfo.ForeignKey>(0);
        // weekend expects no keys and no indices, so an index added to it by a migration alone
        // would fail this check.
        final HashSet<TableInfo.Index> _indicesWeekend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekend = new TableInfo("weekend", _columnsWeekend, _foreignKeysWeekend, _indicesWeekend);
        final TableInfo _existingWeekend = TableInfo.read(_db, "weekend");
        if (! _infoWeekend.equals(_existingWeekend)) {
          return new RoomOpenHelper.ValidationResult(false, "weekend(com.renmelor.timetableforstudents.d_core.db.entity.WeekendEntity).\n"
                  + " Expected:\n" + _infoWeekend + "\n"
                  + " Found:\n" + _existingWeekend);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetDayIndex = new HashMap<String, TableInfo.Column>(2);
        // widgetId is the primary key at position 1, as id is elsewhere.
        _columnsWidgetDayIndex.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDayIndex.put("dayIndex", new TableInfo.Column("dayIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetDayIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetDayIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetDayIndex = new TableInfo("widgetDayIndex", _columnsWidgetDayIndex, _foreignKeysWidgetDayIndex, _indicesWidgetDayIndex);
        final TableInfo _existingWidgetDayIndex = TableInfo.read(_db, "widgetDayIndex");
        if (! _infoWidgetDayIndex.equals(_existingWidgetDayIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "widgetDayIndex(com.renmelor.timetableforstudents.d_core.db.entity.WidgetDayIndexEntity).\n"
                  + " Expected:\n" + _infoWidgetDayIndex + "\n"
                  + " Found:\n" + _existingWidgetDayIndex);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetWeekIndex = new HashMap<String, TableInfo.Column>(2);
        // widgetWeekIndex is checked like widgetDayIndex, with weekIndex in place of dayIndex.
        _columnsWidgetWeekIndex.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetWeekIndex.put("weekIndex", new TableInfo.Column("weekIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetWeekIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetWeekIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetWeekIndex = new TableInfo("widgetWeekIndex", _columnsWidgetWeekIndex, _foreignKeysWidgetWeekIndex, _indicesWidgetWeekIndex);
        final TableInfo _existingWidgetWeekIndex = TableInfo.read(_db, "widgetWeekIndex");
        if (! _infoWidgetWeekIndex.equals(_existingWidgetWeekIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "widgetWeekIndex(com.renmelor.timetableforstudents.d_core.db.entity.WidgetWeekIndexEntity).\n"
                  + " Expected:\n" + _infoWidgetWeekIndex + "\n"
                  + " Found:\n" + _existingWidgetWeekIndex);
        }
        // Reached only when all nineteen tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "515c9dfd528bf317bfff0236e55ff6b9", "515c9dfd528bf317bfff0236e55ff6b9");
    // Wraps the delegate as the open callback of the SQLite helper, under the database name and
    // context from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the helper type can change without
    // touching the schema code here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Lists the nineteen tables made in createAllTables, so a write to any of them can notify
    // observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attend", "date", "dayWeek", "exam", "examGroup", "grade", "gradeStatistic", "homework", "image", "lesson", "note", "room", "teacher", "time", "timetable", "type", "weekend", "widgetDayIndex", "widgetWeekIndex");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The Lollipop check picks one of two ways to let the deletes below run without per-statement
    // key checks.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred keys are checked at commit instead of per statement, and by then every table is
        // empty, so no key is left unmet.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows that point at others are deleted first: image before homework, then attend, note,
      // date, dayWeek, exam, gradeStatistic and timetable. RESTRICT is checked at once even under
      // defer_foreign_keys, so timetable must be empty before lesson and time, and exam,
      // gradeStatistic and homework before lesson and grade.
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `homework`");
      _db.execSQL("DELETE FROM `attend`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `date`");
      _db.execSQL("DELETE FROM `dayWeek`");
      _db.execSQL("DELETE FROM `exam`");
      _db.execSQL("DELETE FROM `gradeStatistic`");
      _db.execSQL("DELETE FROM `timetable`");
      // Referenced tables follow once nothing points at them, so the CASCADE and SET NULL rules
      // find no rows left to act on.
      _db.execSQL("DELETE FROM `examGroup`");
      _db.execSQL("DELETE FROM `grade`");
      _db.execSQL("DELETE FROM `lesson`");
      _db.execSQL("DELETE FROM `room`");
      _db.execSQL("DELETE FROM `teacher`");
      _db.execSQL("DELETE FROM `time`");
      _db.execSQL("DELETE FROM `type`");
      // weekend and the two widget tables have no links, so their place in the order does not
      // matter.
      _db.execSQL("DELETE FROM `weekend`");
      _db.execSQL("DELETE FROM `widgetDayIndex`");
      _db.execSQL("DELETE FROM `widgetWeekIndex`");
      // Without this mark endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete threw, committing on success and rolling back
      // otherwise.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns foreign keys back on for older devices, whether or not the deletes succeeded.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller holds one open;
      // otherwise it rebuilds the file to give back the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation lists, so Room can match
    // the converters given to the builder with the DAOs that need them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AttendDao.class, AttendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DateDao.class, DateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DayWeekDao.class, DayWeekDao_Impl.getRequiredConverters());
    // Implementation names stand as they are: ExamDao is served by ExamDaoImpl, GradeStatisticDao2
    // by GradeStatisticDaoImpl and RoomDao by RoomDao2, the same classes the getters below build.
    _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamGroupDao.class, ExamGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GradeDao.class, GradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradeStatisticDao2.class, GradeStatisticDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeworkDao.class, HomeworkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomDao.class, RoomDao2.getRequiredConverters());
    _typeConvertersMap.put(TeacherDao.class, TeacherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeDao.class, TimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimetableDao.class, TimetableDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TypeDao.class, TypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeekendDao.class, WeekendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDayIndexDao.class, WidgetDayIndexDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetWeekIndexDao.class, WidgetWeekIndexDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // A non-null field is returned without locking; otherwise the lock on this database is taken and
  // the field checked again, so AttendDao_Impl is built with this database at most once.
  @Override
  public AttendDao attendDao() {
    if (_attendDao != null) {
      return _attendDao;
    } else {
      synchronized(this) {
        // The second check matters when two threads both saw null above: only the first to enter
        // builds the instance, and the other returns it.
        if(_attendDao == null) {
          _attendDao = new AttendDao_Impl(this);
        }
        return _attendDao;
      }
    }
  }

  // Same double-checked creation as attendDao, building one DateDao_Impl per database.
  @Override
  public DateDao dateDao() {
    if (_dateDao != null) {
      return _dateDao;
    } else {
      synchronized(this) {
        if(_dateDao == null) {
          _dateDao = new DateDao_Impl(this);
        }
        return _dateDao;
      }
    }
  }

  // One DayWeekDao_Impl per database; every getter here locks on the same database object, so no
  // two DAOs are being built at the same moment.
  @Override
  public DayWeekDao dayWeekDao() {
    if (_dayWeekDao != null) {
      return _dayWeekDao;
    } else {
      synchronized(this) {
        if(_dayWeekDao == null) {
          _dayWeekDao = new DayWeekDao_Impl(this);
        }
        return _dayWeekDao;
      }
    }
  }

  // ExamDao is served by ExamDaoImpl, and the field is typed by the interface, so callers see only
  // ExamDao.
  @Override
  public ExamDao examDao() {
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDaoImpl(this);
        }
        return _examDao;
      }
    }
  }

  // One ExamGroupDaoImpl per database, built on first call.
  @Override
  public ExamGroupDao examGroupDao() {
    if (_examGroupDao != null) {
      return _examGroupDao;
    } else {
      synchronized(this) {
        if(_examGroupDao == null) {
          _examGroupDao = new ExamGroupDaoImpl(this);
        }
        return _examGroupDao;
      }
    }
  }

  // One GradeDao_Impl per database, built on first call under the shared lock.
  @Override
  public GradeDao gradeDao() {
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  // Returns the GradeStatisticDao2 interface, backed by one GradeStatisticDaoImpl.
  @Override
  public GradeStatisticDao2 gradeStatisticDao() {
    if (_gradeStatisticDao != null) {
      return _gradeStatisticDao;
    } else {
      synchronized(this) {
        if(_gradeStatisticDao == null) {
          _gradeStatisticDao = new GradeStatisticDaoImpl(this);
        }
        return _gradeStatisticDao;
      }
    }
  }

  // One HomeworkDao_Impl per database; later calls skip the lock once the field is set.
  @Override
  public HomeworkDao homeworkDao() {
    if (_homeworkDao != null) {
      return _homeworkDao;
    } else {
      synchronized(this) {
        if(_homeworkDao == null) {
          _homeworkDao = new HomeworkDao_Impl(this);
        }
        return _homeworkDao;
      }
    }
  }

  // One ImageDaoImpl per database, built on first call.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDaoImpl(this);
        }
        return _imageDao;
      }
    }
  }

  // One LessonDao_Impl per database, built on first call.
  @Override
  public LessonDao lessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  // One NoteDao_Impl per database, built on first call.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // RoomDao is served by RoomDao2, one instance per database.
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao2(this);
        }
        return _roomDao;
      }
    }
  }

  // One TeacherDao_Impl per database, built on first call.
  @Override
  public TeacherDao teacherDao() {
    if (_teacherDao != null) {
      return _teacherDao;
    } else {
      synchronized(this) {
        if(_teacherDao == null) {
          _teacherDao = new TeacherDao_Impl(this);
        }
        return _teacherDao;
      }
    }
  }

  // One TimeDao_Impl per database, built on first call.
  @Override
  public TimeDao timeDao() {
    if (_timeDao != null) {
      return _timeDao;
    } else {
      synchronized(this) {
        if(_timeDao == null) {
          _timeDao = new TimeDao_Impl(this);
        }
        return _timeDao;
      }
    }
  }

  // One TimetableDaoImpl per database, built on first call.
  @Override
  public TimetableDao timetableDao() {
    if (_timetableDao != null) {
      return _timetableDao;
    } else {
      synchronized(this) {
        if(_timetableDao == null) {
          _timetableDao = new TimetableDaoImpl(this);
        }
        return _timetableDao;
      }
    }
  }

  // One TypeDao_Impl per database, built on first call.
  @Override
  public TypeDao typeDao() {
    if (_typeDao != null) {
      return _typeDao;
    } else {
      synchronized(this) {
        if(_typeDao == null) {
          _typeDao = new TypeDao_Impl(this);
        }
        return _typeDao;
      }
    }
  }

  // One WeekendDao_Impl per database, built on first call.
  @Override
  public WeekendDao weekendDao() {
    if (_weekendDao != null) {
      return _weekendDao;
    } else {
      synchronized(this) {
        if(_weekendDao == null) {
          _weekendDao = new WeekendDao_Impl(this);
        }
        return _weekendDao;
      }
    }
  }

  // One WidgetDayIndexDaoImpl per database, built on first call.
  @Override
  public WidgetDayIndexDao widgetDayIndexDao() {
    if (_widgetDayIndexDao != null) {
      return _widgetDayIndexDao;
    } else {
      synchronized(this) {
        if(_widgetDayIndexDao == null) {
          _widgetDayIndexDao = new WidgetDayIndexDaoImpl(this);
        }
        return _widgetDayIndexDao;
      }
    }
  }

  // The last getter, the same pattern for one WidgetWeekIndexDao_Impl per database.
  @Override
  public WidgetWeekIndexDao widgetWeekIndexDao() {
    if (_widgetWeekIndexDao != null) {
      return _widgetWeekIndexDao;
    } else {
      synchronized(this) {
        if(_widgetWeekIndexDao == null) {
          _widgetWeekIndexDao = new WidgetWeekIndexDao_Impl(this);
        }
        return _widgetWeekIndexDao;
      }
    }
  }
}
