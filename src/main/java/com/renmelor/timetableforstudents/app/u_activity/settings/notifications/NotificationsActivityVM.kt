/*
 * Holds the notification settings screen: it reads and writes the user's preferences and opens
 * dialogs through the router. Four change streams from AppPrefInteractor are exposed as value-less
 * signals. The homework and next-lesson toggles, and the homework time, are saved inside
 * viewModelScope coroutines. The next-lesson limit is edited in a numeric input dialog whose
 * returned text is checked by applyNextLessonLimit before it is saved or answered with a snackbar.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.notifications

import android.app.TimePickerDialog
import android.os.Parcelable
import android.text.InputType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.AppPrefInteractor
import unnamed.ResultRouter
import unnamed.RouteEvent
import unnamed.ShowDialogEvent
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TimeFormatter
import unnamed.TextRes

class NotificationsActivityVM(
    savedStateHandle: SavedStateHandle,
    val appPreferences: AppPrefInteractor,
    private val timeFormatter: TimeFormatter,
    private val appNavigation: ResultRouter
) : StateHolder<NotificationsActivityVM.State>(savedStateHandle, "NotificationsActivityVM", State()) {

    /**
     * The empty lambda drops the emitted value, so observers only learn that something changed.
     */
    val lessonsChanged = Transformations.map(appPreferences.observeLessonsChanged()) { }

    val lessonsTimeChanged = Transformations.map(appPreferences.observeLessonsTimeChanged()) { }

    val homeworkChanged = Transformations.map(appPreferences.observeHomeworkChanged()) { }

    val homeworkTimeChanged = Transformations.map(appPreferences.observeHomeworkTimeChanged()) { }

    fun saveHomeworkForToday(isHomeworkTodayChecked: Boolean) {
        viewModelScope.launch {
            appPreferences.setHomework(isHomeworkTodayChecked)
        }
    }

    /**
     * The picker's hour and minute are first turned into a single value by timeFormatter, and that
     * value is what gets stored.
     */
    fun saveHomeworkTime(hourOfDay: Int, minute: Int) {
        viewModelScope.launch {
            appPreferences.setHomeworkTime(timeFormatter.formatHourAndMinute(hourOfDay, minute))
        }
    }

    fun saveNextLesson(isChecked: Boolean) {
        viewModelScope.launch {
            appPreferences.setNextLesson(isChecked)
        }
    }

    private fun applyNextLessonLimit(string: String) {
        if (string.isEmpty()) return
        // Text that is not a number becomes Int.MAX_VALUE, so "abc" lands in the out-of-range
        // branch; empty text is ignored with no message.
        val value = string.toIntOrNull() ?: Int.MAX_VALUE
        // The limit is given in minutes and may not exceed one day
        val snackbar = if (value > 0) {
            // For example, 1440 is saved and 1441 gets the lesson_limit_error snackbar, while 0 or
            // a negative number gets wrong_value.
            if (value in 0..24 * 60) {
                appPreferences.setNextLessonLimit(value)
                return
            }
            SnackbarModel(TextRes.ResText(R.string.lesson_limit_error))
        } else SnackbarModel(TextRes.ResText(R.string.wrong_value))
        appNavigation.dispatch(snackbar)
    }

    fun showNextLessonInputDialog() {
        viewModelScope.launch {
            AppInputDialogVM.State(
                title = TextRes.ResText(R.string.next_lesson),
                inputType = InputType.TYPE_CLASS_NUMBER,
                hint = TextRes.PlainText(appPreferences.nextLessonLimit().toString()),
                text = appPreferences.nextLessonLimit().toString(),
                suffixText = TextRes.ResText(R.string.min)
            ).let {
                // The dialog is pre-filled with the current limit; only a ReturnValue action is
                // handled, and any other action is ignored.
                appNavigation.executeSave(ShowDialogEvent(it)) { action ->
                    when (action) {
                        is AppInputDialogVM.InputDialogAction.ReturnValue ->
                            applyNextLessonLimit(action.value)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    fun showHomeworkTimeDialog() {
        // The event carries the stored homework time along with a listener that saves whatever
        // time is picked.
        RouteEvent(
            appPreferences.homeworkTime(),
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                saveHomeworkTime(hourOfDay, minute)
            }
        ).let {
            appNavigation.dispatch(it)
        }
    }

    /**
     * State has no fields.
     */
    @Parcelize
    class State : Parcelable

}
