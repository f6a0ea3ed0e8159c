/*
 * Shows the list of types and builds each item's action menu, turning the user's choice into
 * navigation, editing or deletion. typeList feeds the screen from the interactor's live data,
 * while add and delete write through the interactor in coroutines. showItemMenu keeps only the
 * actions that fit an item's usage counts and dispatches a dialog through the router. The dialog's
 * callback maps the chosen row back to an action id. Deleting also dispatches a snackbar whose
 * undo action re-inserts the same record through add.
 */
package com.renmelor.timetableforstudents.app.u_activity.type.list

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import kotlinx.coroutines.launch
import unnamed.DialogEvent
import unnamed.OpenClassList
import unnamed.HomeworkListRoute
import unnamed.OpenTypeEditor
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimetableModel
import unnamed.TypeFilter
import unnamed.TypeModel
import unnamed.TypeInteractor

class TypeListActivityVM(
  savedStateHandle : SavedStateHandle,
  val typeRepository   : TypeInteractor,
  val appNavigation : ResultRouter
) : StateHolder<TypeListActivityVM.State>(
    savedStateHandle,
    "TypeListActivityVM",
    TypeListActivityVM.State()
  ) {

  /**
   * The identity map passes each list from the interactor's live data through unchanged.
   */
  val typeList : LiveData<List<TimetableModel>> = Transformations.map(typeRepository.getLive()){it}

  /**
   * Has no fields, so writeToParcel writes only a marker 1; createFromParcel rebuilds an empty
   * State when it reads that marker and returns null when it reads 0.
   */
  class State(
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel): State? {
        return if (parcel.readInt()!=0) State() else null
      }

      override fun newArray(size: Int): Array<State?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Runs in viewModelScope, so the insert is cancelled if the view model is cleared before it
   * runs. The undo action uses this to restore a deleted type with its old id.
   */
  fun add(data : TypeData){
    viewModelScope.launch {
      typeRepository.insert(data)
    }
  }

  fun delete(data : TypeData){
    viewModelScope.launch {
      typeRepository.delete(data)
    }
  }

  fun openAddScreen() {
    appNavigation.dispatch(OpenTypeEditor(
      TypeEditActivityVM.State()
    ))
  }

  fun showItemMenu(item: TimetableModel) {
    // The delete entry is added only when timetableCount is 0, so a type used in the timetable
    // cannot be deleted from this menu.
    val isUsedInTimetable = item.timetableCount!=0
    val isUsedInHomework = item.homeworkCount!=0
    // The first value of each pair is the action id handled below
    val strings = mutableListOf<Pair<Int, Int>>()

    if (isUsedInTimetable) strings+= Pair(0, R.string.used_in_timetable)
    if (isUsedInHomework) strings+= Pair(1, R.string.used_in_homework)
    strings+= Pair(2, R.string.edit)
    if (!isUsedInTimetable) strings+= Pair(3, R.string.delete)


    val header = if (!isUsedInTimetable) TextRes.ResText(R.string.not_used) else null
    val listItems = strings.map { TextRes.ResText(it.second) }
    appNavigation.dispatch(
      DialogEvent(
        title = header,
        choice = DialogEvent.Choice(listItems) {
          // which is the row index, and rows follow the order of strings. For example,
          // timetableCount 2 and homeworkCount 0 give [(0, used_in_timetable), (2, edit)], so
          // tapping row 1 reads id 2 and opens the editor.
          _, which ->
          when(strings[which].first){
            0 -> {
              appNavigation.dispatch(
                OpenClassList(TimetableClassListActivityVM.State(
                  type = TypeModel(
                    id = item.id,
                    name = item.name,
                    color = item.color
                  )
                )))
            }
            1 -> {
              appNavigation.dispatch(
                HomeworkListRoute(HomeworkListActivityVM.State(
                  type = TypeFilter(
                    id = item.id,
                    name = item.name,
                    color = item.color
                  )
                ))
              )
            }
            2 -> {
              appNavigation.dispatch(
                OpenTypeEditor(TypeEditActivityVM.State(
                  id = item.id,
                  name = item.name,
                  color = item.color
                ))
              )
            }
            3 -> {
              // The record is built before deleting so that the undo callback can hand the very
              // same object, with the same id, back to add.
              val data = TypeData(
                id = item.id,
                name = item.name,
                color = item.color
              )
              delete(data)
              appNavigation.dispatch(
                SnackbarModel(
                  message = TextRes.ResText(R.string.deleted),
                  action = SnackbarModel.Action(TextRes.ResText(R.string.undo)) {
                    add(data)
                  }
                ))
            }
          }
        }
      )
    )
  }
}
