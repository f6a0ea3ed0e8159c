/*
 * End-to-end test of a subject's attendance list: adding an attendance through the editor, then
 * deleting it and undoing the delete. Robolectric records the intent the add button fires instead
 * of starting it. The test launches the editor from that intent, nested inside the list's
 * scenario, so the list is still alive when the editor closes. The local dates() rereads the
 * repository on every call, which lets until poll the stored state after each delete or undo.
 */
package com.renmelor.timetableforstudents.statistics

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.Average
import unnamed.OpenAttendListAction

@RunWith(RobolectricTestRunner::class)
class AttendListTest {

    @Test
    fun aSubjectsAttendanceIsAddedFromItsListAndItsDeleteCanBeUndone() {
        // One lesson time is seeded so the editor's time dialog has a slot to pick.
        val lessonId = runBlocking {
            graph().getTimeInteractor().insert(arrayOf(TimeData(0L, "08:00", "09:30", null)))
            graph().getLessonRepository().insertOrGetId("Math")!!
        }
        fun dates() = runBlocking { graph().getAttendRepository().getAttendDates(lessonId) }
        val date = graph().getCalendarHelper().createDate(2026, 0, 15)
        val open = OpenAttendListAction(AttendListActivityVM.State(lesson = Average(lessonId, "Math", null)))
        ActivityScenario.launch<AttendListActivity>(fromMain(open)).use { scenario ->
            val list = scenario.get()
            // The add button opens the editor with the list's subject filled in.
            list.findViewById<View>(R.id.btn_add).performClick()
            // nextStartedActivity hands back the intent the add button produced; launching it here
            // opens the editor with the list's own extras.
            ActivityScenario.launch<AttendEditActivity>(shadowOf(list).nextStartedActivity).use { editor ->
                val edit = editor.get()
                assertEquals("Math", edit.field(R.id.til_subject).text.toString())
                edit.findViewById<View>(R.id.btn_date).performClick()
                val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
                // The picker is set to the same year, month and day passed to createDate above, so
                // the saved date equals date.
                picker.updateDate(2026, 0, 15)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // The lesson times load with the screen; the button offers them once they are in.
                until { edit.findViewById<View>(R.id.btn_time).performClick(); ShadowDialog.getLatestDialog() is AlertDialog }
                val slots = (ShadowDialog.getLatestDialog() as AlertDialog).listView
                // Picks the only seeded slot, at position 0.
                slots.performItemClick(slots.getChildAt(0), 0, 0)
                until { edit.findViewById<View>(R.id.fab).isEnabled }
                edit.findViewById<View>(R.id.fab).performClick()
                until { edit.isFinishing }
            }
            // The editor's save is checked in the repository before the list's UI is.
            assertEquals(listOf(date), dates())
            // Rows are matched by the date in the formatter's day-month-year form, so the expected
            // text comes from the same formatter.
            val shown = graph().getTimeFormatter().formatDateDayMonthYear(date)
            val rv = list.findViewById<RecyclerView>(R.id.rv)
            var row: View? = null
            // Only the RecyclerView children that are currently attached are scanned; the ?. skips
            // children that have no tv_1.
            until { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_1)?.text == shown }; row != null }
            // The tap opens an AlertDialog of row actions; the next line clicks position 1, which
            // the wait for no dates below treats as delete.
            row!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            until { dates().isEmpty() }
            var undo: View? = null
            // The undo button is the snackbar's action view, found from the window's decor view
            // once the snackbar shows.
            until { undo = list.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action); undo != null }
            undo!!.performClick()
            // Undo is expected to restore the same single date.
            until { dates() == listOf(date) }
        }
    }
}
