/*
 * Tests the time list reached from the Lists tab. It covers adding a lesson time with the number
 * field and the start-time picker, refusal of a second time with the same start and end, delete
 * with undo, and editing and deleting from the editor. It also checks the menu actions that open
 * the classes and attendance records using a time. Stored times are read from the repository in
 * runBlocking, and expected text is built with the app's own time formatter so it matches the
 * stored and displayed format.
 */
package com.renmelor.timetableforstudents.lists

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivity
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.reference.choose
import com.renmelor.timetableforstudents.reference.next
import com.renmelor.timetableforstudents.reference.openMenu
import com.renmelor.timetableforstudents.reference.opened
import com.renmelor.timetableforstudents.reference.row
import com.renmelor.timetableforstudents.statistics.get
import com.renmelor.timetableforstudents.statistics.type
import com.renmelor.timetableforstudents.statistics.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.renmelor.timetableforstudents.timetable.addClass
import unnamed.TimeSlot
import unnamed.NavigateToTimeList
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TimesTest {
    private fun times() = runBlocking { graph().getTimeRepository().getAll() }
    /**
     * Formats an hour and minute through the app's formatter, so the expected start and end
     * strings compare equal to what is stored.
     */
    private fun hm(h: Int, m: Int) = graph().getTimeFormatter().formatHourAndMinute(h, m)

    /** Adds a time from the list's add button: number typed, start picked; the end follows by the lesson length. */
    private fun add(list: TimeListActivity, number: String, hour: Int): TimeEditActivity {
        list.findViewById<View>(R.id.btn_add).performClick()
        val edit = ActivityScenario.launch<TimeEditActivity>(startedBy(list)).get()
        edit.type(R.id.til_number, number)
        edit.findViewById<View>(R.id.btn_start).performClick()
        // The start button's picker is taken as the latest dialog and confirmed at the given hour
        // with minute 0.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        edit.findViewById<View>(R.id.fab).performClick()
        return edit
    }

    @Test
    fun aLessonTimeIsAddedWithPickersOnceAndDeletedWithUndo() {
        val length = graph().getAppPrefInteractor().getLessonLimit()
        fromListsTab<TimeListActivity>(NavigateToTimeList(TimeListActivityVM.EmptyState())).use { scenario ->
            val list = scenario.get()
            val edit = add(list, "1", 8)
            until { edit.isFinishing }
            val time = times().single()
            // The end is the start plus the lesson length in minutes: with a length of 45 the end
            // is hm(8, 45), and with 90 it is hm(9, 30).
            assertEquals(listOf(hm(8, 0), hm(8 + length / 60, length % 60), 1), listOf(time.start, time.end, time.number))
            // The same start and end again is refused and the editor stays open.
            val again = add(list, "2", 8)
            waitFor { Unit }
            assertFalse(again.isFinishing)
            assertEquals(1, times().size)
            // An unused time offers delete (last option); undo brings it back.
            val rv = list.findViewById<RecyclerView>(R.id.rv)
            var row: View? = null
            // The only stored time is unused, so its row is the one whose tv_2 shows the not_used
            // text.
            until { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_2)?.text == list.getString(R.string.not_used) }; row != null }
            row!!.performClick()
            val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            options.performItemClick(null, options.count - 1, 0)
            until { times().isEmpty() }
            var undo: View? = null
            until { undo = list.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action); undo != null }
            undo!!.performClick()
            // The restored time must keep its original id.
            until { times().map { it.id } == listOf(time.id) }
            // Edit (before delete) opens the stored time; its delete button removes it.
            row!!.performClick()
            val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            choices.performItemClick(null, choices.count - 2, 0)
            val editor = ActivityScenario.launch<TimeEditActivity>(startedBy(list)).get()
            // The editor opened for a stored time shows its number, 1, in the number field.
            assertEquals("1", editor.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_number).editText!!.text.toString())
            editor.findViewById<View>(R.id.btn_delete).performClick()
            // The wait covers both the emptied store and the finished editor.
            until { times().isEmpty() && editor.isFinishing }
        }
    }

    @Test
    fun aTimeUsedByAClassOpensItsClasses() {
        addClass("Maths", 0, 0)
        // The class added above is expected to have created exactly one time, 09:00 to 10:30,
        // which the row lookup and the expected state below rely on.
        val time = times().single()
        fromListsTab<TimeListActivity>(NavigateToTimeList(TimeListActivityVM.EmptyState())).use { scenario ->
            val list = scenario.get()
            // The opened screen's name and state are compared as a pair; the state must carry the
            // time's id together with its start and end.
            assertEquals("TimetableClassListActivity" to TimetableClassListActivityVM.State(time = TimeSlot(time.id, "09:00", "10:30")),
                opened(list, row(list, graph().getTimeFormatter().formatTimeRange("09:00", "10:30"), R.id.tv_1), "Classes"))
        }
    }

    @Test
    fun aTimesAttendanceRecordOpensInTheEditorWithItsSubject() {
        runBlocking {
            val timeId = graph().getTimeInteractor().insertOrGetId("08:00", "09:30")!!
            // Stores one attendance record at Date(0) for Physics in the 08:00 to 09:30 slot; its
            // row in the attendance list is found by that date as the app formats it.
            graph().getAttendRepository().insert(AttendData(0, Date(0), graph().getLessonRepository().insertOrGetId("Physics")!!, timeId))
        }
        fromListsTab<TimeListActivity>(NavigateToTimeList(TimeListActivityVM.EmptyState())).use { scenario ->
            val list = scenario.get()
            openMenu(row(list, graph().getTimeFormatter().formatTimeRange("08:00", "09:30"), R.id.tv_1)).choose("Attendance")
            val attend = next<AttendListActivity>(list)
            val (_, state) = opened(attend, row(attend, graph().getTimeFormatter().formatDateDayMonthYear(Date(0)), R.id.tv_1), "Edit")
            assertEquals("Physics", (state as AttendEditActivityVM.State).lesson)
        }
    }
}
