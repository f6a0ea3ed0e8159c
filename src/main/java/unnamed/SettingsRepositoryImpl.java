package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Each setter writes to appPref only when the value differs, may notify a manager, then publishes
 * a unit event so observers re-read.
 */
public final class SettingsRepositoryImpl implements AppPrefInteractor {
    public final AppPreferences appPref;
    public final Lazy boolSettingAHolder$delegate;
    public final LiveData<Unit> boolSettingALive;
    public final Lazy boolSettingBHolder$delegate;
    public final LiveData<Unit> boolSettingBLive;
    public final Lazy boolSettingCHolder$delegate;
    public final LiveData<Unit> boolSettingCLive;
    public final Lazy boolSettingDHolder$delegate;
    public final LiveData<Unit> boolSettingDLive;
    public final Lazy boolSettingEHolder$delegate;
    public final LiveData<Unit> boolSettingELive;
    public final Lazy classSettingHolder$delegate;
    public final LiveData<Unit> classSettingLive;
    public final Lazy dateSettingHolder$delegate;
    public final LiveData<Unit> dateSettingLive;
    public final HomeworkForTodayNotificationManager homeworkNotificationManager;
    public final Lazy intSettingFourHolder$delegate;
    public final LiveData<Unit> intSettingFourLive;
    public final Lazy intSettingOneHolder$delegate;
    public final LiveData<Unit> intSettingOneLive;
    public final Lazy intSettingThreeHolder$delegate;
    public final LiveData<Unit> intSettingThreeLive;
    public final Lazy intSettingTwoHolder$delegate;
    public final LiveData<Unit> intSettingTwoLive;
    public final Lazy integerSettingHolder$delegate;
    public final LiveData<Unit> integerSettingLive;
    public final Lazy listSettingHolder$delegate;
    public final LiveData<Unit> listSettingLive;
    public final Lazy listStringSettingHolder$delegate;
    public final LiveData<Unit> listStringSettingLive;
    public final MuteDuringLessonManager muteDuringLessonManager;
    public final NextLessonNotificationManager nextLessonNotificationManager;
    public final LiveData<Unit> yhSettingLive;
    public final Lazy yhSettingHolder$delegate;

    public SettingsRepositoryImpl(AppPreferences appPref, NextLessonNotificationManager nextLessonNotificationManager, HomeworkForTodayNotificationManager homeworkForTodayNotificationManager, MuteDuringLessonManager muteDuringLessonManager) {
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(nextLessonNotificationManager, "nextLessonNotificationManager");
        Intrinsics.checkNotNullParameter(homeworkForTodayNotificationManager, "homeworkForTodayNotificationManager");
        Intrinsics.checkNotNullParameter(muteDuringLessonManager, "muteDuringLessonManager");
        this.appPref = appPref;
        this.nextLessonNotificationManager = nextLessonNotificationManager;
        this.homeworkNotificationManager = homeworkForTodayNotificationManager;
        this.muteDuringLessonManager = muteDuringLessonManager;
        // Each holder must be assigned before its getter runs, because the getter reads that
        // field. The Live field then holds the same instance the getter returns.
        this.intSettingOneHolder$delegate = LazyKt.lazy(IntSettingOneHolderFactory.INSTANCE);
        this.intSettingOneLive = getIntSettingOneSignal();
        this.intSettingTwoHolder$delegate = LazyKt.lazy(IntSettingTwoHolderFactory.INSTANCE);
        this.intSettingTwoLive = getIntSettingTwoSignal();
        this.intSettingThreeHolder$delegate = LazyKt.lazy(IntSettingThreeHolderFactory.INSTANCE);
        this.intSettingThreeLive = getIntSettingThreeSignal();
        this.intSettingFourHolder$delegate = LazyKt.lazy(IntSettingFourHolderFactory.INSTANCE);
        this.intSettingFourLive = getIntSettingFourSignal();
        this.dateSettingHolder$delegate = LazyKt.lazy(DateSettingHolderFactory.INSTANCE);
        this.dateSettingLive = getDateSettingSignal();
        this.classSettingHolder$delegate = LazyKt.lazy(ClassSettingHolderFactory.INSTANCE);
        this.classSettingLive = getClassSettingSignal();
        this.listSettingHolder$delegate = LazyKt.lazy(ListSettingHolderFactory.INSTANCE);
        this.listSettingLive = getListSettingSignal();
        this.integerSettingHolder$delegate = LazyKt.lazy(IntegerSettingHolderFactory.INSTANCE);
        this.integerSettingLive = getIntegerSettingSignal();
        this.yhSettingHolder$delegate = LazyKt.lazy(YhSettingHolderFactory.INSTANCE);
        this.yhSettingLive = getYhSettingSignal();
        this.boolSettingAHolder$delegate = LazyKt.lazy(BoolSettingAHolderFactory.INSTANCE);
        this.boolSettingALive = getBoolSettingASignal();
        this.boolSettingBHolder$delegate = LazyKt.lazy(BoolSettingBHolderFactory.INSTANCE);
        this.boolSettingBLive = getBoolSettingBSignal();
        this.boolSettingCHolder$delegate = LazyKt.lazy(BoolSettingCHolderFactory.INSTANCE);
        this.boolSettingCLive = getBoolSettingCSignal();
        this.listStringSettingHolder$delegate = LazyKt.lazy(ListStringSettingHolderFactory.INSTANCE);
        this.listStringSettingLive = getListStringSettingSignal();
        this.boolSettingDHolder$delegate = LazyKt.lazy(BoolSettingDHolderFactory.INSTANCE);
        this.boolSettingDLive = getBoolSettingDSignal();
        this.boolSettingEHolder$delegate = LazyKt.lazy(BoolSettingEHolderFactory.INSTANCE);
        this.boolSettingELive = getBoolSettingESignal();
    }


