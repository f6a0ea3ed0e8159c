/*
 * Drives the data screen end to end under Robolectric. The screen is reached through the main
 * screen's navigation, its buttons are clicked, its dialogs are answered by list position, and the
 * system document picker is answered with local files. Rows are written through the app's own
 * component and snapshotted with groups(). The snapshots are compared after a save, delete and
 * load cycle, after loading a version 2 backup, and after a share and a partial delete. Work the
 * screen starts off the main thread is awaited by polling with waitFor. Dialogs and toasts are
 * reset after each find, so each later lookup waits for a new one.
 */
package com.renmelor.timetableforstudents.backup

import org.junit.Before
import androidx.core.content.FileProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM
import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponent
import unnamed.NavigateToDataScreen
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipInputStream

/** The data screen as the Settings tab opens it: save, load, share and delete of the data groups. */
@RunWith(RobolectricTestRunner::class)
class DataBackupTest {
    /** FileProvider keeps its roots in a static cache, while each test's app has its own data folder. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * This is the application instance Robolectric built for this test.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * This is the app's own generated component, so rows written through it are the ones the
     * screens read, save and delete.
     */
    private val graph = app.generatedComponent() as AppComponent
    /**
     * The parsed date has no time of day: it is midnight in the default time zone.
     */
    private fun day(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text)!!

    /** One row of each group, linked as the screens link them. */
    private fun fill() = runBlocking {
        // Each insert returns the new ids, and single() fails the test unless exactly one row went
        // in.
        val lesson = graph.getLessonInteractor().insert(LessonData(0, "Maths", 1)).single()
        val teacher = graph.getTeacherInteractor().insert(TeacherData(0, "Smith", "123", null, null)).single()
        val room = graph.getRoomInteractor().insert(RoomData(0, "101")).single()
        val type = graph.getTypeInteractor().insert(TypeData(0, "Lecture", 2)).single()
        val time = graph.getTimeInteractor().insert(arrayOf(TimeData(0, "08:00", "09:30", 1))).single()
        // The timetable entry links the lesson, teacher, room, type and time above. It has a start
        // date and no end date, and a null id fails at the !!.
        val timetable = graph.getTimetableInteractor().addEdit(TimetableData(0, 3, lesson, teacher, room, type, time, day("2026-03-02"), null))!!
        // Its day-of-week row and single date follow, then a note and an attendance for the same
        // lesson and time.
        graph.getDayWeekInteractor().insert(arrayOf(DayWeekData(0, 1, 0, timetable)))
        graph.getDateInteractor().insert(DateData(0, day("2026-03-05"), timetable))
        graph.getNoteInteractor().insert(NoteData(0, "Bring a ruler", day("2026-03-02"), lesson, time))
        graph.getAttendInteractor().insert(AttendData(0, day("2026-03-02"), lesson, time))
        val homework = graph.getHomeworkInteractor().insert(HomeworkData(0, "Exercise 4", day("2026-03-03"), false, "page 10", lesson, type)).single()
        // The image belongs to the homework row through the homework's id.
        graph.getImageInteractor().insert(arrayOf(ImageData(0, Uri.parse("content://media/external/images/1"), homework)))
        val grade = graph.getGradeInteractor().insert(arrayOf(GradeData(0, "A"))).single()
        // Grade statistics go through the DAO with an entity, not through an interactor.
        graph.getGradeStatisticDao().insertStatistics(GradeStatisticEntity(0, day("2026-03-02"), "test", 2, grade, lesson))
        val group = graph.getExamGroupInteractor().insert(arrayOf(ExamGroupData(0, "Finals"))).single()
        // The exam refers to the group, lesson, teacher, room and grade inserted above, so the
        // rows of the groups are linked as the screens link them.
        graph.getExamInteractor().insertExams(ExamData(0, false, "10:00", day("2026-06-01"), group, lesson, teacher, room, grade))
        graph.getWeekendInteractor().insert(arrayOf(WeekendData(0, "Summer", day("2026-07-01"), day("2026-08-31"))))
    }

    /** Every group as the database holds it, by the names of the save dialog. */
    private fun groups(): Map<String, List<Any>> = runBlocking {
        // The keys follow the option order of the save and load dialogs, with exam at 3, time at
        // 10 and weekend at 11, and the indexes toggled in the tests rely on this order. The
        // timetable group bundles its day rows, dates, notes and attendance, and the homework
        // group bundles its images.
        mapOf(
            "timetable" to graph.getTimetableInteractor().getAll() + graph.getDayWeekInteractor().getAll() +
                graph.getDateInteractor().getAll() + graph.getNoteInteractor().getList() + graph.getAttendInteractor().getList(),
            "homework" to graph.getHomeworkInteractor().getList() + graph.getImageInteractor().getList(),
            "gradeStatistic" to graph.getGradeStatisticDao().getAllStatistics(),
            "exam" to graph.getExamInteractor().getExamList(),
            "grade" to graph.getGradeInteractor().getList(),
            "examGroup" to graph.getExamGroupInteractor().getList(),
            "lesson" to graph.getLessonInteractor().getList(),
            "teacher" to graph.getTeacherInteractor().getList(),
            "room" to graph.getRoomInteractor().getList(),
            "type" to graph.getTypeInteractor().getList(),
            "time" to graph.getTimeInteractor().getList(),
            "weekend" to graph.getWeekendInteractor().getAll()
        )
    }

