/*
 * Drives the colour, day-of-week and lesson-date pickers through MainActivity's navigation and
 * checks the result each one hands back. Each test builds a ShowFragmentEvent with the picker's
 * starting state. pick launches it with a callback that stores the result, idles the main looper
 * so the dialog fragment is added, and lets the test tap rows and buttons. It then idles again so
 * the callback has run before the scenario closes. Rows and cells are reached by child index, so
 * the tests depend on the adapter's row order and on the order of the week helper's days.
 */
package com.renmelor.timetableforstudents.timetable_edit

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM
import unnamed.AppColorPickerAction
import unnamed.AppComponent
import unnamed.AppDayWeekPickerAction
import unnamed.AppLessonDateAction
import unnamed.LessonData2
import unnamed.ShowFragmentEvent

/** The pickers of a class's screens, shown through the router as the view models show them. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {

    /** Shows the picker from MainActivity, lets [act] work its dialog and gives back the result. */
    private fun <T> pick(event: ShowFragmentEvent<T>, tag: String, act: (AlertDialog) -> Unit): T? {
        // Stays null unless the callback fires while the scenario is open, and the tests' casts
        // then fail.
        var result: T? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                CoroutineScope(Dispatchers.Main).launch { activity.appNavigation.executeSave(event) { result = it } }
                ShadowLooper.idleMainLooper()
                // The cast fails if no fragment carries the tag, for example when the tag passed
                // differs from the one the event shows under.
                val fragment = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
                act(fragment.dialog as AlertDialog)
                // The second idle lets the button's outcome reach the callback that fills result.
                ShadowLooper.idleMainLooper()
            }
        }
        return result
    }

    /**
     * An unspecified measure plus a fixed 1000 by 1000 layout gives the list room to bind its
     * children. Without it, getChildAt returns null.
     */
    private fun AlertDialog.list(): RecyclerView = findViewById<RecyclerView>(R.id.rv)!!.apply {
        measure(0, 0); layout(0, 0, 1000, 1000)
    }

    @Test
    fun colourPickerReturnsTheTappedColourOrReset() {
        // The picker opens with index 1 chosen. Tapping child 2 and confirming must give Select
        // with index 2, the tapped position rather than the starting one.
        val picked = pick(AppColorPickerAction(AppColorPickerVM.State(1)), "AppColorPicker") { dialog ->
            dialog.list().getChildAt(2).performClick()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals(2, (picked as AppColorPickerVM.Action.Select).index)
        // Only the neutral button is pressed, and it must return the Reset object itself, which is
        // why the check uses identity.
        val reset = pick(AppColorPickerAction(AppColorPickerVM.State(1)), "AppColorPicker") { dialog ->
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        }
        assertTrue(reset === AppColorPickerVM.Action.Reset)
    }

    /**
     * Read anew on each access; supplies the helpers the tests use to build expected values.
     */
    private val graph get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    @Test
    fun dayOfWeekPickerReturnsTheDaysTickedPerWeekOfTheCycle() {
        // The picker shows days in this order, so weekDays[n] is the n-th cell of a week's row.
        val weekDays = graph.getWeekHelper().getWeekDays()
        // Starts with the first shown day of week 0 ticked.
        val picked = pick(AppDayWeekPickerAction(AppDayWeekPickerVM.State(listOf(LessonData2(weekDays[0], 0)))), AppDayWeekPickerAction.TAG) { dialog ->
            val rows = dialog.list()
            // Rows: header and days of week 1, header and days of week 2.
            ((rows.getChildAt(3) as ViewGroup).getChildAt(2)).performClick()
            ((rows.getChildAt(1) as ViewGroup).getChildAt(0)).performClick()
            // By now the first day of week 0 has been unticked and the third shown day of week 1
            // ticked, so the result must hold only LessonData2(weekDays[2], 1).
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals(listOf(LessonData2(weekDays[2], 1)), (picked as AppDayWeekPickerVM.DayWeekPickerAction.SetResult).value)
    }

    @Test
    fun lessonDatePickerReturnsThePickedDatesOfTheShownMonth() {
        val calendar = graph.getCalendarHelper()
        val first = calendar.createDate(2026, 2, 1)
        // No class days, and the 3rd already picked. A tap toggles a date, so the 3rd becomes
        // unpicked and the 10th picked.
        val state = AppLessonDatePickerVM.State(first, listOf(), listOf(calendar.createDate(2026, 2, 3)))
        val picked = pick(AppLessonDateAction(state), AppLessonDateAction.TAG) { dialog ->
            val skip = graph.getWeekHelper().getWeekDays().indexOf(java.util.Calendar.getInstance().apply { time = first }.get(java.util.Calendar.DAY_OF_WEEK))
            // skip is the number of leading cells before the 1st, that is, the position of the
            // 1st's weekday in the shown week order. If weeks start on Monday and the 1st is a
            // Wednesday, skip is 2, and day n sits at child skip + n - 1.
            val days = dialog.list()
            days.getChildAt(skip + 2).performClick()   // the 3rd: unpicked
            days.getChildAt(skip + 9).performClick()   // the 10th: picked
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // List equality: the unpicked 3rd must be gone, leaving only the 10th.
        assertEquals(listOf(calendar.createDate(2026, 2, 10)), (picked as AppLessonDatePickerVM.AppLessonDateEvent.ValuesChanged).value)
    }

    @Test
    fun lessonDateCalendarOfAMonthStartingMidWeekMarksTheClassDays() {
        // A two-week cycle puts dates seven days apart in different weeks, which is why the 10th
        // must stay unmarked.
        graph.getAppPrefInteractor().setWeekCount(2)
        val calendar = graph.getCalendarHelper()
        val first = calendar.createDate(2026, 11, 1)
        val third = java.util.Calendar.getInstance().apply { time = calendar.createDate(2026, 11, 3) }
        // The class day pairs the 3rd's weekday with its absolute week index, so only dates
        // matching both get a background.
        val classDay = LessonData2(third.get(java.util.Calendar.DAY_OF_WEEK), graph.getWeekHelper().getAbsoluteWeekIndex(third))
        val picked = pick(AppLessonDateAction(AppLessonDatePickerVM.State(first, listOf(classDay), listOf())), AppLessonDateAction.TAG) { dialog ->
            val skip = graph.getWeekHelper().getWeekDays().indexOf(java.util.Calendar.getInstance().apply { time = first }.get(java.util.Calendar.DAY_OF_WEEK))
            // Needs a month whose 1st is not the first shown weekday, so that leading blank cells
            // exist.
            assertTrue(skip > 0)
            val days = dialog.list()
            // The cell just before the 1st is a placeholder kept invisible.
            assertEquals(android.view.View.INVISIBLE, days.getChildAt(skip - 1).visibility)
            // Maps a day of the month to its TextView at child skip + n - 1.
            val day = { n: Int -> days.getChildAt(skip + n - 1).findViewById<android.widget.TextView>(R.id.tv_day) }
            assertEquals("3", day(3).text)
            assertTrue(day(3).background != null)                         // the class's day of its week
            assertTrue(day(2).background == null && day(10).background == null)   // another day; the other week
            // Taps the 3rd, which starts unpicked, so the result holds only that date.
            days.getChildAt(skip + 2).performClick()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals(listOf(calendar.createDate(2026, 11, 3)), (picked as AppLessonDatePickerVM.AppLessonDateEvent.ValuesChanged).value)
    }
}
