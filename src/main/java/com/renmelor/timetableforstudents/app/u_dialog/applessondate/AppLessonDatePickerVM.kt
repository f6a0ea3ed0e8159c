/*
 * Backs a date-picker dialog where the user selects several lesson dates. The displayed date and
 * the selected dates live in State, which is handed to StateHolder along with the saved state
 * handle. Each setter updates that state first and then mirrors it into LiveData for observers.
 * Results leave only as AppLessonDateEvent values, sent through the dialog result helper from
 * viewModelScope.
 */
package com.renmelor.timetableforstudents.app.u_dialog.applessondate

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.CalendarHelper
import unnamed.LessonData2
import unnamed.DialogResultHelper
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.WeekHelper
import java.util.Calendar
import java.util.Date

class AppLessonDatePickerVM(
	savedStateHandle : SavedStateHandle,
	val weekHelper : WeekHelper,
	val calendarHelper : CalendarHelper,
	val timeFormatter : TimeFormatter,
	private val onDialogResultHelper : DialogResultHelper,
	private val appNavigation : ResultRouter
) : StateHolder<AppLessonDatePickerVM.State>(
	savedStateHandle,
	"AppLessonDatePickerVM",
	State(
		calendarHelper,
		listOf(),
		listOf()
	)
)
{
	/**
	 * currentDate reads state, so it works here even though it is declared below, because the
	 * superclass is constructed before these initializers run.
	 */
	private val dateLiveData = MutableLiveData(currentDate)
	val date : LiveData<Date> get() = dateLiveData
	private val datesLiveData = MutableLiveData<List<Date>>(currentDates)
	val dates : LiveData<List<Date>> get() = datesLiveData
	
	fun sendValue()
	{
		viewModelScope.launch {
			// Sends the whole current selection, not just the last change.
			onDialogResultHelper.send(AppLessonDateEvent.ValuesChanged(state.dateList))
		}
	}
	
	@Parcelize
	data class State(val date : Date,
	                 val dayWeekList : List<LessonData2> = listOf(),
	                 val dateList : List<Date> = listOf(),
	                 val tag : String = ""
	) : Parcelable
	{
		// Builds the initial state, where the date starts at calendarHelper.getStartDate(1) and
		// the tag keeps its empty default.
		constructor(calendarHelper : CalendarHelper,
		            dayWeekList : List<LessonData2>,
		            dateList : List<Date>) : this(
			calendarHelper.getStartDate(1),
			dayWeekList,
			dateList
		)
	}
	
	val currentDate : Date get() = state.date
	val currentDates : List<Date> get()  = state.dateList
	val dayWeekList get() = state.dayWeekList
	
	fun setDate(value : Date)
	{
		// State is updated before the LiveData, so an observer reacting to the new value reads
		// matching state.
		updateState(state.copy(date = value))
		dateLiveData.value = value
	}
	fun setDates(value : List<Date>)
	{
		updateState(state.copy(dateList = value))
		datesLiveData.value = value
	}
	
	fun showDateMessage(@StringRes todayStringId : Int, selectDate : Date)
	{
		val text = TextRes.FormatText(todayStringId, TextRes.PlainText(timeFormatter.formatDateFull(selectDate)))
		
		appNavigation.dispatch(ShowMessageCommand(text, 1))
		// Showing the message also toggles the date, so a date that is already selected becomes
		// deselected.
		toggleDate(selectDate)
	}
	
	// Adds the date to the selection, or removes it if it is already selected
	fun toggleDate(date : Date)
	{
		val newList = currentDates.toMutableList()
		
		val findDate = currentDates.find {
			it == date
		}
		
		// With [A, B] selected, toggling B gives [A] and toggling C gives [A, B, C]. A date is
		// added only when it is absent, so toggling alone never creates duplicates.
		if (findDate != null)
			newList.remove(findDate)
		else
			newList.add(date)
		
		setDates(newList)
	}
	
	fun nextMonth(){shiftMonth(+1)}
	fun previousMonth(){shiftMonth(-1)}
	fun shiftMonth(month : Int)
	{
		val calendar = weekHelper.getCalendar().get(currentDate)
		// Calendar.add clamps the day when the target month is shorter, so January 31 plus one
		// month gives the last day of February.
		calendar.add(Calendar.MONTH, month)
		setDate(calendar.time)
	}
	
	fun sendDismiss()
	{
		viewModelScope.launch {
			onDialogResultHelper.send(AppLessonDateEvent.Dismiss)
		}
	}
	
	fun sendClear()
	{
		viewModelScope.launch {
			onDialogResultHelper.send(AppLessonDateEvent.Clear)
		}
	}
	
	sealed class AppLessonDateEvent
	{
		class ValuesChanged(val value : List<Date>) : AppLessonDateEvent()
		object Dismiss: AppLessonDateEvent()
		object Clear: AppLessonDateEvent()
	}
}
