/*
 * Robolectric tests of the subject and type lists and their editors. Each is added, renamed,
 * deleted and restored with undo, and a name already used is refused with a snackbar. The test
 * checks that undo restores an equal record. Resetting a subject's colour clears it while keeping
 * the name. A subject used by a class, a grade entry and an exam offers exactly those three lists
 * plus "Edit", and each option starts its screen. All repository checks poll through `waitFor`,
 * because saves and deletes finish asynchronously.
 */
package com.renmelor.timetableforstudents.reference

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivity
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivity
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivity
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.lists.fromListsTab
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.timetable.addClass
import com.renmelor.timetableforstudents.lists.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EditTypeRoute
import unnamed.NavigateToLessonList

@RunWith(RobolectricTestRunner::class)
class SubjectsAndTypesTest {
    /**
     * Both readers observe the repository's live data once and return its current list.
     */
    private fun subjects() = graph.getLessonRepository().getLessonsLiveData().read()
    private fun types() = graph.getTypeInteractor().getLive().read()

    /** Opens the editor the list starts, types the name and saves. */
    private fun <A : Activity> save(list: Activity, open: () -> Unit, field: Int, name: String): A {
        // The list has to start the editor before `next` can launch the intent it recorded.
        open()
        val edit = next<A>(list)
        edit.findViewById<TextInputLayout>(field).editText!!.setText(name)
        edit.findViewById<View>(R.id.fab).performClick()
        return edit
    }

    @Test
    fun aSubjectIsAddedEditedDeletedAndTheDeleteUndoneAndItsNameMustBeNew() {
        fromListsTab<LessonListActivity>(NavigateToLessonList(LessonListActivityVM.EmptyState())).use { scenario ->
            scenario.onActivity { list ->
                val add = { list.findViewById<View>(R.id.btn_add).performClick(); Unit }
                save<LessonEditActivity>(list, add, R.id.til_lesson, "Maths")
                // Waiting until the first subject is stored makes the second save meet an existing
                // name.
                waitFor { subjects().singleOrNull() }
                // The duplicate is refused in the editor itself: it shows the snackbar and does
                // not finish.
                val refused = save<LessonEditActivity>(list, add, R.id.til_lesson, "Maths")
                assertEquals("Already added", snackbarText(refused))
                assertFalse(refused.isFinishing)

                save<LessonEditActivity>(list, { openMenu(row(list, "Maths", R.id.tv_name)).choose("Edit") }, R.id.til_lesson, "Algebra")
                // The renamed record is kept whole, so the undo check compares every field, not
                // just the name.
                val edited = waitFor { subjects().singleOrNull()?.takeIf { it.name == "Algebra" } }

                // An unused subject's menu shows its options under the note.
                val menu = openMenu(row(list, "Algebra", R.id.tv_name))
                // The option list is visible, not hidden behind the note.
                assertTrue(menu.listView.isShown)
                menu.choose("Delete")
                waitFor { subjects().takeIf { it.isEmpty() } }
                undo(list)
                // Undo must bring back a record equal to the one deleted.
                assertEquals(edited, waitFor { subjects().singleOrNull() })
            }
        }
    }

    @Test
    fun resetTakesTheSubjectsColourAway() {
        // The third argument is the colour that reset is later expected to clear.
        runBlocking { graph.getLessonRepository().insert(LessonData(0, "Art", 3)) }
        fromListsTab<LessonListActivity>(NavigateToLessonList(LessonListActivityVM.EmptyState())).use { scenario ->
            scenario.onActivity { list ->
                openMenu(row(list, "Art", R.id.tv_name)).choose("Edit")
                val edit = next<LessonEditActivity>(list)
                // Reset then save. The stored subject must lose its colour but keep its name.
                edit.findViewById<View>(R.id.tv_reset).performClick()
                edit.findViewById<View>(R.id.fab).performClick()
                val reset = waitFor { subjects().singleOrNull()?.takeIf { it.color == null } }
                assertEquals("Art", reset.name)
            }
        }
    }

    @Test
    fun aTypeIsAddedEditedDeletedAndTheDeleteUndoneAndItsNameMustBeNew() {
        // The type list is reached through its own route and starts with an empty saved state.
        fromListsTab<TypeListActivity>(EditTypeRoute(TypeListActivityVM.State())).use { scenario ->
            scenario.onActivity { list ->
                val add = { list.findViewById<View>(R.id.btn_add).performClick(); Unit }
                save<TypeEditActivity>(list, add, R.id.til_name, "Lecture")
                waitFor { types().singleOrNull() }
                val refused = save<TypeEditActivity>(list, add, R.id.til_name, "Lecture")
                // A duplicate type name is refused with the same message as a duplicate subject
                // name.
                assertEquals("Already added", snackbarText(refused))

                save<TypeEditActivity>(list, { openMenu(row(list, "Lecture", R.id.tv_name)).choose("Edit") }, R.id.til_name, "Seminar")
                val edited = waitFor { types().singleOrNull()?.takeIf { it.name == "Seminar" } }

                openMenu(row(list, "Seminar", R.id.tv_name)).choose("Delete")
                waitFor { types().takeIf { it.isEmpty() } }
                undo(list)
                assertEquals(edited, waitFor { types().singleOrNull() })
            }
        }
    }

    @Test
    fun aUsedSubjectOpensItsClassesGradeEntriesAndExams() {
        // Adding a class creates the subject "Maths" and puts it to use.
        addClass("Maths", 2, 0)
        runBlocking {
            // The id is looked up by name, so the grade entry and exam below point at the same
            // subject as the class.
            val lessonId = graph.getLessonRepository().insertOrGetId("Maths")!!
            // The grade entry's grade is stored or found by its text "5" and linked to the
            // subject.
            graph.getGradeStatisticRepository().insert(GradeStatisticData(0, null, "Quiz", 2, graph.getGradeInteractor().insertOrGetId("5")!!, lessonId))
            graph.getExamInteractor().insertExams(ExamData(0, false, null, null, graph.getExamGroupRepository().insert(ExamGroupData(0, "Finals")).single(), lessonId, null, null, null))
        }
        fromListsTab<LessonListActivity>(NavigateToLessonList(LessonListActivityVM.EmptyState())).use { scenario ->
            scenario.onActivity { list ->
                assertEquals(listOf("Classes", "Grade entries", "Exams", "Edit"), openMenu(row(list, "Maths", R.id.tv_name)).options())
                // The menu is opened anew for each option, and `startedBy` reads the screen that
                // option started.
                for ((option, screen) in listOf("Classes" to TimetableClassListActivity::class.java,
                        "Grade entries" to GradeStatisticListActivity::class.java, "Exams" to ExamListActivity::class.java)) {
                    openMenu(row(list, "Maths", R.id.tv_name)).choose(option)
                    assertEquals(screen.name, startedBy(list).component!!.className)
                }
            }
        }
    }
}
