/*
 * Sets up one record of each reference kind that a homework or an exam points at, with an unused
 * sibling beside it, then reads each reference list and checks the usage counts and delete flags
 * per item. The lesson, type, teacher and room taken are each the first of an inserted pair. The
 * second of every pair stays unreferenced and serves as the control.
 */
package com.renmelor.timetableforstudents.reference

import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What counts as used: the reference lists offer delete only for items no record names. */
@RunWith(RobolectricTestRunner::class)
class UsedCountsTest {
    @Test
    fun anItemIsUsedOnceAHomeworkOrAnExamNamesIt() = runBlocking {
        // Index 0 picks the first of the two inserted values, Maths here, and both the homework
        // and the exam below name it.
        val lesson = graph.getLessonRepository().insert(LessonData(0, "Maths", null), LessonData(0, "Art", null))[0]
        val type = graph.getTypeInteractor().insert(TypeData(0, "Lecture", null), TypeData(0, "Lab", null))[0]
        val teacher = graph.getTeacherRepository().insert(arrayOf(TeacherData(0, "Ann", null, null, null), TeacherData(0, "Bob", null, null, null)))[0]
        val room = graph.getRoomLessonRepository().insertAll(RoomData(0, "A1"), RoomData(0, "B2"))[0]
        // Only the homework refers to a type, so Lecture ends with a homework count of 1 and Lab
        // with 0.
        graph.getHomeworkRepository().insert(HomeworkData(0, "Task", null, false, null, lesson, type))
        val group = graph.getExamGroupRepository().insert(ExamGroupData(0, "Finals"))[0]
        // The exam names Maths, Ann and room A1, so each of these must be reported as used, while
        // their second siblings stay free to delete.
        graph.getExamInteractor().insertExams(ExamData(0, false, null, null, group, lesson, teacher, room, null))

        // Maths has one homework and one exam, giving (1, 1, false), and Art has neither, giving
        // (0, 0, true).
        assertEquals(mapOf("Art" to listOf(0, 0, true), "Maths" to listOf(1, 1, false)),
            graph.getLessonRepository().getLessonsLiveData().read().associate { it.name to listOf(it.homeworkCount, it.examCount, it.isNotUsed) })
        assertEquals(mapOf("Lab" to 0, "Lecture" to 1), graph.getTypeInteractor().getLive().read().associate { it.name to it.homeworkCount })
        assertEquals(mapOf("Ann" to false, "Bob" to true), graph.getTeacherRepository().getTeachersLiveData().read().associate { it.name to it.isUnused })
        assertEquals(mapOf("A1" to false, "B2" to true), graph.getRoomLessonRepository().observeAllItems().read().associate { it.name to it.canDelete })
    }
}
