/*
 * Tests custom weeks on a class. The editor opens TimetableEditCustomWeekActivity for a result,
 * and days of weeks are added there through a picker dialog. The saved class must store those day
 * and week pairs, and the detail screen must show their count and keep them when the list is left
 * with back. throughCustomWeeks runs the list as a separate scenario while the caller is moved to
 * CREATED. It then resumes the caller and feeds it the recorded result, in the order a real result
 * round trip takes.
 */
package com.renmelor.timetableforstudents.timetable_edit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.statistics.fromMain
import com.renmelor.timetableforstudents.statistics.get
import com.renmelor.timetableforstudents.statistics.type
import com.renmelor.timetableforstudents.statistics.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AppDayWeekPickerAction
import unnamed.PickerRequest
import unnamed.TimetableDetailRoute
import unnamed.TimetableEditRoute

@RunWith(RobolectricTestRunner::class)
class CustomWeekTest {

    /**
     * The list the caller started for a result, run while it covers the caller, then its answer
     * handed back to the caller as the system hands it.
     */
    private fun <A : Activity> ActivityScenario<A>.throughCustomWeeks(use: (TimetableEditCustomWeekActivity) -> Unit) {
        // The intent the caller started is checked for its component and then used to launch the
        // list.
        val caller = get()
        val asked = startedBy(caller)
        assertEquals(TimetableEditCustomWeekActivity::class.java.name, asked.component!!.className)
        // CREATED stops the caller, as if the list covered it.
        moveToState(Lifecycle.State.CREATED)
        // Both values are overwritten inside onActivity with the list's result code and intent
        // once the block has run.
        var code = 0
        var answer: Intent? = null
        ActivityScenario.launch<TimetableEditCustomWeekActivity>(asked).use { list ->
            list.onActivity { use(it); assertTrue(it.isFinishing); code = shadowOf(it).resultCode; answer = shadowOf(it).resultIntent }
        }
        // The caller is resumed before the result is delivered; receiveResult then hands it the
        // list's code and intent for the original request.
        moveToState(Lifecycle.State.RESUMED)
        shadowOf(caller).receiveResult(asked, code, answer)
    }

    /** Adds the day of the given index in the given week through the list's picker. */
    private fun TimetableEditCustomWeekActivity.pick(week: String, day: Int, toasts: List<String> = emptyList()) {
        // btn_add shows the picker as a DialogFragment; idling the main looper lets the fragment
        // transaction run, so findFragmentByTag can find it.
        findViewById<View>(R.id.btn_add).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = (supportFragmentManager.findFragmentByTag(PickerRequest.TAG) as DialogFragment).dialog as AlertDialog
        fun confirm() { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); ShadowLooper.idleMainLooper() }
        // The picker stays open and says why while no day is ticked or the week is past 52.
        dialog.findViewById<TextInputLayout>(R.id.til_week)!!.editText!!.setText(if (toasts.isEmpty()) week else "60")
        // No day is ticked yet, so the first message is expected.
        if (toasts.isNotEmpty()) { confirm(); assertEquals(toasts[0], ShadowToast.getTextOfLatestToast()) }
        (dialog.findViewById<LinearLayout>(R.id.ll_days)!!.getChildAt(day) as CheckBox).performClick()
        // A day is ticked but the week is still 60, so the second message is expected.
        if (toasts.isNotEmpty()) { confirm(); assertEquals(toasts[1], ShadowToast.getTextOfLatestToast()) }
        dialog.findViewById<TextInputLayout>(R.id.til_week)!!.editText!!.setText(week)
        // Only now are both inputs valid.
        confirm()
        // A null lookup shows the dialog fragment was dismissed after a valid confirm.
        assertTrue(supportFragmentManager.findFragmentByTag(PickerRequest.TAG) == null)
    }

    /**
     * The class's stored rows as day and week pairs; a set ignores their order.
     */
    private fun customWeeks(id: Long) =
        runBlocking { graph().getDayWeekRepository().getDayWeeks(id) }.map { it.day to it.week }.toSet()

    @Test
    fun weeksPickedInTheListAreStoredWithTheClassShownOnItsDetailAndKeptWhenTheListIsLeft() {
        // One time row is inserted so that the times dialog has an item at position 0.
        runBlocking { graph().getTimeInteractor().insert(arrayOf(TimeData(0L, "08:00", "09:30", null))) }
        val days = graph().getWeekHelper().getWeekDays()
        // fromMain captures the intent MainActivity starts for the route, and that intent launches
        // the editor.
        ActivityScenario.launch<TimetableEditActivity>(fromMain(TimetableEditRoute(TimetableEditActivityVM.State()))).use { scenario ->
            val editor = scenario.get()
            editor.type(R.id.til_subject, "Physics")
            editor.findViewById<View>(R.id.btn_more).performClick()
            // Waits until the latest dialog is an AlertDialog with a list, the times chooser.
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
            val times: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            times.performItemClick(times.getChildAt(0), 0, 0)
            editor.findViewById<View>(R.id.btn_day_week).performClick()
            ShadowLooper.idleMainLooper()
            val picker = (editor.supportFragmentManager.findFragmentByTag(AppDayWeekPickerAction.TAG) as DialogFragment).dialog as AlertDialog
            // The list is laid out so its rows exist as children before one is clicked.
            val rows = picker.findViewById<RecyclerView>(R.id.rv)!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            (rows.getChildAt(1) as ViewGroup).getChildAt(3).performClick()
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            editor.findViewById<View>(R.id.btn_day_week_custom).performClick()
            scenario.throughCustomWeeks { list ->
                list.pick("5", 3, listOf("Choose at least one day", "The week number must be from 1 to 52"))
                list.pick("7", 5)
                list.findViewById<View>(R.id.btn_save).performClick()
                ShadowLooper.idleMainLooper()
            }
            // The button shows the number of picked pairs, 2 here.
            until { editor.findViewById<TextView>(R.id.btn_day_week_custom).text.toString() == "Days of chosen weeks (2)" }
            editor.findViewById<View>(R.id.fab).performClick()
            // The editor finishes once the fab has saved the class.
            until { editor.isFinishing }
        }
        // moveToNext moves to the first row; this test stores a single class, so that row is the
        // one just saved.
        val id = graph().getDatabase().openHelper.readableDatabase.query("select id from timetable").use { it.moveToNext(); it.getLong(0) }
        assertEquals(setOf(days[3] to 5, days[5] to 7), customWeeks(id))

        val date = graph().getCalendarHelper().createDate(2026, 11, 14)
        // The detail is opened for the saved class id.
        ActivityScenario.launch<TimetableDetailActivity>(fromMain(TimetableDetailRoute(TimetableDetailActivityVM.State(id, date, true)))).use { scenario ->
            val detail = scenario.get()
            // The detail counts the same two pairs.
            until { (detail.findViewById<View>(R.id.tv_day_and_week) as TextView).text.toString() == "Days of chosen weeks: 2" }
            assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.cl_day_and_week).visibility)
            // Leaving the list with back hands nothing back: the class keeps its weeks.
            detail.findViewById<View>(R.id.cl_day_and_week).performClick()
            scenario.throughCustomWeeks { it.onBackPressed() }
            // Idles and sleeps a few times so that any write started by the return would land
            // before the stored pairs are read.
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            // The class still holds the same two pairs.
            assertEquals(setOf(days[3] to 5, days[5] to 7), customWeeks(id))
        }
    }
}
