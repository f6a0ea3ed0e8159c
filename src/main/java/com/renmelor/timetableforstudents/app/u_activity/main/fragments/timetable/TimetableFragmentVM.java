/*
 * Backs the timetable tab: it tracks which week is shown, turns that week into day pages from the
 * repository, and starts the edit, list and date-picker flows through the ResultRouter. The
 * selected week lives in State, and the state LiveData from StateHolder feeds the switchMap in the
 * constructor, so selectWeek and resetToCurrentWeek are what reload the pages. The selected day is
 * a plain field that the view sets; within this class only openTimetableEdit reads it. Several
 * preference streams are re-exposed as Event<Unit> values, so the view learns that something
 * changed and then rereads what it needs.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable;

import android.app.DatePickerDialog;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppPrefInteractor;
import unnamed.CalendarHelper;
import unnamed.DatePickerDialogBuilder;
import unnamed.DayProvider;
import unnamed.Event;
import unnamed.EventUtilsKt;
import unnamed.LessonAddMode;
import unnamed.LessonData2;
import unnamed.ResultRouter;
import unnamed.ShowMessageCommand;
import unnamed.SignalSource;
import unnamed.StateHolder;
import unnamed.StringFormatter;
import unnamed.TextRes;
import unnamed.TimetableEditRoute;
import unnamed.TimetableFullData;
import unnamed.TimetableHelper;
import unnamed.TimetableListRoute;
import unnamed.TimetableRepository;
import unnamed.UiContract;
import unnamed.WeekHelper;

public final class TimetableFragmentVM extends StateHolder<TimetableFragmentVM.State> {

    @NonNull
    public final WeekHelper weekHelper;
    @NonNull
    public final AppPrefInteractor appPrefInteractor;
    @NonNull
    public final UiContract timetablePrefInteractor;
    @NonNull
    public final TimetableRepository timetableRepository;
    @NonNull
    public final CalendarHelper calendarHelper;
    @NonNull
    public final StringFormatter stringFormatter;
    @NonNull
    public final ResultRouter appNavigation;
    @NonNull
    public final SignalSource systemTimeChangedListener;
    @NonNull
    public final DayProvider dayHelper;
    @NonNull
    public final SignalSource nextDayListener;

    @NonNull
    public final LiveData<Event<Unit>> timetablePrefEvents;
    @NonNull
    public final LiveData<Event<Unit>> weekStartEvents;
    @NonNull
    public final LiveData<Event<Unit>> dateFormatEvents;
    @NonNull
    public final LiveData<Event<Unit>> timeFormatEvents;
    @NonNull
    public final LiveData<Event<Unit>> weekCountEvents;
    @NonNull
    public final LiveData<Event<Unit>> firstWeekEvents;
    @NonNull
    public final LiveData<Event<Unit>> weekendsEvents;

    @NonNull
    public final LiveData<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>> weeks;

    /**
     * Indexes both dayHelper.getDayNameResIds() and getDays(). It starts at 0 and is not
     * part of State, so it is not restored along with the saved week index.
     */
    public int selectedDayIndex;

    public TimetableFragmentVM(@NonNull SavedStateHandle savedStateHandle,
                               @NonNull WeekHelper weekHelper,
                               @NonNull AppPrefInteractor appPrefInteractor,
                               @NonNull UiContract timetablePrefInteractor,
                               @NonNull TimetableRepository timetableRepository,
                               @NonNull CalendarHelper calendarHelper,
                               @NonNull StringFormatter stringFormatter,
                               @NonNull ResultRouter appNavigation,
                               @NonNull SignalSource systemTimeChangedListener,
                               @NonNull DayProvider dayHelper,
                               @NonNull SignalSource nextDayListener) {
        // The initial State has to be computed before any field is assigned. That is why
        // getInitialWeekIndex is static and takes its helpers as arguments.
        super(
                savedStateHandle,
                "TimetableFragmentVM",
                new State(getInitialWeekIndex(weekHelper, appPrefInteractor))
        );

        this.weekHelper = weekHelper;
        this.appPrefInteractor = appPrefInteractor;
        this.timetablePrefInteractor = timetablePrefInteractor;
        this.timetableRepository = timetableRepository;
        this.calendarHelper = calendarHelper;
        this.stringFormatter = stringFormatter;
        this.appNavigation = appNavigation;
        this.systemTimeChangedListener = systemTimeChangedListener;
        this.dayHelper = dayHelper;
        this.nextDayListener = nextDayListener;

        // Each preference LiveData is mapped through asEvent into Event<Unit>, so observers get
        // the fact of a change but not its value. The pairings are: dateFormatEvents follows
        // weeksNamesChanged, timeFormatEvents follows observeShowLessonNumber, and weekendsEvents
        // follows observeWeekNameIndex.
        timetablePrefEvents = Transformations.map(
                timetablePrefInteractor.getCloseEvent(),
                EventUtilsKt::asEvent
        );
        weekStartEvents = Transformations.map(
                appPrefInteractor.observeWeekStart(),
                EventUtilsKt::asEvent
        );
        dateFormatEvents = Transformations.map(
                appPrefInteractor.weeksNamesChanged(),
                EventUtilsKt::asEvent
        );
        timeFormatEvents = Transformations.map(
                appPrefInteractor.observeShowLessonNumber(),
                EventUtilsKt::asEvent
        );
        weekCountEvents = Transformations.map(
                appPrefInteractor.observeWeekCount(),
                EventUtilsKt::asEvent
        );
        firstWeekEvents = Transformations.map(
                appPrefInteractor.observeStartDate(),
                EventUtilsKt::asEvent
        );
        weekendsEvents = Transformations.map(
                appPrefInteractor.observeWeekNameIndex(),
                EventUtilsKt::asEvent
        );

        // switchMap queries the repository for the week in each emitted state and drops the
        // previous week's source. The scope passed is viewModelScope, which is cancelled when this
        // ViewModel is cleared. The repository takes the week as an offset from the current one.
        weeks = Transformations.switchMap(getStateLiveData(),
                state -> timetableRepository.getDayPagesLiveData(
                        ViewModelKt.getViewModelScope(TimetableFragmentVM.this),
                        state.getSelectedWeekIndex() - weekHelper.getCurrentWeek()
                )
        );
    }

    // A saved week is used only while it is below the limit; otherwise the current week is taken.
    private static int getInitialWeekIndex(WeekHelper weekHelper,
                                           AppPrefInteractor appPrefInteractor) {
        // Example with a week count of 2: a saved index of 1 is kept, a saved 2 falls back to
        // weekHelper.getCurrentWeek(), and a null saved value falls back the same way.
        Integer savedWeekIndex = appPrefInteractor.getWeekNameIndex();
        if (savedWeekIndex != null) {
            int selectedWeekIndex = savedWeekIndex;
            if (selectedWeekIndex < appPrefInteractor.getWeekCount()) {
                return selectedWeekIndex;
            } else {
                return weekHelper.getCurrentWeek();
            }
        } else {
            return weekHelper.getCurrentWeek();
        }
    }

    @NonNull
    public WeekHelper getWeekHelper() {
        return weekHelper;
    }

    @NonNull
    public LiveData<Event<Unit>> getDateFormatEvents() {
        return dateFormatEvents;
    }

    @NonNull
    public List<String> getWeekdayNames() {
        return stringFormatter.getWeekdayNames();
    }

    public void openTimetableEdit() {
        // The add mode decides how the editor is seeded. Empty gives a blank State, SelectedDay
        // pre-fills the selected day and week, and any other value throws
        // NoWhenBranchMatchedException.
        final LessonAddMode mode = timetablePrefInteractor.getState();
        final TimetableEditActivityVM.State startState;
        if (Intrinsics.areEqual(mode, LessonAddMode.Empty.INSTANCE)) {
            // Every field takes its default.
            startState = new TimetableEditActivityVM.State();
        } else {
            if (!Intrinsics.areEqual(mode, LessonAddMode.SelectedDay.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // selectedDayIndex is used here to index both getDayNameResIds() and getDays(), so it
            // must lie within the bounds of both.
            final TextRes.ResText dayName =
                    new TextRes.ResText(dayHelper.getDayNameResIds()[selectedDayIndex], null);

            // The single LessonData2 pairs the selected day with the week index from State. For
            // example, day index 2 on week 1 gives one entry for the third element of getDays() in
            // week 1.
            final List<LessonData2> lesson = CollectionsKt.listOf(
                    new LessonData2(dayHelper.getDays().get(selectedDayIndex), getSelectedWeekIndex())
            );

            // The notice is built from the format string, with the chosen day's name resource as
            // its argument.
            final ShowMessageCommand msg = new ShowMessageCommand(new TextRes.FormatText(
                    R.string.day_n_is_selected_in_list_format,
                    dayName
            ), 0);
            // The message is dispatched before the edit route, so the router receives the notice
            // first.
            appNavigation.dispatch(msg);

            // Only the ninth argument, the day list, is given; all others are the defaults.
            startState = new TimetableEditActivityVM.State(0L, "", "", "", "", "", "", null, lesson,
                    CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, false);
        }
        // Both branches end here, so each call dispatches one TimetableEditRoute unless the mode
        // check throws first.
        appNavigation.dispatch(new TimetableEditRoute(startState));
    }

    public void setSelectedDayIndex(int selectedDayIndex) {
        // The value is stored as given. It must stay a valid index into dayHelper's arrays for as
        // long as openTimetableEdit may run.
        this.selectedDayIndex = selectedDayIndex;
    }

    public void selectWeek(int weekIndex) {
        // An unchanged week skips setState. A change pushes a new State, and the switchMap then
        // asks the repository for the week's offset from the current week: selecting week 3 while
        // the current week is 1 requests offset 2.
        if (getState().getSelectedWeekIndex() != weekIndex) {
            setState(getState().copy(weekIndex));
        }
    }

    public void openDatePicker() {
        // This method dispatches only the dialog builder; the listener runs later, when a date is
        // confirmed. Showing the dialog is left to whatever handles the builder on the router.
        final DatePickerDialogBuilder builder = new DatePickerDialogBuilder(null,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePickerDialog reports the month 0-based, and it is passed on to
                        // calendarHelper unchanged. The resulting Date becomes the start state of
                        // the timetable list.
                        Date date = calendarHelper.createDate(year, month, dayOfMonth);

                        TimetableListActivityVM.State startState =
                                new TimetableListActivityVM.State(date);
                        appNavigation.dispatch(new TimetableListRoute(startState));
                    }
                }, null, 4, null);
        appNavigation.dispatch(builder);
    }

    public void resetToCurrentWeek() {
        // Only an index at or above the week count is reset. selectWeek then does nothing if the
        // current week is already selected.
        if (getSelectedWeekIndex() >= appPrefInteractor.getWeekCount()) {
            // Example: with a week count of 2 and week 3 selected, the view jumps to the current
            // week.
            selectWeek(weekHelper.getCurrentWeek());
        }
    }

    @NonNull
    public CalendarHelper getCalendarHelper() {
        return calendarHelper;
    }

    @NonNull
    public LiveData<Event<Unit>> getWeekCountEvents() {
        return weekCountEvents;
    }

    @NonNull
    public LiveData<Event<Unit>> getTimeFormatEvents() {
        return timeFormatEvents;
    }

    @NonNull
    public LiveData<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>> getWeeks() {
        return weeks;
    }

    @NonNull
    public SignalSource getNextDayListener() {
        return nextDayListener;
    }

    @NonNull
    public LiveData<Event<Unit>> getWeekStartEvents() {
        return weekStartEvents;
    }

    public int getSelectedWeekIndex() {
        return getState().getSelectedWeekIndex();
    }

    @NonNull
    public LiveData<Event<Unit>> getFirstWeekEvents() {
        return firstWeekEvents;
    }

    @NonNull
    public LiveData<Event<Unit>> getWeekendsEvents() {
        return weekendsEvents;
    }

    @NonNull
    public SignalSource getSystemTimeChangedListener() {
        return systemTimeChangedListener;
    }

    @NonNull
    public LiveData<Event<Unit>> getTimetablePrefEvents() {
        return timetablePrefEvents;
    }

    @NonNull
    public UiContract getTimetablePrefInteractor() {
        return timetablePrefInteractor;
    }

    /**
     * Holds only the selected week index. Its field is final and copy returns a new instance, so a
     * State is never changed in place.
     */
    public static final class State implements Parcelable {

        public static final Creator<State> CREATOR = new StateCreator();

        public final int selectedWeekIndex;

        public State(int selectedWeekIndex) {
            this.selectedWeekIndex = selectedWeekIndex;
        }

        public State copy(int selectedWeekIndex) {
            return new State(selectedWeekIndex);
        }

        public int getSelectedWeekIndex() {
            return selectedWeekIndex;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the single int that createFromParcel reads back, so both methods must keep
            // the same order and number of values.
            parcel.writeInt(selectedWeekIndex);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and the hash depend on selectedWeekIndex alone, so two States for the same
            // week compare equal.
            if (this == other) return true;
            if (!(other instanceof State)) return false;

            State state = (State) other;
            return selectedWeekIndex == state.selectedWeekIndex;
        }

        @Override
        public int hashCode() {
            return this.selectedWeekIndex;
        }

        @NonNull
        @Override
        public String toString() {
            return "State(" + "selectedWeekIndex=" + selectedWeekIndex + ')';
        }

        public static final class StateCreator implements Creator<State> {

            @Override
            public State createFromParcel(Parcel in) {
                Parcel _in = in;
                int _selectedWeekIndex = _in.readInt();
                return new State(_selectedWeekIndex);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        }
    }
}
