/*
 * Opens the main screen, sends a navigation action through its navigation object and returns the
 * intent that the dispatch starts, so a test can launch the target settings screen in its own
 * scenario. The main screen is closed when the intent is returned. get pulls a scenario's activity
 * out of its callback for direct use.
 */
package com.renmelor.timetableforstudents.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AbstractBase;

/** Reaches a settings screen as the Settings tab does: its action dispatched on MainActivity. */
final class FromSettingsTab {
    static Intent dispatch(AbstractBase action) {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            MainActivity activity = get(main);
            activity.appNavigation.dispatch(action);
            // Robolectric records started activities instead of launching them, and this gives
            // null if the action started none.
            return shadowOf(activity).getNextStartedActivity();
        }
    }

    static <A extends Activity> A get(ActivityScenario<A> scenario) {
        AtomicReference<A> ref = new AtomicReference<>();
        // onActivity runs the callback on the main thread before it returns, so the reference is
        // filled when it is read.
        scenario.onActivity(ref::set);
        return ref.get();
    }
}
