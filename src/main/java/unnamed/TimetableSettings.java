/*
 * Application settings stored in SharedPreferences, with each setting kept twice: a preference
 * delegate that reads and writes its key, and a plain field cached from it in the constructor.
 * Public getters return the cached field, while public setters assign the field and then persist
 * through the matching set_ method, so the two stay equal as long as writes go through those
 * setters. Each delegate call passes the PROPERTIES entry at that setting's index. Lists, dates,
 * the grade statistic type and nullable values become stored strings, longs or ints through the
 * converters or -1 sentinels.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TimetableSettings extends BasePreferences implements AppPreferences {
    /**
     * Converters turn stored strings and ints into lists or enum values on load (convertBack) and
     * back on save (convert).
     */
    public final WeekNameConverter weekNameConverter;
    
    public final ColorPriorityConverter colorPriorityConverter;
    
    public final GradeStatisticTypeConverter gradeStatisticTypeConverter;
    
    /**
     * The delegate reads and writes NUMBER_OF_WEEKS and the field after it caches the value; the
     * same pair pattern repeats for every setting below.
     */
    public final IntPreferenceDelegate numberOfWeeksPref;
    
    public int numberOfWeeks;
    
    public final StringPreference weekNameListPref;
    
    /**
     * Kept untrimmed as set or loaded; getWeekNames trims to the week count on every read.
     */
    public List<String> weekNames;
    
    public final IntPreferenceDelegate currentWeekShiftPref;
    
    /**
     * Defaults to 0 and is read and written as a plain int with no conversion.
     */
    public int currentWeekShift;
    
    public final BooleanPreference showWeekNumberPref;
    
    public boolean showWeekNumber;
    
    public final LongPreference startWeekCountDatePref;
    
    /**
     * Null when the stored value is -1L.
     */
    public Date startWeekCountDate;
    
    public final IntPreferenceDelegate alwaysOpenWeekIndexPref;
    
    /**
     * Null when the stored value is -1, and stored as -1 when set to null.
     */
    public Integer alwaysOpenWeekIndex;
    
    public final IntPreferenceDelegate lessonDurationPref;
    
    /**
     * Defaults to 90 when LESSON_DURATION is absent.
     */
    public int lessonDuration;
    
    public final StringPreference colorPriorityPref;
    
    /**
     * Wildcard element type; getColorPriorityList casts it to List<TimetableItemType> without a
     * check.
     */
    public List<? extends TimetableItemType> colorPriorityList;
    
    public final IntPreferenceDelegate gradeStatisticTypePref;
    
    public GradeStatisticType gradeStatisticType;
    
    public final BooleanPreference muteDuringLessonPref;
    
    /**
     * MUTE_MODE holds a plain int whose values are not interpreted anywhere in this class.
     */
    public boolean muteDuringLesson;
    
    public final IntPreferenceDelegate muteModePref;
    
    public int muteMode;
    
    public final BooleanPreference notificationsLessonsPref;
    
    public boolean notificationsLessons;
    
    public final IntPreferenceDelegate notificationsLessonsTimePref;
    
    public int notificationsLessonsTime;
    
    public final BooleanPreference notificationsHomeworkPref;
    
    public boolean notificationsHomework;
    
    public final StringPreference notificationsHomeworkTimePref;
    
    public String notificationsHomeworkTime;
    
    /**
     * Property references indexed by setting: 0 number of weeks, 1 week names, 2 week shift, 3
     * show week number, 4 start date, 5 always-open week, 6 lesson duration, 7 color priority, 8
     * grade statistic, 9 mute during lesson, 10 mute mode, 11 lesson notifications, 12 their time,
     * 13 homework notifications, 14 homework time. Every get_ and set_ pair must use the same
     * index.
     */
    public static final KProperty[] PROPERTIES;

    static {
        // The array size must match the fifteen entries filled below; adding a setting means
        // growing it and appending a new index.
        KProperty[] properties = new KProperty[15];
        // The name and getter signature describe the _numberOfWeeks property; the descriptors I,
        // Z, J and Ljava/lang/String; in later entries mark int, boolean, long and String return
        // types.
        MutablePropertyReference1Impl numberOfWeeksProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_numberOfWeeks", "get_numberOfWeeks()I", 0);
        Reflection.mutableProperty1(numberOfWeeksProperty);
        properties[0] = numberOfWeeksProperty;
        MutablePropertyReference1Impl weekNameListProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_weekNameList", "get_weekNameList()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(weekNameListProperty);
        properties[1] = weekNameListProperty;
        MutablePropertyReference1Impl currentWeekShiftProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_currentWeekShift", "get_currentWeekShift()I", 0);
        Reflection.mutableProperty1(currentWeekShiftProperty);
        properties[2] = currentWeekShiftProperty;
        MutablePropertyReference1Impl showWeekNumberProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_showWeekNumber", "get_showWeekNumber()Z", 0);
        Reflection.mutableProperty1(showWeekNumberProperty);
        properties[3] = showWeekNumberProperty;
        MutablePropertyReference1Impl startWeekCountDateProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_startWeekCountDate", "get_startWeekCountDate()J", 0);
        Reflection.mutableProperty1(startWeekCountDateProperty);
        properties[4] = startWeekCountDateProperty;
        MutablePropertyReference1Impl alwaysOpenWeekIndexProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_alwaysOpenWeekIndex", "get_alwaysOpenWeekIndex()I", 0);
        Reflection.mutableProperty1(alwaysOpenWeekIndexProperty);
        properties[5] = alwaysOpenWeekIndexProperty;
        MutablePropertyReference1Impl lessonDurationProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_lessonDuration", "get_lessonDuration()I", 0);
        Reflection.mutableProperty1(lessonDurationProperty);
        properties[6] = lessonDurationProperty;
        MutablePropertyReference1Impl colorPriorityProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_colorPriority", "get_colorPriority()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(colorPriorityProperty);
        properties[7] = colorPriorityProperty;
        MutablePropertyReference1Impl gradeStatisticTypeProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_gradeStatisticType", "get_gradeStatisticType()I", 0);
        Reflection.mutableProperty1(gradeStatisticTypeProperty);
        properties[8] = gradeStatisticTypeProperty;
        MutablePropertyReference1Impl muteDuringLessonProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_muteDuringLesson", "get_muteDuringLesson()Z", 0);
        Reflection.mutableProperty1(muteDuringLessonProperty);
        properties[9] = muteDuringLessonProperty;
        MutablePropertyReference1Impl muteModeProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_muteMode", "get_muteMode()I", 0);
        Reflection.mutableProperty1(muteModeProperty);
        properties[10] = muteModeProperty;
        MutablePropertyReference1Impl notificationsLessonsProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_notificationsLessons", "get_notificationsLessons()Z", 0);
        Reflection.mutableProperty1(notificationsLessonsProperty);
        properties[11] = notificationsLessonsProperty;
        MutablePropertyReference1Impl notificationsLessonsTimeProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_notificationsLessonsTime", "get_notificationsLessonsTime()I", 0);
        Reflection.mutableProperty1(notificationsLessonsTimeProperty);
        properties[12] = notificationsLessonsTimeProperty;
        MutablePropertyReference1Impl notificationsHomeworkProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_notificationsHomework", "get_notificationsHomework()Z", 0);
        Reflection.mutableProperty1(notificationsHomeworkProperty);
        properties[13] = notificationsHomeworkProperty;
        MutablePropertyReference1Impl notificationsHomeworkTimeProperty = new MutablePropertyReference1Impl(TimetableSettings.class, "_notificationsHomeworkTime", "get_notificationsHomeworkTime()Ljava/lang/String;",
                0);
        Reflection.mutableProperty1(notificationsHomeworkTimeProperty);
        properties[14] = notificationsHomeworkTimeProperty;
        PROPERTIES = properties;
    }

    public TimetableSettings(SharedPreferences pref, WeekNameConverter weekNameConverter, ColorPriorityConverter colorPriorityConverter, 
        GradeStatisticTypeConverter gradeStatisticTypeConverter) {
        // Hands the base class a single migration, from version 1 to 2, and the version number 2.
        super(pref, CollectionsKt.listOf(new PreferenceMigration1To2()), 2);
        this.weekNameConverter = weekNameConverter;
        this.colorPriorityConverter = colorPriorityConverter;
        this.gradeStatisticTypeConverter = gradeStatisticTypeConverter;
        // Each delegate must be created before its get_ call on the following line, since the
        // getter dereferences the delegate field and would throw a NullPointerException while it
        // is still null.
        this.numberOfWeeksPref = new IntPreferenceDelegate(pref, "NUMBER_OF_WEEKS", 2);
        this.numberOfWeeks = this.get_numberOfWeeks();
        this.weekNameListPref = new StringPreference(pref, "WEEK_NAME_LIST", null);
        // Relies on numberOfWeeks being assigned above: trimToNumberOfWeeks reads it through
        // getNumberOfWeeks, and with the field still at 0 the result would be an empty list.
        this.weekNames = this.trimToNumberOfWeeks((List<String>)this.weekNameConverter.convertBack(this.get_weekNameList()));
        this.currentWeekShiftPref = new IntPreferenceDelegate(pref, "CURRENT_WEEK_SHIFT", 0);
        this.currentWeekShift = this.get_currentWeekShift();
        // Boolean settings all default to false when their keys are absent.
        this.showWeekNumberPref = new BooleanPreference(pref, "SHOW_WEEK_NUMBER", false);
        this.showWeekNumber = this.get_showWeekNumber();
        // The default -1L is the no-date sentinel, so a missing key loads as a null date.
        this.startWeekCountDatePref = new LongPreference(pref, "START_WEEK_COUNT_DATE", -1L);
        // Example: stored 0 gives the Date at the epoch and stored -1 gives null; the getter reads
        // the preference twice.
        this.startWeekCountDate = this.get_startWeekCountDate() != -1L?new Date(this.get_startWeekCountDate()):null;
        this.alwaysOpenWeekIndexPref = new IntPreferenceDelegate(pref, "ALWAYS_OPEN_WEEK_INDEX", -1);
        // Same sentinel rule: stored -1 or a missing key yields null, any other int is boxed.
        this.alwaysOpenWeekIndex = this.get_alwaysOpenWeekIndex() != -1?Integer.valueOf(this.get_alwaysOpenWeekIndex()):null;
        this.lessonDurationPref = new IntPreferenceDelegate(pref, "LESSON_DURATION", 90);
        this.lessonDuration = this.get_lessonDuration();
        this.colorPriorityPref = new StringPreference(pref, "COLOR_PRIORITY", null);
        // The stored string defaults to null when the key is absent; what that yields depends on
        // the converter.
        this.colorPriorityList = (List)colorPriorityConverter.convertBack(this.get_colorPriority());
        // Missing keys read as AVERAGE's int value, which the next line converts back into a
        // GradeStatisticType.
        this.gradeStatisticTypePref = new IntPreferenceDelegate(pref, "GRADE_STATISTIC_TYPE", GradeStatisticType.AVERAGE.getValue());
        this.gradeStatisticType = gradeStatisticTypeConverter.convertBack(this.get_gradeStatisticType());
        this.muteDuringLessonPref = new BooleanPreference(pref, "MUTE_DURING_LESSONS", false);
        this.muteDuringLesson = this.get_muteDuringLesson();
        this.muteModePref = new IntPreferenceDelegate(pref, "MUTE_MODE", 0);
        this.muteMode = this.get_muteMode();
        this.notificationsLessonsPref = new BooleanPreference(pref, "NOTIFICATIONS_LESSONS", false);
        this.notificationsLessons = this.get_notificationsLessons();
        this.notificationsLessonsTimePref = new IntPreferenceDelegate(pref, "NOTIFICATIONS_LESSONS_TIME", 10);
        this.notificationsLessonsTime = this.get_notificationsLessonsTime();
        this.notificationsHomeworkPref = new BooleanPreference(pref, "NOTIFICATIONS_HOMEWORK", false);
        this.notificationsHomework = this.get_notificationsHomework();
        // Defaults are 17:00 here and 10 for NOTIFICATIONS_LESSONS_TIME above; both pass through
        // unconverted.
        this.notificationsHomeworkTimePref = new StringPreference(pref, "NOTIFICATIONS_HOMEWORK_TIME", "17:00");
        // Last cache load; from here every field holds the stored or default value.
        this.notificationsHomeworkTime = this.get_notificationsHomeworkTime();
    }
    
    /**
     * The get_ methods read the preference store on each call, unlike the public getters, which
     * return values cached at construction or at the last setter call.
     */
    public final int get_numberOfWeeks() {
        return this.numberOfWeeksPref.getValue(this, PROPERTIES[0]);
    }
    
    public final boolean get_muteDuringLesson() {
        return this.muteDuringLessonPref.getValue(this, PROPERTIES[9]);
    }
    
    public final String get_notificationsHomeworkTime() {
        return this.notificationsHomeworkTimePref.getValue(this, PROPERTIES[14]);
    }
    
    public final int get_currentWeekShift() {
        return this.currentWeekShiftPref.getValue(this, PROPERTIES[2]);
    }
    
    public final boolean get_showWeekNumber() {
        return this.showWeekNumberPref.getValue(this, PROPERTIES[3]);
    }
    
    public final String get_colorPriority() {
        return this.colorPriorityPref.getValue(this, PROPERTIES[7]);
    }
    
    public final int get_gradeStatisticType() {
        return this.gradeStatisticTypePref.getValue(this, PROPERTIES[8]);
    }
    
    // Takes one entry per week; weeks without a stored name get null.
    public final List<String> trimToNumberOfWeeks(List<String> list) {
        // Example: list [A, B, C] with 2 weeks gives [A, B]; list [A] with 3 weeks gives [A, null,
        // null]. A new list is built on each call.
        List<String> trimmed = new ArrayList<>();
        // Uses the cached count, not the stored preference.
        int count = getNumberOfWeeks();
        for (int index = 0; index < count; index++) {
            trimmed.add(CollectionsKt.getOrNull(list, index));
        }
        return trimmed;
    }
    
    /**
     * The set_ methods only write the preference; the cached field is updated by the public setter
     * that calls them.
     */
    public final void set_weekNameList(String value) {
        this.weekNameListPref.setValue(this, PROPERTIES[1], value);
    }
    
    public final void set_currentWeekShift(int value) {
        this.currentWeekShiftPref.setValue(this, PROPERTIES[2], value);
    }
    
    public final void set_gradeStatisticType(int value) {
        this.gradeStatisticTypePref.setValue(this, PROPERTIES[8], value);
    }
    
    public final int get_alwaysOpenWeekIndex() {
        return this.alwaysOpenWeekIndexPref.getValue(this, PROPERTIES[5]);
    }
    
    public final void set_lessonDuration(int value) {
        this.lessonDurationPref.setValue(this, PROPERTIES[6], value);
    }
    
    public final void set_alwaysOpenWeekIndex(int value) {
        this.alwaysOpenWeekIndexPref.setValue(this, PROPERTIES[5], value);
    }
    
    public final void set_muteDuringLesson(boolean value) {
        this.muteDuringLessonPref.setValue(this, PROPERTIES[9], value);
    }
    
    public final void set_notificationsHomeworkTime(String value) {
        this.notificationsHomeworkTimePref.setValue(this, PROPERTIES[14], value);
    }
    
    public final boolean get_notificationsHomework() {
        return this.notificationsHomeworkPref.getValue(this, PROPERTIES[13]);
    }
    
    public final int get_muteMode() {
        return this.muteModePref.getValue(this, PROPERTIES[10]);
    }
    
    /**
     * Returns -1L when no start date is stored.
     */
    public final long get_startWeekCountDate() {
        return this.startWeekCountDatePref.getValue(this, PROPERTIES[4]);
    }
    
    public final void set_showWeekNumber(boolean value) {
        this.showWeekNumberPref.setValue(this, PROPERTIES[3], value);
    }
    
    public final void set_notificationsLessons(boolean value) {
        this.notificationsLessonsPref.setValue(this, PROPERTIES[11], value);
    }
    
    public final boolean get_notificationsLessons() {
        return this.notificationsLessonsPref.getValue(this, PROPERTIES[11]);
    }
    
    public final void set_notificationsLessonsTime(int value) {
        this.notificationsLessonsTimePref.setValue(this, PROPERTIES[12], value);
    }
    
    public final int get_lessonDuration() {
        return this.lessonDurationPref.getValue(this, PROPERTIES[6]);
    }
    
    public final void set_colorPriority(String value) {
        this.colorPriorityPref.setValue(this, PROPERTIES[7], value);
    }
    
    public final int get_notificationsLessonsTime() {
        return this.notificationsLessonsTimePref.getValue(this, PROPERTIES[12]);
    }
    
    /**
     * Returns the stored week-name string, null when absent; the constructor converts it back to a
     * list.
     */
    public final String get_weekNameList() {
        return this.weekNameListPref.getValue(this, PROPERTIES[1]);
    }
    
    public final void set_notificationsHomework(boolean value) {
        this.notificationsHomeworkPref.setValue(this, PROPERTIES[13], value);
    }
    
    public final void set_startWeekCountDate(long value) {
        this.startWeekCountDatePref.setValue(this, PROPERTIES[4], value);
    }
    
    public final void set_muteMode(int value) {
        this.muteModePref.setValue(this, PROPERTIES[10], value);
    }

    /**
     * Persists the raw count only; the cached numberOfWeeks and the trim length keep the old value
     * unless setNumberOfWeeks is used.
     */
    public final void set_numberOfWeeks(int value) {
        this.numberOfWeeksPref.setValue(this, PROPERTIES[0], value);
    }
    
    /**
     * Order in each public setter: update the cache, then persist; calling a set_ method directly
     * would leave the cache stale.
     */
    @Override
    public void setNotificationsLessons(boolean value) {
        this.notificationsLessons = value;
        this.set_notificationsLessons(value);
    }
    
    @Override
    public void setShowWeekNumber(boolean value) {
        this.showWeekNumber = value;
        this.set_showWeekNumber(value);
    }
    
    @Override
    public GradeStatisticType getGradeStatisticType() {
        // Returns the cached enum; changes written to the preferences by other code are not seen
        // until a new instance is built.
        return this.gradeStatisticType;
    }
    
    @Override
    public Integer getAlwaysOpenWeekIndex() {
        return this.alwaysOpenWeekIndex;
    }
    
    @Override
    public void setMuteDuringLesson(boolean value) {
        this.muteDuringLesson = value;
        this.set_muteDuringLesson(value);
    }
    
    @Override
    public int getNumberOfWeeks() {
        return this.numberOfWeeks;
    }
    
    /**
     * The converter's result is cast to Number and stored as an int, while the cache keeps the
     * enum.
     */
    @Override
    public void setGradeStatisticType(GradeStatisticType value) {
        this.gradeStatisticType = value;
        this.set_gradeStatisticType(((Number)this.gradeStatisticTypeConverter.convert(value)).intValue());
    }
    
    @Override
    public int getMuteMode() {
        return this.muteMode;
    }
    
    @Override
    public String getNotificationsHomeworkTime() {
        return this.notificationsHomeworkTime;
    }
    
    @Override
    public boolean getShowWeekNumber() {
        return this.showWeekNumber;
    }
    
    @Override
    public void setNotificationsHomework(boolean value) {
        this.notificationsHomework = value;
        this.set_notificationsHomework(value);
    }
    
    @Override
    public int getCurrentWeekShift() {
        return this.currentWeekShift;
    }
    
    /**
     * Trims on each read, so after setNumberOfWeeks(3) a stored list [A, B] comes back as [A, B,
     * null] while the stored string stays unchanged.
     */
    @Override
    public List<String> getWeekNames() {
        return this.trimToNumberOfWeeks(this.weekNames);
    }
    
    @Override
    public void setColorPriorityList(List<? extends TimetableItemType> value) {
        this.colorPriorityList = value;
        // The list is converted to its stored string before writing COLOR_PRIORITY.
        this.set_colorPriority(this.colorPriorityConverter.convert(value));
    }
    
    @Override
    public void setCurrentWeekShift(int value) {
        this.currentWeekShift = value;
        this.set_currentWeekShift(value);
    }
    
    @Override
    public int getLessonDuration() {
        return this.lessonDuration;
    }
    
    @Override
    public boolean getMuteDuringLesson() {
        return this.muteDuringLesson;
    }
    
    @Override
    public void setNotificationsHomeworkTime(String value) {
        // The time string is cached and stored exactly as given.
        this.notificationsHomeworkTime = value;
        this.set_notificationsHomeworkTime(value);
    }
    
    @Override
    public Date getStartWeekCountDate() {
        return this.startWeekCountDate;
    }
    
    @Override
    public int getNotificationsLessonsTime() {
        return this.notificationsLessonsTime;
    }
    
    @Override
    public List<TimetableItemType> getColorPriorityList() {
        // Unchecked cast of the wildcard list; elements are returned as stored.
        return (List<TimetableItemType>)this.colorPriorityList;
    }
    
    @Override
    public void setAlwaysOpenWeekIndex(Integer value) {
        this.alwaysOpenWeekIndex = value;
        // Null is written as -1, so setting the real index -1 also reads back as null the next
        // time the settings are constructed.
        this.set_alwaysOpenWeekIndex(value != null?value.intValue():-1);
    }
    
    @Override
    public void setNotificationsLessonsTime(int value) {
        this.notificationsLessonsTime = value;
        this.set_notificationsLessonsTime(value);
    }
    
    @Override
    public void setWeekNames(List<String> value) {
        this.weekNames = value;
        // Stores the full list untrimmed; the week count is applied only by getWeekNames when
        // reading.
        this.set_weekNameList(this.weekNameConverter.convert(value));
    }
    
    @Override
    public boolean getNotificationsLessons() {
        return this.notificationsLessons;
    }
    
    @Override
    public void setStartWeekCountDate(Date value) {
        this.startWeekCountDate = value;
        // Null becomes -1L; a Date whose time is -1 ms would likewise load as null later.
        this.set_startWeekCountDate(value != null?value.getTime():-1L);
    }
    
    @Override
    public void setNumberOfWeeks(int value) {
        // Does not touch weekNames; the next getWeekNames call trims or pads to the new count.
        this.numberOfWeeks = value;
        this.set_numberOfWeeks(value);
    }
    
    @Override
    public void setMuteMode(int value) {
        // Like the other int setters it has no range check: any int is cached and stored.
        this.muteMode = value;
        this.set_muteMode(value);
    }
    
    @Override
    public void setLessonDuration(int value) {
        this.lessonDuration = value;
        this.set_lessonDuration(value);
    }
    
    @Override
    public boolean getNotificationsHomework() {
        return this.notificationsHomework;
    }
}