    public final MutableLiveData<Unit> getIntSettingOneSignal() {
        return (MutableLiveData) this.intSettingOneHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getIntSettingTwoSignal() {
        return (MutableLiveData) this.intSettingTwoHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getIntSettingThreeSignal() {
        return (MutableLiveData) this.intSettingThreeHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getIntSettingFourSignal() {
        return (MutableLiveData) this.intSettingFourHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getDateSettingSignal() {
        return (MutableLiveData) this.dateSettingHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getClassSettingSignal() {
        return (MutableLiveData) this.classSettingHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getListSettingSignal() {
        return (MutableLiveData) this.listSettingHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getIntegerSettingSignal() {
        return (MutableLiveData) this.integerSettingHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getYhSettingSignal() {
        return (MutableLiveData) this.yhSettingHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getBoolSettingASignal() {
        return (MutableLiveData) this.boolSettingAHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getBoolSettingBSignal() {
        return (MutableLiveData) this.boolSettingBHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getBoolSettingCSignal() {
        return (MutableLiveData) this.boolSettingCHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getListStringSettingSignal() {
        return (MutableLiveData) this.listStringSettingHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getBoolSettingDSignal() {
        return (MutableLiveData) this.boolSettingDHolder$delegate.getValue();
    }

    public final MutableLiveData<Unit> getBoolSettingESignal() {
        return (MutableLiveData) this.boolSettingEHolder$delegate.getValue();
    }


    @Override
    public void setWeekCount(int i) {
        // An equal value is neither written nor announced. The event goes to the signal that y()
        // exposes.
        if (this.appPref.getNumberOfWeeks() != i) {
            this.appPref.setNumberOfWeeks(i);
            getListSettingSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public Date getStartDate() {
        return this.appPref.getStartWeekCountDate();
    }

    @Override
    public void setStartDate(Date value) {
        // Compared with Intrinsics.areEqual, not by reference. Changes are announced on the signal
        // that E() exposes.
        if (!Intrinsics.areEqual(this.appPref.getStartWeekCountDate(), value)) {
            this.appPref.setStartWeekCountDate(value);
            getDateSettingSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeStartDate() {
        return this.dateSettingLive;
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
        Intrinsics.checkNotNullParameter(value, "value");
        // Only a differing list is written. Changes are announced on the signal that getPrioritiesChanged() exposes.
        if (!Intrinsics.areEqual(this.appPref.getColorPriorityList(), value)) {
            this.appPref.setColorPriorityList(value);
            getIntegerSettingSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void setWeekStart(int value) {
        // Compared with appPref.getCurrentWeekShift(). Changes are announced on the signal that observeWeekStart() exposes.
        if (this.appPref.getCurrentWeekShift() != value) {
            this.appPref.setCurrentWeekShift(value);
            getIntSettingThreeSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeWeekStart() {
        return this.intSettingThreeLive;
    }

    @Override
    public GradeStatisticType getStatisticType() {
        return this.appPref.getGradeStatisticType();
    }

    @Override
    public void setStatisticType(GradeStatisticType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Compared by reference. Changes are announced on the signal that statisticTypeChanges() exposes.
        if (this.appPref.getGradeStatisticType() != value) {
            this.appPref.setGradeStatisticType(value);
            getYhSettingSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> statisticTypeChanges() {
        return this.yhSettingLive;
    }

    @Override
    public int getLessonLimit() {
        return this.appPref.getLessonDuration();
    }

    @Override
    public void setLessonLimit(int value) {
        // Changes are announced on the signal that observeLessonLimit() exposes.
        if (this.appPref.getLessonDuration() != value) {
            this.appPref.setLessonDuration(value);
            getIntSettingOneSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeLessonLimit() {
        return this.intSettingOneLive;
    }

    @Override
    public int getMuteMode() {
        return this.appPref.getMuteMode();
    }

    @Override
    public void setMuteMode(int value) {
        if (this.appPref.getMuteMode() != value) {
            // The manager is notified only after the new value is stored, and only on a real
            // change. The event reaches observeMuteMode() observers.
            this.appPref.setMuteMode(value);
            this.muteDuringLessonManager.scheduleAlarm();
            getBoolSettingBSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeMuteMode() {
        return this.boolSettingBLive;
    }

    @Override
    public String homeworkTime() {
        return this.appPref.getNotificationsHomeworkTime();
    }

    @Override
    public void setHomeworkTime(String value) {
        // Compared with Intrinsics.areEqual. The homework manager runs after the write, and the event
        // reaches observeHomeworkTimeChanged() observers.
        if (!Intrinsics.areEqual(this.appPref.getNotificationsHomeworkTime(), value)) {
            this.appPref.setNotificationsHomeworkTime(value);
            this.homeworkNotificationManager.scheduleAlarm();
            getBoolSettingESignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeHomeworkTimeChanged() {
        return this.boolSettingELive;
    }

    @Override
    public boolean getShowLessonNumber() {
        return this.appPref.getShowWeekNumber();
    }

    @Override
    public void setShowLessonNumber(boolean value) {
        // Changes are announced on the signal that observeShowLessonNumber() exposes. No manager is notified.
        if (this.appPref.getShowWeekNumber() != value) {
            this.appPref.setShowWeekNumber(value);
            getIntSettingFourSignal().setValue(Unit.INSTANCE);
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
            this.appPref.setNotificationsHomework(areNotificationsEnabled);
            this.homeworkNotificationManager.scheduleAlarm();
            getBoolSettingDSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeHomeworkChanged() {
        return this.boolSettingDLive;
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
            this.nextLessonNotificationManager.scheduleAlarm();
            getBoolSettingCSignal().setValue(Unit.INSTANCE);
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
            this.appPref.setNotificationsLessonsTime(value);
            this.nextLessonNotificationManager.scheduleAlarm();
            getListStringSettingSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeLessonsChanged() {
        return this.boolSettingCLive;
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
            this.appPref.setWeekNames(value);
            getIntSettingTwoSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> weeksNamesChanged() {
        return this.intSettingTwoLive;
    }

    @Override
    public LiveData<Unit> observeShowLessonNumber() {
        return this.intSettingFourLive;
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
            this.muteDuringLessonManager.scheduleAlarm();
            getBoolSettingASignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeWeekNameIndex() {
        return this.classSettingLive;
    }

    @Override
    public LiveData<Unit> observeMuteDuringLesson() {
        return this.boolSettingALive;
    }

    @Override
    public Integer getWeekNameIndex() {
        return this.appPref.getAlwaysOpenWeekIndex();
    }

    /**
     * The value may be null, unlike the list setters, so there is no parameter check.
     */
    @Override
    public void setWeekNameIndex(Integer value) {
        // Changes are announced on the signal that observeWeekNameIndex() exposes.
        if (!Intrinsics.areEqual(this.appPref.getAlwaysOpenWeekIndex(), value)) {
            this.appPref.setAlwaysOpenWeekIndex(value);
            getClassSettingSignal().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public LiveData<Unit> observeWeekCount() {
        return this.listSettingLive;
    }

    @Override
    public LiveData<Unit> getPrioritiesChanged() {
        return this.integerSettingLive;
    }

    @Override
    public LiveData<Unit> observeLessonsTimeChanged() {
        return this.listStringSettingLive;
    }
}
