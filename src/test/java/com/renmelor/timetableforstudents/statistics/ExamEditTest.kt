/*
 * Tests the exam editor and the grade range check it relies on. The first test fills every text
 * field and enters an out-of-range grade, which must show an error and disable save. It then
 * corrects the grade, marks the exam done and saves. Each stored id is checked against the id the
 * repositories give for the typed name. The second test calls NumberRangeValidator directly with
 * values on and just past its bounds, plus empty and non-numeric input.
 */
package com.renmelor.timetableforstudents.statistics

import android.view.View
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NumberRangeValidator
import unnamed.OpenExamEditAction

@RunWith(RobolectricTestRunner::class)
class ExamEditTest {
    @Test
    fun anExamIsSavedWithItsGroupSubjectTeacherRoomAndGrade() {
        ActivityScenario.launch<ExamEditActivity>(fromMain(OpenExamEditAction(ExamEditActivityVM.State()))).use { scenario ->
            val activity = scenario.get()
            activity.type(R.id.til_group_name, "Winter")
            activity.type(R.id.til_lesson, "Math")
            activity.type(R.id.til_teacher, "Smith")
            activity.type(R.id.til_room, "101")
            // 1001 is just above the upper bound of 1000, so the grade field must show the
            // wrong-value error.
            activity.type(R.id.til_grade, "1001")
            assertEquals(activity.getString(R.string.wrong_value), activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_grade).error)
            assertFalse(activity.findViewById<View>(R.id.fab).isEnabled)
            // Replacing it with an in-range value must clear the error and enable save.
            activity.type(R.id.til_grade, "5")
            assertNull(activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_grade).error)
            assertTrue(activity.findViewById<View>(R.id.fab).isEnabled)
            // Toggling the done switch is what the final status check relies on.
            activity.findViewById<View>(R.id.sw_done).performClick()
            activity.findViewById<View>(R.id.fab).performClick()
            until { activity.isFinishing }
        }
        val g = graph()
        // single() fails unless the editor stored exactly one exam.
        val exam = runBlocking { g.getExamInteractor().getExamList() }.single()
        runBlocking {
            // Each stored id must match the id the repository gives for the name typed into that
            // field.
            assertEquals(exam.groupId, g.getExamGroupRepository().getGroupIdByName("Winter"))
            assertEquals(exam.lessonId, g.getLessonRepository().insertOrGetId("Math"))
            assertEquals(exam.teacherId, g.getTeacherRepository().insertOrGetId("Smith"))
            assertEquals(exam.roomId, g.getRoomLessonRepository().insertName("101"))
            assertEquals(exam.gradeId, g.getGradeInteractor().insertOrGetId("5"))
        }
        // The done switch clicked before saving is stored as a true status.
        assertTrue(exam.status)
    }

    @Test
    fun gradesAreAcceptedFromMinus100To1000() {
        val validator = NumberRangeValidator()
        // Both bounds are inclusive and decimals between them are allowed.
        assertTrue(listOf("-100", "0", "4.5", "1000").all { validator.isValid(it) })
        // Values just past either bound are rejected, and so are empty and non-numeric text.
        assertFalse(listOf("-100.1", "1000.5", "", "a").any { validator.isValid(it) })
    }
}
