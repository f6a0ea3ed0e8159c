/*
 * Builds a new class from an empty editor: a subject and room are typed, a stored time pair is
 * picked from a list dialog, a day is ticked, and the class is saved. Midway, back is pressed with
 * unsaved input, and the prompt's negative button must keep the screen open. After the activity
 * finishes, the database must hold exactly one class. Its only day must be the fourth shown
 * weekday in week 0, and the typed room must be the only stored room name.
 */
package com.renmelor.timetableforstudents.timetable_edit

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.statistics.fromMain
import com.renmelor.timetableforstudents.statistics.get
import com.renmelor.timetableforstudents.statistics.type
import com.renmelor.timetableforstudents.statistics.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppDayWeekPickerAction
import unnamed.TimetableEditRoute

@RunWith(RobolectricTestRunner::class)
class TimetableEditTest {

    @Test
    fun aNewClassIsSavedWithItsTimeAndDaysAndLeavingWithChangesAsksFirst() {
        // A stored time, so the time list offers it at position 0.
        runBlocking { graph().getTimeInteractor().insert(arrayOf(TimeData(0L, "08:00", "09:30", null))) }
        ActivityScenario.launch<TimetableEditActivity>(fromMain(TimetableEditRoute(TimetableEditActivityVM.State()))).use { scenario ->
            val activity = scenario.get()
            activity.type(R.id.til_subject, "Physics")
            activity.type(R.id.til_room, "101")
            // Leaving with changes asks first; cancel stays.
            activity.onBackPressed()
            // The latest dialog is the leave prompt shown for the typed changes.
            val ask = ShadowDialog.getLatestDialog() as AlertDialog
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(activity.isFinishing)

            // The time list appears later, so its list view is polled for.
            activity.findViewById<View>(R.id.btn_more).performClick()
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
            val times: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            times.performItemClick(times.getChildAt(0), 0, 0)
            // Saving stays disabled while the class has a time but no day.
            assertFalse(activity.findViewById<View>(R.id.fab).isEnabled)

            activity.findViewById<View>(R.id.btn_day_week).performClick()
            ShadowLooper.idleMainLooper()
            // The picker is found by its tag once the main looper is idled.
            val picker = (activity.supportFragmentManager.findFragmentByTag(AppDayWeekPickerAction.TAG) as DialogFragment).dialog as AlertDialog
            val rows = picker.findViewById<RecyclerView>(R.id.rv)!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            (rows.getChildAt(1) as ViewGroup).getChildAt(3).performClick()
            // Child 3 of row 1, the fourth shown day of week 0, was ticked before confirming.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            until { activity.findViewById<View>(R.id.fab).isEnabled }
            activity.findViewById<View>(R.id.fab).performClick()
            // A successful save finishes the activity.
            until { activity.isFinishing }
        }
        // Reads every id until the cursor runs out.
        val ids = graph().getDatabase().openHelper.readableDatabase.query("select id from timetable").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }
        assertEquals(1, ids.size)
        val days = runBlocking { graph().getDayWeekInteractor().getList(ids[0]) }
        // Must match the tapped cell: weekDays[3] in week 0.
        assertEquals(listOf(graph().getWeekHelper().getWeekDays()[3] to 0), days.map { it.day to it.week })
        assertTrue(runBlocking { graph().getRoomLessonRepository().findAllNames() } == listOf("101"))
    }
}
