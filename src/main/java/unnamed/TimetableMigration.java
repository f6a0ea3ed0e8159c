/*
 * Upgrades the app's SQLite schema in one pass. migrate first adds a color column to type. It then
 * copies every row of the time, timetable, homework, gradePoint, gpa and exam tables into
 * in-memory row objects, drops those six tables, rebuilds the schema through createTables, and
 * writes the saved rows back in the new shape. The get* helpers read one named column from the
 * cursor's current row, and the put* helpers set one named key in a ContentValues, so each column
 * name lives in one small method. On the way, timetable rows yield dayWeek and date rows, homework
 * images move to an image table, gradePoint and gpa become grade and gradeStatistic, and exam
 * group names become examGroup rows, with text dates turned into epoch milliseconds by
 * parseDateToMillis.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Its only state is dateFormat. migrate is the entry point and calls createTables itself, so
 * createTables does not have to be called first.
 */
public final class TimetableMigration {

   /**
    * Parses old text dates made of a four-digit year, month and day joined by hyphens, in the
    * device's default locale and default time zone, so each parsed date lands on local midnight.
    * SimpleDateFormat keeps mutable state while it parses, so this one instance serves calls made
    * one after another, as migrate makes them.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
         Locale.getDefault());

   /**
    * The steps must run in the order shown. All reads finish before the drop loop, because the
    * drop destroys the only copy of the source rows, and createTables must run before any insert
    * into a recreated table. Queries and inserts go through dbWrapper.getDatabase(), while the
    * schema statements go straight to db.
    */
   public final void migrate(SupportSQLiteDatabase db) {
      DatabaseWrapper dbWrapper = new DatabaseWrapper(db);
      // type is not in the drop list, so the CREATE TABLE IF NOT EXISTS in createTables leaves it
      // as it is. Adding color here is how the existing table gets the color column that the new
      // type definition has.
      db.execSQL("alter table " + "type" + " add column " + "color" + " integer");

      // Each old table is read in full into a list before anything is dropped. On an empty table
      // moveToFirst returns false, the do-while is skipped and the list stays empty, so the
      // matching insert loop further down does nothing.
      ArrayList<TimeRow> timeTable = new ArrayList<>();
      Cursor timeCursor = dbWrapper.getDatabase().query("select * from " + "time");
      if (timeCursor.moveToFirst()) {
         do {
            // Old time rows name their columns startTime and endTime; they are written back
            // further down as timeStart and timeEnd.
            timeTable.add(new TimeRow(getId(timeCursor), getStartTime(timeCursor),
               getEndTime(timeCursor)));
         } while (timeCursor.moveToNext());
      }
      timeCursor.close();

      ArrayList<TimetableOldRow> timetableTable = new ArrayList<>();
      Cursor timetableCursor = dbWrapper.getDatabase().query("select * from " +
         "timetable");
      if (timetableCursor.moveToFirst()) {
         do {
            // The optional values typeId and date go through the OrNull readers, so a SQL NULL
            // stays null. teacherId and roomId are read as plain long values.
            timetableTable.add(new TimetableOldRow(getId(timetableCursor),
               getLessonId(timetableCursor), getTeacherId(timetableCursor),
               getRoomId(timetableCursor), getTypeIdOrNull(timetableCursor),
               getTimeId(timetableCursor), getDay(timetableCursor),
               getWeek(timetableCursor), getDateOrNull(timetableCursor)));
         } while (timetableCursor.moveToNext());
      }
      timetableCursor.close();

      ArrayList<HomeworkRow> homeworkTable = new ArrayList<>();
      Cursor homeworkCursor = dbWrapper.getDatabase()
                                       .query("select * from " + "homework");
      if (homeworkCursor.moveToFirst()) {
         do {
            // The old homework row keeps its image as one nullable text column. After the homework
            // insert, that column is moved into a separate image row.
            homeworkTable.add(new HomeworkRow(getId(homeworkCursor),
               getName(homeworkCursor), getLessonId(homeworkCursor),
               getDate(homeworkCursor), getStatus(homeworkCursor),
               getDescriptionOrNull(homeworkCursor), getImageOrNull(homeworkCursor)));
         } while (homeworkCursor.moveToNext());
      }
      homeworkCursor.close();

      ArrayList<GradePointRow> gradePointTable = new ArrayList<>();
      Cursor gradePointCursor = dbWrapper.getDatabase().query("select * from " +
         "gradePoint");
      if (gradePointCursor.moveToFirst()) {
         do {
            // The old gradePoint name is captured here, but the new grade table has only a value
            // column, so the name is not written back.
            gradePointTable.add(new GradePointRow(getId(gradePointCursor),
               getNameOrNull(gradePointCursor), getValue(gradePointCursor)));
         } while (gradePointCursor.moveToNext());
      }
      gradePointCursor.close();

      ArrayList<GpaRow> gpaTable = new ArrayList<>();
      Cursor gpaCursor = dbWrapper.getDatabase().query("select * from " + "gpa");
      if (gpaCursor.moveToFirst()) {
         do {
            // gradePointId is carried over to become the gradeId of the gradeStatistic row.
            gpaTable.add(new GpaRow(getId(gpaCursor), getGradePointId(gpaCursor),
               getLessonId(gpaCursor), getDate(gpaCursor),
               getDescriptionOrNull(gpaCursor)));
         } while (gpaCursor.moveToNext());
      }
      gpaCursor.close();

      ArrayList<ExamRow> examTable = new ArrayList<>();
      Cursor examCursor = dbWrapper.getDatabase().query("select * from " + "exam");
      if (examCursor.moveToFirst()) {
         do {
            // groupName is still text here; the loop at the end of migrate turns it into an
            // examGroup id.
            examTable.add(new ExamRow(getId(examCursor), getGroupName(examCursor),
               getLessonId(examCursor), getGradePointIdOrNull(examCursor),
               getStatus(examCursor), getDate(examCursor)));
         } while (examCursor.moveToNext());
      }
      examCursor.close();

      // Only these six tables are dropped. lesson, room, teacher and type keep their rows, which
      // is why the copied rows can keep their lessonId, teacherId, roomId and typeId values
      // unchanged.
      for(String tableName : Arrays.asList("timetable", "homework", "gpa",
         "exam", "time", "gradePoint")) {
         db.execSQL("drop table if exists " + tableName);
      }

      // Recreates the dropped tables and adds the new ones, with their indexes. Tables that were
      // not dropped are skipped by the IF NOT EXISTS clauses.
      createTables(db);

      // time is filled first because timetable.timeId refers to it. Each row keeps its old id, so
      // those timeId values still point at the same start and end times. With CONFLICT_REPLACE and
      // the unique (timeStart, timeEnd) index, two old rows with the same pair leave only the one
      // written later.
      for(TimeRow timeRow : timeTable) {
         ContentValues values = new ContentValues();
         putId(values, timeRow.getId());
         putTimeStart(values, timeRow.getStartTime());
         putTimeEnd(values, timeRow.getEndTime());
         dbWrapper.getDatabase().insert("time",
            SQLiteDatabase.CONFLICT_REPLACE, values);
      }

      // Each old timetable row becomes one timetable row, one dayWeek row and, when its date
      // parses, one date row. All three are keyed by the old id.
      for(TimetableOldRow timetableRow : timetableTable) {
         ContentValues values1 = new ContentValues();
         putId(values1, timetableRow.getId());
         // The old table had no color, so every migrated entry starts with a NULL color.
         putColor(values1, null);
         putLessonId(values1, timetableRow.getLessonId());
         putTeacherId(values1, timetableRow.getTeacherId());
         putRoomId(values1, timetableRow.getRoomId());
         putTypeId(values1, timetableRow.getTypeId());
         putTimeId(values1, timetableRow.getTimeId());
         dbWrapper.getDatabase().insert("timetable",
            SQLiteDatabase.CONFLICT_REPLACE, values1);
         // Map the old day index to a Calendar day constant; the old index
         // started at the locale's first day of the week.
         int day;
         Calendar calendar = Calendar.getInstance();
         // Worked example: in a Sunday-first locale, old day 1 gives Calendar.MONDAY (2) and old
         // day 0 falls to the default, Calendar.SUNDAY (1). In a Monday-first locale, old day 0
         // gives MONDAY and 6 falls to SUNDAY. Any index outside the listed cases also becomes
         // SUNDAY. The locale is the device's locale at the moment the migration runs.
         if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY) {
            switch (timetableRow.getDay()) {
               case 1 -> day = Calendar.MONDAY;
               case 2 -> day = Calendar.TUESDAY;
               case 3 -> day = Calendar.WEDNESDAY;
               case 4 -> day = Calendar.THURSDAY;
               case 5 -> day = Calendar.FRIDAY;
               case 6 -> day = Calendar.SATURDAY;
               default -> day = Calendar.SUNDAY;
            }
         } else {
            switch (timetableRow.getDay()) {
               case 0 -> day = Calendar.MONDAY;
               case 1 -> day = Calendar.TUESDAY;
               case 2 -> day = Calendar.WEDNESDAY;
               case 3 -> day = Calendar.THURSDAY;
               case 4 -> day = Calendar.FRIDAY;
               case 5 -> day = Calendar.SATURDAY;
               default -> day = Calendar.SUNDAY;
            }
         }
         // day and week now live in dayWeek, apart from timetable, and point back through
         // timetableId. This insert comes right after the timetable insert, so the parent row
         // already exists.
         ContentValues values2 = new ContentValues();
         putDay(values2, day);
         putWeek(values2, timetableRow.getWeek());
         putTimetableId(values2, timetableRow.getId());
         dbWrapper.getDatabase().insert("dayWeek",
            SQLiteDatabase.CONFLICT_REPLACE, values2);
         // The date column of the date table is NOT NULL, so a row is written only when the old
         // text is present and parses. A date that does not parse produces no date row.
         if (timetableRow.getDate() != null) {
            Number dateMillis = parseDateToMillis(timetableRow.getDate());
            if (dateMillis != null) {
               long date = dateMillis.longValue();
               ContentValues values3 = new ContentValues();
               putDateMillis(values3, date);
               putTimetableId(values3, timetableRow.getId());
               dbWrapper.getDatabase().insert("date",
                  SQLiteDatabase.CONFLICT_REPLACE, values3);
            }
         }
      }

