/*
 * Checks the rules kept by the class detail and edit screens. Week entries are split by whether
 * their week lies inside the cycle. An unchanged class closes without a prompt. A class ending
 * before it starts is refused with a message and no stored row. A class cannot lose its last day.
 * newClass stores a Physics class with one day in week 0, and texts flattens a window's visible
 * text so the error messages can be found wherever they are shown.
 */
package com.renmelor.timetableforstudents.timetable_edit

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.statistics.fromMain
import com.renmelor.timetableforstudents.statistics.get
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
import unnamed.LessonData2
import unnamed.TimetableDetailRoute
import unnamed.TimetableEditRoute

@RunWith(RobolectricTestRunner::class)
class TimetableEditRulesTest {

    /**
     * TextViews give their own text, groups their children's texts in order, and other views
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** A class of Physics at 08:00 on Mondays of the first week of the cycle. */
    private fun newClass(): Long = runBlocking {
        val lessonId = graph().getLessonRepository().insertOrGetId("Physics")!!
        val timeId = graph().getTimeInteractor().insertOrGetId("08:00", "09:30")!!
        // addEdit returns the new id, which then keys the class's only day (day 2, week 0) and is
        // returned.
        graph().getTimetableRepository().addEdit(TimetableData(0, null, lessonId, null, null, null, timeId, null, null))!!
            .also { graph().getDayWeekRepository().replaceDayWeeks(it, listOf(DayWeekData(0, 2, 0, it))) }
    }

    @Test
    fun theDaysOfAClassAndItsCustomWeeksAreToldApartByTheWeeksOfTheCycle() {
        // The cycle's length, read so the week indexes below fall either side of its end.
        val weeks = graph().getAppPrefInteractor().getWeekCount()
        val id = newClass()
        runBlocking {
            // This replaces newClass's day with one entry in the cycle's last week and one past
            // it. With 2 weeks, these are week 1 and week 5. getDayWeeksOnce must return only the
            // first and getDayWeeks only the second.
            graph().getDayWeekRepository().replaceDayWeeks(id, listOf(DayWeekData(0, 2, weeks - 1, 0), DayWeekData(0, 3, weeks + 3, 0)))
            assertEquals(listOf(2 to weeks - 1), graph().getDayWeekRepository().getDayWeeksOnce(id).map { it.day to it.week })
            assertEquals(listOf(3 to weeks + 3), graph().getDayWeekRepository().getDayWeeks(id).map { it.day to it.week })
        }
    }

    @Test
    fun aClassOpenedFromItsDetailAndLeftUnchangedClosesWithoutAsking() {
        val id = newClass()
        // Opening through the detail screen makes the edit screen start from the stored class.
        val open = TimetableDetailRoute(TimetableDetailActivityVM.State(id, graph().getCalendarHelper().createDate(2026, 11, 14), true))
        val edit = ActivityScenario.launch<TimetableDetailActivity>(fromMain(open)).use { scenario ->
            val detail = scenario.get()
            until { (detail.findViewById<View>(R.id.cl_days) as View).visibility == View.VISIBLE }
            detail.findViewById<View>(R.id.btn_edit_timetable).performClick()
            // The intent the edit tap started, relaunched in the next scenario.
            startedBy(detail)
        }
        ActivityScenario.launch<TimetableEditActivity>(edit).use { scenario ->
            val activity = scenario.get()
            // The class's days have loaded once saving is possible.
            until { activity.findViewById<View>(R.id.fab).isEnabled }
            // Back with nothing changed.
            activity.onBackPressed()
            // Idling first gives any confirmation dialog the chance to show, so its absence means
            // something.
            ShadowLooper.idleMainLooper()
            assertTrue(ShadowDialog.getLatestDialog() == null)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aClassEndingBeforeItStartsIsNotSaved() {
        // A day is set, so only the end time before the start time can block saving.
        val state = TimetableEditActivityVM.State(subject = "Physics", timeStart = "10:00", timeEnd = "09:00",
            dayList = listOf(LessonData2(2, 0)))
        ActivityScenario.launch<TimetableEditActivity>(fromMain(TimetableEditRoute(state))).use { scenario ->
            val activity = scenario.get()
            activity.findViewById<View>(R.id.fab).performClick()
            // The refusal is shown as text somewhere in the window, and the screen stays open.
            until { activity.window.decorView.texts().contains("The class must end after it starts") }
            assertFalse(activity.isFinishing)
        }
        // Counts rows directly, so no class may have reached the table.
        assertEquals(0L, graph().getDatabase().openHelper.readableDatabase.query("select count(*) from timetable")
            .use { it.moveToFirst(); it.getLong(0) })
    }

    @Test
    fun aClassKeepsAtLeastOneDayOrDate() {
        val date = graph().getCalendarHelper().createDate(2026, 11, 14)
        val id = newClass()
        ActivityScenario.launch<TimetableDetailActivity>(fromMain(TimetableDetailRoute(TimetableDetailActivityVM.State(id, date, true)))).use { scenario ->
            val activity = scenario.get()
            // Waits for the days row, which shows only once the class's days have loaded.
            until { (activity.findViewById<View>(R.id.cl_days) as View).visibility == View.VISIBLE }
            (activity.findViewById<View>(R.id.cl_days) as View).performClick()
            ShadowLooper.idleMainLooper()
            // The picker opens on the class's days. In row 1, the child at day 2's position in the
            // week order is that day's tick, so tapping it clears the only day.
            val picker = (activity.supportFragmentManager.findFragmentByTag(AppDayWeekPickerAction.TAG) as DialogFragment).dialog as AlertDialog
            // Untick the class's only day and keep the empty list.
            val rows = picker.findViewById<RecyclerView>(R.id.rv)!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            (rows.getChildAt(1) as ViewGroup).getChildAt(graph().getWeekHelper().getWeekDays().indexOf(2)).performClick()
            // Confirms the empty list.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            until { activity.window.decorView.texts().contains("A class needs a day or a date") }
        }
        // The class still holds its one day.
        assertEquals(1, runBlocking { graph().getDayWeekInteractor().getList(id) }.size)
    }
}
