/*
 * Exercises each data group of the app through the interactors, repositories and DAOs the object
 * graph hands out. Each test writes rows, reads them back through list, name, live and joined
 * queries, changes them and deletes them, and checks what the deletes take away with them. Ids
 * returned by inserts tie the groups together, so tests of groups that refer to a lesson first
 * create a lesson and a time through lessonAndTime. One test checks that writes the schema refuses
 * return a fallback and are reported as errors. The last two cover the backup zip and the homework
 * image files.
 */
package com.renmelor.timetableforstudents.data

import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GenericAppError
import unnamed.WeekRecord
import unnamed.WidgetDayIndexData
import java.text.SimpleDateFormat
import java.util.Locale

/** Each data group through what the graph hands the screens: written, read back, changed, deleted. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * The graph is built anew for each test instance.
     */
    private val graph = graph()
    /**
     * The parsed date has no time of day: it is midnight in the default time zone.
     */
    private fun day(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text)!!

    /** A lesson and a time for the groups that refer to them. */
    private suspend fun lessonAndTime(): Pair<Long, Long> =
        graph.getLessonInteractor().insertOrGetId("Maths")!! to graph.getTimeInteractor().insertOrGetId("08:00", "09:30")!!

    @Test
    fun timetableWithItsDaysAndDates() = runBlocking {
        val (lesson, time) = lessonAndTime()
        val timetables = graph.getTimetableInteractor()
        // Id 0 makes addEdit insert and return the new id; the same call with this id further down
        // updates the row.
        val id = timetables.addEdit(TimetableData(0, null, lesson, null, null, null, time, day("2026-03-02"), null))!!
        val days = graph.getDayWeekInteractor()
        // Two day-of-week rows are added, one in week 0 and one in week 1.
        days.insert(arrayOf(DayWeekData(0, 1, 0, id), DayWeekData(0, 3, 1, id)))
        val dates = graph.getDateInteractor()
        dates.insert(DateData(0, day("2026-03-05"), id))
        assertEquals(listOf(1, 3), days.getList(id).map { it.day })
        assertEquals(day("2026-03-05"), dates.observeDates(id).await().single().date)
        assertEquals("Maths", timetables.observeByTimetable(lesson).await().single().lesson!!.name)
        // Monday of week 0 and the one-off date both bring the entry into that day's lists.
        assertEquals(listOf("08:00"), timetables.getNextLessonList(1, 0, day("2026-03-09"), listOf(0)).map { it.timeStart })
        // getList returns a flow; first() takes its first emission, and single() fails unless
        // exactly one entry matches.
        assertEquals("Maths", timetables.getList(4, 1, day("2026-03-05"), listOf(1)).first().single().lesson.name)

        // replaceAll swaps all of this entry's day rows for the given ones, so two rows become
        // one.
        days.replaceAll(id, listOf(DayWeekData(0, 5, 0, id)))
        // The dates are replaced the same way, from plain dates.
        dates.replaceAll(id, listOf(day("2026-03-06"), day("2026-03-12")))
        assertEquals(listOf(5), days.getList(id).map { it.day })
        assertEquals(listOf(day("2026-03-06"), day("2026-03-12")), dates.getDates(id))
        // The update keeps the id, and the end date set here is read back below.
        timetables.addEdit(TimetableData(id, 7, lesson, null, null, null, time, null, day("2026-06-30")))
        assertEquals(day("2026-06-30"), timetables.getAll().single().dateEnd)

        // Deleting the entry also removes its day rows and dates, as the three checks show.
        timetables.delete(id)
        assertTrue(timetables.getAll().isEmpty())
        assertTrue(days.getAll().isEmpty())
        assertTrue(dates.getAll().isEmpty())
    }

    @Test
    fun lessons() = runBlocking {
        val lessons = graph.getLessonInteractor()
        val id = lessons.insert(LessonData(0, "Maths", 1)).single()
        // Asking for an existing name returns its id instead of adding a second row.
        assertEquals(id, lessons.insertOrGetId("Maths"))
        assertEquals(listOf("Maths"), lessons.getNameList())
        lessons.update(LessonData(id, "Physics", 2))
        assertEquals(listOf(LessonData(id, "Physics", 2)), lessons.getList())
        assertEquals("Physics", lessons.getLive().await().single().name)
        // delete returns the count of rows removed.
        assertEquals(1, lessons.delete(LessonData(id, "Physics", 2)))
        assertTrue(lessons.getList().isEmpty())
    }

    /** A write the schema refuses yields the fallback and reaches the screens' error store. */
    @Test
    fun refusedWritesAreReportedAndYieldTheFallback() = runBlocking {
        val (lesson, time) = lessonAndTime()
        // The timetable entry puts the lesson in use.
        graph.getTimetableInteractor().addEdit(TimetableData(0, null, lesson, null, null, null, time, null, null))
        val lessons = graph.getLessonInteractor()
        // A second lesson named "Maths" is refused, so no id comes back.
        assertTrue(lessons.insert(LessonData(0, "Maths", null)).isEmpty())
        // The lesson cannot be deleted while the timetable refers to it, so 0 rows are removed.
        assertEquals(0, lessons.delete(LessonData(lesson, "Maths", null)))
        val errors = graph.getSystemEventManager().items
        // Both refusals reach the event store, each as a GenericAppError around a SQLite
        // constraint error.
        assertEquals(2, errors.size)
        assertTrue(errors.all { it is GenericAppError && it.error is SQLiteConstraintException })
        // Neither refused write changed the stored lessons.
        assertEquals(listOf("Maths"), lessons.getNameList())
    }

    @Test
    fun teachers() = runBlocking {
        val teachers = graph.getTeacherInteractor()
        val id = teachers.insert(TeacherData(0, "Smith", "123", null, null)).single()
        assertEquals(id, teachers.insertOrGetId("Smith"))
        // The update replaces every field of the row, as the full comparison below shows.
        teachers.update(TeacherData(id, "Smith", "456", "s@x.org", "room 5"))
        assertEquals("456", teachers.getLive().await().single().phone)
        assertEquals(listOf(TeacherData(id, "Smith", "456", "s@x.org", "room 5")), teachers.getList())
        // deleteAll clears the teachers, so no names are left.
        teachers.deleteAll()
        assertTrue(teachers.getNameList().isEmpty())
    }

    @Test
    fun rooms() = runBlocking {
        val rooms = graph.getRoomInteractor()
        val id = rooms.insertOrGetId("101")!!
        assertEquals(id, rooms.insertOrGetId("101"))
        rooms.update(RoomData(id, "102"))
        assertEquals(listOf("102"), rooms.getNameList())
        // No timetable entry uses the room, so its count is 0.
        assertEquals(0, rooms.getLive().await().single().countTimetable)
        rooms.delete(RoomData(id, "102"))
        assertTrue(rooms.getList().isEmpty())
    }

    @Test
    fun types() = runBlocking {
        val types = graph.getTypeInteractor()
        val id = types.insertOrGetId("Lecture")!!
        types.update(TypeData(id, "Seminar", 5))
        assertEquals(listOf(TypeData(id, "Seminar", 5)), types.getList())
        assertEquals("Seminar", types.getLive().await().single().name)
        types.delete(TypeData(id, "Seminar", 5))
        assertTrue(types.getNameList().isEmpty())
    }

    @Test
    fun times() = runBlocking {
        val times = graph.getTimeInteractor()
        val id = times.insertOrGetId("08:00", "09:30")!!
        // A start and end pair already stored returns its id again.
        assertEquals(id, times.insertOrGetId("08:00", "09:30"))
        // Only the end time changes, from 09:30 to 09:20.
        times.update(arrayOf(TimeData(id, "08:00", "09:20", 1)))
        assertEquals(listOf(TimeData(id, "08:00", "09:20", 1)), times.getList())
        assertEquals(1, times.getLive().await().single().number)
        times.delete(arrayOf(TimeData(id, "08:00", "09:20", 1)))
        assertTrue(times.getTimeList().isEmpty())
    }

    @Test
    fun homeworkWithImages() = runBlocking {
        val (lesson, _) = lessonAndTime()
        val homework = graph.getHomeworkInteractor()
        val id = homework.insert(HomeworkData(0, "Ex. 4", day("2026-03-02"), false, null, lesson, null)).single()
        val images = graph.getImageInteractor()
        images.insert(arrayOf(ImageData(0, Uri.parse("content://img/1"), id)))
        // replaceAll leaves only the second image for this homework.
        images.replaceAll(id, listOf(ImageData(0, Uri.parse("content://img/2"), id)))
        assertEquals(listOf("content://img/2"), images.getListByHomeworkId(id).map { it.uri.toString() })
        assertEquals("Maths", homework.getDetailsByDate(day("2026-03-02")).await().single().lessonName)
        // One homework entry falls on that date.
        assertEquals(1, homework.getHomeworkCount(day("2026-03-02")))

        homework.update(HomeworkData(id, "Ex. 5", day("2026-03-02"), true, "p. 12", lesson, null))
        assertEquals("p. 12", homework.getList().single().description)
        // The update marked the entry done, so deleteDone removes it, and its image goes with it.
        assertEquals(1, homework.deleteDone())
        assertTrue(homework.getList().isEmpty())
        assertTrue(images.getList().isEmpty())
    }

    @Test
    fun notes() = runBlocking {
        val (lesson, time) = lessonAndTime()
        val notes = graph.getNoteRepository()
        val id = notes.insert(arrayOf(NoteData(0, "bring a ruler", day("2026-03-02"), lesson, time))).single()
        assertEquals(listOf(day("2026-03-02")), notes.getNoteDates(lesson))
        notes.update(arrayOf(NoteData(id, "bring a compass", day("2026-03-02"), lesson, time)))
        assertEquals("bring a compass", notes.observeNotesForLesson(lesson).await().single().text)
        // One lesson has notes, and it holds one note.
        assertEquals(1, notes.observeLessonsWithNotes().await().single().noteCount)
        notes.deleteByLesson(lesson)
        assertTrue(notes.getNoteDates(lesson).isEmpty())
    }

    @Test
    fun gradesAndGradeStatistics() = runBlocking {
        val (lesson, _) = lessonAndTime()
        val grades = graph.getGradeInteractor()
        val id = grades.insertOrGetId("A")!!
        grades.update(arrayOf(GradeData(id, "A+")))
        assertEquals(listOf("A+"), grades.getValueList())
        val statistics = graph.getGradeStatisticDao()
        val statId = statistics.insertStatistics(GradeStatisticEntity(0, day("2026-03-02"), "test", 2, id, lesson)).single()
        // The statistic joins its grade, which shows the renamed value.
        assertEquals("A+", statistics.getGradesByLessonId(lesson).await().single().grade!!.value)
        // The date is cleared to null, and the weight goes from 2 to 3.
        statistics.updateStatistics(GradeStatisticEntity(statId, null, "retest", 3, id, lesson))
        assertEquals(3, statistics.getAllStatistics().single().weight)
        statistics.deleteStatistics(GradeStatisticEntity(statId, null, "retest", 3, id, lesson))
        grades.delete(arrayOf(GradeData(id, "A+")))
        // Both tables are empty after the statistic and then its grade are deleted.
        assertTrue(statistics.getAllStatistics().isEmpty())
        assertTrue(grades.getList().isEmpty())
    }

    @Test
    fun attendance() = runBlocking {
        val (lesson, time) = lessonAndTime()
        val attends = graph.getAttendRepository()
        val id = attends.insert(AttendData(0, day("2026-03-02"), lesson, time)).single()
        // Attendance joins its time row, which gives the start time.
        assertEquals("08:00", attends.observeAttendsByLesson(lesson).await().single().timeStart)
        attends.update(AttendData(id, day("2026-03-09"), lesson, time))
        assertEquals(listOf(day("2026-03-09")), attends.getAttendDates(lesson))
        // One lesson has been attended once.
        assertEquals(1, attends.observeAttendStats().await().single().attendCount)
        attends.deleteByLessonId(lesson)
        assertTrue(attends.getAttendDates(lesson).isEmpty())
    }

    @Test
    fun examsAndExamGroups() = runBlocking {
        val (lesson, _) = lessonAndTime()
        val groups = graph.getExamGroupInteractor()
        val group = groups.getIdAndInsert("Winter")!!
        // A group name already stored returns its id instead of adding a second group.
        assertEquals(group, groups.getIdAndInsert("Winter"))
        val exams = graph.getExamInteractor()
        val id = exams.insertExams(ExamData(0, false, "10:00", day("2026-01-20"), group, lesson, null, null, null)).single()
        // Exams by group join their group row.
        assertEquals("Winter", exams.getExamsByGroupLive(group).await().single().group.name)
        exams.updateExams(ExamData(id, true, "11:00", day("2026-01-21"), group, lesson, null, null, null))
        assertEquals(day("2026-01-21"), exams.getExamList().single().date)
        groups.update(arrayOf(ExamGroupData(group, "Summer")))
        assertEquals(listOf("Summer"), groups.getNameList())
        groups.delete(arrayOf(ExamGroupData(group, "Summer")))
        // Deleting the group leaves no exams, because the only exam belonged to it.
        assertTrue(exams.getExamList().isEmpty())
    }

    @Test
    fun weekends() = runBlocking {
        val weekends = graph.getWeekendInteractor()
        val id = weekends.insert(arrayOf(WeekendData(0, "Spring", day("2026-03-30"), day("2026-04-05")))).single()
        // The weekend covers the days from its start to its end; the day after the end is outside
        // it.
        assertTrue(weekends.isWeekend(day("2026-04-01")))
        assertFalse(weekends.isWeekend(day("2026-04-06")))
        weekends.update(arrayOf(WeekendData(id, "Spring", day("2026-03-30"), day("2026-04-06"))))
        // The end day itself counts: once the end moves to the day that was just outside, that day
        // is a weekend.
        assertTrue(weekends.isWeekend(day("2026-04-06")))
        assertEquals("Spring", weekends.getLive().await().single().name)
        weekends.delete(arrayOf(WeekendData(id, "Spring", day("2026-03-30"), day("2026-04-06"))))
        assertTrue(weekends.getAll().isEmpty())
    }

    @Test
    fun widgetIndexes() = runBlocking {
        val days = graph.getWidgetDayIndexInteractor()
        days.insertWidgetDayIndexes(WidgetDayIndexData(7, 2))
        days.updateWidgetDayIndexes(WidgetDayIndexData(7, 4))
        // The row is keyed by its first field, and the update replaced the second field.
        assertEquals(WidgetDayIndexData(7, 4), days.getWidgetDayIndex(7))
        days.deleteWidgetDayIndexes(intArrayOf(7))
        // Deleting by key leaves nothing, which is read back as null.
        assertEquals(null, days.getWidgetDayIndex(7))

        val weeks = graph.getWeekRepository()
        weeks.insert(WeekRecord(7, 1), WeekRecord(8, 0))
        weeks.update(WeekRecord(7, 2))
        assertEquals(WeekRecord(7, 2), weeks.getWeekIndex(7))
        // Both keys are deleted in one call.
        weeks.delete(7, 8)
        assertEquals(null, weeks.getWeekIndex(8))
    }

    @Test
    fun backupFileHoldsTheJsonItWasGiven() = runBlocking {
        val files = graph.getDatabaseFileInteractor()
        // copyToFile packs the JSON into a zip file, and getFileName reads that JSON back from the
        // file's URI.
        val zip = files.copyToFile("""{"lesson":[]}""")!!
        assertEquals("""{"lesson":[]}""", files.getFileName(Uri.fromFile(zip)))
        val document = java.io.File(zip.parentFile, "export.zip").apply { createNewFile() }
        // With an empty document, isValidMimeType returns true, and afterwards the document reads
        // back as the given JSON.
        assertEquals(true, files.isValidMimeType(Uri.fromFile(document), "{}"))
        assertEquals("{}", files.getFileName(Uri.fromFile(document)))
    }

    @Test
    fun homeworkImageFilesMoveFromTheCacheToPictures() = runBlocking {
        val files = graph.getImageFileInteractor()
        // The new file is given content so that the move can be checked.
        val shot = files.createImageFile("20260302")!!.apply { writeText("jpeg") }
        val kept = files.createImage(shot)!!
        // createImage with a File moves it: the source is gone and the returned file holds its
        // text.
        assertFalse(shot.exists())
        assertEquals("jpeg", kept.readText())
        // The URI form copies the image to a new file with the same text.
        assertEquals("jpeg", files.createImage(Uri.fromFile(kept), "copy.jpg")!!.readText())
    }
}
