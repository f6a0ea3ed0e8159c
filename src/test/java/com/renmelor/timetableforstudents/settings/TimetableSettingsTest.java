/*
 * Drives the timetable settings screen, the colour priority screen and the week names screen
 * through their dialogs and lists. It checks both the shown text and what TimetableSettings reads
 * from the main preferences afterwards. The static helpers open and confirm the newest dialog,
 * read text from views, rows and the snackbar, and wait for list rows that the adapter updates off
 * the main thread. Each dialog helper idles the main looper before and after acting. That way a
 * dialog opened by the preceding click is shown, and its result reaches the views before the next
 * assertion.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ColorDisplayPriorityNavigationAction;
import unnamed.NavigateToTimetableSettingsScreen;
import unnamed.TimetableSettings;
import unnamed.UiContractImpl;
import unnamed.TimetableItemType;
import unnamed.WeeksNamesNavigationAction;

@RunWith(RobolectricTestRunner.class)
public class TimetableSettingsTest {
    /** Picks the option at the given index of the list dialog shown last. */
    static void choose(int index) {
        ShadowLooper.idleMainLooper();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The index doubles as the position and the id of the clicked item.
        options.performItemClick(options.getChildAt(index), index, index);
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the input dialog shown last and confirms it. */
    static void enter(String text) {
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out again once the row at the position shows the text (the adapter diffs off the main thread). */
    static void relayoutWhenShown(RecyclerView rv, int position, int id, String text) {
        // The wait is bounded at 10,000 ms. On timeout the loop just stops, and the caller's
        // assertion then reports the stale text.
        long end = System.currentTimeMillis() + 10000;
        // The do-while makes at least one idle and layout pass even when the text already matches.
        do {
            ShadowLooper.idleMainLooper();
            rv.measure(0, 0);
            // A fresh measure and layout binds the changed rows, since Robolectric does not lay
            // out the list by itself.
            rv.layout(0, 0, 1000, 2000);
        } while (!text.equals(rowText(rv, position, id)) && System.currentTimeMillis() < end);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String snackbar(android.app.Activity activity) {
        // Searches the window's decor view for the Material snackbar's message view, so the
        // message is found wherever the snackbar is attached.
        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return message.getText().toString();
    }

    static String rowText(RecyclerView rv, int position, int id) {
        // A position with no bound view holder gives null here, and the chained call then throws a
        // NullPointerException.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aColourSourceMovedDownChangesThePriority() {
        // Copied into a new list, so the snapshot of the order before the move is kept for
        // comparison.
        List<TimetableItemType> before = new ArrayList<>(StatisticSettingsTest.stored().getColorPriorityList());
        try (ActivityScenario<ColorDisplayPriorityActivity> scenario = ActivityScenario.launch(FromSettingsTab.dispatch(
                new ColorDisplayPriorityNavigationAction(new ColorDisplayPriorityActivityVM.EmptyState())))) {
            ColorDisplayPriorityActivity activity = FromSettingsTab.get(scenario);
            RecyclerView rv = activity.findViewById(R.id.rv);
            // Row 1 holds the first source, just below row 0.
            String first = rowText(rv, 1, R.id.tv_left);
            // The first source offers only "Down".
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            choose(0);
            // Row 2 is waited on because the adapter diffs off the main thread, and the moved name
            // shows there only after the diff finishes.
            relayoutWhenShown(rv, 2, R.id.tv_left, first);
            assertEquals(first, rowText(rv, 2, R.id.tv_left));
            // The right column of row 2 reads 2, the moved source's new place in the order.
            assertEquals("2", rowText(rv, 2, R.id.tv_right));
        }
        List<TimetableItemType> after = StatisticSettingsTest.stored().getColorPriorityList();
        // Moving the first source down swaps the first two stored entries and leaves the third in
        // place.
        assertEquals(before.get(0), after.get(1));
        assertEquals(before.get(1), after.get(0));
        assertEquals(before.get(2), after.get(2));
    }

    @Test
    public void aWeekIsRenamedAndAnEmptyNameRefused() {
        try (ActivityScenario<WeeksNamesActivity> scenario = ActivityScenario.launch(FromSettingsTab.dispatch(
                new WeeksNamesNavigationAction(new WeeksNamesActivityVM.WeeksNamesState())))) {
            WeeksNamesActivity activity = FromSettingsTab.get(scenario);
            RecyclerView rv = activity.findViewById(R.id.rv);
            // Row 2 shows Week 2, so row 1 holds the first week.
            assertEquals("Week 2", rowText(rv, 2, R.id.tv_1));
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            enter("Odd");
            // The confirmed name reaches row 1 only after the off-thread diff, hence the wait
            // before checking.
            relayoutWhenShown(rv, 1, R.id.tv_1, "Odd");
            assertEquals("Odd", rowText(rv, 1, R.id.tv_1));

            rv.findViewHolderForAdapterPosition(2).itemView.performClick();
            // An empty name is refused with a snackbar, and that week keeps the name it showed.
            enter("");
            TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals("Wrong week name", message.getText().toString());
        }
        // The other week keeps the name it was shown under.
        assertEquals(Arrays.asList("Odd", "Week 2"), StatisticSettingsTest.stored().getWeekNames());
    }

    @Test
    public void eachTimetableSettingIsSavedAndShownAgain() {
        // The intent is built once and launched twice, so the second launch starts from the same
        // intent and can only differ by what was saved.
        Intent screen = FromSettingsTab.dispatch(new NavigateToTimetableSettingsScreen(new TimetableSettingsActivityVM.SavedState()));
        try (ActivityScenario<TimetableSettingsActivity> scenario = ActivityScenario.launch(screen)) {
            TimetableSettingsActivity activity = FromSettingsTab.get(scenario);
            // Two weeks is the count before any change.
            assertEquals("2", text(activity, R.id.tv_number_value));
            // Past 52 weeks the count is refused; three are taken.
            tap(activity, R.id.cl_number);
            enter("60");
            // 60 is past the 52-week limit, so the count stays at 2 until 3 is entered next.
            assertEquals("Up to 52 weeks", snackbar(activity));
            tap(activity, R.id.cl_number);
            enter("3");
            assertEquals("3", text(activity, R.id.tv_number_value));
            // Raising the count gives the new week a default label, so three names are shown.
            assertEquals("Week 1, Week 2, Week 3", text(activity, R.id.tv_names_value));
            // Weeks are counted from the start date; the third is made the current one, and the
            // second opens by default.
            tap(activity, R.id.cl_week_start_date);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The picker's month is zero-based, so month 8 is shown as the ninth month in the
            // label checked after reopening.
            picker.updateDate(2026, 8, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            tap(activity, R.id.cl_current);
            // Index 2 of this dialog is the third week, while index 1 in the open-by-default
            // dialog below is the second.
            choose(2);
            assertEquals("Week 3", text(activity, R.id.tv_current_value));
            tap(activity, R.id.cl_open_by_default);
            choose(1);
            assertEquals("Week 2", text(activity, R.id.tv_open_by_default_value));
            tap(activity, R.id.cl_timetable_display);
            choose(1);
            assertEquals("By days", text(activity, R.id.tv_timetable_display_value));
            tap(activity, R.id.cl_duration);
            enter("45");
            // This switch turns the week number display on, and it reads back as true.
            tap(activity, R.id.sw_show_number);

            // Muting asks first for the do-not-disturb access, on the system's screen.
            tap(activity, R.id.sw_do_not_disturb);
            // Without access, the switch only starts the system's access screen, and the saved
            // mute flag stays false.
            assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
            assertFalse(StatisticSettingsTest.stored().getMuteDuringLesson());
            // With access granted through the shadow, the same switch now turns muting on.
            shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
            tap(activity, R.id.sw_do_not_disturb);
            tap(activity, R.id.cl_do_not_disturb);
            // Option 1 of the mode dialog is Vibration, saved as the mode value 1.
            choose(1);
            assertEquals("Vibration", text(activity, R.id.tv_mode_value));
        }
        TimetableSettings stored = StatisticSettingsTest.stored();
        assertEquals(3, stored.getNumberOfWeeks());
        // The open-by-default week is saved as a zero-based index, so the second week is stored as
        // 1.
        assertEquals(Integer.valueOf(1), stored.getAlwaysOpenWeekIndex());
        assertEquals(45, stored.getLessonDuration());
        assertTrue(stored.getShowWeekNumber());
        assertTrue(stored.getMuteDuringLesson());
        assertEquals(1, stored.getMuteMode());
        // A screen opened again shows what was saved.
        try (ActivityScenario<TimetableSettingsActivity> scenario = ActivityScenario.launch(screen)) {
            TimetableSettingsActivity activity = FromSettingsTab.get(scenario);
            assertEquals("Week 3", text(activity, R.id.tv_current_value));
            assertEquals("By days", text(activity, R.id.tv_timetable_display_value));
            // The duration is shown with its unit, and the start date is shown as day, month name
            // and year.
            assertEquals("45 min", text(activity, R.id.tv_duration_value));
            assertEquals("01 September 2026", text(activity, R.id.tv_week_start_date_value));
        }
    }

    @Test
    public void aDurationPastTheNumberRangeIsAWrongValue() {
        // The stored duration before the test is kept for comparison afterwards.
        int before = StatisticSettingsTest.stored().getLessonDuration();
        try (ActivityScenario<TimetableSettingsActivity> scenario = ActivityScenario.launch(FromSettingsTab.dispatch(
                new NavigateToTimetableSettingsScreen(new TimetableSettingsActivityVM.SavedState())))) {
            TimetableSettingsActivity activity = FromSettingsTab.get(scenario);
            String shown = text(activity, R.id.tv_duration_value);
            tap(activity, R.id.cl_duration);
            // 99999999999 is above the largest Int, 2147483647, and the screen answers with a
            // general wrong-value message rather than the limit messages used for weeks and
            // minutes.
            enter("99999999999");
            assertEquals("Wrong value", snackbar(activity));
            // Neither the shown duration nor the stored one changes.
            assertEquals(shown, text(activity, R.id.tv_duration_value));
        }
        assertEquals(before, StatisticSettingsTest.stored().getLessonDuration());
    }
}
