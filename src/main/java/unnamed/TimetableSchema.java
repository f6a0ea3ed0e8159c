/*
 * Converts ten timetable-related SQLite tables so that their date columns hold yyyy-MM-dd text
 * instead of epoch-millisecond numbers. recreateTables reads every row of each table into a small
 * immutable holder class, then calls dropTables and createTables, then writes each held row back
 * under its old id, passing each date through formatDate. The only shared state is the dateFormat
 * instance, which every date conversion goes through. The order of steps matters: every table is
 * read before anything is dropped, because dropping discards the rows, and the tables are
 * recreated before any insert.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.ContentValues;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Groups the schema statements, the row holder classes and the migration routine that uses them;
 * the nested classes hold no database logic and only carry one row's values from the read phase to
 * the write phase.
 */
public final class TimetableSchema {
    /**
     * Uses the default locale and the default time zone, so the written day depends on the
     * device's zone; for example, timestamp 0 becomes "1970-01-01" under UTC but "1969-12-31" in
     * any zone behind UTC. A SimpleDateFormat instance is not meant for concurrent use, so calls
     * through this shared field must not overlap.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Returns null for a null timestamp, so a missing optional date is written back as SQL NULL
     * rather than as text. Callers with a primitive long autobox it to a non-null Long, so the NOT
     * NULL date columns always receive a formatted string.
     */
    public final String formatDate(Long timestamp) {
        return timestamp != null? dateFormat.format(new Date(timestamp)): null;
    }

