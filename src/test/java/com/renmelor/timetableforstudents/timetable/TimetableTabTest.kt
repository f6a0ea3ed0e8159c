/*
 * Drives the timetable tab of MainActivity around its week list. The first test covers the week
 * label and its popup menu, the class detail, the date picker, the edit button, and delete with
 * undo. The other tests check three things: which colour a row's bar takes under a colour priority
 * list, that an ACTION_DATE_CHANGED broadcast moves the tab to the new week, and that lowering the
 * week count drops a picked week that no longer exists. Week indexes are 0-based while the label
 * shows them 1-based, and the tests that use graphAt run on a TestClock instead of the real date.
 */
package com.renmelor.timetableforstudents.timetable

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM
import com.renmelor.timetableforstudents.background.TestClock
import com.renmelor.timetableforstudents.background.graphAt
import com.renmelor.timetableforstudents.background.monday
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.lists.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.LessonData2
import unnamed.TimetableItemType
import unnamed.TimetableFragment
import unnamed.TimetableWeekFragment
import java.text.DateFormatSymbols
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimetableTabTest {

    @Test
    fun theTabShowsTheWeeksClassesPicksWeeksAndOpensTheirScreens() {
        // Two weeks make 1 - week the other week of the cycle whether the current index is 0 or 1.
        graph().getAppPrefInteractor().setWeekCount(2)
        val week = graph().getWeekHelper().getCurrentWeek()
        val today = graph().getWeekHelper().getCurrentDay()
        val maths = addClass("Maths", today, week)
        // Same day and time as Maths but in the other week, so only one of the two may be shown at
        // once.
        addClass("Physics", today, 1 - week)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val tab = activity.supportFragmentManager.fragments.filterIsInstance<TimetableFragment>().single()
                val root = tab.requireView()
                val label = root.findViewById<TextView>(R.id.tv_week)
                val rv = waitFor { tab.childFragmentManager.fragments.filterIsInstance<TimetableWeekFragment>().singleOrNull() }
                    .requireView().findViewById<RecyclerView>(R.id.rv)

                // The current week, under its name marked current with its dates: this week's class only.
                assertTrue(label.text.matches(Regex("Week ${week + 1} - current \\(\\d\\d\\.\\d\\d - \\d\\d\\.\\d\\d\\)")))
                waitFor { rv.rowOf("Maths") }
                assertFalse(rv.shown().any { it.startsWith("Physics") })

                // A tap on the label picks the other week.
                label.performClick()
                val menu = ShadowPopupMenu.getLatestPopupMenu()
                // The menu is driven through its click listener, with menu item i standing for
                // week index i.
                shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1 - week))
                // Picking index 1 - week shows that index plus one: week 0 picks item 1 and shows
                // Week 2, week 1 picks item 0 and shows Week 1, both equal to 2 - week.
                assertTrue(label.text.startsWith("Week ${2 - week} - next ("))
                waitFor { rv.rowOf("Physics") }
                assertFalse(rv.shown().any { it.startsWith("Maths") })

                // Back to this week; a tap on a class opens its detail on today's date.
                label.performClick()
                val menu2 = ShadowPopupMenu.getLatestPopupMenu()
                shadowOf(menu2).onMenuItemClickListener.onMenuItemClick(menu2.menu.getItem(week))
                // Clicks the Maths row once it is back in the list.
                waitFor { rv.rowOf("Maths") }.performClick()
                val detail = startedBy(activity)
                assertEquals(TimetableDetailActivity::class.java.name, detail.component!!.className)
                // getDateOffset(0) is today's date, matching the current week being the one shown.
                assertEquals(TimetableDetailActivityVM.State(maths, graph().getCalendarHelper().getDateOffset(0), true),
                    detail.getParcelableExtra<TimetableDetailActivityVM.State>("TimetableDetailActivityVM"))

                // The date button opens the classes of the chosen date.
                root.findViewById<View>(R.id.date_picker_button).performClick()
                val picker = waitFor { ShadowDialog.getLatestDialog() as DatePickerDialog? }
                // DatePickerDialog counts months from 0, so 0 is January.
                picker.updateDate(2026, 0, 15)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                val list = startedBy(activity)
                assertEquals(TimetableListActivity::class.java.name, list.component!!.className)
                // clear() zeroes every field before the date is set, so the expected value is
                // midnight of 15 January 2026 in the default time zone.
                val date = Calendar.getInstance().apply { clear(); set(2026, 0, 15) }.time
                assertEquals(date, list.getParcelableExtra<TimetableListActivityVM.State>("TimetableListActivityVM")!!.date)

                // The edit button adds a class for the selected day (the week's first) of the shown week.
                root.findViewById<View>(R.id.edit_button).performClick()
                val edit = startedBy(activity)
                assertEquals(TimetableEditActivity::class.java.name, edit.component!!.className)
                // getWeekDays()[0] is the first day of the week, paired with the current week
                // index.
                assertEquals(listOf(LessonData2(graph().getWeekHelper().getWeekDays()[0], week)),
                    edit.getParcelableExtra<TimetableEditActivityVM.State>("TimetableEditActivityVM")!!.dayList)

                // A long press offers edit and delete; delete can be undone.
                ShadowDialog.reset()
                // performLongClick returns true only if a listener handled the press.
                assertTrue(rv.rowOf("Maths")!!.performLongClick())
                val actions = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
                // Position 1 is delete; no confirmation follows.
                actions.listView.performItemClick(null, 1, 1)
                // Only Physics is left in the table.
                waitFor { (rv.rowOf("Maths") == null && storedClasses() == 1).takeIf { it } }
                // The week now without classes says so, with no day rows under the text.
                assertEquals(View.VISIBLE, (rv.parent as View).findViewById<View>(R.id.tv_empty).visibility)
                // weekdays is indexed by Calendar day constants starting at 1, so its first entry
                // is blank; it is dropped because every text contains the empty string and the
                // check would always fail.
                val dayNames = DateFormatSymbols.getInstance().weekdays.filter { it.isNotEmpty() }
                assertFalse(rv.shown().any { text -> dayNames.any { text.contains(it) } })
                waitFor { activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()
                waitFor { rv.rowOf("Maths") }
                // Undo restores Maths alongside Physics.
                assertEquals(2, storedClasses())
            }
        }
    }

    @Test
    fun theWeeksRowsTakeTheColourOfTheFirstSourceInTheColourPriority() {
        // LESSON comes first, so the subject's colour should win over the class's own.
        graph().getAppPreferences().colorPriorityList = listOf(TimetableItemType.LESSON, TimetableItemType.TIMETABLE, TimetableItemType.TYPE)
        // addClass stores color on the timetable row and subjectColor on the lesson row, so the
        // expected bar colour is resolved from 9, not from 5.
        addClass("Maths", graph().getWeekHelper().getCurrentDay(), graph().getWeekHelper().getCurrentWeek(), color = 5, subjectColor = 9)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val tab = activity.supportFragmentManager.fragments.filterIsInstance<TimetableFragment>().single()
                val rv = waitFor { tab.childFragmentManager.fragments.filterIsInstance<TimetableWeekFragment>().singleOrNull() }
                    .requireView().findViewById<RecyclerView>(R.id.rv)
                // The bar's background is a GradientDrawable whose color is a ColorStateList; its
                // default colour is the one compared.
                val bar = waitFor { rv.rowOf("Maths") }.findViewById<View>(R.id.view_color).background as GradientDrawable
                assertEquals(graph().getThemeHelper().resolveColor(activity, 9), bar.color!!.defaultColor)
            }
        }
    }

    @Test
    fun aDateChangeMovesTheTabToTheNewWeeksDays() {
        // Saturday 14 March 2026, the last day of its week.
        val clock = TestClock(monday(12, 0).apply { add(Calendar.DAY_OF_MONTH, 5) })
        // graphAt builds the graph on this clock, so advancing clock.now later changes the date
        // the app reads.
        val graph = graphAt(clock)
        graph.getAppPrefInteractor().setWeekCount(2)
        val week = graph.getWeekHelper().getCurrentWeek()
        // Maths is in the current week and Physics in the other, both on Monday, so only the week
        // change decides which one shows.
        addClass("Maths", Calendar.MONDAY, week)
        addClass("Physics", Calendar.MONDAY, 1 - week)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val tab = activity.supportFragmentManager.fragments.filterIsInstance<TimetableFragment>().single()
                val rv = waitFor { tab.childFragmentManager.fragments.filterIsInstance<TimetableWeekFragment>().singleOrNull() }
                    .requireView().findViewById<RecyclerView>(R.id.rv)
                waitFor { rv.rowOf("Maths") }

                // Sunday: the next week, of the other week of the cycle.
                clock.now.add(Calendar.DAY_OF_MONTH, 1)
                // The broadcast the system sends when the date changes is sent by hand here.
                activity.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
                waitFor { rv.rowOf("Physics") }
                assertFalse(rv.shown().any { it.startsWith("Maths") })
                // The other index, 1 - week, shown 1-based is 2 - week, now marked current.
                assertTrue(tab.requireView().findViewById<TextView>(R.id.tv_week).text.startsWith("Week ${2 - week} - current ("))
            }
        }
    }

    @Test
    fun aWeekCountThatLeavesThePickedWeekOutTakesTheTabBackToTheCurrentWeek() {
        // Monday 9 March 2026: the second week of a three-week cycle.
        val graph = graphAt(TestClock(monday(12, 0)))
        // Three weeks give menu items 0 to 2.
        graph.getAppPrefInteractor().setWeekCount(3)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val tab = activity.supportFragmentManager.fragments.filterIsInstance<TimetableFragment>().single()
                val label = tab.requireView().findViewById<TextView>(R.id.tv_week)
                label.performClick()
                val menu = ShadowPopupMenu.getLatestPopupMenu()
                // Item 2 is the third week; the listener returns true when it handles the click.
                assertTrue(shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(2)))
                assertTrue(label.text.startsWith("Week 3 - "))

                // The settings screen takes two weeks.
                graph.getAppPrefInteractor().setWeekCount(2)
                // Read after the change, since the current index depends on the week count.
                val week = graph.getWeekHelper().getCurrentWeek()
                // Index 2 is out of range for two weeks, so the label must fall back to the
                // current week; the label text is passed as the failure message.
                assertTrue(label.text.toString(), label.text.startsWith("Week ${week + 1} - current ("))
            }
        }
    }
}
