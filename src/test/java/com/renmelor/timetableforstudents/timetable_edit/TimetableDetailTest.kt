/*
 * Stores a Physics class of type Lab with one day and a homework due on the date, opens the detail
 * screen for that class and date, and works its switches and buttons. Every change is checked in
 * the database by polling with until, because the view model loads and writes off the test's
 * thread. Before each second tap, the test waits until the screen has read its own write back,
 * since the toggle acts on the state it last loaded. Attendance and cancellation are each turned
 * on and then off again. The grade list button must start GradeStatisticListActivity with the
 * subject's Average in its extras.
 */
package com.renmelor.timetableforstudents.timetable_edit

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import androidx.recyclerview.widget.RecyclerView
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.timetable.shown
import com.renmelor.timetableforstudents.statistics.fromMain
import com.renmelor.timetableforstudents.statistics.get
import com.renmelor.timetableforstudents.statistics.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Average
import unnamed.TimetableDetailRoute

@RunWith(RobolectricTestRunner::class)
class TimetableDetailTest {

    @Test
    fun theDetailShowsTheClassWithItsHomeworkAndMarksItAttendedAndCancelledOnItsDate() {
        // The date the screen opens on. The homework, attendance and cancellation are all tied to
        // it.
        val date = graph().getCalendarHelper().createDate(2026, 11, 14)
        // Setup runs to completion before launch, and the returned pair is destructured into the
        // lesson and class ids.
        val (lessonId, id) = runBlocking {
            // The !! makes the test fail if no id comes back.
            val lessonId = graph().getLessonRepository().insertOrGetId("Physics")!!
            val timeId = graph().getTimeInteractor().insertOrGetId("08:00", "09:30")!!
            val lab = graph().getTypeInteractor().insertOrGetId("Lab")!!
            // Id 0 inserts a new row. Only the lesson, Lab type and time ids are filled; the other
            // fields stay null.
            val id = graph().getTimetableRepository().addEdit(TimetableData(0, null, lessonId, null, null, lab, timeId, null, null))!!
            // A single day entry, which is why the days row must read a count of 1.
            graph().getDayWeekRepository().replaceDayWeeks(id, listOf(DayWeekData(0, 2, 0, id)))
            // The homework of the class's type, due on its date.
            graph().getHomeworkInteractor().insert(HomeworkData(0, "Lab report", date, false, null, lessonId, lab))
            lessonId to id
        }
        val open = TimetableDetailRoute(TimetableDetailActivityVM.State(id, date, true))
        ActivityScenario.launch<TimetableDetailActivity>(fromMain(open)).use { scenario ->
            val activity = scenario.get()
            // Polled because the class is loaded asynchronously after launch.
            until { (activity.findViewById<View>(R.id.tv_subject) as TextView).text == "Physics" }
            until { (activity.findViewById<View>(R.id.cl_days) as View).visibility == View.VISIBLE }
            assertEquals("Days of the week: 1", (activity.findViewById<View>(R.id.tv_days) as TextView).text.toString())
            // Only homework of the class's lesson and type due on this date is expected in the
            // list.
            until { (activity.findViewById<View>(R.id.rv_homework) as RecyclerView).shown().contains("Lab report") }

            (activity.findViewById<View>(R.id.sw_attend) as SwitchCompat).performClick()
            // Attendance is stored by lesson id, holding exactly the opened date.
            until { runBlocking { graph().getAttendRepository().getAttendDates(lessonId) } == listOf(date) }
            until { (activity.findViewById<View>(R.id.sw_attend) as SwitchCompat).isChecked }
            // The screen has read the record back before the next tap; turning it off removes it.
            until { (activity.viewModel.value as TimetableDetailActivityVM).lesson.value?.attend != null }
            (activity.findViewById<View>(R.id.sw_attend) as SwitchCompat).performClick()
            // The second tap must delete that record, leaving no dates.
            until { runBlocking { graph().getAttendRepository().getAttendDates(lessonId) }.isEmpty() }

            (activity.findViewById<View>(R.id.sw_cancel) as SwitchCompat).performClick()
            // Cancellation is stored by class id, not lesson id, again as exactly the opened date.
            until { runBlocking { graph().getDateRepository().getDates(id) } == listOf(date) }
            // The screen has read the stored date back (its dates row shows) before the next tap.
            until { activity.findViewById<View>(R.id.cl_date).visibility == View.VISIBLE }
            assertTrue((activity.findViewById<View>(R.id.sw_cancel) as SwitchCompat).isChecked)
            // Cancelling again undoes it.
            (activity.findViewById<View>(R.id.sw_cancel) as SwitchCompat).performClick()
            // The second tap removes the stored date.
            until { runBlocking { graph().getDateRepository().getDates(id) }.isEmpty() }
            // The switch stays on screen after undoing, so the class can be cancelled again.
            assertTrue((activity.findViewById<View>(R.id.sw_cancel) as View).visibility == View.VISIBLE)

            // The grade list button opens the subject's grade entries.
            activity.findViewById<View>(R.id.btn_grade_list).performClick()
            // Returns the intent the tap started.
            val grades = startedBy(activity)
            assertEquals(GradeStatisticListActivity::class.java.name, grades.component!!.className)
            // The extra key is the view model's name. Its lesson must carry the lesson id and
            // subject with a null last field.
            assertEquals(Average(lessonId, "Physics", null), grades.getParcelableExtra<GradeStatisticListActivityVM.State>("GradeStatisticListActivityVM")!!.lesson)
        }
    }
}