    /**
     * Drops exactly the ten tables that createTables rebuilds. Tables they reference, such as
     * lesson, time, teacher, room, type, grade and examGroup, are not in the list and keep their
     * rows.
     */
    public final void dropTables(SupportSQLiteDatabase database) {
        // The Kotlin listOf gives a fixed list; each element is cast to String when it is used, so
        // every entry must stay a plain table name.
        Iterator<?> i = CollectionsKt.listOf(new String[]{"attend", "date", "dayWeek", "timetable", "exam", "gradeStatistic", "image", "homework", "note", "weekend"}).iterator();
        while (i.hasNext()) {
            // "if exists" lets this run on a database where some of these tables were never
            // created, without throwing.
            database.execSQL("drop table if exists " + ((String) i.next()));
        }
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this on tables that already exist changes
     * nothing; that is why recreateTables calls dropTables first to get the new column types.
     */
    public final void createTables(SupportSQLiteDatabase db) {
        // Rows cascade away when their lesson or time is deleted. The unique index on date,
        // lessonId and timeId allows one attend row per lesson and time slot per day.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attend_date_lessonId_timeId` ON `attend` (`date`, `lessonId`, `timeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attend_lessonId` ON `attend` (`lessonId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attend_timeId` ON `attend` (`timeId`)");
        // Holds single dates linked to a timetable entry and is removed with it on delete; the
        // unique index allows each date only once per timetable entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `date` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_date_timetableId` ON `date` (`date`, `timetableId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_date_timetableId` ON `date` (`timetableId`)");
        // Links a timetable entry to day and week numbers; the unique index rejects a second row
        // with the same day, week and timetable entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dayWeek` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dayWeek_day_week_timetableId` ON `dayWeek` (`day`, `week`, `timetableId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_dayWeek_timetableId` ON `dayWeek` (`timetableId`)");
        // A lesson cannot be deleted while an exam refers to it (RESTRICT), while deleting a
        // teacher, room or grade only clears that column (SET NULL). This is why those three
        // columns are nullable and held as boxed Long in Exam. Deleting the exam group deletes its
        // exams.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `time` TEXT, `date` TEXT, `groupId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER, `roomId` INTEGER, `gradeId` INTEGER, FOREIGN KEY(`groupId`) REFERENCES `examGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`gradeId`) REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_groupId` ON `exam` (`groupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_lessonId` ON `exam` (`lessonId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_teacherId` ON `exam` (`teacherId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_roomId` ON `exam` (`roomId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_gradeId` ON `exam` (`gradeId`)");
        // Both references use RESTRICT, so a grade or lesson cannot be deleted while statistics
        // still point at it; date and description may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gradeStatistic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `description` TEXT, `weight` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`gradeId`) REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_gradeId` ON `gradeStatistic` (`gradeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_lessonId` ON `gradeStatistic` (`lessonId`)");
        // Only lessonId is a foreign key and it uses RESTRICT; date and description are optional,
        // and name and status are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `homework` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_lessonId` ON `homework` (`lessonId`)");
        // Images cascade away with their homework row, so deleting a homework needs no separate
        // cleanup of images.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `homeworkId` INTEGER NOT NULL, FOREIGN KEY(`homeworkId`) REFERENCES `homework`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_homeworkId` ON `image` (`homeworkId`)");
        // Uses the same delete cascades and the same per-day unique key on date, lessonId and
        // timeId as attend, so each lesson slot on a given day has at most one note.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `date` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_note_date_lessonId_timeId` ON `note` (`date`, `lessonId`, `timeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_lessonId` ON `note` (`lessonId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_timeId` ON `note` (`timeId`)");
        // Deleting a lesson or time is blocked while a timetable entry refers to it, while
        // teacher, room and type are cleared to NULL. Date and dayWeek rows hang off this table
        // through timetableId and cascade on delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER, `roomId` INTEGER, `typeId` INTEGER, `timeId` INTEGER NOT NULL, `dateStart` TEXT, `dateEnd` TEXT, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`typeId`) REFERENCES `type`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_lessonId` ON `timetable` (`lessonId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_teacherId` ON `timetable` (`teacherId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_roomId` ON `timetable` (`roomId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_typeId` ON `timetable` (`typeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_timeId` ON `timetable` (`timeId`)");
        // The only table here with no foreign keys; both range dates are NOT NULL, which matches
        // the primitive long fields of Weekend.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weekend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dateStart` TEXT NOT NULL, `dateEnd` TEXT NOT NULL)");
    }

    /**
     * Carries one attend row; date is a primitive long because the column is NOT NULL, and it
     * holds the numeric date read before conversion.
     */
    public static final class Attend {
        /**
         * Epoch milliseconds from the old row; turned into yyyy-MM-dd text only at insert time.
         */
        public final long date;
        public final long getDate() { return this.date; }

        public final long id;
        public final long getId() { return this.id; }

        public final long lessonId;
        public final long getLessonId() { return this.lessonId; }

        public final long timeId;
        public final long getTimeId() { return this.timeId; }

        public Attend(long id, long date, long lessonId, long timeId) {
            this.id = id;
            this.date = date;
            this.lessonId = lessonId;
            this.timeId = timeId;
        }
    }

    /**
     * Carries one timetable row. Boxed types mark the columns that may be NULL (color, teacherId,
     * roomId, typeId and both dates), so null survives the round trip instead of turning into 0.
     */
    public static final class Timetable {
        /**
         * An Integer, not a Long, because it is read with getInt; values that need more than 32
         * bits would not fit.
         */
        public final Integer color;
        public final Integer getColor() { return this.color; }

        /**
         * Null means the entry has no end date; formatDate keeps that null when the row is written
         * back.
         */
        public final Long dateEnd;
        public final Long getDateEnd() { return this.dateEnd; }

        public final Long dateStart;
        public final Long getDateStart() { return this.dateStart; }

        public final long id;
        public final long getId() { return this.id; }

        public final long lessonId;
        public final long getLessonId() { return this.lessonId; }

        public final Long roomId;
        public final Long getRoomId() { return this.roomId; }

        public final Long teacherId;
        public final Long getTeacherId() { return this.teacherId; }

        public final long timeId;
        public final long getTimeId() { return this.timeId; }

        public final Long typeId;
        public final Long getTypeId() { return this.typeId; }

        /**
         * The argument order follows the column order of the timetable table, which recreateTables
         * relies on when it builds each instance.
         */
        public Timetable(long id, Integer color, long lessonId, Long teacherId, Long roomId, Long typeId, long timeId, Long dateStart, Long dateEnd) {
            this.id = id;
            this.color = color;
            this.lessonId = lessonId;
            this.teacherId = teacherId;
            this.roomId = roomId;
            this.typeId = typeId;
            this.timeId = timeId;
            this.dateStart = dateStart;
            this.dateEnd = dateEnd;
        }
    }

    /**
     * Carries one row of the date table; the date is numeric here and is formatted when the row is
     * written back.
     */
    public static final class DateEntry {
        public final long date;
        public final long getDate() { return this.date; }

        public final long id;
        public final long getId() { return this.id; }

        public final long timetableId;
        public final long getTimetableId() { return this.timetableId; }

        public DateEntry(long id, long date, long timetableId) {
            this.id = id;
            this.date = date;
            this.timetableId = timetableId;
        }
    }

    /**
     * Carries one dayWeek row; unlike the other holders, it defines equality, hashing and a text
     * form over all four fields.
     */
    public static final class DayWeek {
        public final int day;
        public final int getDay() { return this.day; }

        public final long id;
        public final long getId() { return this.id; }

        public final long timetableId;
        public final long getTimetableId() { return this.timetableId; }

        public final int week;
        public final int getWeek() { return this.week; }

        public DayWeek(long id, int day, int week, long timetableId) {
            this.id = id;
            this.day = day;
            this.week = week;
            this.timetableId = timetableId;
        }

        /**
         * Two instances are equal only when id, day, week and timetableId all match; the same
         * object is equal at once, and a non-DayWeek or null gives false.
         */
        @Override
        public boolean equals(Object obj) {
            // The identity test comes first so that comparing an object with itself skips the
            // field checks and falls through to true.
            if (this != obj) {
                if (!(obj instanceof DayWeek)) {
                    return false;
                } else {
                    DayWeek other = (DayWeek) obj;
                    if (!(this.id == other.id)) {
                        return false;
                    } else if (!(day == other.day)) {
                        return false;
                    } else if (!(week == other.week)) {
                        return false;
                    } else if (!(this.timetableId == other.timetableId)) {
                        return false;
                    }
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields that equals compares, so equal instances always hash
            // alike, e.g. id 1, day 2, week 3, timetableId 4 gives ((1*31+2)*31+3)*31+4 = 31810.
            return (((Long.hashCode(this.id) * 31 + day) * 31 + week) * 31 + Long.hashCode(this.timetableId));
        }

        @Override
        public String toString() {
            // The label printed before the fields is kept exactly as written in the output.
            return "DayWeek4(id=" + id + ", day=" + day + ", week=" + week + ", timetableId=" + timetableId + ")";
        }
    }

    /**
     * Carries one exam row; time stays as stored text, while date is the numeric value that gets
     * formatted on write.
     */
    public static final class Exam {
        public final Long date;
        public final Long getDate() { return this.date; }

        public final Long gradeId;
        public final Long getGradeId() { return this.gradeId; }

        public final long groupId;
        public final long getGroupId() { return this.groupId; }

        public final long id;
        public final long getId() { return this.id; }

        public final long lessonId;
        public final long getLessonId() { return this.lessonId; }

        public final Long roomId;
        public final Long getRoomId() { return this.roomId; }

        public final int status;
        public final int getStatus() { return this.status; }

        public final Long teacherId;
        public final Long getTeacherId() { return this.teacherId; }

        /**
         * Read with getString and written back unchanged, because the column was already text
         * before the migration.
         */
        public final String time;
        public final String getTime() { return this.time; }

        public Exam(long id, int status, String time, Long date, long groupId, long lessonId, Long teacherId, Long roomId, Long gradeId) {
            this.id = id;
            this.status = status;
            this.time = time;
            this.date = date;
            this.groupId = groupId;
            this.lessonId = lessonId;
            this.teacherId = teacherId;
            this.roomId = roomId;
            this.gradeId = gradeId;
        }
    }

    /**
     * Carries one gradeStatistic row; the date and description may be null, while weight and both
     * ids are required.
     */
    public static final class GradeStatistic {
        public final String description;
        public final String getDescription() { return this.description; }

        public final Long date;
        public final Long getDate() {
            return date;
        }

        public final long gradeId;
        public final long getGradeId() {
            return gradeId;
        }

        public final long id;
        public final long getId() {
            return id;
        }

        public final long lessonId;
        public final long getLessonId() {
            return lessonId;
        }

        public final int weight;
        public final int getWeight() {
            return weight;
        }

        public GradeStatistic(long id, Long date, String description, int weight, long gradeId, long lessonId) {
            this.id = id;
            this.date = date;
            this.description = description;
            this.weight = weight;
            this.gradeId = gradeId;
            this.lessonId = lessonId;
        }
    }

    /**
     * Carries one image row; it has no date, so its values are copied back unchanged.
     */
    public static final class Image {
        public final long homeworkId;
        public final long getHomeworkId() {
            return homeworkId;
        }

        public final long id;
        public final long getId() {
            return id;
        }

        public final String uri;
        public final String getUri() {
            return uri;
        }

        public Image(long id, String uri, long homeworkId) {
            this.id = id;
            this.uri = uri;
            this.homeworkId = homeworkId;
        }
    }

    /**
     * Carries one homework row; the date may be null and is formatted on write, and the other
     * values are copied as they are.
     */
    public static final class Homework {
        public final Long date;
        public final Long getDate() { return this.date; }

        public final String description;
        public final String getDescription() { return this.description; }

        public final long id;
        public final long getId() { return this.id; }

        public final long lessonId;
        public final long getLessonId() { return this.lessonId; }

        public final String name;
        public final String getName() { return this.name; }

        public final int status;
        public final int getStatus() { return this.status; }

        public Homework(long id, String name, Long date, int status, String description, long lessonId) {
            this.id = id;
            this.name = name;
            this.date = date;
            this.status = status;
            this.description = description;
            this.lessonId = lessonId;
        }

    }

    /**
     * Carries one note row; date, lessonId and timeId together form its unique key once the date
     * is stored as text.
     */
    public static final class Note {
        public final long date;
        public final long getDate() {
            return date;
        }

        public final long id;
        public final long getId() {
            return id;
        }

        public final long lessonId;
        public final long getLessonId() {
            return lessonId;
        }

        public final String text;
        public final String getText() {
            return text;
        }

        public final long timeId;
        public final long getTimeId() {
            return timeId;
        }

        public Note(long id, String text, long date, long lessonId, long timeId) {
            this.id = id;
            this.text = text;
            this.date = date;
            this.lessonId = lessonId;
            this.timeId = timeId;
        }
    }

    /**
     * Carries one weekend row; both ends of the range are required numeric dates that become text
     * on write.
     */
    public static final class Weekend {
        public final long dateEnd;
        public final long getDateEnd() {
            return dateEnd;
        }

        public final long dateStart;
        public final long getDateStart() {
            return dateStart;
        }

        public final long id;
        public final long getId() {
            return id;
        }

        public final String name;
        public final String getName() {
            return name;
        }

        public Weekend(long id, String name, long dateStart, long dateEnd) {
            this.id = id;
            this.name = name;
            this.dateStart = dateStart;
            this.dateEnd = dateEnd;
        }
    }

    /**
     * Reads all rows of the affected tables, recreates the tables and writes the rows back,
     * storing dates that were kept as epoch milliseconds as yyyy-MM-dd text.
     */
    public final void recreateTables(SupportSQLiteDatabase db) {
        // Every query and insert below goes through this wrapper's getDatabase(), while dropTables
        // and createTables are given db directly.
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        ArrayList attend = new ArrayList();
        // Columns are looked up by name, so the row holders do not depend on the column order of
        // the old table.
        Cursor cursor = wrapper.getDatabase().query("select * from " + "attend");
        // moveToFirst returns false on an empty table, which skips the do-while loop, so an empty
        // table yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                attend.add(new Attend(cursor.getLong(cursor.getColumnIndex("id")), cursor.getLong(cursor.getColumnIndex("date")), cursor.getLong(cursor.getColumnIndex("lessonId")), cursor.getLong(cursor.getColumnIndex("timeId"))));
            } while (cursor.moveToNext());
        }
        // Each cursor is closed before the next query and before the tables are dropped.
        cursor.close();

        // Read in the same way as attend; day and week are ints and are not dates, so they are
        // copied back unchanged later.
        ArrayList dayWeek = new ArrayList();
        Cursor dayWeekCursor = wrapper.getDatabase().query("select * from " + "dayWeek");
        if (dayWeekCursor.moveToFirst()) {
            do {
                dayWeek.add(new DayWeek(dayWeekCursor.getLong(dayWeekCursor.getColumnIndex("id")), dayWeekCursor.getInt(dayWeekCursor.getColumnIndex("day")), dayWeekCursor.getInt(dayWeekCursor.getColumnIndex("week")), dayWeekCursor.getLong(dayWeekCursor.getColumnIndex("timetableId"))));
            } while (dayWeekCursor.moveToNext());
        }
        dayWeekCursor.close();

        // Read as a long so that the epoch value can be formatted after the table is rebuilt.
        ArrayList dates = new ArrayList();
        Cursor dateCursor = wrapper.getDatabase().query("select * from " + "date");
        if (dateCursor.moveToFirst()) {
            do {
                dates.add(new DateEntry(dateCursor.getLong(dateCursor.getColumnIndex("id")), dateCursor.getLong(dateCursor.getColumnIndex("date")), dateCursor.getLong(dateCursor.getColumnIndex("timetableId"))));
            } while (dateCursor.moveToNext());
        }
        dateCursor.close();

        // Nullable columns are checked with isNull before reading; without that check a NULL would
        // come back as a number and then be written as a real value.
        ArrayList timetable = new ArrayList();
        Cursor timetableCursor = wrapper.getDatabase().query("select * from " + "timetable");
        if (timetableCursor.moveToFirst()) {
            do {
                long id = timetableCursor.getLong(timetableCursor.getColumnIndex("id"));
                int colorIndex = timetableCursor.getColumnIndex("color");
                // A NULL color stays null rather than becoming 0, so an entry without a color
                // keeps that state after the rewrite.
                Integer color = timetableCursor.isNull(colorIndex) ? null : timetableCursor.getInt(colorIndex);
                long lessonId = timetableCursor.getLong(timetableCursor.getColumnIndex("lessonId"));
                int teacherIdIndex = timetableCursor.getColumnIndex("teacherId");
                Long teacherId = timetableCursor.isNull(teacherIdIndex) ? null : timetableCursor.getLong(teacherIdIndex);
                int roomIdIndex = timetableCursor.getColumnIndex("roomId");
                Long roomId = timetableCursor.isNull(roomIdIndex) ? null : timetableCursor.getLong(roomIdIndex);
                int typeIdIndex = timetableCursor.getColumnIndex("typeId");
                Long typeId = timetableCursor.isNull(typeIdIndex) ? null : timetableCursor.getLong(typeIdIndex);
                long timeId = timetableCursor.getLong(timetableCursor.getColumnIndex("timeId"));
                int dateStartIndex = timetableCursor.getColumnIndex("dateStart");
                // The start date may be absent, and null passes through formatDate unchanged to
                // become NULL again.
                Long dateStart = timetableCursor.isNull(dateStartIndex) ? null : timetableCursor.getLong(dateStartIndex);
                int dateEndIndex = timetableCursor.getColumnIndex("dateEnd");
                timetable.add(new Timetable(id, color, lessonId, teacherId, roomId, typeId, timeId, dateStart, timetableCursor.isNull(dateEndIndex) ? null : timetableCursor.getLong(dateEndIndex)));
            } while (timetableCursor.moveToNext());
        }
        timetableCursor.close();

        // Exam rows mix one text column (time) with one numeric date; only the date is converted
        // later.
        ArrayList exam = new ArrayList();
        Cursor examCursor = wrapper.getDatabase().query("select * from " + "exam");
        if (examCursor.moveToFirst()) {
            do {
                long id = examCursor.getLong(examCursor.getColumnIndex("id"));
                int status = examCursor.getInt(examCursor.getColumnIndex("status"));
                int timeIndex = examCursor.getColumnIndex("time");
                // Read as a string because this column is text both before and after the
                // migration.
                String time = examCursor.isNull(timeIndex) ? null : examCursor.getString(timeIndex);
                int dateIndex = examCursor.getColumnIndex("date");
                // A missing exam date stays null, which formatDate returns as null when the row is
                // written back.
                Long date = examCursor.isNull(dateIndex) ? null : examCursor.getLong(dateIndex);
                long groupId = examCursor.getLong(examCursor.getColumnIndex("groupId"));
                long lessonId = examCursor.getLong(examCursor.getColumnIndex("lessonId"));
                int teacherIdIndex = examCursor.getColumnIndex("teacherId");
                Long teacherId = examCursor.isNull(teacherIdIndex) ? null : examCursor.getLong(teacherIdIndex);
                int roomIdIndex = examCursor.getColumnIndex("roomId");
                Long roomId = examCursor.isNull(roomIdIndex) ? null : examCursor.getLong(roomIdIndex);
                int gradeIdIndex = examCursor.getColumnIndex("gradeId");
                exam.add(new Exam(id, status, time, date, groupId, lessonId, teacherId, roomId, examCursor.isNull(gradeIdIndex) ? null : examCursor.getLong(gradeIdIndex)));
            } while (examCursor.moveToNext());
        }
        examCursor.close();

        // The gradeStatistic date and description are both optional, so both are read only when
        // they are not NULL.
        ArrayList gradeStatistic = new ArrayList();
        Cursor gradeStatisticCursor = wrapper.getDatabase().query("select * from " + "gradeStatistic");
        if (gradeStatisticCursor.moveToFirst()) {
            do {
                long id = gradeStatisticCursor.getLong(gradeStatisticCursor.getColumnIndex("id"));
                int dateIndex = gradeStatisticCursor.getColumnIndex("date");
                Long date = gradeStatisticCursor.isNull(dateIndex) ? null : gradeStatisticCursor.getLong(dateIndex);
                int descriptionIndex = gradeStatisticCursor.getColumnIndex("description");
                String description = gradeStatisticCursor.isNull(descriptionIndex) ? null : gradeStatisticCursor.getString(descriptionIndex);
                int weight = gradeStatisticCursor.getInt(gradeStatisticCursor.getColumnIndex("weight"));
                long gradeId = gradeStatisticCursor.getLong(gradeStatisticCursor.getColumnIndex("gradeId"));
                long lessonId = gradeStatisticCursor.getLong(gradeStatisticCursor.getColumnIndex("lessonId"));
                gradeStatistic.add(new GradeStatistic(id, date, description, weight, gradeId, lessonId));
            } while (gradeStatisticCursor.moveToNext());
        }
        gradeStatisticCursor.close();

        // uri and homeworkId are required columns, so no NULL check is made for them.
        ArrayList image = new ArrayList();
        Cursor imageCursor = wrapper.getDatabase().query("select * from " + "image");
        if (imageCursor.moveToFirst()) {
            do {
                long id = imageCursor.getLong(imageCursor.getColumnIndex("id"));
                String uri = imageCursor.getString(imageCursor.getColumnIndex("uri"));
                image.add(new Image(id, uri,
                        imageCursor.getLong(imageCursor.getColumnIndex("homeworkId"))));
            } while (imageCursor.moveToNext());
        }
        imageCursor.close();

        // The homework date and description are optional; name, status and lessonId are read
        // directly.
        ArrayList homework = new ArrayList();
        Cursor homeworkCursor = wrapper.getDatabase().query("select * from " + "homework");
        if (homeworkCursor.moveToFirst()) {
            do {
                long id = homeworkCursor.getLong(homeworkCursor.getColumnIndex("id"));
                String name = homeworkCursor.getString(homeworkCursor.getColumnIndex("name"));
                int dateIndex = homeworkCursor.getColumnIndex("date");
                Long date = homeworkCursor.isNull(dateIndex) ? null : homeworkCursor.getLong(dateIndex);
                int status = homeworkCursor.getInt(homeworkCursor.getColumnIndex("status"));
                int descriptionIndex = homeworkCursor.getColumnIndex("description");
                String description = homeworkCursor.isNull(descriptionIndex) ? null : homeworkCursor.getString(descriptionIndex);
                long lessonId = homeworkCursor.getLong(homeworkCursor.getColumnIndex("lessonId"));
                homework.add(new Homework(id, name, date, status, description, lessonId));
            } while (homeworkCursor.moveToNext());
        }
        homeworkCursor.close();

        // Every column of note is NOT NULL, so each value is read without an isNull check.
        ArrayList note = new ArrayList();
        Cursor noteCursor = wrapper.getDatabase().query("select * from " + "note");
        if (noteCursor.moveToFirst()) {
            do {
                long id = noteCursor.getLong(noteCursor.getColumnIndex("id"));
                String text = noteCursor.getString(noteCursor.getColumnIndex("text"));
                // A primitive long; the value becomes the text date that is part of the note's
                // unique key once it is written.
                long date = noteCursor.getLong(noteCursor.getColumnIndex("date"));
                long lessonId = noteCursor.getLong(noteCursor.getColumnIndex("lessonId"));
                long timeId = noteCursor.getLong(noteCursor.getColumnIndex("timeId"));
                note.add(new Note(id, text, date, lessonId, timeId));
            } while (noteCursor.moveToNext());
        }
        noteCursor.close();

        // Weekend rows are read last; after this all ten lists hold the old data in memory.
        ArrayList weekend = new ArrayList();
        Cursor weekendCursor = wrapper.getDatabase().query("select * from " + "weekend");
        if (weekendCursor.moveToFirst()) {
            do {
                long id = weekendCursor.getLong(weekendCursor.getColumnIndex("id"));
                String name = weekendCursor.getString(weekendCursor.getColumnIndex("name"));
                // Both range ends are read as longs and become yyyy-MM-dd text in the insert loop
                // at the end.
                long dateStart = weekendCursor.getLong(weekendCursor.getColumnIndex("dateStart"));
                long dateEnd = weekendCursor.getLong(weekendCursor.getColumnIndex("dateEnd"));
                weekend.add(new Weekend(id, name, dateStart, dateEnd));
            } while (weekendCursor.moveToNext());
        }
        weekendCursor.close();
        // Only now is it safe to drop, because every row the rebuild needs is already held in the
        // lists above.
        dropTables(db);
        // Recreates the ten tables with the text date columns before any row is written back.
        createTables(db);
        // Conflict algorithm 5 replaces existing rows.
        Iterator<?> iterator = ((Iterable<?>) attend).iterator();
        // Each row is reinserted with its original id, so references from other tables to these
        // ids still point to the same rows.
        while (iterator.hasNext()) {
            Attend item = (Attend) iterator.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            // Two old rows on the same calendar day with the same lesson and time now produce
            // equal unique keys, so the replace on conflict keeps only the one inserted later.
            values.put("date", formatDate(item.getDate()));
            values.put("lessonId", item.getLessonId());
            values.put("timeId", item.getTimeId());
            wrapper.getDatabase().insert("attend", 5, values);
        }
        // The date rows are written back with their old ids and timetableId links, and each date
        // becomes text.
        Iterator<?> iterator2 = ((Iterable<?>) dates).iterator();
        while (iterator2.hasNext()) {
            DateEntry item = (DateEntry) iterator2.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            // Rows differing only in time of day format to the same text, so the unique key on
            // date and timetableId keeps only the later one.
            values.put("date", formatDate(item.getDate()));
            values.put("timetableId", item.getTimetableId());
            wrapper.getDatabase().insert("date", 5, values);
        }
        // day and week are written back as they were read, since they are numbers and not dates.
        Iterator<?> iterator9 = ((Iterable<?>) dayWeek).iterator();
        while (iterator9.hasNext()) {
            DayWeek item = (DayWeek) iterator9.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("day", item.getDay());
            values.put("week", item.getWeek());
            values.put("timetableId", item.getTimetableId());
            wrapper.getDatabase().insert("dayWeek", 5, values);
        }
        // Timetable rows keep their old ids, which the date and dayWeek rows written above refer
        // to.
        Iterator<?> iterator10 = ((Iterable<?>) timetable).iterator();
        while (iterator10.hasNext()) {
            Timetable item = (Timetable) iterator10.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            // A null Integer is put as null, which stores SQL NULL for entries that had no color.
            values.put("color", item.getColor());
            values.put("lessonId", item.getLessonId());
            values.put("teacherId", item.getTeacherId());
            values.put("roomId", item.getRoomId());
            values.put("typeId", item.getTypeId());
            values.put("timeId", item.getTimeId());
            // Both range ends pass through formatDate, so a missing start or end is stored as
            // NULL, not as a formatted zero.
            values.put("dateStart", formatDate(item.getDateStart()));
            values.put("dateEnd", formatDate(item.getDateEnd()));
            wrapper.getDatabase().insert("timetable", 5, values);
        }
        // Exam rows keep their original ids and references; only the date value changes form.
        Iterator<?> iterator11 = ((Iterable<?>) exam).iterator();
        while (iterator11.hasNext()) {
            Exam item = (Exam) iterator11.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("status", item.getStatus());
            // The time text is copied as it was read; only the date beside it is converted.
            values.put("time", item.getTime());
            // A null date stays NULL; otherwise the epoch value becomes yyyy-MM-dd in the device's
            // time zone.
            values.put("date", formatDate(item.getDate()));
            values.put("groupId", item.getGroupId());
            values.put("lessonId", item.getLessonId());
            values.put("teacherId", item.getTeacherId());
            values.put("roomId", item.getRoomId());
            values.put("gradeId", item.getGradeId());
            wrapper.getDatabase().insert("exam", 5, values);
        }
        // Statistics keep their ids and weights; only the optional date is converted.
        Iterator<?> iterator12 = ((Iterable<?>) gradeStatistic).iterator();
        while (iterator12.hasNext()) {
            GradeStatistic item = (GradeStatistic) iterator12.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("date", formatDate(item.getDate()));
            values.put("description", item.getDescription());
            values.put("weight", item.getWeight());
            values.put("gradeId", item.getGradeId());
            values.put("lessonId", item.getLessonId());
            wrapper.getDatabase().insert("gradeStatistic", 5, values);
        }
        // Homework is written before image, so the homework ids that images refer to are present
        // again when the images are inserted.
        Iterator<?> iterator13 = ((Iterable<?>) homework).iterator();
        while (iterator13.hasNext()) {
            Homework item = (Homework) iterator13.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("name", item.getName());
            values.put("date", formatDate(item.getDate()));
            values.put("status", item.getStatus());
            values.put("description", item.getDescription());
            values.put("lessonId", item.getLessonId());
            wrapper.getDatabase().insert("homework", 5, values);
        }
        // Image rows are copied without any change, since the table has no date.
        Iterator<?> iterator14 = ((Iterable<?>) image).iterator();
        while (iterator14.hasNext()) {
            Image item = (Image) iterator14.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("uri", item.getUri());
            values.put("homeworkId", item.getHomeworkId());
            wrapper.getDatabase().insert("image", 5, values);
        }
        // Notes get the same day-level text date as attend, and with it the same collapse of
        // same-day duplicates under replace.
        Iterator<?> iterator15 = ((Iterable<?>) note).iterator();
        while (iterator15.hasNext()) {
            Note item = (Note) iterator15.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("text", item.getText());
            // The primitive long autoboxes to a non-null Long, so this always yields text for the
            // NOT NULL date column.
            values.put("date", formatDate(item.getDate()));
            values.put("lessonId", item.getLessonId());
            values.put("timeId", item.getTimeId());
            wrapper.getDatabase().insert("note", 5, values);
        }
        // Weekend is written last; with no foreign keys, its position in the order has no effect
        // on constraints.
        Iterator<?> iterator16 = ((Iterable<?>) weekend).iterator();
        while (iterator16.hasNext()) {
            Weekend item = (Weekend) iterator16.next();
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("name", item.getName());
            // Both ends are primitive longs, so each always becomes a date string as the NOT NULL
            // columns require.
            values.put("dateStart", formatDate(item.getDateStart()));
            values.put("dateEnd", formatDate(item.getDateEnd()));
            wrapper.getDatabase().insert("weekend", 5, values);
        }
    }
}
