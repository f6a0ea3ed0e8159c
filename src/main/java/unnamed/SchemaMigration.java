/*
 * Migrates an SQLite schema in one pass. rebuildDatabase copies every row of the image, exam, date
 * and dayWeek tables into memory as ImageRow, ExamRow, DateRow and DayWeekRow values. It then
 * drops those four tables, adds columns to gradeStatistic and timetable, runs the full set of
 * CREATE statements, and inserts the saved rows again. The read helpers take one column from the
 * cursor's current row, and the OrNull variants keep SQL NULL as Java null. The put helpers write
 * one column into ContentValues, so copy-out and copy-in for each table use the same column names.
 * Rows must be read before dropTables, and addColumns must run before createTables.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds no fields; every method works only on the database, cursor or ContentValues passed to it,
 * so one instance can be reused across calls.
 */
public final class SchemaMigration {

    // Reads the rows of image, exam, date and dayWeek, rebuilds the schema and writes the rows back.
    public final void rebuildDatabase(SupportSQLiteDatabase db) {
        // The table reads and the row inserts below go through dbw.getDatabase(), while the three
        // schema steps are given db directly.
        DatabaseWrapper dbw = new DatabaseWrapper(db);

        List<ImageRow> rowsImage = new ArrayList<>();
        // select * returns every column, so the read helpers find columns by name, not position;
        // an empty table makes moveToFirst return false and leaves the list empty.
        Cursor _cursorImage = dbw.getDatabase().query("select * from " + "image");
        try {
            // A do/while is used because moveToFirst has already placed the cursor on the first
            // row; moveToNext returns false after the last row, which ends the loop.
            if (_cursorImage.moveToFirst()) {
                do {
                    Cursor cursor = _cursorImage;
                    long id = readId(cursor);
                    String uri = readUri(cursor);
                    long homeworkId = readHomeworkId(cursor);
                    rowsImage.add(new ImageRow(id, uri, homeworkId));
                } while (_cursorImage.moveToNext());
            }
        } finally {
            // Runs in finally so the image cursor is closed even when a read helper throws partway
            // through the table.
            _cursorImage.close();
        }

        List<ExamRow> rowsExam = new ArrayList<>();
        Cursor _cursorExam = dbw.getDatabase().query("select * from " + "exam");
        if (_cursorExam.moveToFirst()) {
            do {
                Cursor cursor = _cursorExam;
                long id = readId(cursor);
                int status = readStatus(cursor);
                // The nullable exam columns are read with the OrNull helpers so NULL survives the
                // copy: an exam with no date gives date null here, putDateOrNull later stores
                // null, and the new column stays NULL instead of becoming 0.
                String time = readTimeOrNull(cursor);
                Long date = readDateOrNull(cursor);
                long groupId = readGroupId(cursor);
                long lessonId = readLessonId(cursor);
                Long teacherId = readTeacherIdOrNull(cursor);
                Long roomId = readRoomIdOrNull(cursor);
                Long gradeId = readGradeIdOrNull(cursor);
                rowsExam.add(new ExamRow(id, status, time, date, groupId, lessonId, teacherId, roomId, gradeId));
            } while (_cursorExam.moveToNext());
        }
        _cursorExam.close();

        List<DateRow> rowsDate = new ArrayList<>();
        Cursor _cursorDate = dbw.getDatabase().query("select * from " + "date");
        if (_cursorDate.moveToFirst()) {
            do {
                Cursor cursor = _cursorDate;
                long id = readId(cursor);
                long date = readDate(cursor);
                long timetableId = readTimetableId(cursor);
                rowsDate.add(new DateRow(id, date, timetableId));
            } while (_cursorDate.moveToNext());
        }
        _cursorDate.close();

        List<DayWeekRow> rowsDayWeek = new ArrayList<>();
        Cursor _cursorDayWeek = dbw.getDatabase().query("select * from " + "dayWeek");
        if (_cursorDayWeek.moveToFirst()) {
            do {
                Cursor cursor = _cursorDayWeek;
                long id = readId(cursor);
                int day = readDay(cursor);
                int week = readWeek(cursor);
                // The dayWeek timetableId column is read into a local named time, and it is what
                // DayWeekRow stores as timetableId.
                long time = readTimetableId(cursor);
                rowsDayWeek.add(new DayWeekRow(id, day, week, time));
            } while (_cursorDayWeek.moveToNext());
        }
        _cursorDayWeek.close();

        // Dropping discards the old rows, which is why all four tables were read fully into memory
        // first; until the inserts below finish, these lists are the only copy of that data.
        dropTables(db);
        // Must come before createTables: gradeStatistic and timetable are not dropped, so their
        // CREATE TABLE IF NOT EXISTS statements are skipped, and only these ALTER statements give
        // them the weight, dateStart and dateEnd columns.
        addColumns(db);
        // Recreates the four dropped tables with their new definitions and indexes; for every
        // table that still exists the statement does nothing.
        createTables(db);

        for (ImageRow row : rowsImage) {
            ContentValues values = new ContentValues();
            // The old id is written explicitly so each row keeps its primary key instead of
            // getting a new one from AUTOINCREMENT.
            putId(values, row.getId());
            putUri(values, row.getUri());
            putHomeworkId(values, row.getHomeworkId());
            // With CONFLICT_REPLACE, a row that clashes with a stored row on the primary key or a
            // unique index replaces that row rather than failing the insert.
            dbw.getDatabase().insert("image", SQLiteDatabase.CONFLICT_REPLACE, values);
        }

        for (ExamRow row : rowsExam) {
            ContentValues values = new ContentValues();
            putId(values, row.getId());
            putStatus(values, row.getStatus());
            putTime(values, row.getTimeValue());
            // date goes through the nullable put because the new exam.date column allows NULL;
            // teacherId, roomId and gradeId likewise carry null straight into the insert.
            putDateOrNull(values, row.getDate());
            putGroupId(values, row.getGroupId());
            putLessonId(values, row.getLessonId());
            putTeacherId(values, row.getTeacherId());
            putRoomId(values, row.getRoomId());
            putGradeId(values, row.getGradeId());
            dbw.getDatabase().insert("exam", SQLiteDatabase.CONFLICT_REPLACE, values);
        }

        // date now has a unique index on (date, timetableId), so if saved rows 4 and 9 share the
        // same date and timetableId, inserting row 9 replaces row 4 and only one survives.
        for (DateRow row : rowsDate) {
            ContentValues values = new ContentValues();
            putId(values, row.getId());
            putDate(values, row.getDate());
            putTimetableId(values, row.getTimetableId());
            dbw.getDatabase().insert("date", SQLiteDatabase.CONFLICT_REPLACE, values);
        }

        // The same replacement applies here through the unique index on (day, week, timetableId):
        // a later saved row with the same three values removes the earlier one.
        for (DayWeekRow row : rowsDayWeek) {
            ContentValues values = new ContentValues();
            putId(values, row.getId());
            putDay(values, row.getDay());
            putWeek(values, row.getWeek());
            putTimetableId(values, row.getTimetableId());
            dbw.getDatabase().insert("dayWeek", SQLiteDatabase.CONFLICT_REPLACE, values);
        }

    }