      // A homework date that does not parse becomes null, which the nullable homework.date column
      // accepts.
      for(HomeworkRow homeworkRow : homeworkTable) {
         Long dateMillis = parseDateToMillis(homeworkRow.getDate());
         ContentValues values = new ContentValues();
         putId(values, homeworkRow.getId());
         putName(values, homeworkRow.getName());
         putDate(values, dateMillis);
         putStatus(values, homeworkRow.getStatus());
         putDescription(values, homeworkRow.getDescription());
         putLessonId(values, homeworkRow.getLessonId());
         dbWrapper.getDatabase().insert("homework",
            SQLiteDatabase.CONFLICT_REPLACE, values);
         if (homeworkRow.getImage() != null) {
            Uri uri = Uri.fromFile(new File(homeworkRow.getImage()));
            String uriStr = uri.toString();
            ContentValues values4 = new ContentValues();
            putUri(values4, uriStr);
            putApp(values4);
            putHomeworkId(values4, homeworkRow.getId());
            dbWrapper.getDatabase().insert("image",
               SQLiteDatabase.CONFLICT_REPLACE, values4);
         }
      }

      // gradePoint rows become grade rows with the same id, so references through gradePointId in
      // gpa and exam stay valid as gradeId. grade.value has a unique index, so with
      // CONFLICT_REPLACE a repeated value keeps only the row written last.
      for(GradePointRow gradePointRow : gradePointTable) {
         ContentValues values = new ContentValues();
         putId(values, gradePointRow.getId());
         putValue(values, gradePointRow.getValue());
         dbWrapper.getDatabase().insert("grade",
            SQLiteDatabase.CONFLICT_REPLACE, values);
      }

