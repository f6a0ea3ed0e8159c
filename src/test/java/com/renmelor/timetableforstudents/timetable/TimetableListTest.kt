/*
 * Opens the timetable list for one date in a two-week cycle. The list must show the date's full
 * heading and the week 0 Maths class, but not the week 1 History class. Art must appear as a
 * single line with no time, because a DateData row marks it for that date. A tap opens the detail
 * for Maths on that date, and a long press deletes Maths, with the snackbar's undo restoring it.
 */
package com.renmelor.timetableforstudents.timetable

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.fromListsTab
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.lists.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.TimetableListRoute
import kotlinx.coroutines.runBlocking
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimetableListTest {

    @Test
    fun theListOfADateShowsItsClassesAndTheCancelledOnesOpensThemAndDeletesWithUndo() {
        // With two weeks, Maths in week 0 and History in week 1 alternate, so only one of them may
        // fall on the date.
        graph().getAppPrefInteractor().setWeekCount(2)
        // Sunday 27 December 2026, in week 1 of the year: the first week of the cycle, whose week
        // number equals the other week's index.
        val date = graph().getCalendarHelper().createDate(2026, Calendar.DECEMBER, 27)
        // Maths' timetable id is kept to compare with the state the detail receives.
        val maths = addClass("Maths", Calendar.SUNDAY, 0)
        addClass("History", Calendar.SUNDAY, 1)
        // A weekly class cancelled on the date (a date row of its own there): one line, without details.
        val art = addClass("Art", Calendar.SUNDAY, 0)
        // The DateData row links the date to Art's timetable id.
        runBlocking { graph().getDateRepository().insert(arrayOf(DateData(0, date, art))) }

        fromListsTab<TimetableListActivity>(TimetableListRoute(TimetableListActivityVM.State(date))).use { scenario ->
            scenario.onActivity { list ->
                val rv = list.findViewById<RecyclerView>(R.id.rv)
                waitFor { rv.rowOf("Maths") }
                // The full date text must appear among the shown texts.
                assertTrue(graph().getTimeFormatter().formatDateFull(date) in rv.shown())
                assertFalse(rv.shown().any { it.startsWith("History") })
                // single fails if no row, or more than one row, has a subject text containing Art.
                val artRow = (0 until rv.childCount).map { rv.getChildAt(it) }
                    .single { it.findViewById<TextView>(R.id.tv_subject)?.text?.contains("Art") == true }
                // A cancelled row has no tv_time view at all, not merely an empty one.
                assertNull(artRow.findViewById<View>(R.id.tv_time))

                rv.rowOf("Maths")!!.performClick()
                val detail = startedBy(list)
                assertEquals(TimetableDetailActivity::class.java.name, detail.component!!.className)
                // The detail gets the class id, the list's own date and true.
                assertEquals(TimetableDetailActivityVM.State(maths, date, true),
                    detail.getParcelableExtra<TimetableDetailActivityVM.State>("TimetableDetailActivityVM"))

                ShadowDialog.reset()
                rv.rowOf("Maths")!!.performLongClick()
                // Position 1 is delete; no confirmation follows, and History and Art stay in the
                // table.
                waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }.listView.performItemClick(null, 1, 1)
                waitFor { (rv.rowOf("Maths") == null && storedClasses() == 2).takeIf { it } }
                // The snackbar is not inside the list, so its action is searched for in the
                // window's decor view.
                waitFor { list.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()
                waitFor { rv.rowOf("Maths") }
                // Undo puts Maths back, so all three classes are stored again.
                assertEquals(3, storedClasses())
            }
        }
    }
}
