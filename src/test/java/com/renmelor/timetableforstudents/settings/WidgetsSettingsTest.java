/*
 * Checks that switching off the day-widget reset on the widgets settings screen is written to the
 * main shared preferences. The screen is launched through the settings-tab helper, the toggle is
 * clicked, and the preferences are read only after the try-with-resources block has closed the
 * scenario. Reading them through ResetWidgetPreferences also shows that the week-widget flag stays
 * on.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.CompoundButton;

import unnamed.ResetWidgetPreferences;
import unnamed.SharedPreferencesProvider;
import unnamed.WidgetsSettingsAction;

@RunWith(RobolectricTestRunner.class)
public class WidgetsSettingsTest {
    @Test
    public void theWidgetsScreenTurnsOffTheDayWidgetsReset() {
        try (ActivityScenario<WidgetsActivity> scenario = ActivityScenario.launch(
                FromSettingsTab.dispatch(new WidgetsSettingsAction(new WidgetsActivityVM.EmptyState())))) {
            WidgetsActivity activity = FromSettingsTab.get(scenario);
            CompoundButton day = activity.findViewById(R.id.sw_reset_day_widget);
            // The day toggle starts checked, so the single click below turns it off rather than
            // on.
            assertTrue(day.isChecked());
            day.performClick();
        }
        ResetWidgetPreferences stored = new ResetWidgetPreferences(SharedPreferencesProvider.instance
                .getMainPreferences(ApplicationProvider.getApplicationContext()));
        // Read after the scenario is closed, so the check covers what the screen stored, not what
        // its views show.
        assertFalse(stored.getResetDayWidget());
        // The week flag is expected to keep its default, which shows that the click changed only
        // the day flag.
        assertTrue(stored.getResetWeekWidget());
    }
}
