/*
 * Checks TimetableSettings directly on the main preferences, and the reminder preferences through
 * an app graph built on a test clock. settings builds a new instance over the given preferences
 * with the three converters. Building one removes keys that version 1 preferences no longer read.
 * Reading through a second instance checks what the first has written. The reminder test counts
 * homework change announcements and watches the alarm manager as the reminder is set, repeated and
 * turned off.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import com.renmelor.timetableforstudents.background.BackgroundSupportKt;
import com.renmelor.timetableforstudents.background.TestClock;

import unnamed.AppComponent;
import unnamed.AppPrefInteractor;
import unnamed.ColorPriorityConverter;
import unnamed.GradeStatisticTypeConverter;
import unnamed.SharedPreferencesProvider;
import unnamed.TimetableItemType;
import unnamed.TimetableSettings;
import unnamed.WeekNameConverter;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    static TimetableSettings settings(SharedPreferences pref) {
        return new TimetableSettings(pref, new WeekNameConverter(), new ColorPriorityConverter(), new GradeStatisticTypeConverter());
    }

    @Test
    public void weekNamesFollowTheWeekCountAndOldKeysGoOnFirstUse() {
        SharedPreferences pref = SharedPreferencesProvider.instance.getMainPreferences(ApplicationProvider.getApplicationContext());
        // commit writes synchronously, so the old keys exist before the settings object is built.
        pref.edit().putString("THEME_INDEX", "old").putBoolean("DARK_MODE", true).commit();
        TimetableSettings settings = settings(pref);
        // Version 1 preferences lose the keys no longer read.
        assertFalse(pref.contains("THEME_INDEX") || pref.contains("DARK_MODE"));
        // A new store defaults to 2 weeks, with each name unset and read as null.
        assertEquals(2, settings.getNumberOfWeeks());
        assertEquals(Arrays.asList(null, null), settings.getWeekNames());

        settings.setWeekNames(Arrays.asList("Odd", "Even"));
        // Raising the count from 2 to 3 keeps both names and appends a null, and lowering it to 1
        // then keeps only the first name.
        settings.setNumberOfWeeks(3);
        assertEquals(Arrays.asList("Odd", "Even", null), settings(pref).getWeekNames());
        settings.setNumberOfWeeks(1);
        assertEquals(Arrays.asList("Odd"), settings(pref).getWeekNames());
        // Colour priority keeps its order; the start date and "open by default" week are unset.
        settings.setColorPriorityList(Arrays.asList(TimetableItemType.TYPE, TimetableItemType.LESSON, TimetableItemType.TIMETABLE));
        // The list is saved in the given order, so its first entry reads back as TYPE.
        assertEquals(TimetableItemType.TYPE, settings(pref).getColorPriorityList().get(0));
        assertNull(settings(pref).getStartWeekCountDate());
        assertNull(settings(pref).getAlwaysOpenWeekIndex());
    }

    @Test
    public void aChangedReminderIsAnnouncedAndReschedulesItsAlarm() {
        // The clock starts at Monday 7:00, before the 7:30 reminder chosen below, so that alarm
        // falls later on the same day.
        TestClock clock = new TestClock(BackgroundSupportKt.monday(7, 0));
        AppComponent graph = BackgroundSupportKt.graphAt(clock);
        BackgroundSupportKt.homeworkToday(graph);
        AppPrefInteractor prefs = graph.getAppPrefInteractor();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.ALARM_SERVICE));
        AtomicInteger changes = new AtomicInteger();
        // observeForever needs no lifecycle owner, and each announcement increments the counter.
        prefs.observeHomeworkChanged().observeForever(it -> changes.incrementAndGet());

        // Setting the time first and then turning the reminder on leaves exactly one counted
        // announcement.
        prefs.setHomeworkTime("07:30");
        prefs.setHomework(true);
        assertEquals(1, changes.get());
        // The homework reminder's alarm at the chosen time today.
        assertNotNull(BackgroundSupportKt.alarmAt(clock, 7, 30));

        // The same value again is neither saved nor announced.
        prefs.setHomework(true);
        assertEquals(1, changes.get());
        // Turning the reminder off is a real change, so the count reaches 2.
        prefs.setHomework(false);
        assertEquals(2, changes.get());
        // The lambda gives null while any alarm is still scheduled and true once none is, for
        // waitFor to wait on.
        BackgroundSupportKt.waitFor(() -> alarms.getScheduledAlarms().isEmpty() ? true : null);
    }
}
