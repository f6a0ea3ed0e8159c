/*
 * Backs the teacher list screen. It exposes the repository's teacher items as LiveData and runs
 * inserts and deletes in coroutines. It turns taps on a list item into navigation, intent, dialog
 * or snackbar events sent through the ResultRouter. showItemActions builds a filtered list of
 * actions and sends a dialog whose choice callback maps the picked position back into that list.
 * Deleting also sends a snackbar whose undo re-inserts the same TeacherData through add.
 */
package com.renmelor.timetableforstudents.app.u_activity.teacher.list

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import kotlinx.coroutines.launch
import unnamed.CallPhone
import unnamed.DialogEvent
import unnamed.EditTeacher
import unnamed.OpenExams
import unnamed.OpenTimetableClasses
import unnamed.ResultRouter
import unnamed.SendEmail
import unnamed.SendSms
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TeacherRepository
import unnamed.TeacherItem
import unnamed.TeacherModel
import unnamed.TextRes.ResText

class TeacherListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val teacherRepository: TeacherRepository,
    private val appNavigation: ResultRouter
) : StateHolder<TeacherListActivityVM.SavedState>(
    savedStateHandle, stateKey = "TeacherListActivityVM", SavedState()
) {

    /**
     * The identity lambda re-exposes the repository LiveData unchanged; the mapping only runs
     * while the result has an active observer.
     */
    val teachers: LiveData<List<TeacherItem>> = Transformations.map(teacherRepository.getTeachersLiveData()) { it }

    /**
     * Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared first; also
     * used as the snackbar undo after a delete.
     */
    fun add(data: TeacherData) {
        viewModelScope.launch {
            teacherRepository.insert(arrayOf(data))
        }
    }

    /**
     * Wraps the single teacher in an array because the repository works on batches.
     */
    fun delete(data: TeacherData) {
        viewModelScope.launch {
            teacherRepository.delete(arrayOf(data))
        }
    }

    fun openNewTeacherEditor() {
        //open TeacherEditActivity
        appNavigation.dispatch(
            EditTeacher(
                TeacherEditActivityVM.State()
            )
        )
    }

    fun showItemActions(item: TeacherItem) {
        // show dialog with available actions for this TeacherItem
        class DialogEntities(val id: Int, @StringRes val textId: Int)

        val deletable = item.isUnused

        val actions = listOfNotNull(
            DialogEntities(0, R.string.used_in_timetable).takeIf { item.timetableCount > 0 },
            DialogEntities(1, R.string.used_in_exam).takeIf { item.examCount > 0 },
            DialogEntities(2, R.string.call).takeIf { item.phone != null },
            DialogEntities(3, R.string.send_sms).takeIf { item.phone != null },
            DialogEntities(4, R.string.send_email).takeIf { item.email != null },
            DialogEntities(5, R.string.edit),
            DialogEntities(6, R.string.delete).takeIf { deletable },
        )

        // Translates the tapped position through actions, which only works because the dialog
        // labels are mapped from actions in the same order.
        fun onItemClick(di: DialogInterface, i: Int) {
            when(actions[i].id) {
                0 -> appNavigation.dispatch(OpenTimetableClasses(
                    TimetableClassListActivityVM.State(
                        teacher = TeacherModel(
                            id = item.id,
                            name = item.name,
                            phone = item.phone,
                            email = item.email,
                        )
                    )
                ))
                1 -> appNavigation.dispatch(OpenExams(
                    ExamListActivityVM.State(
                        teacher = TeacherModel(
                            id = item.id,
                            name = item.name,
                            phone = item.phone,
                            email = item.email,
                        )
                    )
                ))
                // The call, SMS and email entries are only offered when that field was non-null at
                // build time, so the empty-string fallbacks only satisfy the types.
                2 -> appNavigation.dispatch(CallPhone(item.phone ?: ""))
                3 -> appNavigation.dispatch(SendSms(item.phone ?: ""))
                4 -> appNavigation.dispatch(SendEmail(item.email ?: ""))
                // The editor state takes non-null strings, so missing phone, email and description
                // become empty strings.
                5 -> appNavigation.dispatch(
                    EditTeacher(
                        TeacherEditActivityVM.State(
                            item.id,
                            item.name,
                            item.phone ?: "",
                            item.email ?: "",
                            item.description ?: "",
                        )
                    )
                )
                6 -> {
                    // Built from the item before deleting, so the undo re-inserts the same id and
                    // values.
                    val teacher = TeacherData(item.id, item.name, item.phone, item.email, item.description)
                    delete(teacher)
                    appNavigation.dispatch(
                        SnackbarModel(
                            message = ResText(R.string.deleted),
                            action = SnackbarModel.Action(
                                text = ResText(R.string.undo),
                                onClick = { add(teacher) }
                            )))
                }
            }
        }

        appNavigation.dispatch(
            DialogEvent(
                title = if (deletable) ResText(R.string.not_used) else null,
                choice = DialogEvent.Choice(actions.map { ResText( it.textId) }) { di, i ->
                    onItemClick(di, i)
                }
            )
        )
    }

    /**
     * Carries no data: it writes a single marker int of 1, and createFromParcel gives a new
     * instance when that int is non-zero and null when it is zero.
     */
    class SavedState(): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState? {
                return if (parcel.readInt() != 0) SavedState() else null
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
