package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM;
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
import unnamed.TimetableItemType;
import unnamed.WeeksNamesNavigationAction;

@RunWith(RobolectricTestRunner.class)
public class TimetableSettingsTest {
    /** Picks the option at the given index of the list dialog shown last. */
    static void choose(int index) {
        ShadowLooper.idleMainLooper();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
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
        long end = System.currentTimeMillis() + 10000;
        do {
            ShadowLooper.idleMainLooper();
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
        } while (!text.equals(rowText(rv, position, id)) && System.currentTimeMillis() < end);
    }

    static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aColourSourceMovedDownChangesThePriority() {
        List<TimetableItemType> before = new ArrayList<>(StatisticSettingsTest.stored().getColorPriorityList());
        try (ActivityScenario<ColorDisplayPriorityActivity> scenario = ActivityScenario.launch(FromSettingsTab.dispatch(
                new ColorDisplayPriorityNavigationAction(new ColorDisplayPriorityActivityVM.EmptyState())))) {
            ColorDisplayPriorityActivity activity = FromSettingsTab.get(scenario);
            RecyclerView rv = activity.findViewById(R.id.rv);
            String first = rowText(rv, 1, R.id.tv_left);
            // The first source offers only "Down".
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            choose(0);
            relayoutWhenShown(rv, 2, R.id.tv_left, first);
            assertEquals(first, rowText(rv, 2, R.id.tv_left));
            assertEquals("2", rowText(rv, 2, R.id.tv_right));
        }
        List<TimetableItemType> after = StatisticSettingsTest.stored().getColorPriorityList();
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
            assertEquals("Week 2", rowText(rv, 2, R.id.tv_1));
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            enter("Odd");
            relayoutWhenShown(rv, 1, R.id.tv_1, "Odd");
            assertEquals("Odd", rowText(rv, 1, R.id.tv_1));

            rv.findViewHolderForAdapterPosition(2).itemView.performClick();
            enter("");
            TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals("Wrong week name", message.getText().toString());
        }
        // The other week keeps the name it was shown under.
        assertEquals(Arrays.asList("Odd", "Week 2"), StatisticSettingsTest.stored().getWeekNames());
    }
}
