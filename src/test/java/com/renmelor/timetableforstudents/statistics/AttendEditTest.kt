/*
 * Robolectric tests of the attendance editor. One test saves an attendance, which needs a subject,
 * a date and a lesson time. The other test moves an attendance to a subject that already has one
 * on that date, and that move must be refused. Each test seeds the database through graph() inside
 * runBlocking before launching the screen, then drives the views. It polls with until wherever a
 * list, dialog, snackbar or finish only appears later. The last step checks the stored dates
 * through the attendance repository.
 */
package com.renmelor.timetableforstudents.statistics

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.OpenAttendEditAction

@RunWith(RobolectricTestRunner::class)
class AttendEditTest {

    @Test
    fun anAttendanceIsSavedWithASubjectADateAndALessonTime() {
        val date = graph().getCalendarHelper().createDate(2026, 0, 15)
        val lessonId = runBlocking {
            // A single lesson time is seeded so the time dialog opened later has exactly one row,
            // at position 0.
            graph().getTimeInteractor().insert(arrayOf(TimeData(0L, "08:00", "09:30", null)))
            // The !! fails the test at once if no subject id comes back; the id is what the final
            // check uses.
            graph().getLessonRepository().insertOrGetId("Math")!!
        }
        // Only the date is filled in, so the editor opens for a new attendance.
        val open = OpenAttendEditAction(AttendEditActivityVM.State(date = date))
        ActivityScenario.launch<AttendEditActivity>(fromMain(open)).use { scenario ->
            val activity = scenario.get()
            // Typing waits until the screen's adapter has loaded entries.
            until { activity.getAdapter().count > 0 }
            activity.type(R.id.til_subject, "Math")
            // With a subject but no time chosen, save must still be disabled.
            assertFalse(activity.findViewById<View>(R.id.fab).isEnabled)
            activity.findViewById<View>(R.id.btn_time).performClick()
            until { ShadowDialog.getLatestDialog() is AlertDialog }
            val slots: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            // Picks the first and only seeded time slot.
            slots.performItemClick(slots.getChildAt(0), 0, 0)
            until { activity.findViewById<View>(R.id.fab).isEnabled }
            activity.findViewById<View>(R.id.fab).performClick()
            // Finishing is the sign that the save went through; the repository is read only after
            // the scenario closes.
            until { activity.isFinishing }
        }
        // Exactly one date, the chosen one, is recorded for the subject.
        assertEquals(listOf(date), runBlocking { graph().getAttendRepository().getAttendDates(lessonId) })
    }

    @Test
    fun anAttendanceMovedToASubjectThatHasOneOnTheSameDateIsRefused() {
        val date = graph().getCalendarHelper().createDate(2026, 0, 15)
        val (physics, maths, mathsAttend) = runBlocking {
            // insert returns the new ids; [0] is the single seeded time slot, which both
            // attendances below share.
            val timeId = graph().getTimeInteractor().insert(arrayOf(TimeData(0L, "08:00", "09:30", null)))[0]
            val physics = graph().getLessonRepository().insertOrGetId("Physics")!!
            val maths = graph().getLessonRepository().insertOrGetId("Maths")!!
            // Physics already has an attendance on the date, which is what makes the later move
            // clash.
            graph().getAttendRepository().insert(AttendData(0, date, physics, timeId))
            // The Triple carries the two subject ids and the id of the Maths attendance out of
            // runBlocking for destructuring.
            Triple(physics, maths, graph().getAttendRepository().insert(AttendData(0, date, maths, timeId))[0])
        }
        // Passing the attendance id together with its date, subject and times opens the editor on
        // the stored Maths attendance.
        val open = OpenAttendEditAction(AttendEditActivityVM.State(mathsAttend, date, "Maths", "08:00", "09:30"))
        ActivityScenario.launch<AttendEditActivity>(fromMain(open)).use { scenario ->
            val activity = scenario.get()
            // Switching the subject to Physics gives two attendances for one subject on one date.
            activity.type(R.id.til_subject, "Physics")
            until { activity.findViewById<View>(R.id.fab).isEnabled }
            activity.findViewById<View>(R.id.fab).performClick()
            var snackbar: TextView? = null
            // The snackbar text view is assigned inside the lambda because until only takes a
            // Boolean condition.
            until { snackbar = activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); snackbar != null }
            assertEquals(activity.getString(R.string.set_another_date), snackbar!!.text.toString())
            // The refusal keeps the editor open.
            assertFalse(activity.isFinishing)
        }
        // Both subjects still hold their single attendance, so the refused move changed nothing.
        assertEquals(listOf(date), runBlocking { graph().getAttendRepository().getAttendDates(physics) })
        assertEquals(listOf(date), runBlocking { graph().getAttendRepository().getAttendDates(maths) })
    }
}
