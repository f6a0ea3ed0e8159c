/*
 * Checks the timetable tab's day view, which takes over from the week list once the timetable
 * preference is bound to ContentState.Day. Maths is put on today and History on the next day of
 * the week, both in the current week. The pager must open on today's index showing only Maths, and
 * the other day's page must show History. With that page current, the tab's edit button must start
 * the editor preset to that day, and a toast must name it.
 */
package com.renmelor.timetableforstudents.timetable

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.lists.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ContentState
import unnamed.LessonData2
import unnamed.TimetableDayFragment
import unnamed.TimetableDayItemFragment
import unnamed.TimetableFragment
import unnamed.TimetableWeekFragment

@RunWith(RobolectricTestRunner::class)
class TimetableDayViewTest {

    @Test
    fun theDayViewShowsEachDaysClassesOnItsPageAndAddsToTheSelectedDay() {
        val week = graph().getWeekHelper().getCurrentWeek()
        val days = graph().getWeekHelper().getWeekDays()
        // today is an index into getWeekDays, not a Calendar constant; days[...] turns an index
        // back into the day value addClass expects.
        val today = days.indexOf(graph().getWeekHelper().getCurrentDay())
        // Wraps after the last day: an index of 6 gives 0, so other always names a different day
        // of the same week.
        val other = (today + 1) % 7
        addClass("Maths", days[today], week)
        addClass("History", days[other], week)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val tab = activity.supportFragmentManager.fragments.filterIsInstance<TimetableFragment>().single()
                // The week list by default; choosing the day view in the settings swaps it in.
                waitFor { tab.childFragmentManager.fragments.filterIsInstance<TimetableWeekFragment>().singleOrNull() }
                // The preference is bound while the activity is running, so the tab must react to
                // the change rather than read it only at start.
                graph().getTimetablePrefInteractor().bind(ContentState.Day)
                val dayView = waitFor { tab.childFragmentManager.fragments.filterIsInstance<TimetableDayFragment>().singleOrNull() }
                val pager = dayView.requireView().findViewById<ViewPager>(R.id.view_pager)
                // Each page is a TimetableDayItemFragment; the one whose view model holds this day
                // and already has a view is chosen, since ViewPager also keeps neighbouring pages
                // alive.
                fun page(position: Int): RecyclerView = waitFor {
                    dayView.childFragmentManager.fragments.filterIsInstance<TimetableDayItemFragment>()
                        .firstOrNull { it.getDayItemViewModel().state.dayIndex == days[position] && it.view != null }
                }.requireView().findViewById(R.id.rv)

                // The pager opens on today: its page shows today's class only.
                assertEquals(today, pager.currentItem)
                waitFor { page(today).rowOf("Maths") }
                assertFalse(page(today).shown().any { it.startsWith("History") })

                // Another day's page shows that day's class; a new class gets that day.
                pager.currentItem = other
                waitFor { page(other).rowOf("History") }
                tab.requireView().findViewById<View>(R.id.edit_button).performClick()
                val edit = startedBy(activity)
                // The edit button follows the pager: dayList holds only the other day, in the
                // current week.
                assertEquals(listOf(LessonData2(days[other], week)),
                    edit.getParcelableExtra<TimetableEditActivityVM.State>("TimetableEditActivityVM")!!.dayList)
                // getShortDayLabels gives string resource ids; the one at the pager index other is
                // resolved to text for the toast.
                val dayName = activity.getString(graph().getWeekHelper().getShortDayLabels()[other])
                assertEquals("$dayName is given to the new class", waitFor { ShadowToast.getTextOfLatestToast() })
            }
        }
    }
}
