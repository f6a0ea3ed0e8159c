/*
 * Backs the timetable settings screen: each show or open method builds a dialog, picker or
 * navigation request and hands it to appNavigation, and the user's answer comes back through a
 * callback into one of the set or save methods. Those methods check the input and then write it to
 * appPrefInteractor or timetablePrefInteractor, or report a bad value with a snackbar. Preference
 * changes flow back out through the event fields, which wrap each emitted Unit in an Event. The
 * view model keeps no settings of its own; every value is read from or written to the interactors.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM
import kotlinx.coroutines.launch
import unnamed.AppPrefInteractor
import unnamed.CalendarHelper
import unnamed.ColorDisplayPriorityNavigationAction
import unnamed.DatePickerDialogBuilder
import unnamed.DialogEvent
import unnamed.NotificationPolicyAction
import unnamed.PolicyHelper
import unnamed.ResultRouter
import unnamed.ShowDialogEvent
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.StringFormatter
import unnamed.TimeFormatter
import unnamed.TimetableDisplayConverter
import unnamed.UiContract
import unnamed.TextRes.PlainText
import unnamed.TextRes.ResText
import unnamed.WeekHelper
import unnamed.WeeksNamesNavigationAction
import unnamed.parseIntOrNull
import java.util.Date

/**
 * The only saved state is the empty SavedState passed to StateHolder under the key
 * "TimetableSettingsActivityVM", so nothing screen-specific survives process death beyond the
 * instance itself.
 */
