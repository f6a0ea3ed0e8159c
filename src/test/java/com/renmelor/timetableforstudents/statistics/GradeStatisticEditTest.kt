/*
 * Tests the grade entry editor. A weight of 0 must keep save disabled, and a weight of 2 enables
 * it. The saved row is then checked for its weight and description, and for the lesson and grade
 * ids that match the typed subject and value. The editor is reopened with that row's id and the
 * weight is changed. The table must still hold one row with the same id and the new weight.
 */
package com.renmelor.timetableforstudents.statistics

import android.view.View
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OpenGradeStatisticEditAction

@RunWith(RobolectricTestRunner::class)
class GradeStatisticEditTest {
    /**
     * Reads every stored entry on each call, so the checks see the state after each scenario
     * closes.
     */
    private fun entries() = runBlocking { graph().getGradeStatisticDao().getAllStatistics() }

    @Test
    fun aGradeEntryIsAddedWithAWholeWeightAndEditedInPlace() {
        ActivityScenario.launch<GradeStatisticEditActivity>(fromMain(OpenGradeStatisticEditAction(GradeStatisticEditActivityVM.State()))).use { scenario ->
            val activity = scenario.get()
            activity.type(R.id.til_value, "5")
            activity.type(R.id.til_subject, "Math")
            activity.type(R.id.til_desc, "Quiz")
            // A weight of 0 must keep save disabled; the comparison with 2 below is what makes the
            // weight rule visible.
            activity.type(R.id.til_weight, "0")
            assertFalse(activity.findViewById<View>(R.id.fab).isEnabled)
            activity.type(R.id.til_weight, "2")
            assertTrue(activity.findViewById<View>(R.id.fab).isEnabled)
            activity.findViewById<View>(R.id.fab).performClick()
            until { activity.isFinishing }
        }
        // single() fails unless exactly one entry was added.
        val entry = entries().single()
        assertEquals(2, entry.weight)
        assertEquals("Quiz", entry.description)
        runBlocking {
            // The subject and grade are stored as ids, so they are compared with the ids the
            // repositories give for the typed text.
            assertEquals(entry.lessonId, graph().getLessonRepository().insertOrGetId("Math"))
            assertEquals(entry.gradeId, graph().getGradeInteractor().insertOrGetId("5"))
        }
        // Giving the state the saved entry's id opens the editor on that entry instead of a new
        // one.
        val edit = GradeStatisticEditActivityVM.State(id = entry.id, value = "5", weight = "2", subject = "Math", desc = "Quiz")
        ActivityScenario.launch<GradeStatisticEditActivity>(fromMain(OpenGradeStatisticEditAction(edit))).use { scenario ->
            val activity = scenario.get()
            // The editor shows the passed-in subject before any typing.
            assertEquals("Math", activity.field(R.id.til_subject).text.toString())
            activity.type(R.id.til_weight, "3")
            activity.findViewById<View>(R.id.fab).performClick()
            until { activity.isFinishing }
        }
        // The list still holds a single entry with the same id, now with weight 3, so the edit
        // changed that row in place.
        assertEquals(listOf(entry.id to 3), entries().map { it.id to it.weight })
    }
}
