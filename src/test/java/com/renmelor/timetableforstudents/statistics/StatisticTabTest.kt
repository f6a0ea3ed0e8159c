/*
 * Seeds one subject with two grade entries, two attendance records and one exam group, then drives
 * the statistic tab of MainActivity through its three pager pages. Each page is checked for its
 * summary row. The tab's shared button is clicked while that page is shown, to check which editor
 * it starts, and rows that open lists are tapped too. A final long press on the grades row is
 * confirmed, and the test waits until both the database and the page drop the subject. The local
 * helpers lean on until, which idles the main looper and polls up to 500 times, 10 ms apart, while
 * Room loads data off the main thread.
 */
package com.renmelor.timetableforstudents.statistics

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.attend.AttendStatisticFragment
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam.ExamStatisticFragment
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.GradeStatisticFragment
import unnamed.StatisticFragment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatisticTabTest {

    @Test
    fun theTabsPagesSumUpGradesAttendanceAndExamGroupsAndItsButtonAddsForThePageShown() {
        runBlocking {
            // The !! makes a missing id stop the test here rather than surface later as a broken
            // row.
            val lessonId = graph().getLessonRepository().insertOrGetId("Math")!!
            val five = graph().getGradeInteractor().insertOrGetId("5")!!
            val three = graph().getGradeInteractor().insertOrGetId("3")!!
            // Two entries for the same subject, grade 5 and grade 3, with 2 and 1 in the fourth
            // slot; the 4.33 checked below equals (5·2 + 3·1) / 3 = 13 / 3 when those numbers
            // weight the grades.
            graph().getGradeStatisticRepository().insert(
                GradeStatisticData(0, null, null, 2, five, lessonId), GradeStatisticData(0, null, null, 1, three, lessonId))
            val timeId = graph().getTimeInteractor().insertOrGetId("08:00", "09:30")!!
            // Two attendance records a day apart (0 and 86,400,000 ms), both for Math at the same
            // time, so the attendance page should count 2.
            graph().getAttendRepository().insert(AttendData(0, Date(0), lessonId, timeId), AttendData(0, Date(86_400_000), lessonId, timeId))
            graph().getExamGroupRepository().insert(ExamGroupData(0, "Finals"))
        }
        // The seeding above finishes under runBlocking before the activity starts, so the first
        // load already sees the data.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val main = scenario.get()
            main.findViewById<View>(R.id.navigation_statistic).performClick()
            // single() fails if the statistic fragment is absent or present more than once.
            val tab = main.supportFragmentManager.fragments.filterIsInstance<StatisticFragment>().single()
            val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)
            val pager = tab.requireView().findViewById<ViewPager>(R.id.view_pager)
            // Titles are read in tab order, so the pager positions 0, 1 and 2 used below map to
            // grades, attendance and exams.
            assertEquals(listOf("Grades", "Attendance", "Exams"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            // Waits until a page of the given type has a view, because ViewPager creates pages
            // lazily and data arrives asynchronously, then returns that view; it searches anew on
            // every call, so it finds a page that was recreated after a swipe.
            fun page(type: Class<out Fragment>) = until { tab.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
                .let { tab.childFragmentManager.fragments.first { type.isInstance(it) }.requireView() }
            // Waits for a TextView with exactly this text and returns its parent, the row that
            // takes clicks, rather than the text itself.
            fun row(root: View, text: String): View {
                until { root.texts().any { it.text == text } }
                return root.texts().first { it.text == text }.parent as View
            }
            // nextStartedActivity removes the intent from Robolectric's queue, so each check sees
            // only the activity started by the click just before it; the !! fails if nothing was
            // started.
            fun started() = shadowOf(main).nextStartedActivity.component!!.className

            // Grades: the weighted average per subject; a tap opens the subject's entries.
            val grades = page(GradeStatisticFragment::class.java)
            row(grades, "4.33")
            row(grades, "Math").performClick()
            // peekNextStartedActivity leaves the intent queued, so started() can still consume it;
            // the wait covers a click handled asynchronously.
            until { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(GradeStatisticListActivity::class.java.name, started())
            // The button belongs to the outer tab, not to a page, so the activity it starts shows
            // which page the tab treats as current.
            tab.requireView().findViewById<View>(R.id.button).performClick()
            assertEquals(GradeStatisticEditActivity::class.java.name, started())

            // Attendance: the number of records per subject.
            pager.currentItem = 1
            // Item 1 makes the attendance page current; its Math row must show the count of both
            // records.
            row(page(AttendStatisticFragment::class.java), "2")
            tab.requireView().findViewById<View>(R.id.button).performClick()
            assertEquals(AttendEditActivity::class.java.name, started())

            // Exams: the groups; a tap opens the group's exams.
            pager.currentItem = 2
            row(page(ExamStatisticFragment::class.java), "Finals").performClick()
            until { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(ExamListActivity::class.java.name, started())
            tab.requireView().findViewById<View>(R.id.button).performClick()
            assertEquals(ExamEditActivity::class.java.name, started())

            // A long press on a subject's grades clears them after the confirmation.
            pager.currentItem = 0
            // The row is looked up again on page 0 because the earlier view may have been replaced
            // by now.
            row(page(GradeStatisticFragment::class.java), "Math").performLongClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Waits on the database first and then on the page, since the list can only drop the
            // row after the deletion is written.
            until { runBlocking { graph().getGradeStatisticDao().getAllStatistics().isEmpty() } }
            until { page(GradeStatisticFragment::class.java).texts().none { it.text == "Math" } }
        }
    }
}
