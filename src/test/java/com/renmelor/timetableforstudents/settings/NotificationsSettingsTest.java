/*
 * Drives the notifications settings screen from its default state. The lesson reminder's minutes
 * go through a text input dialog, and the homework reminder's time goes through a time picker.
 * Once a screen is closed, the saved values are read back through a new settings instance over the
 * main preferences. enterMinutes clicks the row, fills the dialog and confirms it, idling the main
 * looper after each step so the dialog appears and its result reaches the label.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NavigateToNotificationsScreen;
import unnamed.TimetableSettings;

@RunWith(RobolectricTestRunner.class)
public class NotificationsSettingsTest {
    /** Types the minutes into the input dialog the next-lesson row opens and confirms them. */
    static void enterMinutes(NotificationsActivity activity, String minutes) {
        // Each call opens a new dialog and getLatestDialog takes the newest, so calls can follow
        // one another.
        activity.findViewById(R.id.cl_next_lesson).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(minutes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theRemindersAreTurnedOnAndTheirTimesSet() {
        try (ActivityScenario<NotificationsActivity> scenario = ActivityScenario.launch(
                FromSettingsTab.dispatch(new NavigateToNotificationsScreen(new NotificationsActivityVM.State())))) {
            NotificationsActivity activity = FromSettingsTab.get(scenario);
            TextView minutes = activity.findViewById(R.id.tv_next_lesson_value);
            // Ten minutes is the value shown before anything is changed.
            assertEquals("10 min before", minutes.getText().toString());
            // The switch is turned on before the minutes are typed, and the stored flag is checked
            // as true after the screen closes.
            activity.findViewById(R.id.sw_next_lesson_enabled).performClick();
            enterMinutes(activity, "30");
            assertEquals("30 min before", minutes.getText().toString());
            // Past one day, or zero, the value is refused.
            enterMinutes(activity, "1441");
            // 1441 is one past 24 × 60 = 1440, and 0 is below the range, so the label keeps the
            // last accepted 30.
            enterMinutes(activity, "0");
            assertEquals("30 min before", minutes.getText().toString());

            activity.findViewById(R.id.sw_homework_for_today_enable).performClick();
            activity.findViewById(R.id.cl_homework_for_today).performClick();
            ShadowLooper.idleMainLooper();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Hour 8 and minute 5 are shown with two digits each, as 08:05, and are stored in the
            // same text form.
            picker.updateTime(8, 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("08:05", ((TextView) activity.findViewById(R.id.tv_homework_for_today_value)).getText().toString());
        }
        // This is read after the scenario has closed, so the values come from the preferences and
        // not from the screen.
        TimetableSettings stored = StatisticSettingsTest.stored();
        assertTrue(stored.getNotificationsLessons());
        assertEquals(30, stored.getNotificationsLessonsTime());
        assertTrue(stored.getNotificationsHomework());
        assertEquals("08:05", stored.getNotificationsHomeworkTime());
    }

    @Test
    public void minutesPastTheNumberRangeAreRefusedAsOverOneDay() {
        try (ActivityScenario<NotificationsActivity> scenario = ActivityScenario.launch(
                FromSettingsTab.dispatch(new NavigateToNotificationsScreen(new NotificationsActivityVM.State())))) {
            NotificationsActivity activity = FromSettingsTab.get(scenario);
            // 99999999999 is above the largest Int, 2147483647, yet the screen reports the same
            // limit message as for an over-a-day value rather than a parse error.
            enterMinutes(activity, "99999999999");
            assertEquals("Up to 1440 minutes", TimetableSettingsTest.snackbar(activity));
            assertEquals("10 min before", ((TextView) activity.findViewById(R.id.tv_next_lesson_value)).getText().toString());
        }
        // The stored minutes stay at the default of 10.
        assertEquals(10, StatisticSettingsTest.stored().getNotificationsLessonsTime());
    }
}