    /** Runs the main looper until the work the screen started on other threads has come back. */
    private fun <T> waitFor(what: () -> T?): T {
        // 500 rounds of 10 ms give about five seconds before the test fails with "timed out".
        repeat(500) {
            // Idling first lets callbacks posted back to the main thread run before each check.
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Resetting after the find makes the next call wait for a new dialog instead of finding this
     * one again.
     */
    private fun dialog() = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }.also { ShadowDialog.reset() }

    /** Taps the options, each shown first (the list shows an option's check as it draws it). */
    private fun toggle(dialog: AlertDialog, vararg options: Int) = options.forEach {
        dialog.listView.adapter.getView(it, null, dialog.listView)
        // The position and the row id are passed as the same number.
        dialog.listView.performItemClick(null, it, it.toLong())
    }

    private fun click(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Idling makes the work the click posted to the main thread run before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This is reset for the same reason as dialog(): the next call waits for a new toast.
     */
    private fun toast() = waitFor { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }

    /** The system's document picker, answered with the given file as the system would. */
    private fun answerPicker(activity: Activity, action: String, file: File, result: Int = Activity.RESULT_OK) {
        // The screen's own start is recorded too; the picker is the request with the action.
        val request = waitFor { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == action } }
        // The result carries the file as a file URI in its data, with the given result code.
        shadowOf(activity).receiveResult(request.intent, result, Intent().setData(Uri.fromFile(file)))
    }

    /** The data screen, started the way the Settings tab's action starts it. */
    private fun openDataScreen(): ActivityScenario<DataActivity> {
        // The intent is set on the main thread inside onActivity, which has returned by the time
        // the intent is read below.
        lateinit var started: Intent
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            main.onActivity {
                // This dispatches the navigation command the Settings tab's action sends, with a
                // fresh saved state.
                it.appNavigation.dispatch(NavigateToDataScreen(DataActivityVM.SavedState()))
                shadowOf(Looper.getMainLooper()).idle()
                // The data screen's intent is taken as MainActivity recorded it, and the data
                // screen is then launched from it.
                started = shadowOf(it).nextStartedActivity
            }
        }
        // use closes the main screen before the data screen is launched from the recorded intent.
        return ActivityScenario.launch(started)
    }

    @Test
    fun savedGroupsComeBackIntoAnEmptiedDatabaseAsChosen() {
        fill()
        val before = groups()
        // The document exists before the picker is answered with it, as a created document would.
        val document = File(app.filesDir, "backup.zip").apply { createNewFile() }
        openDataScreen().use { scenario ->
            scenario.onActivity { activity ->
                // Save everything but the weekends to the document the user creates.
                activity.findViewById<android.view.View>(R.id.cl_save).performClick()
                val save = dialog()
                // Option 11 is the weekends; toggling it leaves every other group chosen for the
                // save.
                toggle(save, 11)
                click(save, AlertDialog.BUTTON_POSITIVE)
                answerPicker(activity, Intent.ACTION_CREATE_DOCUMENT, document)
                assertEquals(app.getString(R.string.file_saved), toast())

                // Delete all, then load the document back without the exams and the times: the times,
                // and the notes and attendance of the timetable, come back with the timetable.
                activity.findViewById<android.view.View>(R.id.cl_delete).performClick()
                // The neutral button of the delete dialog empties every group, as the next check
                // shows.
                click(dialog(), AlertDialog.BUTTON_NEUTRAL)
                assertEquals(app.getString(R.string.data_deleted), toast())
                assertTrue(groups().values.all { it.isEmpty() })

                activity.findViewById<android.view.View>(R.id.cl_get_file).performClick()
                answerPicker(activity, Intent.ACTION_OPEN_DOCUMENT, document)
                val load = dialog()
                // Options 3 and 10 are the exams and the times.
                toggle(load, 3, 10)
                click(load, AlertDialog.BUTTON_POSITIVE)
                assertEquals(app.getString(R.string.file_loaded), toast())
            }
        }
        val after = groups()
        for ((group, rows) in before) {
            // Weekends were never saved and exams were not loaded. Times come back through the
            // timetable even though their option was off, so they are compared with the rows from
            // before.
            val expected = if (group == "weekend" || group == "exam") emptyList() else rows
            assertEquals(group, expected, after[group])
        }
    }

