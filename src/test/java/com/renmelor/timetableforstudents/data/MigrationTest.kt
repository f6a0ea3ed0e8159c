/*
 * Builds a version-1 timetableDB by hand, fills it with one linked row per table and closes it. It
 * then lets the app's own graph open the database and reads every kind of data back through the
 * DAOs. The hand-made helper creates the old schema and never upgrades it, so every conversion to
 * the current shape has to come from the app when its database opens the same file. The assertions
 * check that ids, text dates, grades, image paths and exam groups arrive in their new tables, and
 * that the file then reports version 7.
 */
package com.renmelor.timetableforstudents.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /**
     * A version-1 "timetableDB", as TimetableMigration reads it (day and week on the timetable row,
     * dates as text, gradePoint/gpa, exam groups by name, two exams of one group), opens at version 7 with its rows.
     */
    @Test
    fun databaseAtVersion1OpensAtVersion7WithItsRows() {
        // Parsed with the same pattern as the text dates stored below, in the default time zone,
        // so it is the Date that each migrated date column must come back as.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2026-03-02")!!
        // The name matters: the app's database opens the file of the same name in the app's
        // database folder, and that is how the rows written here reach the DAOs.
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name("timetableDB")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // Runs once, when the writable database below creates the file, and lays down the
                // old tables with their old column names.
                override fun onCreate(db: SupportSQLiteDatabase) = listOf(
                    "CREATE TABLE `lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER)",
                    "CREATE TABLE `room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
                    "CREATE TABLE `teacher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT)",
                    "CREATE TABLE `type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
                    "CREATE TABLE `time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL)",
                    "CREATE TABLE `timetable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonId` INTEGER NOT NULL, `teacherId` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, `typeId` INTEGER, `timeId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `date` TEXT)",
                    "CREATE TABLE `homework` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `image` TEXT)",
                    "CREATE TABLE `gradePoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT NOT NULL)",
                    "CREATE TABLE `gpa` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gradePointId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT, `description` TEXT)",
                    "CREATE TABLE `exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupName` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `gradePointId` INTEGER, `status` INTEGER NOT NULL, `date` TEXT)",
                ).forEach(db::execSQL)

                // Left empty because this helper is only ever opened at version 1.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase.apply {
            // ContentValues has one put per type, so each value is routed by its runtime type.
            // Anything that is neither Long nor Int is cast to String?, so a null is stored as
            // NULL and any other type would throw ClassCastException.
            fun put(table: String, vararg values: Pair<String, Any?>) =
                insert(table, SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                    values.forEach { (k, v) -> if (v is Long) put(k, v) else if (v is Int) put(k, v) else put(k, v as String?) }
                })
            // Every row gets id 1, so all links between tables, and all ids expected in the
            // assertions, are 1.
            put("lesson", "id" to 1L, "name" to "Maths")
            put("room", "id" to 1L, "name" to "101")
            put("teacher", "id" to 1L, "name" to "Smith")
            put("type", "id" to 1L, "name" to "Lecture")
            put("time", "id" to 1L, "startTime" to "08:00", "endTime" to "09:30")
            // The old row holds day 2 and week 1 itself; after migration the week is read back
            // through one DAO and the date through another.
            put("timetable", "id" to 1L, "lessonId" to 1L, "teacherId" to 1L, "roomId" to 1L, "typeId" to 1L,
                "timeId" to 1L, "day" to 2, "week" to 1, "date" to "2026-03-02")
            // The image column holds a bare path, which is expected back as a file Uri with three
            // slashes.
            put("homework", "id" to 1L, "name" to "Ex. 4", "lessonId" to 1L, "date" to "2026-03-02", "status" to 0,
                "image" to "/pictures/ex4.jpg")
            put("gradePoint", "id" to 1L, "name" to "excellent", "value" to "A")
            put("gpa", "id" to 1L, "gradePointId" to 1L, "lessonId" to 1L, "date" to "2026-03-02")
            put("exam", "id" to 1L, "groupName" to "Winter", "lessonId" to 1L, "gradePointId" to 1L, "status" to 1,
                "date" to "2026-03-02")
            // Same group name, no grade point and a later date, so the two exams can be checked
            // for sharing one group.
            put("exam", "id" to 2L, "groupName" to "Winter", "lessonId" to 1L, "status" to 0, "date" to "2026-03-09")
            // Closed here so the written rows are on disk before the app opens the same file.
            close()
        }

        val graph = graph()
        runBlocking {
            // single() fails unless exactly one timetable row survives the migration.
            val timetable = graph.getTimetableDao().getAllTimetableData().single()
            assertEquals(listOf(1L, 1L, 1L, 1L), listOf(timetable.lessonId, timetable.teacherId, timetable.roomId, timetable.typeId))
            assertEquals(1, graph.getDayWeekDao().getList(1L).single().week)
            assertEquals(listOf(day), graph.getDateDao().getDates(1L))
            // The old endTime column is read back as end.
            assertEquals("09:30", graph.getTimeDao().getList().single().end)
            val homework = graph.getHomeworkDao().getHomeworkData().single()
            assertEquals(day, homework.date)
            assertEquals("file:///pictures/ex4.jpg", graph.getImageDao().findImagesWithUri(1L).single().uri.toString())
            assertEquals("A", graph.getGradeDao().getList().single().value)
            val statistic = graph.getGradeStatisticDao().getAllStatistics().single()
            // The gpa row becomes a statistic with weight 1 that points at grade 1.
            assertEquals(listOf<Any?>(day, 1, 1L), listOf(statistic.date, statistic.weight, statistic.gradeId))
            // Two old exams of one group name share one group; the graded one keeps its grade.
            val (exam, ungraded) = graph.getExamDao().getAllExams().sortedBy { it.id }
            assertEquals(listOf<Any?>(day, true, 1L), listOf(exam.date, exam.status, exam.gradeId))
            val group = graph.getExamGroupDao().getAllExamGroupData().single()
            assertEquals("Winter", group.name)
            assertEquals(listOf(group.id, group.id), listOf(exam.groupId, ungraded.groupId))
        }
        // Checked after the reads, once the DAOs have opened and migrated the database.
        assertEquals(7, graph.getDatabase().openHelper.readableDatabase.version)
    }
}
