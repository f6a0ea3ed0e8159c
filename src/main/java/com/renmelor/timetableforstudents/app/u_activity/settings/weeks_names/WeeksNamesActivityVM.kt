/*
 * Lets the user rename a week by opening a text input dialog prefilled with the item's current
 * name. A returned value replaces the entry at the item's id in the list the caller passes in, and
 * the whole list is saved back to preferences. An empty value or an out-of-range id shows a
 * snackbar instead. events relays the preference change notifications to observers.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names

import android.os.Parcelable
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM.InputDialogAction
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.AppPrefInteractor
import unnamed.Event
import unnamed.ExamGroupItem
import unnamed.ResultRouter
import unnamed.ShowDialogEvent
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.StringFormatter
import unnamed.TextRes.PlainText
import unnamed.TextRes.ResText
import unnamed.asEvent

class WeeksNamesActivityVM(
	savedStateHandle : SavedStateHandle,
	val appPreferences : AppPrefInteractor,
	val stringFormatter: StringFormatter,
	private val appNavigation: ResultRouter,
) : StateHolder<WeeksNamesActivityVM.WeeksNamesState>(savedStateHandle, "WeeksNamesActivityVM", WeeksNamesState()) {
	
	@Parcelize
	class WeeksNamesState : Parcelable
	
	
	/**
	 * Each change notification from preferences is wrapped into an Event<Unit>, so observers only
	 * learn that the names changed, not what they are.
	 */
	val events: LiveData<Event<Unit>> = Transformations.map(appPreferences.weeksNamesChanged()) { it.asEvent<Unit>() }
	
	fun openItemDialog(data: ExamGroupItem<Unit>, weekNameList: List<String>) {
		viewModelScope.launch {
			val name = data.name
			val state = AppInputDialogVM.State(
				title = ResText(R.string.name),
				inputType = InputType.TYPE_CLASS_TEXT,
				hint = PlainText(name),
				text = name
			)
			// Only a ReturnValue result leads to a save; any other dialog action is ignored.
			appNavigation.executeSave(ShowDialogEvent(state)){
				when(it){
					is InputDialogAction.ReturnValue -> {
						setWeekName(data.id, it.value, weekNameList)
					}
					else -> {
					}
				}
			}
		}
	}
	
	/**
	 * For example, with three names and index 2 the third name is replaced and saved, while index
	 * 5 fails the range check and only shows the snackbar.
	 */
	private fun setWeekName(index: Long, value: String, initList: List<String>) {
		if (value.isNotEmpty()) {
			// Works on a copy, so the caller's list is left unchanged.
			val newList = initList.toMutableList()
			val safeIndex = index.toInt()
			if (safeIndex in 0 .. newList.lastIndex) {
				newList[safeIndex] = value
				appPreferences.setWeeksNames(newList)
			} else {
				appNavigation.dispatch(SnackbarModel(ResText(R.string.wrong_week_name)))
			}
		} else {
			appNavigation.dispatch(SnackbarModel(ResText(R.string.wrong_week_name)))
		}
	}
}