    @Test
    fun anOlderBackupIsConvertedAndACancelledOrForeignFileLoadsNothing() {
        // A version 2 file: no attendance or notes, grade statistics without a weight.
        val json = """{"version":2,"lessonList":[{"id":5,"name":"Art","color":null}],"teacherList":[],"roomList":[],
            "typeList":[],"timeList":[],"timetableList":[],"dayWeekList":[],"dateList":[],"homeworkList":[],"imageList":[],
            "gradeList":[{"id":2,"value":"B"}],"gradeStatisticList":[{"id":3,"date":null,"description":"quiz","gradeId":2,"lessonId":5}],
            "examGroupList":[{"id":4,"name":"Midterms"}],"examList":[{"id":6,"status":true,"time":null,"date":null,"groupId":4,
            "lessonId":5,"teacherId":null,"roomId":null,"gradeId":2}],"weekendList":[]}"""
        val old = File(app.filesDir, "old.zip")
        java.util.zip.ZipOutputStream(old.outputStream()).use {
            // This is the entry name the app's own backup zip holds, as the share test shows.
            it.putNextEntry(java.util.zip.ZipEntry("timetable_data.json"))
            it.write(json.toByteArray())
        }
        val foreign = File(app.filesDir, "notes.txt").apply { writeText("not a backup") }
        openDataScreen().use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.cl_get_file).performClick()
                // The cancelled picker still returns the file, yet nothing may be loaded from it.
                answerPicker(activity, Intent.ACTION_OPEN_DOCUMENT, old, Activity.RESULT_CANCELED)
                activity.findViewById<android.view.View>(R.id.cl_get_file).performClick()
                // A plain text file is not a backup, so no load dialog may open for it.
                answerPicker(activity, Intent.ACTION_OPEN_DOCUMENT, foreign)
                shadowOf(Looper.getMainLooper()).idle()
                // Neither attempt has shown any dialog.
                assertEquals(null, ShadowDialog.getLatestDialog())

                activity.findViewById<android.view.View>(R.id.cl_get_file).performClick()
                answerPicker(activity, Intent.ACTION_OPEN_DOCUMENT, old)
                // The load dialog is confirmed with its options as they start.
                click(dialog(), AlertDialog.BUTTON_POSITIVE)
                assertEquals(app.getString(R.string.file_loaded), toast())
            }
        }
        val after = groups()
        // The ids from the file are kept, and the null colour stays null.
        assertEquals(listOf(LessonData(5, "Art", null)), after["lesson"])
        // The statistic that had no weight in the file is given a weight of 1, the fourth field.
        assertEquals(listOf(GradeStatisticData(3, null, "quiz", 1, 2, 5)), after["gradeStatistic"])
        // The exam comes through as the file had it, including the null time and date.
        assertEquals(listOf(ExamData(6, true, null, null, 4, 5, null, null, 2)), after["exam"])
        assertEquals(listOf(ExamGroupData(4, "Midterms")), after["examGroup"])
    }

    @Test
    fun shareHandsAReadableUriOfTheZipAndDeleteEmptiesTheChosenGroups() {
        fill()
        val before = groups()
        openDataScreen().use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.cl_share).performClick()
                // The share dialog is confirmed with its options as they start.
                click(dialog(), AlertDialog.BUTTON_POSITIVE)
                val chooser = waitFor { shadowOf(activity).nextStartedActivity }
                // The chooser wraps the actual send intent in EXTRA_INTENT.
                val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND, share.action)
                val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
                // The stream is a content URI, not a file path, so it is read below through the
                // content resolver.
                assertEquals("content", uri.scheme)
                val json = ZipInputStream(activity.contentResolver.openInputStream(uri)).use { zip ->
                    assertEquals("timetable_data.json", zip.nextEntry!!.name)
                    zip.readBytes().toString(Charsets.UTF_8)
                }
                // Text from homework, exam group and weekend rows shows that all three went into
                // the share.
                assertTrue(json, json.contains("Exercise 4") && json.contains("Finals") && json.contains("Summer"))

                // Delete only homework and weekends (the second and fifth choices).
                activity.findViewById<android.view.View>(R.id.cl_delete).performClick()
                val delete = dialog()
                // Indexes 1 and 4 of the delete dialog, which lists its groups in an order of its
                // own.
                toggle(delete, 1, 4)
                click(delete, AlertDialog.BUTTON_POSITIVE)
                assertEquals(app.getString(R.string.data_deleted), toast())
            }
        }
        val after = groups()
        for ((group, rows) in before) {
            // Only the chosen groups are empty, images included with their homework, and all the
            // others keep their rows unchanged.
            val expected = if (group == "homework" || group == "weekend") emptyList() else rows
            assertEquals(group, expected, after[group])
        }
    }
}