      // gpa rows become gradeStatistic rows with the same id. gradePointId moves into gradeId, and
      // the two match because grade kept the old gradePoint ids.
      for(GpaRow gpaRow : gpaTable) {
         Long dateMillis = parseDateToMillis(gpaRow.getDate());
         ContentValues values = new ContentValues();
         putId(values, gpaRow.getId());
         putDate(values, dateMillis);
         putDescription(values, gpaRow.getDescription());
         putGradeId(values, gpaRow.getGradePointId());
         putLessonId(values, gpaRow.getLessonId());
         dbWrapper.getDatabase().insert("gradeStatistic",
            SQLiteDatabase.CONFLICT_REPLACE, values);
      }

      // The old exam stored its group as text. Each distinct group name now gets one examGroup
      // row, and the id returned by insert becomes the groupId of every exam with that name.
      HashMap<String, Long> groupIds = new HashMap<>();
      for(ExamRow examRow : examTable) {
         // A name seen before reuses the cached id, so examGroup gets one insert per distinct
         // name. For example, exams named A, B, A lead to two examGroup inserts, and the first and
         // third exam share one groupId.
         Long groupId = groupIds.get(examRow.getGroupName());
         if (groupId == null) {
            ContentValues values1 = new ContentValues();
            putName(values1, examRow.getGroupName());
            // insert returns the row id of the group just written, and that id is cached for later
            // exams with the same name.
            groupId = dbWrapper.getDatabase().insert("examGroup",
               SQLiteDatabase.CONFLICT_REPLACE, values1);
            groupIds.put(examRow.getGroupName(), groupId);
         }

         // A date that does not parse becomes null, which the nullable exam.date column accepts.
         Long date = parseDateToMillis(examRow.getDate());
         ContentValues values2 = new ContentValues();
         putId(values2, examRow.getId());
         putStatus(values2, examRow.getStatus());
         // time, teacherId and roomId have no source in the old exam row, so they are set to NULL
         // explicitly.
         putTime(values2, null);
         putDate(values2, date);
         // groupId is non-null here because it comes either from the map or from the boxed result
         // of insert, so unboxing it into putGroupId's long parameter cannot fail.
         putGroupId(values2, groupId);
         putLessonId(values2, examRow.getLessonId());
         putTeacherId(values2, null);
         putRoomId(values2, null);
         // The Long overload of putGradeId keeps a missing grade as NULL, which exam.gradeId
         // allows. gradePointId is read straight from the field because ExamRow has no getter for
         // it.
         putGradeId(values2, examRow.gradePointId);
         dbWrapper.getDatabase().insert("exam", SQLiteDatabase.CONFLICT_REPLACE,
            values2);
      }
   }

   /**
    * Issues the full target schema: every table with its foreign keys and indexes. Each statement
    * uses IF NOT EXISTS, so running it on a database that still holds lesson, room, teacher or
    * type keeps those tables and their rows. The columns declared here decide what the inserts in
    * migrate may write: NOT NULL columns need a value and unique indexes decide which rows
    * CONFLICT_REPLACE overwrites.
    */
   public final void createTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`id` INTEGER PRIMARY KEY" +
         " AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lesson_name` ON `lesson` (`name`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT" +
         " NULL, `name` TEXT NOT NULL)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_room_name` ON `room` (`name`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `teacher` (`id` INTEGER PRIMARY KEY" +
         " AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_teacher_name` ON `teacher` (`name`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `timeStart` TEXT NOT NULL, `timeEnd` TEXT NOT NULL)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_time_timeStart_timeEnd`" +
         " ON `time` (`timeStart`, `timeEnd`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_type_name` ON `type` (`name`)");
      // Declares that a timetable row blocks deletion of its lesson or time (RESTRICT). Deleting a
      // teacher, room or type sets the matching reference to NULL instead.
      db.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`id` INTEGER PRIMARY KEY" +
         " AUTOINCREMENT NOT NULL, `color` INTEGER, `lessonId` INTEGER NOT NULL," +
         " `teacherId` INTEGER, `roomId` INTEGER, `typeId` INTEGER, `timeId` INTEGER" +
         " NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE" +
         " NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES" +
         " `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`)" +
         " REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`typeId`)" +
         " REFERENCES `type`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN" +
         " KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_lessonId` ON `timetable`" +
         " (`lessonId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_teacherId` ON `timetable`" +
         " (`teacherId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_roomId` ON `timetable`" +
         " (`roomId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_typeId` ON `timetable`" +
         " (`typeId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_timeId` ON `timetable`" +
         " (`timeId`)");
      // dayWeek and date rows are declared ON DELETE CASCADE, so they go away with their timetable
      // row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `dayWeek` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `timetableId`" +
         " INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`)" +
         " ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_dayWeek_timetableId` ON `dayWeek`" +
         " (`timetableId`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `date` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT" +
         " NULL, `date` INTEGER NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`)" +
         " REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_date_timetableId` ON `date` (`timetableId`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `homework` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `name` TEXT NOT NULL, `date` INTEGER, `status` INTEGER NOT NULL," +
         " `description` TEXT, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`)" +
         " REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_lessonId` ON `homework` (`lessonId`)");
      // Image rows cascade with their homework row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `uri` TEXT NOT NULL, `app` INTEGER NOT NULL, `homeworkId` INTEGER" +
         " NOT NULL, FOREIGN KEY(`homeworkId`) REFERENCES `homework`(`id`) ON UPDATE" +
         " NO ACTION ON DELETE CASCADE )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_homeworkId` ON `image` (`homeworkId`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `grade` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `value` TEXT NOT NULL)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_grade_value` ON `grade` (`value`)");
      // gradeStatistic declares RESTRICT on both grade and lesson, so neither can be deleted while
      // a statistic row refers to it.
      db.execSQL("CREATE TABLE IF NOT EXISTS `gradeStatistic` (`id` INTEGER PRIMARY KEY" +
         " AUTOINCREMENT NOT NULL, `date` INTEGER, `description` TEXT, `gradeId`" +
         " INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`gradeId`)" +
         " REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT ," +
         " FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION" +
         " ON DELETE RESTRICT )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_gradeId` ON `gradeStatistic`" +
         " (`gradeId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_lessonId` ON `gradeStatistic`" +
         " (`lessonId`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `examGroup` (`id` INTEGER PRIMARY KEY" +
         " AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_examGroup_name` ON `examGroup`" +
         " (`name`)");
      // An exam needs a group and a lesson, both declared RESTRICT. Its optional teacher, room and
      // grade are set to NULL when the referenced row is deleted.
      db.execSQL("CREATE TABLE IF NOT EXISTS `exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `status` INTEGER NOT NULL, `time` TEXT, `date` INTEGER, `groupId`" +
         " INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER," +
         " `roomId` INTEGER, `gradeId` INTEGER, FOREIGN KEY(`groupId`) REFERENCES" +
         " `examGroup`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`lessonId`)" +
         " REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT ," +
         " FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION" +
         " ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON" +
         " UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`gradeId`) REFERENCES" +
         " `grade`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_groupId` ON `exam` (`groupId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_lessonId` ON `exam` (`lessonId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_teacherId` ON `exam` (`teacherId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_roomId` ON `exam` (`roomId`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_gradeId` ON `exam` (`gradeId`)");
      // weekend has no old counterpart, so it is created empty.
      db.execSQL("CREATE TABLE IF NOT EXISTS `weekend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
         " NOT NULL, `name` TEXT NOT NULL, `dateStart` INTEGER NOT NULL, `dateEnd`" +
         " INTEGER NOT NULL)");
   }

   /**
    * Returns the epoch milliseconds of the parsed date, or null when the text does not parse. The
    * ParseException is swallowed, so one bad date does not stop the migration.
    * DateFormat.parse(String) reads from the start of the text and need not use all of it, so any
    * text after the day is ignored.
    */
   public final Long parseDateToMillis(String date) {
      try {
         Date parsedDate = dateFormat.parse(date);
         if (parsedDate != null) {
            return parsedDate.getTime();
         }
         return null;
      } catch (ParseException ignored) {
      }
      return null;
   }

   public final void putUri(ContentValues values, String uri) {
      values.put("uri", uri);
   }

   /**
    * There is no parameter because every image carried over from the old homework table gets the
    * same app value, true.
    */
   public final void putApp(ContentValues values) {
      values.put("app", true);
   }

   public final void putHomeworkId(ContentValues values, long
         homeworkId) {
      values.put("homeworkId", homeworkId);
   }

   /**
    * There are two overloads. The long one serves gradeStatistic, where the grade id is always
    * present. The Long one serves exam, where a null is stored as SQL NULL.
    */
   public final void putGradeId(ContentValues values, long gradeId) {
      values.put("gradeId", gradeId);
   }

   public final void putGradeId(ContentValues values, Long gradeId) {
      values.put("gradeId", gradeId);
   }

   public final void putRoomId(ContentValues values, Long roomId) {
      values.put("roomId", roomId);
   }

   public final void putTeacherId(ContentValues values, Long
         teacherId) {
      values.put("teacherId", teacherId);
   }

   public final void putTime(ContentValues values, String time) {
      values.put("time", time);
   }

   /**
    * Takes a primitive long because exam.groupId is NOT NULL.
    */
   public final void putGroupId(ContentValues values, long groupId) {
      values.put("groupId", groupId);
   }

   public final void putDescription(ContentValues values, String
         description) {
      values.put("description", description);
   }

   public final void putValue(ContentValues values, String value) {
      values.put("value", value);
   }

   public final void putName(ContentValues values, String name) {
      values.put("name", name);
   }

   public final void putId(ContentValues values, long id) {
      values.put("id", id);
   }

   /**
    * Stores the Java boolean that getStatus produced from the old integer flag.
    */
   public final void putStatus(ContentValues values, boolean status) {
      values.put("status", status);
   }

   /**
    * Accepts null for the nullable date columns of homework, gradeStatistic and exam.
    */
   public final void putDate(ContentValues values, Long date) {
      values.put("date", date);
   }

   public final void putLessonId(ContentValues values, long lessonId) {
      values.put("lessonId", lessonId);
   }

   public final void putTimetableId(ContentValues values, long
         timetableId) {
      values.put("timetableId", timetableId);
   }

   public final void putWeek(ContentValues values, int week) {
      values.put("week", week);
   }

   public final void putDay(ContentValues values, int day) {
      values.put("day", day);
   }

   /**
    * Takes a primitive long because the date column of the date table is NOT NULL.
    */
   public final void putDateMillis(ContentValues values, long date) {
      values.put("date", date);
   }

   public final void putTimeId(ContentValues values, long timeId) {
      values.put("timeId", timeId);
   }

   /**
    * Nullable, because the old typeId could be NULL and timetable.typeId allows it.
    */
   public final void putTypeId(ContentValues values, Long typeId) {
      values.put("typeId", typeId);
   }

   /**
    * Takes Integer so migrate can write NULL into the new color column.
    */
   public final void putColor(ContentValues values, Integer color) {
      values.put("color", color);
   }

   public final void putTimeEnd(ContentValues values, String timeEnd) {
      values.put("timeEnd", timeEnd);
   }

   public final void putTimeStart(ContentValues values, String
         timeStart) {
      values.put("timeStart", timeStart);
   }

   /**
    * getColumnIndex finds the column by name in the current cursor, so these readers work on any
    * table that has such a column, wherever it sits. Each one reads from the row the cursor is on.
    */
   public final long getId(Cursor cursor) {
      return cursor.getLong(cursor.getColumnIndex("id"));
   }

   public final String getName(Cursor cursor) {
      String string = cursor.getString(cursor.getColumnIndex("name"));
      return string;
   }

   public final long getLessonId(Cursor cursor) {
      return cursor.getLong(cursor.getColumnIndex("lessonId"));
   }

   public final String getDate(Cursor cursor) {
      String string = cursor.getString(cursor.getColumnIndex("date"));
      return string;
   }

   /**
    * The old status is an integer flag: 1 gives true, and 0 or any other value gives false.
    */
   public final boolean getStatus(Cursor cursor) {
      return cursor.getInt(cursor.getColumnIndex("status")) == 1;
   }

   /**
    * Checks isNull first, so a SQL NULL is mapped to null explicitly before any getString call.
    */
   public final String getDescriptionOrNull(Cursor cursor) {
      int columnIndex = cursor.getColumnIndex("description");
      return cursor.isNull(columnIndex) ? null :
         cursor.getString(columnIndex);
   }

   public final String getImageOrNull(Cursor cursor) {
      int columnIndex = cursor.getColumnIndex("image");
      return cursor.isNull(columnIndex) ? null :
         cursor.getString(columnIndex);
   }

   public final String getNameOrNull(Cursor cursor) {
      int columnIndex = cursor.getColumnIndex("name");
      return cursor.isNull(columnIndex) ? null :
         cursor.getString(columnIndex);
   }

   public final String getValue(Cursor cursor) {
      String string = cursor.getString(cursor.getColumnIndex("value"));
      return string;
   }

   public final long getGradePointId(Cursor cursor) {
      return cursor.getLong(cursor.getColumnIndex("gradePointId"));
   }

   public final String getDateOrNull(Cursor cursor) {
      int columnIndex = cursor.getColumnIndex("date");
      return cursor.isNull(columnIndex) ? null :
         cursor.getString(columnIndex);
   }

   /**
    * Boxing keeps NULL apart from 0, which a plain long return could not express. getTypeIdOrNull
    * uses the same pattern.
    */
   public final Long getGradePointIdOrNull(Cursor cursor) {
      int columnIndex = cursor.getColumnIndex("gradePointId");
      return cursor.isNull(columnIndex) ?
         null : Long.valueOf(cursor.getLong(columnIndex));
   }

   public final String getGroupName(Cursor cursor) {
      String string = cursor.getString(cursor.getColumnIndex("groupName"));
      return string;
   }

   /**
    * Returns the raw old day index. Its meaning depends on the locale's first day of the week and
    * is resolved in migrate.
    */
   public final int getDay(Cursor cursor) {
      return cursor.getInt(cursor.getColumnIndex("day"));
   }

   public final int getWeek(Cursor cursor) {
      return cursor.getInt(cursor.getColumnIndex("week"));
   }

   public final long getTimeId(Cursor cursor) {
      return cursor.getLong(cursor.getColumnIndex("timeId"));
   }

   public final Long getTypeIdOrNull(Cursor cursor) {
      int columnIndex = cursor.getColumnIndex("typeId");
      return cursor.isNull(columnIndex) ? null :
         Long.valueOf(cursor.getLong(columnIndex));
   }

   public final long getRoomId(Cursor cursor) {
      return cursor.getLong(cursor.getColumnIndex("roomId"));
   }

   public final long getTeacherId(Cursor cursor) {
      return cursor.getLong(cursor.getColumnIndex("teacherId"));
   }

   /**
    * Reads the old column name endTime; the new table calls it timeEnd. getStartTime does the same
    * for startTime.
    */
   public final String getEndTime(Cursor cursor) {
      String string = cursor.getString(cursor.getColumnIndex("endTime"));
      return string;
   }

   public final String getStartTime(Cursor cursor) {
      String string = cursor.getString(cursor.getColumnIndex("startTime"));
      return string;
   }

   /**
    * Immutable copy of one old time row, kept in memory across the drop. equals and hashCode both
    * use all three fields, so two rows are equal only when id, startTime and endTime all match.
    */
   public static final class TimeRow {

      public final long id;

      public final String startTime;

      public final String endTime;

      public TimeRow(long id, String startTime, String
            endTime) {
         this.id = id;
         this.startTime = startTime;
         this.endTime = endTime;
      }

      public final long getId() {
         return this.id;
      }

      public final String getStartTime() {
         return this.startTime;
      }

      public final String getEndTime() {
         return this.endTime;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof TimeRow) {
               TimeRow that = (TimeRow)other;
               if (this.id == that.id && Objects.equals(this.startTime,
                  that.startTime) && Objects.equals(this.endTime,
                  that.endTime)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         // Standard 31-multiplier hash. For id 1 with both times null, Long.valueOf(1).hashCode()
         // is 1, times 31 gives 31, then (31 + 0) * 31 gives 961, and adding 0 for endTime returns
         // 961.
         int result = Long.valueOf(this.id).hashCode() * 31;
         String start = this.startTime;
         result = (result + (start != null ? start.hashCode() : 0)) * 31;
         String end = this.endTime;
         return (end != null ? end.hashCode() : 0) + result;
      }

      @Override
      public String toString() {
         // The label is Time, not the class name.
         return "Time(id=" + this.id + ", startTime=" + this.startTime + ", " +
            "endTime=" + this.endTime + ")";
      }
   }

   /**
    * Holds one row of the old timetable table, which kept day, week and an optional text date
    * inline. migrate splits these into the dayWeek and date tables.
    */
   public static final class TimetableOldRow {

      public final long id;

      public final long lessonId;

      public final long teacherId;

      public final long roomId;

      public final Long typeId;

      public final long timeId;

      public final int day;

      public final int week;

      /**
       * Text date or null; only a value that parses produces a date row.
       */
      public final String date;

      public TimetableOldRow(long id, long lessonId, long teacherId, long
            roomId, Long typeId, long timeId, int day, int week,
                             String date) {
         this.id = id;
         this.lessonId = lessonId;
         this.teacherId = teacherId;
         this.roomId = roomId;
         this.typeId = typeId;
         this.timeId = timeId;
         this.day = day;
         this.week = week;
         this.date = date;
      }

      public final long getId() {
         return this.id;
      }

      public final long getLessonId() {
         return this.lessonId;
      }

      public final long getTeacherId() {
         return this.teacherId;
      }

      public final long getRoomId() {
         return this.roomId;
      }

      public final Long getTypeId() {
         return this.typeId;
      }

      public final long getTimeId() {
         return this.timeId;
      }

      public final int getDay() {
         return this.day;
      }

      public final int getWeek() {
         return this.week;
      }

      public final String getDate() {
         return this.date;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof TimetableOldRow) {
               TimetableOldRow that = (TimetableOldRow)other;
               if (this.id == that.id && this.lessonId == that.lessonId &&
                  this.teacherId == that.teacherId && this.roomId ==
                  that.roomId && Objects.equals(this.typeId, that.typeId) &&
                  this.timeId == that.timeId && this.day == that.day && this.week ==
                  that.week && Objects.equals(this.date, that.date)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         // Folds the fields in declaration order with 31 as the multiplier, and a null typeId
         // counts as 0. For example, with every field zero and typeId and date null, each step
         // stays 0 and the hash is 0.
         int result = ((((((Long.valueOf(this.id).hashCode() * 31 + Long.valueOf(this.lessonId).hashCode()) * 31 + Long.valueOf(this.teacherId).hashCode()) * 31 + Long.valueOf(this.roomId).hashCode()) * 31 + (this.typeId != null ? this.typeId.hashCode() : 0)) * 31 + Long.valueOf(this.timeId).hashCode()) * 31 + this.day) * 31 + this.week;
         String dateValue = this.date;
         // date is added last, after result has been multiplied by 31 once more, so it gets its
         // own power of 31.
         return (dateValue != null ? dateValue.hashCode() : 0) + result * 31;
      }

      @Override
      public String toString() {
         return "TimetableOld(id=" + this.id + ", lessonId=" + this.lessonId
            + ", teacherId=" + this.teacherId + ", roomId=" + this.roomId +
            ", typeId=" + this.typeId + ", timeId=" + this.timeId + ", day=" +
            this.day + ", week=" + this.week + ", date=" + this.date + ")";
      }
   }

   /**
    * Holds one old homework row. image holds the old file path or null, and description may be
    * null.
    */
   public static final class HomeworkRow {

      public final long id;

      public final String name;

      public final long lessonId;

      public final String date;

      public final boolean status;

      public final String description;

      public final String image;

      public HomeworkRow(long id, String name, long lessonId, String date, boolean status, String description, String image) {
         this.id = id;
         this.name = name;
         this.lessonId = lessonId;
         this.date = date;
         this.status = status;
         this.description = description;
         this.image = image;
      }

      public final long getId() {
         return this.id;
      }

      public final String getName() {
         return this.name;
      }

      public final long getLessonId() {
         return this.lessonId;
      }

      public final String getDate() {
         return this.date;
      }

      public final boolean getStatus() {
         return this.status;
      }

      public final String getDescription() {
         return this.description;
      }

      public final String getImage() {
         return this.image;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof HomeworkRow) {
               HomeworkRow that = (HomeworkRow)other;
               if (this.id == that.id && Objects.equals(this.name,
                  that.name) && this.lessonId == that.lessonId &&
                  Objects.equals(this.date, that.date) && this.status ==
                  that.status && Objects.equals(this.description,
                  that.description) && Objects.equals(this.image,
                  that.image)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = Long.valueOf(this.id).hashCode() * 31;
         result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
         // The date hash is added after the multiply, and the next step multiplies again. Each
         // field still gets its own power of 31: image 1, description 31, status 31 squared, and
         // so on up to id.
         result = (result + Long.valueOf(this.lessonId).hashCode()) * 31
            + (this.date != null ? this.date.hashCode() : 0);
         // status counts as 1 or 0.
         result = (result + (this.status ? 1 : 0)) * 31;
         result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
         return result + (this.image != null ? this.image.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Homework(id=" + this.id + ", name=" + this.name + ", " +
            "lessonId=" + this.lessonId + ", date=" + this.date + ", " +
            "status=" + this.status + ", description=" + this.description +
            ", image=" + this.image + ")";
      }
   }

   /**
    * Holds one old gradePoint row. name takes part in equals and hashCode but has no getter;
    * migrate writes only id and value.
    */
   public static final class GradePointRow {

      public final long id;

      public final String name;

      public final String value;

      public GradePointRow(long id, String name, String value) {
         this.id = id;
         this.name = name;
         this.value = value;
      }

      public final long getId() {
         return this.id;
      }

      public final String getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof GradePointRow) {
               GradePointRow that = (GradePointRow)other;
               if (this.id == that.id && Objects.equals(this.name,
                  that.name) && Objects.equals(this.value, that.value)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = Long.valueOf(this.id).hashCode() * 31;
         String nameValue = this.name;
         result = (result + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
         String gradeValue = this.value;
         // For id 2 with name and value null, 2 * 31 gives 62, (62 + 0) * 31 gives 1922, and
         // adding 0 returns 1922.
         return (gradeValue != null ? gradeValue.hashCode() : 0) + result;
      }

      @Override
      public String toString() {
         return "GradePoint(id=" + this.id + ", name=" + this.name + ", " +
            "value=" + this.value + ")";
      }
   }

   /**
    * Holds one old gpa row. Its text date may fail to parse, in which case the gradeStatistic date
    * is written as NULL.
    */
   public static final class GpaRow {

      public final long id;

      public final long gradePointId;

      public final long lessonId;

      public final String date;

      public final String description;

      public GpaRow(long id, long gradePointId, long lessonId, String date, String description) {
         this.id = id;
         this.gradePointId = gradePointId;
         this.lessonId = lessonId;
         this.date = date;
         this.description = description;
      }

      public final long getId() {
         return this.id;
      }

      public final long getGradePointId() {
         return this.gradePointId;
      }

      public final long getLessonId() {
         return this.lessonId;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getDescription() {
         return this.description;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof GpaRow) {
               GpaRow that = (GpaRow)other;
               if (this.id == that.id && this.gradePointId ==
                  that.gradePointId && this.lessonId == that.lessonId &&
                  Objects.equals(this.date, that.date) && Objects.equals(this.description,
                  that.description)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = ((Long.valueOf(this.id).hashCode() * 31 + Long.valueOf(this.gradePointId).hashCode()) * 31 + Long.valueOf(this.lessonId).hashCode()) * 31;
         String dateValue = this.date;
         result = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
         String descriptionValue = this.description;
         return (descriptionValue != null ? descriptionValue.hashCode() : 0) + result;
      }

      @Override
      public String toString() {
         return "Gpa(id=" + this.id + ", gradePointId=" + this.gradePointId +
            ", lessonId=" + this.lessonId + ", date=" + this.date + ", " +
            "description=" + this.description + ")";
      }
   }

   /**
    * Holds one old exam row. gradePointId is boxed because the old column may be NULL, and migrate
    * reads it through the public field.
    */
   public static final class ExamRow {

      public final long id;

      public final String groupName;

      public final long lessonId;

      public final Long gradePointId;

      public final boolean status;

      public final String date;

      public ExamRow(long id, String groupName, long lessonId, Long gradePointId, boolean status, String date) {
         this.id = id;
         this.groupName = groupName;
         this.lessonId = lessonId;
         this.gradePointId = gradePointId;
         this.status = status;
         this.date = date;
      }

      public final long getId() {
         return this.id;
      }

      public final String getGroupName() {
         return this.groupName;
      }

      public final long getLessonId() {
         return this.lessonId;
      }

      public final boolean getStatus() {
         return this.status;
      }

      public final String getDate() {
         return this.date;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof ExamRow) {
               ExamRow that = (ExamRow)other;
               if (this.id == that.id && Objects.equals(this.groupName,
                  that.groupName) && this.lessonId == that.lessonId &&
                  Objects.equals(this.gradePointId, that.gradePointId) &&
                  this.status == that.status && Objects.equals(this.date,
                  that.date)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = Long.valueOf(this.id).hashCode() * 31;
         result = (result + (this.groupName != null ? this.groupName.hashCode() : 0)) * 31;
         // As in HomeworkRow, gradePointId is added after the multiply, and a null gradePointId
         // counts as 0.
         result = (result + Long.valueOf(this.lessonId).hashCode()) * 31
            + (this.gradePointId != null ? this.gradePointId.hashCode() : 0);
         result = (result + (this.status ? 1 : 0)) * 31;
         return result + (this.date != null ? this.date.hashCode() : 0);
      }

      @Override
      public String toString() {
         // The label is Exam, not the class name.
         return "Exam(id=" + this.id + ", groupName=" + this.groupName + ", " +
            "lessonId=" + this.lessonId + ", gradePointId=" + this.gradePointId
            + ", status=" + this.status + ", date=" + this.date + ")";
      }
   }
}
