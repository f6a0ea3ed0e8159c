/*
 * Launches the help screen and the about screen from intents produced by the Settings tab's
 * navigation actions, then drives their views. The help test checks the header and that the back
 * icon finishes the screen. The about test checks the version and email labels. It then uses
 * choose to pick options in the link dialogs and checks the view intent, the clipboard, and the
 * error reported when no activity can take the link.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NavigateToAboutAppScreen;
import unnamed.NavigateToHelpScreen;
import unnamed.NoBrowserError;

@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {
    @Test
    public void theHelpScreenShowsTheGuideAndGoesBack() {
        try (ActivityScenario<HelpActivity> scenario = ActivityScenario.launch(
                FromSettingsTab.dispatch(new NavigateToHelpScreen(new HelpActivityVM.SavedState())))) {
            HelpActivity activity = FromSettingsTab.get(scenario);
            assertEquals(activity.getString(R.string.very_quick_guide), ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /** Picks an option of the link dialog the button opens. */
    static void choose(AboutAppActivity activity, int button, int option) {
        // The first idle lets the dialog opened by the click be shown, so getLatestDialog returns
        // it and not an earlier one.
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The option index doubles as the position and the id of the clicked item, and the second
        // idle runs what the chosen option posts.
        options.performItemClick(options.getChildAt(option), option, option);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAboutScreenShowsTheVersionAndCopiesOrOpensTheLinks() {
        try (ActivityScenario<AboutAppActivity> scenario = ActivityScenario.launch(
                FromSettingsTab.dispatch(new NavigateToAboutAppScreen(new AboutAppActivityVM.EmptyState())))) {
            AboutAppActivity activity = FromSettingsTab.get(scenario);
            assertEquals("Version 37", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
            assertEquals("developer@mail.example", ((TextView) activity.findViewById(R.id.tv_email)).getText().toString());

            // Option 1 of this button's dialog opens the link, and Robolectric records the
            // ACTION_VIEW intent instead of starting a viewer.
            choose(activity, R.id.btn_telegram, 1);
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("https://t.me/example_app", viewer.getDataString());

            // Option 0 of the app link dialog copies the link, which is read back from the first
            // item of the system clipboard.
            choose(activity, R.id.btn_app_link, 0);
            ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("https://vk.com/example_app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // With no app to open it, the link is reported as an app error, shown by the screen.
            shadowOf(activity.getApplication()).checkActivities(true);
            // With activity checks on, Robolectric makes starting an intent that no activity
            // resolves throw, so the same open option now fails.
            choose(activity, R.id.btn_app_link, 1);
            // get(0) requires the NoBrowserError to be the first event recorded in this run.
            assertTrue(ThemeTest.graph().getSystemEventManager().getItems().get(0) instanceof NoBrowserError);
        }
    }
}
