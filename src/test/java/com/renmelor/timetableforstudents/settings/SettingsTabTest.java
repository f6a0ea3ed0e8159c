/*
 * Opens the main screen, switches to the Settings tab and clicks each settings row in turn,
 * checking the class of the activity each click starts. rows and screens are parallel arrays of
 * eight entries, so the row at index i must open the screen at index i. Robolectric records
 * started activities without bringing them forward, so the main screen stays in place for every
 * click.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    @Test
    public void eachRowOfTheSettingsTabOpensItsScreen() {
        int[] rows = {R.id.tvTimetable, R.id.tvTheme, R.id.tvNotifications, R.id.tvStat, R.id.tvData, R.id.tvWidgets,
                R.id.tvGuide, R.id.tvAboutApp};
        Class<?>[] screens = {TimetableSettingsActivity.class, ThemeActivity.class, NotificationsActivity.class,
                StatisticActivity.class, DataActivity.class, WidgetsActivity.class, HelpActivity.class, AboutAppActivity.class};
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Activity main = FromSettingsTab.get(scenario);
            main.findViewById(R.id.navigation_settings).performClick();
            // Runs the tab switch posted to the main thread, so the settings rows exist before
            // they are clicked.
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < rows.length; i++) {
                main.findViewById(rows[i]).performClick();
                // Taking the next started intent removes it from the queue, so each pass of the
                // loop sees only the intent from its own click.
                Intent started = shadowOf(main).getNextStartedActivity();
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
        }
    }
}
