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
import unnamed.TimetableMigration
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /** A version-2 "timetableDB" (dates kept as epoch milliseconds) opens at version 7 with its rows. */
    @Test
    fun databaseAtVersion2OpensAtVersion7WithItsRows() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2026-03-02")!!
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name("timetableDB")
            .callback(object : SupportSQLiteOpenHelper.Callback(2) {
                override fun onCreate(db: SupportSQLiteDatabase) = TimetableMigration().createTables(db)

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase.apply {
            fun put(table: String, vararg values: Pair<String, Any?>) =
                insert(table, SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                    values.forEach { (k, v) -> if (v is Long) put(k, v) else if (v is Int) put(k, v) else put(k, v as String?) }
                })
            put("lesson", "id" to 1L, "name" to "Maths")
            put("time", "id" to 1L, "timeStart" to "08:00", "timeEnd" to "09:30")
            put("teacher", "id" to 1L, "name" to "Smith")
            put("timetable", "id" to 1L, "lessonId" to 1L, "timeId" to 1L, "teacherId" to 1L)
            put("date", "id" to 1L, "date" to day.time, "timetableId" to 1L)
            put("grade", "id" to 1L, "value" to "A")
            put("gradeStatistic", "id" to 1L, "date" to day.time, "gradeId" to 1L, "lessonId" to 1L)
            put("examGroup", "id" to 1L, "name" to "Winter")
            put("exam", "id" to 1L, "status" to 0, "date" to day.time, "groupId" to 1L, "lessonId" to 1L, "gradeId" to 1L)
            put("dayWeek", "id" to 1L, "day" to 1, "week" to 0, "timetableId" to 1L)
            put("homework", "id" to 1L, "name" to "Ex. 4", "date" to day.time, "status" to 0, "lessonId" to 1L)
            put("image", "id" to 1L, "uri" to "content://img/1", "app" to 0, "homeworkId" to 1L)
            put("weekend", "id" to 1L, "name" to "Spring", "dateStart" to day.time, "dateEnd" to day.time)
            close()
        }

        val graph = graph()
        runBlocking {
            val timetable = graph.getTimetableDao().getAllTimetableData().single()
            assertEquals(null, timetable.dateStart)
            assertEquals(1L, timetable.teacherId)
            assertEquals(null, graph.getTeacherDao().getTeacherData().single().description)
            assertEquals(listOf(day), graph.getDateDao().getDates(1L))
            val statistic = graph.getGradeStatisticDao().getAllStatistics().single()
            assertEquals(day, statistic.date)
            assertEquals(1, statistic.weight)
            assertEquals(day, graph.getExamDao().getAllExams().single().date)
            assertEquals(null, graph.getTimeDao().getList().single().number)
            val homework = graph.getHomeworkDao().getHomeworkData().single()
            assertEquals(day, homework.date)
            assertEquals(null, homework.typeId)
            assertEquals("content://img/1", graph.getImageDao().findImagesWithUri(1L).single().uri.toString())
            assertEquals(day, graph.getWeekendDao().getAll().single().dateEnd)
            assertEquals(1, graph.getDayWeekDao().getList(1L).single().day)
        }
        assertEquals(7, graph.getDatabase().openHelper.readableDatabase.version)
    }
}