class TimetableSettingsActivityVM(
    savedStateHandle: SavedStateHandle,
    val appPrefInteractor: AppPrefInteractor,
    val timetablePrefInteractor: UiContract,
    private val timetableDisplayConverter: TimetableDisplayConverter,
    val stringFormatter: StringFormatter,
    val calendarHelper: CalendarHelper,
    val weekHelper: WeekHelper,
    val timeFormatterHelper: TimeFormatter,
    val policyHelper: PolicyHelper,
    private val appNavigation: ResultRouter
) :
    StateHolder<TimetableSettingsActivityVM.SavedState>(
        savedStateHandle,
        "TimetableSettingsActivityVM",
        SavedState()
    ) {
    /**
     * Has no fields. Its parcel form is a single marker int.
     */
    class SavedState() :
        Parcelable {
        override fun describeContents() = 0
        /**
         * Writes the marker 1 so that createFromParcel, which tests for a non-zero int, rebuilds
         * an instance.
         */
        override fun writeToParcel(output: Parcel, flags: Int) {
            output.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            /**
             * A non-zero marker gives a fresh SavedState; a 0 gives null.
             */
            override fun createFromParcel(input: Parcel): SavedState? {
                return if (input.readInt() != 0)
                    SavedState()
                else
                    null
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    /**
     * Each of these fields maps a Unit-valued LiveData from an interactor through a stateless
     * mapper object, so each change arrives as an Event for the screen to consume.
     */
    val timetableEvents = Transformations.map(timetablePrefInteractor.getCloseEvent(), TimetableEventMapper)

    val priorityEvents = Transformations.map(appPrefInteractor.getPrioritiesChanged(), ThemeEventMapper)

    val weekCountEvents = Transformations.map(appPrefInteractor.observeWeekCount(), WeekCountEventMapper)

    val weekStartEvents = Transformations.map(appPrefInteractor.observeWeekStart(), WeekStartEventMapper)

    val weekNamesEvents = Transformations.map(appPrefInteractor.weeksNamesChanged(), WeekNamesEventMapper)

    val muteDuringLessonEvents = Transformations.map(appPrefInteractor.observeMuteDuringLesson(), MuteDuringLessonEventMapper)

    val lessonLimitEvents = Transformations.map(appPrefInteractor.observeLessonLimit(), LessonLimitEventMapper)

    val muteModeEvents = Transformations.map(appPrefInteractor.observeMuteMode(), PolicyEventMapper)

    val startDateEvents = Transformations.map(appPrefInteractor.observeStartDate(), TimeFormatEventMapper)

    val showNumberEvents = Transformations.map(appPrefInteractor.observeShowLessonNumber(), DisplayModeEventMapper)

    val openByDefaultEvents = Transformations.map(appPrefInteractor.observeWeekNameIndex(), NotificationEventMapper)

    fun showNumberDialog() {
        viewModelScope.launch {
            // The current week count fills both the shown text and the dialog's initial value, so
            // the input opens pre-filled.
            val inputDialogState = AppInputDialogVM.State(
                ResText(R.string.number),
                InputType.TYPE_CLASS_NUMBER,
                PlainText(appPrefInteractor.getWeekCount().toString()),
                appPrefInteractor.getWeekCount().toString()
            )
            // Only a ReturnValue action is acted on; any other action from the dialog leaves the
            // week count unchanged. The entered text goes to setWeekCount for checking.
            appNavigation.executeSave(ShowDialogEvent(inputDialogState)) { action ->
                if (action is AppInputDialogVM.InputDialogAction.ReturnValue) {
                    setWeekCount(action.value)
                }
            }
        }
    }

    /**
     * The chosen list position is stored directly as the week name index, so weekNameList must be
     * in the same order the interactor indexes names.
     */
    fun showWeekNamesDialog(weekNameList: List<String>) {
        // Reset stores null rather than an index, clearing the choice.
        appNavigation.dispatch(DialogEvent(
            negativeButton = DialogEvent.Button(ResText(R.string.reset)) { _, _ ->
                appPrefInteractor.setWeekNameIndex(null)
            },
            choice = DialogEvent.Choice(weekNameList.map { PlainText(it) }) { _, i ->
                appPrefInteractor.setWeekNameIndex(i)
            }
        ))
    }

    /**
     * The picker opens on the stored start date. Its date callback builds a Date through
     * calendarHelper, and its button callback clears the date by passing null.
     */
    fun showDatePicker() {
        appNavigation.dispatch(
            DatePickerDialogBuilder(
                appPrefInteractor.getStartDate(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    setStartDate(calendarHelper.createDate(year, month, dayOfMonth))
                },
                DialogInterface.OnClickListener { _, _ ->
                    setStartDate(null)
                }
            )
        )
    }

    /**
     * Stores an offset rather than the picked position. Reset sets the offset to 0.
     */
    fun showWeekStartDialog(weekNameList: List<String>) {
        appNavigation.dispatch(DialogEvent(
            positiveButton = DialogEvent.Button(ResText(R.string.reset)) { _, _ ->
                setWeekStart(0)
            },
            choice = DialogEvent.Choice(weekNameList.map { PlainText(it) }) { _, i ->
                // The shift that makes the picked week the current one.
                setWeekStart(i - weekHelper.getWeekIndex(weekHelper.getCalendar().get(null)))
            }
        ))
    }

    /**
     * Position 0 is the week view and 1 is the by-days view; setTimetableDisplay turns the
     * position into a display mode.
     */
    fun showWeekDisplayDialog() {
        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    listOf(
                        ResText(R.string.for_a_week),
                        ResText(R.string.by_days)
                    )
                ) { _: DialogInterface, item: Int ->
                    setTimetableDisplay(item)
                })
        )
    }

    fun showMuteModeDialog() {
        appNavigation.dispatch(
            DialogEvent(
                choice =
                DialogEvent.Choice(listOf(ResText(R.string.no_sound), ResText(R.string.vibration))) { _: DialogInterface, item: Int ->
                    when (item) {
                        // Positions 0 and 1 map to the same mute mode numbers; any other position
                        // is ignored.
                        0 -> saveMuteMode(0)
                        1 -> saveMuteMode(1)
                    }
                })
        )
    }

    fun openColorDisplayPriority() {
        appNavigation.dispatch(ColorDisplayPriorityNavigationAction(ColorDisplayPriorityActivityVM.EmptyState()))
    }

    fun openWeeksNames() {
        appNavigation.dispatch(WeeksNamesNavigationAction(WeeksNamesActivityVM.WeeksNamesState()))
    }

    fun openNotificationPolicy() {
        appNavigation.dispatch(NotificationPolicyAction.INSTANCE)
    }

    /**
     * Works like showNumberDialog, but for the lesson duration, with a minutes suffix shown after
     * the field.
     */
    fun openDurationInputDialog() {
        viewModelScope.launch {
            val inputDialogState = AppInputDialogVM.State(
                ResText(R.string.lesson_duration),
                InputType.TYPE_CLASS_NUMBER,
                PlainText(appPrefInteractor.getLessonLimit().toString()),
                appPrefInteractor.getLessonLimit().toString(),
                suffixText = ResText(R.string.min)
            )
            // Only a ReturnValue reaches setLessonLimit; other actions change nothing.
            appNavigation.executeSave(ShowDialogEvent(inputDialogState)) { action ->
                if (action is AppInputDialogVM.InputDialogAction.ReturnValue) {
                    setLessonLimit(action.value)
                }
            }
        }
    }

    fun setWeekStart(weekStart: Int) {
        appPrefInteractor.setWeekStart(weekStart)
    }

    /**
     * Empty text is ignored without a message. For example, "90" saves 90, "abc" parses to 0 and
     * shows wrong_value, and "2000" passes the positive check but fails the range check, so it
     * shows lesson_limit_error.
     */
    fun setLessonLimit(duration: String) {
        if(duration.isNotEmpty()){
            // Unparsable text falls back to 0 so that it takes the same wrong_value path as zero
            // or negative input.
            val lessonLimit = duration.toIntOrNull() ?: 0
            if(lessonLimit > 0) {
                // Inside the positive branch, only the upper bound of 1440 can fail here.
                if (lessonLimit in 1..1440) {
                    appPrefInteractor.setLessonLimit(lessonLimit)
                } else
                    appNavigation.dispatch(SnackbarModel(ResText(R.string.lesson_limit_error)))
            } else {
                appNavigation.dispatch(SnackbarModel(ResText(R.string.wrong_value)))
            }
        }
    }

    /**
     * The write runs in a coroutine on viewModelScope, so it is cancelled if the view model is
     * cleared first.
     */
    fun saveMuteDuringLesson(muteDuringLesson: Boolean) {
        viewModelScope.launch {
            appPrefInteractor.setMuteDuringLesson(muteDuringLesson)
        }
    }

    fun saveMuteMode(muteMode: Int) {
        viewModelScope.launch {
            appPrefInteractor.setMuteMode(muteMode)
        }
    }

    /**
     * For example, "12" saves 12, "0" or "-3" shows wrong_value, and "60" shows week_limit_error.
     * Text that parseIntOrNull rejects gives null and also shows wrong_value.
     */
    fun setWeekCount(weeksCount: String) {
        try {
            val weekCount = weeksCount.parseIntOrNull()
            if (weekCount != null) {
                if (weekCount > 0) {
                    if (weekCount in 1..52) {
                        appPrefInteractor.setWeekCount(weekCount)
                    } else
                        appNavigation.dispatch(SnackbarModel(ResText(R.string.week_limit_error)))
                } else {
                    appNavigation.dispatch(SnackbarModel(ResText(R.string.wrong_value)))
                }

            } else {
                appNavigation.dispatch(SnackbarModel(ResText(R.string.wrong_value)))
            }
        } catch (ex: NumberFormatException) {
            Log.e("TimetableSettings", ex.message.toString())
            appNavigation.dispatch(SnackbarModel(ResText(R.string.wrong_value)))
        }
    }

    /**
     * The switch state is passed straight to the interactor's next-lesson setting.
     */
    fun setNotificationEnabled(enabled: Boolean) {
        appPrefInteractor.setNextLesson(enabled)
    }

    fun setStartDate(date: Date?) {
        appPrefInteractor.setStartDate(date)
    }

    /**
     * The dialog position is converted to a display mode before timetablePrefInteractor receives
     * it.
     */
    fun setTimetableDisplay(displayMode: Int) {
        timetablePrefInteractor.bind(timetableDisplayConverter.toDisplayMode(displayMode))
    }
}
