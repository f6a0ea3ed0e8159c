/*
 * Tests the weekend list and editor reached from the Lists tab. It covers a weekend saved with
 * picked start and end dates, its row, delete and undo, a range that ends before it starts, and a
 * one-day range. The editor is filled the way a user would: the name is typed and each date is set
 * on its picker. Stored rows are read by observing the repository's weekends LiveData, and
 * expected dates are built with cleared fields so they compare equal to what the editor stored.
 */
package com.renmelor.timetableforstudents.lists

import androidx.appcompat.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivity
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivity
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.OpenWeekendListAction
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WeekendsTest {
    private val graph get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent)

    /**
     * The observer keeps the LiveData active while the value is polled, and it is removed even on
     * time-out.
     */
    private fun stored(): List<WeekendData> = graph.getWeekendRepository().getWeekends().let { live ->
        val observer = androidx.lifecycle.Observer<List<WeekendData>> { }
        live.observeForever(observer)
        try { waitFor { live.value } } finally { live.removeObserver(observer) }
    }

    private fun day(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.time

    /** Picks a date on the date button's picker as the user does. */
    private fun pick(screen: WeekendEditActivity, button: Int, year: Int, month: Int, day: Int) {
        // Reset first so the waitFor finds this button's picker and not a dialog from an earlier
        // step.
        ShadowDialog.reset()
        screen.findViewById<View>(button).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as DatePickerDialog? }
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { Unit }
    }

    /** The edit screen opened from the list's add button, filled in and saved. */
    private fun addOnEditScreen(list: WeekendListActivity, name: String, start: Triple<Int, Int, Int>, end: Triple<Int, Int, Int>): WeekendEditActivity {
        list.findViewById<View>(R.id.btn_add).performClick()
        val scenario = ActivityScenario.launch<WeekendEditActivity>(startedBy(list))
        lateinit var screen: WeekendEditActivity
        // onActivity hands over the activity instance, which the helper then uses directly.
        scenario.onActivity { screen = it }
        screen.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText(name)
        pick(screen, R.id.btn_date_start, start.first, start.second, start.third)
        pick(screen, R.id.btn_date_end, end.first, end.second, end.third)
        screen.findViewById<View>(R.id.fab).performClick()
        return screen
    }

    @Test
    fun aWeekendAddedOnTheEditScreenIsListedAndItsDeleteCanBeUndone() {
        fromListsTab<WeekendListActivity>(OpenWeekendListAction(WeekendListActivityVM.EmptyState())).use { scenario ->
            scenario.onActivity { list ->
                val edit = addOnEditScreen(list, "Winter break", Triple(2026, 11, 24), Triple(2027, 0, 6))
                val saved = waitFor { stored().singleOrNull() }
                assertEquals("Winter break", saved.name)
                // Month 11 is December and month 0 is January, so this weekend runs across the new
                // year.
                assertEquals(day(2026, 11, 24), saved.dateStart)
                assertEquals(day(2027, 0, 6), saved.dateEnd)
                // takeIf gives null while isFinishing is false, so the wait ends only once the
                // editor closes after saving.
                waitFor { edit.isFinishing.takeIf { it } }

                // The list shows the row; a tap offers edit and delete, and delete can be undone.
                val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
                val row = waitFor { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_1)?.text == "Winter break" } }
                ShadowDialog.reset()
                row.performClick()
                val menu = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
                // Position 1 of the row's menu is the delete that the next line waits on.
                menu.listView.performItemClick(null, 1, 1)
                waitFor { stored().takeIf { it.isEmpty() } }
                val undo = waitFor { list.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
                undo.performClick()
                // The restored weekend must equal the saved one by WeekendData's equals.
                assertEquals(listOf(saved), waitFor { stored().takeIf { it.isNotEmpty() } })
            }
        }
    }

    @Test
    fun aWeekendEndingBeforeItStartsIsRefusedAndOneDayIsAllowed() {
        fromListsTab<WeekendListActivity>(OpenWeekendListAction(WeekendListActivityVM.EmptyState())).use { scenario ->
            scenario.onActivity { list ->
                val refused = addOnEditScreen(list, "Backwards", Triple(2026, 4, 10), Triple(2026, 4, 9))
                // The snackbar text appearing on the editor is taken as the refusal.
                waitFor { refused.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
                assertTrue(stored().isEmpty())
                assertTrue(!refused.isFinishing)

                // A start and end on the same day are accepted and stored as one row.
                addOnEditScreen(list, "One day", Triple(2026, 4, 1), Triple(2026, 4, 1))
                val saved = waitFor { stored().singleOrNull() }
                assertEquals(saved.dateStart, saved.dateEnd)
            }
        }
    }
}
