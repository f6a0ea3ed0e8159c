/*
 * Stores app settings in AppPreferences and tells observers when one changes. Every setter first
 * compares the new value with the stored one. Only if they differ does it write the value and then
 * post Unit on that setting's MutableLiveData. The event carries no value, so observers re-read
 * the setting through the matching getter. Setters for notification and mute settings also call
 * scheduleAlarm() on the related manager, between the write and the event. Each signal is built
 * through a Lazy from a stateless factory but forced during construction, so the …Live fields and
 * the get…Signal() methods hand out the same objects.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class SettingsRepositoryImpl implements AppPrefInteractor {
    /**
     * Holds every setting. This class keeps no copy of any value, so each getter reads straight
     * through to appPref.
     */
    public final AppPreferences appPref;
    /**
     * Each …Holder is a Kotlin Lazy whose factory returns a new MutableLiveData. The …Live field
     * paired with it stores that same object, typed as LiveData for observers.
     */
    public final Lazy muteDuringLessonHolder;
    public final LiveData<Unit> muteDuringLessonLive;
    public final Lazy muteModeHolder;
    public final LiveData<Unit> muteModeLive;
    public final Lazy nextLessonEnabledHolder;
    public final LiveData<Unit> nextLessonEnabledLive;
    public final Lazy homeworkEnabledHolder;
    public final LiveData<Unit> homeworkEnabledLive;
    public final Lazy homeworkTimeHolder;
    public final LiveData<Unit> homeworkTimeLive;
    public final Lazy weekNameIndexHolder;
    public final LiveData<Unit> weekNameIndexLive;
    public final Lazy startDateHolder;
    public final LiveData<Unit> startDateLive;
    /**
     * Receives scheduleAlarm() from setHomework and setHomeworkTime, in both cases only when the
     * stored value actually changed.
     */
    public final HomeworkForTodayNotificationManager homeworkNotificationManager;
    public final Lazy showLessonNumberHolder;
    public final LiveData<Unit> showLessonNumberLive;
    public final Lazy lessonLimitHolder;
    public final LiveData<Unit> lessonLimitLive;
    public final Lazy weekStartHolder;
    public final LiveData<Unit> weekStartLive;
    public final Lazy weekNamesHolder;
    public final LiveData<Unit> weekNamesLive;
    public final Lazy prioritiesHolder;
    public final LiveData<Unit> prioritiesLive;
    public final Lazy weekCountHolder;
    public final LiveData<Unit> weekCountLive;
    public final Lazy nextLessonLimitHolder;
    public final LiveData<Unit> nextLessonLimitLive;
    /**
     * Receives scheduleAlarm() from setMuteMode and setMuteDuringLesson.
     */
    public final MuteDuringLessonManager muteDuringLessonManager;
    /**
     * Receives scheduleAlarm() from setNextLesson and setNextLessonLimit.
     */
    public final NextLessonNotificationManager nextLessonNotificationManager;
    /**
     * Declared before its holder but assigned after it in the constructor; only the assignment
     * order matters.
     */
    public final LiveData<Unit> statisticTypeLive;
    public final Lazy statisticTypeHolder;

    /**
     * A null argument is rejected by checkNotNullParameter before any field is assigned.
     */
    public SettingsRepositoryImpl(AppPreferences appPref, NextLessonNotificationManager nextLessonNotificationManager, HomeworkForTodayNotificationManager homeworkForTodayNotificationManager, MuteDuringLessonManager muteDuringLessonManager) {
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(nextLessonNotificationManager, "nextLessonNotificationManager");
        Intrinsics.checkNotNullParameter(homeworkForTodayNotificationManager, "homeworkForTodayNotificationManager");
        Intrinsics.checkNotNullParameter(muteDuringLessonManager, "muteDuringLessonManager");
        this.appPref = appPref;
        this.nextLessonNotificationManager = nextLessonNotificationManager;
        this.homeworkNotificationManager = homeworkForTodayNotificationManager;
        this.muteDuringLessonManager = muteDuringLessonManager;
        // Every holder must be assigned before its getter runs. getLessonLimitSignal() reads
        // lessonLimitHolder, which would still be null if these two lines were swapped.
        this.lessonLimitHolder = LazyKt.lazy(LessonLimitHolderFactory.INSTANCE);
        // Calling the getter forces the Lazy now, so every signal exists once construction ends,
        // and later getValue() calls return this same instance.
        this.lessonLimitLive = getLessonLimitSignal();
        this.weekNamesHolder = LazyKt.lazy(WeekNamesHolderFactory.INSTANCE);
        this.weekNamesLive = getWeekNamesSignal();
        this.weekStartHolder = LazyKt.lazy(WeekStartHolderFactory.INSTANCE);
        this.weekStartLive = getWeekStartSignal();
        this.showLessonNumberHolder = LazyKt.lazy(ShowLessonNumberHolderFactory.INSTANCE);
        this.showLessonNumberLive = getShowLessonNumberSignal();
        this.startDateHolder = LazyKt.lazy(StartDateHolderFactory.INSTANCE);
        this.startDateLive = getStartDateSignal();
        this.weekNameIndexHolder = LazyKt.lazy(WeekNameIndexHolderFactory.INSTANCE);
        this.weekNameIndexLive = getWeekNameIndexSignal();
        this.weekCountHolder = LazyKt.lazy(WeekCountHolderFactory.INSTANCE);
        this.weekCountLive = getWeekCountSignal();
        this.prioritiesHolder = LazyKt.lazy(PrioritiesHolderFactory.INSTANCE);
        this.prioritiesLive = getPrioritiesSignal();
        this.statisticTypeHolder = LazyKt.lazy(StatisticTypeHolderFactory.INSTANCE);
        this.statisticTypeLive = getStatisticTypeSignal();
        this.muteDuringLessonHolder = LazyKt.lazy(MuteDuringLessonHolderFactory.INSTANCE);
        this.muteDuringLessonLive = getMuteDuringLessonSignal();
        this.muteModeHolder = LazyKt.lazy(MuteModeHolderFactory.INSTANCE);
        this.muteModeLive = getMuteModeSignal();
        this.nextLessonEnabledHolder = LazyKt.lazy(NextLessonEnabledHolderFactory.INSTANCE);
        this.nextLessonEnabledLive = getNextLessonEnabledSignal();
        this.nextLessonLimitHolder = LazyKt.lazy(NextLessonLimitHolderFactory.INSTANCE);
        this.nextLessonLimitLive = getNextLessonLimitSignal();
        this.homeworkEnabledHolder = LazyKt.lazy(HomeworkEnabledHolderFactory.INSTANCE);
        this.homeworkEnabledLive = getHomeworkEnabledSignal();
        this.homeworkTimeHolder = LazyKt.lazy(HomeworkTimeHolderFactory.INSTANCE);
        this.homeworkTimeLive = getHomeworkTimeSignal();
    }


    /**
     * Each get…Signal() method returns Lazy.getValue(). After the constructor, that is always the
     * instance also held in the matching …Live field, so callers may use either one.
     */
    public final MutableLiveData<Unit> getLessonLimitSignal() {
        return (MutableLiveData) this.lessonLimitHolder.getValue();
    }

    public final MutableLiveData<Unit> getWeekNamesSignal() {
        return (MutableLiveData) this.weekNamesHolder.getValue();
    }

    public final MutableLiveData<Unit> getWeekStartSignal() {
        return (MutableLiveData) this.weekStartHolder.getValue();
    }

    public final MutableLiveData<Unit> getShowLessonNumberSignal() {
        return (MutableLiveData) this.showLessonNumberHolder.getValue();
    }

    public final MutableLiveData<Unit> getStartDateSignal() {
        return (MutableLiveData) this.startDateHolder.getValue();
    }

    public final MutableLiveData<Unit> getWeekNameIndexSignal() {
        return (MutableLiveData) this.weekNameIndexHolder.getValue();
    }

    public final MutableLiveData<Unit> getWeekCountSignal() {
        return (MutableLiveData) this.weekCountHolder.getValue();
    }

    public final MutableLiveData<Unit> getPrioritiesSignal() {
        return (MutableLiveData) this.prioritiesHolder.getValue();
    }

    public final MutableLiveData<Unit> getStatisticTypeSignal() {
        return (MutableLiveData) this.statisticTypeHolder.getValue();
    }

    public final MutableLiveData<Unit> getMuteDuringLessonSignal() {
        return (MutableLiveData) this.muteDuringLessonHolder.getValue();
    }

    public final MutableLiveData<Unit> getMuteModeSignal() {
        return (MutableLiveData) this.muteModeHolder.getValue();
    }

    public final MutableLiveData<Unit> getNextLessonEnabledSignal() {
        return (MutableLiveData) this.nextLessonEnabledHolder.getValue();
    }

    public final MutableLiveData<Unit> getNextLessonLimitSignal() {
        return (MutableLiveData) this.nextLessonLimitHolder.getValue();
    }

    public final MutableLiveData<Unit> getHomeworkEnabledSignal() {
        return (MutableLiveData) this.homeworkEnabledHolder.getValue();
    }

    public final MutableLiveData<Unit> getHomeworkTimeSignal() {
        return (MutableLiveData) this.homeworkTimeHolder.getValue();
    }


    /**
     * Example: with 2 weeks stored, setWeekCount(2) does nothing, while setWeekCount(3) stores 3
     * and posts one event. No range check is made here, so 0 or a negative count is passed to
     * appPref as given.
     */
    @Override
    public void setWeekCount(int i) {
        // An equal value is neither written nor announced. The event goes to the signal that observeWeekCount()
        // exposes.
        if (this.appPref.getNumberOfWeeks() != i) {
            this.appPref.setNumberOfWeeks(i);
            // MutableLiveData.setValue must run on the main thread, so every setter here shares
            // that precondition. The preference write comes first, so an observer that calls the
            // getter sees the new value.
            getWeekCountSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public Date getStartDate() {
        return this.appPref.getStartWeekCountDate();
    }

    @Override
    public void setStartDate(Date value) {
        // Compared with Intrinsics.areEqual, not by reference. Changes are announced on the signal
        // that observeStartDate() exposes.
        if (!Intrinsics.areEqual(this.appPref.getStartWeekCountDate(), value)) {
            // value has no null check. A null value against a stored null counts as no change,
            // while null against a stored date is written and announced.
            this.appPref.setStartWeekCountDate(value);
            getStartDateSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeStartDate() {
        // Like every signal here, it starts with no value, so an observer added before any change
        // receives nothing. After the first change, a newly active observer receives the last
        // event at once.
        return this.startDateLive;
    }

    @Override
    public int getWeekCount() {
        return this.appPref.getNumberOfWeeks();
    }

    @Override
    public List<TimetableItemType> getPriorities() {
        return this.appPref.getColorPriorityList();
    }

    @Override
    public void setPriorities(List<? extends TimetableItemType> value) {
        // Null is rejected before the comparison. areEqual falls back to List.equals, which is
        // order-sensitive: stored [A, B] and value [B, A] differ, so the reordered list is written
        // and announced.
        Intrinsics.checkNotNullParameter(value, "value");
        // Only a differing list is written. Changes are announced on the signal that getPrioritiesChanged() exposes.
        if (!Intrinsics.areEqual(this.appPref.getColorPriorityList(), value)) {
            this.appPref.setColorPriorityList(value);
            getPrioritiesSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void setWeekStart(int value) {
        // Compared with appPref.getCurrentWeekShift(). Changes are announced on the signal that observeWeekStart() exposes.
        if (this.appPref.getCurrentWeekShift() != value) {
            // The shift is stored as given; no range check is made on it.
            this.appPref.setCurrentWeekShift(value);
            getWeekStartSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeWeekStart() {
        return this.weekStartLive;
    }

    @Override
    public GradeStatisticType getStatisticType() {
        return this.appPref.getGradeStatisticType();
    }

    @Override
    public void setStatisticType(GradeStatisticType value) {
        // value must be non-null, and this is checked before appPref is read.
        Intrinsics.checkNotNullParameter(value, "value");
        // Compared by reference. Changes are announced on the signal that statisticTypeChanges() exposes.
        if (this.appPref.getGradeStatisticType() != value) {
            this.appPref.setGradeStatisticType(value);
            getStatisticTypeSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> statisticTypeChanges() {
        return this.statisticTypeLive;
    }

    @Override
    public int getLessonLimit() {
        return this.appPref.getLessonDuration();
    }

    @Override
    public void setLessonLimit(int value) {
        // Changes are announced on the signal that observeLessonLimit() exposes.
        if (this.appPref.getLessonDuration() != value) {
            // The value goes to setLessonDuration, the same preference that getLessonLimit()
            // reads, so a get after a set returns it.
            this.appPref.setLessonDuration(value);
            getLessonLimitSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeLessonLimit() {
        return this.lessonLimitLive;
    }

    @Override
    public int getMuteMode() {
        return this.appPref.getMuteMode();
    }

    /**
     * Shares muteDuringLessonManager with setMuteDuringLesson, so changing either setting
     * reschedules through the same manager.
     */
    @Override
    public void setMuteMode(int value) {
        if (this.appPref.getMuteMode() != value) {
            // The manager is notified only after the new value is stored, and only on a real
            // change. The event reaches observeMuteMode() observers.
            this.appPref.setMuteMode(value);
            this.muteDuringLessonManager.scheduleAlarm();
            getMuteModeSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeMuteMode() {
        return this.muteModeLive;
    }

    @Override
    public String homeworkTime() {
        // Returned as stored. setHomeworkTime makes no null or format check on the string.
        return this.appPref.getNotificationsHomeworkTime();
    }

    @Override
    public void setHomeworkTime(String value) {
        // Compared with Intrinsics.areEqual. The homework manager runs after the write, and the event
        // reaches observeHomeworkTimeChanged() observers.
        if (!Intrinsics.areEqual(this.appPref.getNotificationsHomeworkTime(), value)) {
            // A null time is accepted. areEqual treats null against null as no change, and null
            // against a time as a change.
            this.appPref.setNotificationsHomeworkTime(value);
            this.homeworkNotificationManager.scheduleAlarm();
            getHomeworkTimeSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeHomeworkTimeChanged() {
        return this.homeworkTimeLive;
    }

    @Override
    public boolean getShowLessonNumber() {
        // Reads appPref's week-number flag, which is the same flag setShowLessonNumber writes, so
        // the getter and setter stay consistent.
        return this.appPref.getShowWeekNumber();
    }

    @Override
    public void setShowLessonNumber(boolean value) {
        // Changes are announced on the signal that observeShowLessonNumber() exposes. No manager is notified.
        if (this.appPref.getShowWeekNumber() != value) {
            this.appPref.setShowWeekNumber(value);
            getShowLessonNumberSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public boolean getHomeworkEnabled() {
        return this.appPref.getNotificationsHomework();
    }

    @Override
    public void setHomework(boolean areNotificationsEnabled) {
        // The homework manager is notified after the write. The event reaches observeHomeworkChanged() observers.
        if (this.appPref.getNotificationsHomework() != areNotificationsEnabled) {
            // scheduleAlarm() runs whether notifications were turned on or off; only a call with
            // the value already stored skips it.
            this.appPref.setNotificationsHomework(areNotificationsEnabled);
            this.homeworkNotificationManager.scheduleAlarm();
            getHomeworkEnabledSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeHomeworkChanged() {
        return this.homeworkEnabledLive;
    }

    @Override
    public boolean getNextLessonEnabled() {
        return this.appPref.getNotificationsLessons();
    }

    @Override
    public void setNextLesson(boolean value) {
        // The next-lesson manager is notified after the write. The event reaches observeLessonsChanged() observers.
        if (this.appPref.getNotificationsLessons() != value) {
            this.appPref.setNotificationsLessons(value);
            // Called whether the flag turned on or off. A repeat call with the same value stops at
            // the comparison and never reaches the manager.
            this.nextLessonNotificationManager.scheduleAlarm();
            getNextLessonEnabledSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public int nextLessonLimit() {
        return this.appPref.getNotificationsLessonsTime();
    }

    @Override
    public void setNextLessonLimit(int value) {
        // The next-lesson manager is notified after the write. The event reaches observeLessonsTimeChanged() observers.
        if (this.appPref.getNotificationsLessonsTime() != value) {
            // Example: with 10 stored, setNextLessonLimit(15) writes 15, calls scheduleAlarm()
            // once, and posts one event. A repeat call with 15 does none of these.
            this.appPref.setNotificationsLessonsTime(value);
            this.nextLessonNotificationManager.scheduleAlarm();
            getNextLessonLimitSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeLessonsChanged() {
        // Bound to the enabled flag's signal. The time limit has its own signal, returned by
        // observeLessonsTimeChanged().
        return this.nextLessonEnabledLive;
    }

    @Override
    public List<String> getWeekNames() {
        return this.appPref.getWeekNames();
    }

    @Override
    public void setWeeksNames(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only a differing list is written. Changes are announced on the signal that weeksNamesChanged() exposes.
        if (!Intrinsics.areEqual(this.appPref.getWeekNames(), value)) {
            // List.equals compares element by element, so renaming one week or changing the number
            // of names both count as a change.
            this.appPref.setWeekNames(value);
            getWeekNamesSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> weeksNamesChanged() {
        return this.weekNamesLive;
    }

    @Override
    public LiveData<Unit> observeShowLessonNumber() {
        return this.showLessonNumberLive;
    }

    @Override
    public boolean getMuteDuringLesson() {
        return this.appPref.getMuteDuringLesson();
    }

    @Override
    public void setMuteDuringLesson(boolean value) {
        // The mute manager is notified after the write. The event reaches observeMuteDuringLesson() observers.
        if (this.appPref.getMuteDuringLesson() != value) {
            this.appPref.setMuteDuringLesson(value);
            // Reschedules through the same manager as setMuteMode, whether the flag turned on or
            // off.
            this.muteDuringLessonManager.scheduleAlarm();
            getMuteDuringLessonSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeWeekNameIndex() {
        return this.weekNameIndexLive;
    }

    @Override
    public LiveData<Unit> observeMuteDuringLesson() {
        return this.muteDuringLessonLive;
    }

    @Override
    public Integer getWeekNameIndex() {
        // Nullable: null is a value that can be stored, and setWeekNameIndex passes it through
        // unchanged.
        return this.appPref.getAlwaysOpenWeekIndex();
    }

    @Override
    public void setWeekNameIndex(Integer value) {
        // Changes are announced on the signal that observeWeekNameIndex() exposes.
        if (!Intrinsics.areEqual(this.appPref.getAlwaysOpenWeekIndex(), value)) {
            // areEqual uses equals rather than ==, so two separate Integer boxes holding 200
            // compare equal and post nothing. A stored null against 0 differs, so 0 is written and
            // announced.
            this.appPref.setAlwaysOpenWeekIndex(value);
            getWeekNameIndexSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeWeekCount() {
        return this.weekCountLive;
    }

    @Override
    public LiveData<Unit> getPrioritiesChanged() {
        // Returns the change signal, not the priority list; read the list itself with
        // getPriorities().
        return this.prioritiesLive;
    }

    @Override
    public LiveData<Unit> observeLessonsTimeChanged() {
        // Bound to the signal that setNextLessonLimit fires, not the one that setNextLesson fires.
        return this.nextLessonLimitLive;
    }
}
