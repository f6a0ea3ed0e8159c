/*
 * Changes the grade statistic type on the statistic settings screen through its list dialog, then
 * checks both the label and the value saved in the preferences. stored builds a TimetableSettings
 * over the main preferences. The other settings tests share it to read back what a closed screen
 * saved.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorPriorityConverter;
import unnamed.GradeStatisticType;
import unnamed.GradeStatisticTypeConverter;
import unnamed.NavigateToStatisticScreen;
import unnamed.SharedPreferencesProvider;
import unnamed.TimetableSettings;
import unnamed.WeekNameConverter;

@RunWith(RobolectricTestRunner.class)
public class StatisticSettingsTest {
    static TimetableSettings stored() {
        return new TimetableSettings(SharedPreferencesProvider.instance.getMainPreferences(ApplicationProvider.getApplicationContext()),
                new WeekNameConverter(), new ColorPriorityConverter(), new GradeStatisticTypeConverter());
    }

    @Test
    public void theStatisticScreenSwitchesFromTheAverageToTheSum() {
        try (ActivityScenario<StatisticActivity> scenario = ActivityScenario.launch(
                FromSettingsTab.dispatch(new NavigateToStatisticScreen(new StatisticActivityVM.SavedState())))) {
            StatisticActivity activity = FromSettingsTab.get(scenario);
            TextView value = activity.findViewById(R.id.tv_grade_type_value);
            // The average is the type shown before any change.
            assertEquals("Average grade", value.getText().toString());
            activity.findViewById(R.id.cl_grade_type).performClick();
            ShadowLooper.idleMainLooper();
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Item 1 of the dialog is the sum, and its position doubles as the item id. The idle
            // before the pick shows the dialog, and the one after lets the label update.
            options.performItemClick(options.getChildAt(1), 1, 1);
            ShadowLooper.idleMainLooper();
            assertEquals("Sum of grades", value.getText().toString());
        }
        // This is read after the screen closes, so SUM must have reached the preferences.
        assertEquals(GradeStatisticType.SUM, stored().getGradeStatisticType());
    }
}
