/*
 * Tests the exam group editor. Save is refused for a name that is already stored, even when padded
 * with spaces, and a new name is saved. The test then reopens the editor with a stored group's id
 * and name and deletes that group. names() reads the names back from the repository after each
 * step. The names are sorted, so the expected lists do not depend on storage order.
 */
package com.renmelor.timetableforstudents.statistics

import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivity
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OpenExamGroupEditAction

@RunWith(RobolectricTestRunner::class)
class ExamGroupEditTest {
    /**
     * Sorting makes the list comparisons below independent of the order the repository returns.
     */
    private fun names() = runBlocking { graph().getExamGroupRepository().getAll().sorted() }

    @Test
    fun aNewGroupIsSavedOnlyUnderANameNotUsedYetAndAStoredOneIsDeleted() {
        // Seeds the name the editor will later try to save again.
        runBlocking { graph().getExamGroupRepository().insert(ExamGroupData(0, "Winter")) }
        ActivityScenario.launch<ExamGroupEditActivity>(fromMain(OpenExamGroupEditAction(ExamGroupEditActivityVM.State()))).use { scenario ->
            val activity = scenario.get()
            until { activity.viewModel.value.state.name == "" }
            assertFalse(activity.findViewById<android.view.View>(R.id.fab).isEnabled)
            // The spaces around the name show that the duplicate check ignores them, since no
            // padded copy turns up in names().
            activity.type(R.id.til_name, " Winter ")
            // Save stays enabled for a duplicate; the refusal happens only when the button is
            // pressed.
            assertTrue(activity.findViewById<android.view.View>(R.id.fab).isEnabled)
            activity.findViewById<android.view.View>(R.id.fab).performClick()
            // The pause lets the save start, so the isLoading wait below does not pass before any
            // work has begun.
            Thread.sleep(200)
            until { !activity.viewModel.value.state.isLoading }
            // A refused save leaves the editor open, and the only stored name is still the seeded
            // one.
            assertFalse(activity.isFinishing)
            assertEquals(listOf("Winter"), names())
            activity.type(R.id.til_name, "Summer")
            activity.findViewById<android.view.View>(R.id.fab).performClick()
            // A name not yet stored is saved and closes the editor.
            until { activity.isFinishing }
        }
        assertEquals(listOf("Summer", "Winter"), names())
        // The Summer group's id is looked up so the second launch opens that stored group.
        val summer = runBlocking { graph().getExamGroupInteractor().getList().first { it.name == "Summer" } }
        ActivityScenario.launch<ExamGroupEditActivity>(fromMain(OpenExamGroupEditAction(ExamGroupEditActivityVM.State(summer.id, "Summer")))).use { scenario ->
            val activity = scenario.get()
            assertEquals("Summer", activity.field(R.id.til_name).text.toString())
            // The delete button removes the opened group and closes the screen.
            activity.findViewById<android.view.View>(R.id.del_fab).performClick()
            until { activity.isFinishing }
        }
        // Only the Summer group is gone, and Winter remains.
        assertEquals(listOf("Winter"), names())
    }
}