    /**
     * drop table if exists raises no error for a missing table, so the loop completes even if one
     * of the four tables is not there.
     */
    public final void dropTables(SupportSQLiteDatabase sqLiteDatabase) {
        for (String table : new String[]{"image", "exam", "date", "dayWeek"}) {
            sqLiteDatabase.execSQL(("drop table if exists " + table));
        }
    }

    /**
     * SQLite rejects ADD COLUMN for a column name that already exists, so these statements succeed
     * only on a table that lacks the column.
     */
    public final void addColumns(SupportSQLiteDatabase sqLiteDatabase) {
        // A NOT NULL column can be added to a table with rows only if it has a non-null default;
        // every existing gradeStatistic row gets weight 1.
        sqLiteDatabase.execSQL("alter table gradeStatistic add column weight integer not null default 1");

        // With default null, existing timetable rows get no start or end date until something
        // writes them.
        sqLiteDatabase.execSQL("alter table timetable add column dateStart integer default null");
        sqLiteDatabase.execSQL("alter table timetable add column dateEnd integer default null");
    }

    /**
     * Each CREATE TABLE is followed by the indexes on its columns, and every statement uses IF NOT
     * EXISTS, so on this path only the four dropped tables and their indexes are actually created.
     */
    public final void createTables(SupportSQLiteDatabase db) {

        // ON DELETE CASCADE on lessonId and timeId means deleting a lesson or a time also deletes
        // its attend rows when SQLite enforces foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        // The unique index allows at most one attend row for each combination of date, lessonId
        // and timeId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attend_date_lessonId_timeId` ON `attend` (`date`, `lessonId`, `timeId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attend_lessonId` ON `attend` (`lessonId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attend_timeId` ON `attend` (`timeId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `date` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_date_timetableId` ON `date` (`date`, `timetableId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_date_timetableId` ON `date` (`timetableId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `dayWeek` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `timetableId` INTEGER NOT NULL, FOREIGN KEY(`timetableId`) REFERENCES `timetable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dayWeek_day_week_timetableId` ON `dayWeek` (`day`, `week`, `timetableId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_dayWeek_timetableId` ON `dayWeek` (`timetableId`)");

        // The foreign key actions differ by column: deleting an exam group cascades to its exams,
        // RESTRICT blocks deleting a lesson that still has exams, and teacher, room and grade
        // become NULL. That is why those three columns are nullable and read with the OrNull
        // helpers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `time` TEXT, `date` INTEGER, `groupId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER, `roomId` INTEGER, `gradeId` INTEGER, FOREIGN KEY(`groupId`) REFERENCES `examGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`gradeId`) REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_groupId` ON `exam` (`groupId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_lessonId` ON `exam` (`lessonId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_teacherId` ON `exam` (`teacherId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_roomId` ON `exam` (`roomId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_exam_gradeId` ON `exam` (`gradeId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `examGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_examGroup_name` ON `examGroup` (`name`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `grade` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_grade_value` ON `grade` (`value`)");

        // This definition already includes weight, matching what addColumns adds, so a fresh
        // database and a migrated one end up with the same columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gradeStatistic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `description` TEXT, `weight` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`gradeId`) REFERENCES `grade`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_gradeId` ON `gradeStatistic` (`gradeId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_gradeStatistic_lessonId` ON `gradeStatistic` (`lessonId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `homework` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER, `status` INTEGER NOT NULL, `description` TEXT, `lessonId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_lessonId` ON `homework` (`lessonId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `homeworkId` INTEGER NOT NULL, FOREIGN KEY(`homeworkId`) REFERENCES `homework`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_homeworkId` ON `image` (`homeworkId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lesson_name` ON `lesson` (`name`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `date` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_note_date_lessonId_timeId` ON `note` (`date`, `lessonId`, `timeId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_lessonId` ON `note` (`lessonId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_timeId` ON `note` (`timeId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_room_name` ON `room` (`name`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `teacher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_teacher_name` ON `teacher` (`name`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStart` TEXT NOT NULL, `timeEnd` TEXT NOT NULL)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_time_timeStart_timeEnd` ON `time` (`timeStart`, `timeEnd`)");

        // dateStart and dateEnd here match the two columns addColumns adds to an existing
        // timetable table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER, `roomId` INTEGER, `typeId` INTEGER, `timeId` INTEGER NOT NULL, `dateStart` INTEGER, `dateEnd` INTEGER, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`teacherId`) REFERENCES `teacher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`typeId`) REFERENCES `type`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`timeId`) REFERENCES `time`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_lessonId` ON `timetable` (`lessonId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_teacherId` ON `timetable` (`teacherId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_roomId` ON `timetable` (`roomId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_typeId` ON `timetable` (`typeId`)");

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_timeId` ON `timetable` (`timeId`)");

        db.execSQL("CREATE TABLE IF NOT EXISTS `type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_type_name` ON `type` (`name`)");

        // weekend gets no index, so lookups by date scan the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weekend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dateStart` INTEGER NOT NULL, `dateEnd` INTEGER NOT NULL)");

        // Both widget tables use widgetId as a plain primary key with no AUTOINCREMENT, so each
        // widget has at most one stored index value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widgetDayIndex` (`widgetId` INTEGER NOT NULL, `dayIndex` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))");

        db.execSQL("CREATE TABLE IF NOT EXISTS `widgetWeekIndex` (`widgetId` INTEGER NOT NULL, `weekIndex` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))");
    }

    public final void putId(ContentValues values, long id) {
        values.put("id", id);
    }

    /**
     * The column index is looked up by name on every call, so the helper works with any column
     * order that select * returns.
     */
    public final long readId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("id"));
    }

    public final void putDate(ContentValues values, long date) {
        values.put("date", date);
    }

    public final long readDate(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("date"));
    }

    public final void putTimetableId(ContentValues values, long timetableId) {
        values.put("timetableId", timetableId);
    }

    public final long readTimetableId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("timetableId"));
    }

    /**
     * ContentValues.put with a null Long stores a SQL NULL for the column.
     */
    public final void putDateOrNull(ContentValues values, Long date) {
        values.put("date", date);
    }

    /**
     * isNull is checked first because Cursor.getLong on a NULL value is implementation-defined,
     * often 0, which would turn a missing date into a real number.
     */
    public final Long readDateOrNull(Cursor cursor) {
        int dateIndex = cursor.getColumnIndex("date");
        return cursor.isNull(dateIndex) ? null : cursor.getLong(dateIndex);
    }

    public final void putDay(ContentValues values, int day) {
        values.put("day", day);
    }

    public final int readDay(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("day"));
    }

    public final void putGradeId(ContentValues values, Long gradeId) {
        values.put("gradeId", gradeId);
    }

    /**
     * Same NULL handling as readDateOrNull: a grade-less exam yields null, not a numeric id.
     */
    public final Long readGradeIdOrNull(Cursor cursor) {
        int gradeIdIndex = cursor.getColumnIndex("gradeId");
        return cursor.isNull(gradeIdIndex) ? null : cursor.getLong(gradeIdIndex);
    }

    public final void putGroupId(ContentValues values, long groupId) {
        values.put("groupId", groupId);
    }

    public final long readGroupId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("groupId"));
    }

    public final long readHomeworkId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("homeworkId"));
    }

    public final void putHomeworkId(ContentValues values, long homeworkId) {
        values.put("homeworkId", homeworkId);
    }

    public final void putLessonId(ContentValues values, long lessonId) {
        values.put("lessonId", lessonId);
    }

    public final long readLessonId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex("lessonId"));
    }

    /**
     * Returns null for a NULL roomId so the exam keeps no room rather than an id that points at no
     * room.
     */
    public final Long readRoomIdOrNull(Cursor cursor) {
        int roomIdIndex = cursor.getColumnIndex("roomId");
        return cursor.isNull(roomIdIndex)
                ? null
                : cursor.getLong(roomIdIndex);
    }

    public final int readStatus(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("status"));
    }

    public final void putStatus(ContentValues values, int status) {
        values.put("status", status);
    }

    public final Long readTeacherIdOrNull(Cursor cursor) {
        int teacherIdIndex = cursor.getColumnIndex("teacherId");
        return cursor.isNull(teacherIdIndex)
                ? null
                : cursor.getLong(teacherIdIndex);
    }

    /**
     * time is TEXT and nullable in exam, so NULL is mapped to a Java null string before getString
     * runs.
     */
    public final String readTimeOrNull(Cursor cursor) {
        int timeIndex = cursor.getColumnIndex("time");
        return cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
    }

    public final void putTime(ContentValues values, String time) {
        values.put("time", time);
    }

    public final void putRoomId(ContentValues values, Long roomId) {
        values.put("roomId", roomId);
    }

    public final void putTeacherId(ContentValues values, Long teacherId) {
        values.put("teacherId", teacherId);
    }

    /**
     * uri is NOT NULL in the image table definition, so no null check is made here.
     */
    public final String readUri(Cursor cursor) {
        String string = cursor.getString(cursor.getColumnIndex("uri"));
        return string;
    }

    public final int readWeek(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex("week"));
    }

    public final void putUri(ContentValues values, String uri) {
        values.put("uri", uri);
    }

    public final void putWeek(ContentValues values, int week) {
        values.put("week", week);
    }

    /**
     * An immutable snapshot of one image row kept in memory between the drop and the reinsert.
     */
    public static final class ImageRow {
        public final long id;
        public final String uri;
        public final long homeworkId;

        public ImageRow(long id, String uri, long homeworkId) {
            this.id = id;
            this.uri = uri;
            this.homeworkId = homeworkId;
        }

        @Override
        public boolean equals(Object obj) {
            // Returns true at once for the same object; otherwise it needs an ImageRow with equal
            // id and homeworkId, and Objects.equals lets two null uris compare equal.
            if (this != obj) {
                if (obj instanceof ImageRow) {
                    ImageRow imageNew = (ImageRow)obj;
                    if (this.id == imageNew.id && Objects.equals(this.uri, imageNew.uri) && this.homeworkId == imageNew.homeworkId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Fields are folded in order with multiplier 31: id 1, uri null, homeworkId 2 gives 1,
         * then 31*1+0=31, then 31*31+2=963.
         */
        public int hashCode() {
            int result = Long.hashCode(this.id);
            result = result * 31 + (this.uri != null ? this.uri.hashCode() : 0);
            result = result * 31 + Long.hashCode(this.homeworkId);
            return result;
        }

        public String toString() {
            return "ImageNew(id=" + this.id + ", uri=" + this.uri + ", homeworkId=" + this.homeworkId + ")";
        }

        public final long getHomeworkId() {
            return this.homeworkId;
        }

        public final long getId() {
            return this.id;
        }

        public final String getUri() {
            return this.uri;
        }
    }

    /**
     * An immutable snapshot of one exam row; the boxed Long fields and the time string may be
     * null, matching the nullable columns.
     */
    public static final class ExamRow {
        public final long id;
        public final int status;
        public final String time;
        public final Long date;
        public final long groupId;
        public final long lessonId;
        public final Long teacherId;
        public final Long roomId;
        public final Long gradeId;

        public ExamRow(long id, int status, String time, Long date, long groupId, long lessonId, Long teacherId, Long roomId, Long gradeId) {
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

        @Override
        public boolean equals(Object obj) {
            // Fields are compared in declaration order and the first mismatch returns false; the
            // nullable fields use Objects.equals so two nulls count as equal.
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ExamRow)) {
                return false;
            } else {
                ExamRow examCur = (ExamRow)obj;
                if (this.id != examCur.id) {
                    return false;
                } else if (this.status != examCur.status) {
                    return false;
                } else if (!Objects.equals(this.time, examCur.time)) {
                    return false;
                } else if (!Objects.equals(this.date, examCur.date)) {
                    return false;
                } else if (this.groupId != examCur.groupId) {
                    return false;
                } else if (this.lessonId != examCur.lessonId) {
                    return false;
                } else if (!Objects.equals(this.teacherId, examCur.teacherId)) {
                    return false;
                } else if (!Objects.equals(this.roomId, examCur.roomId)) {
                    return false;
                } else {
                    return Objects.equals(this.gradeId, examCur.gradeId);
                }
            }
        }

        /**
         * The int status is added directly, while each nullable field adds 0 when null and its own
         * hashCode otherwise, so equal rows as defined by equals get equal hashes.
         */
        public int hashCode() {
            int result = Long.hashCode(this.id);
            result = result * 31 + this.status;
            result = result * 31 + (this.time == null ? 0 : this.time.hashCode());
            result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
            result = result * 31 + Long.hashCode(this.groupId);
            result = result * 31 + Long.hashCode(this.lessonId);
            result = result * 31 + (this.teacherId == null ? 0 : this.teacherId.hashCode());
            result = result * 31 + (this.roomId == null ? 0 : this.roomId.hashCode());
            result = result * 31 + (this.gradeId == null ? 0 : this.gradeId.hashCode());
            return result;
        }

        public final Long getDate() {
            return this.date;
        }

        public final Long getGradeId() {
            return this.gradeId;
        }

        public final long getGroupId() {
            return this.groupId;
        }

        public final long getId() {
            return this.id;
        }

        public final long getLessonId() {
            return this.lessonId;
        }

        public final Long getRoomId() {
            return this.roomId;
        }

        public final int getStatus() {
            return this.status;
        }

        public final Long getTeacherId() {
            return this.teacherId;
        }

        /**
         * Returns the time field, which is what putTime writes to the time column on reinsert.
         */
        public final String getTimeValue() {
            return this.time;
        }

        public String toString() {
            return "ExamCur(" +
                    "id=" + this.id + ", " +
                    "status=" + this.status + ", " +
                    "time=" + this.time + ", " +
                    "date=" + this.date + ", " +
                    "groupId=" + this.groupId + ", " +
                    "lessonId=" + this.lessonId + ", " +
                    "teacherId=" + this.teacherId + ", " +
                    "roomId=" + this.roomId + ", " +
                    "gradeId=" + this.gradeId + ")"
            ;
        }
    }

    /**
     * An immutable snapshot of one date row; all three fields are non-null longs because every
     * column in the date table is NOT NULL.
     */
    public static final class DateRow {
        public final long id;
        public final long date;
        public final long timetableId;

        public DateRow(long id, long date, long timetableId) {
            this.id = id;
            this.date = date;
            this.timetableId = timetableId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DateRow) {
                    DateRow dateCur = (DateRow)obj;
                    // All three fields must match; since they are primitives, plain == is used
                    // with no null handling.
                    if (this.id == dateCur.id && this.date == dateCur.date && this.timetableId == dateCur.timetableId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int result = Long.hashCode(this.id);
            result = result * 31 + Long.hashCode(this.date);
            result = result * 31 + Long.hashCode(this.timetableId);
            return result;
        }

        public final long getDate() {
            return this.date;
        }

        public final long getId() {
            return this.id;
        }

        public final long getTimetableId() {
            return this.timetableId;
        }

        public String toString() {
            return "DateCur(id=" + this.id + ", date=" + this.date + ", timetableId=" + this.timetableId + ")";
        }
    }

    /**
     * An immutable snapshot of one dayWeek row; day and week are ints read with getInt, and
     * timetableId is a long.
     */
    public static final class DayWeekRow {
        public final long id;
        public final int day;
        public final int week;
        public final long timetableId;

        public DayWeekRow(long id, int day, int week, long timetableId) {
            this.id = id;
            this.day = day;
            this.week = week;
            this.timetableId = timetableId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DayWeekRow) {
                    DayWeekRow dayWeekCur = (DayWeekRow)obj;
                    if (this.id == dayWeekCur.id && this.day == dayWeekCur.day && this.week == dayWeekCur.week && this.timetableId == dayWeekCur.timetableId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Same 31-based folding as the other row types: id 1, day 2, week 3, timetableId 4 gives
         * 1, then 33, then 1026, then 31810.
         */
        public int hashCode() {
            int result = Long.hashCode(this.id);
            result = result * 31 + this.day;
            result = result * 31 + this.week;
            result = result * 31 + Long.hashCode(this.timetableId);
            return result;
        }

        public final int getDay() {
            return this.day;
        }

        public final long getId() {
            return this.id;
        }

        public final long getTimetableId() {
            return this.timetableId;
        }

        public final int getWeek() {
            return this.week;
        }

        public String toString() {
            return "DayWeekCur(" +
                    "id=" + this.id + ", " +
                    "day=" + this.day + ", " +
                    "week=" + this.week + ", " +
                    "timetableId=" + this.timetableId + ")"
            ;
        }
    }
}
