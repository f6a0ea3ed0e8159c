/*
 * Robolectric tests of the main screen's bottom navigation and its navigation actions. The screen
 * starts on the timetable tab, and the chosen tab survives both a plain recreation and the
 * recreation that a theme preference change triggers. Reselecting the current tab posts a fresh
 * event on the view model, while switching to another tab does not. An open-main-screen action
 * carries the view model's state as an intent extra, and it adds a new-task flag only when
 * launched from a non-activity context. `get` is called again after each recreation, because the
 * scenario then holds a new instance.
 */
package com.renmelor.timetableforstudents.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppComponent;
import unnamed.OpenMainActivityAction;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * `onActivity` runs the callback on the main thread with the scenario's current activity, and
     * the `AtomicReference` carries that instance out of the lambda.
     */
    private static MainActivity get(ActivityScenario<MainActivity> scenario) {
        AtomicReference<MainActivity> ref = new AtomicReference<>();
        scenario.onActivity(ref::set);
        return ref.get();
    }

    @Test
    public void startsOnTheTimetableTabAndKeepsTheChosenTabAcrossRecreation() {
        App app = ApplicationProvider.getApplicationContext();
        // Starting from the package's launch intent, rather than naming the class, makes the test
        // depend on the manifest launcher entry. `get` casts the result to `MainActivity`, so a
        // different launcher activity would fail here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(launcher)) {
            MainActivity activity = get(scenario);
            BottomNavigationView navigation = activity.findViewById(R.id.navigation);
            // The default tab is checked on both sides: the view's selection and the view model's
            // record.
            assertEquals(R.id.navigation_timetable, navigation.getSelectedItemId());
            assertEquals(R.id.navigation_timetable, activity.getViewModel().getSelectedFragment());

            // `setSelectedItemId` goes through the navigation listener, so the view model is
            // updated synchronously before the next assertion.
            navigation.setSelectedItemId(R.id.navigation_lists);
            assertEquals(R.id.navigation_lists, activity.getViewModel().getSelectedFragment());
            // After `recreate` the old instance is destroyed. `assertNotSame` proves a new
            // activity was built, and its navigation view must restore the lists tab.
            scenario.recreate();
            MainActivity recreated = get(scenario);
            assertNotSame(activity, recreated);
            assertEquals(R.id.navigation_lists, ((BottomNavigationView) recreated.findViewById(R.id.navigation)).getSelectedItemId());

            // A theme change recreates the screen, still on the chosen tab.
            AppComponent graph = (AppComponent) app.generatedComponent();
            // `commit` writes the preference synchronously. The screen is expected to react by
            // recreating itself once the posted work runs on the idled main looper.
            graph.getThemePrefInteractor().getPreferences().edit().putInt("theme_mode", 2).commit();
            ShadowLooper.idleMainLooper();
            MainActivity afterTheme = get(scenario);
            assertNotSame(recreated, afterTheme);
            assertEquals(R.id.navigation_lists, afterTheme.getViewModel().getSelectedFragment());
        }
    }

    @Test
    public void reselectingATabNotifiesItAndDispatchedActionsStartTheirScreen() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            MainActivity activity = get(scenario);
            MainActivityVM viewModel = activity.getViewModel();
            BottomNavigationView navigation = activity.findViewById(R.id.navigation);
            // Timetable is already selected, so selecting it again is a reselection, and it must
            // replace the event object.
            Object before = viewModel.getTimetableEvent().getValue();
            navigation.setSelectedItemId(R.id.navigation_timetable);
            assertNotSame(before, viewModel.getTimetableEvent().getValue());
            // Moving to homework is a switch, not a reselection, so no homework event is posted
            // yet. The second selection is a reselection and posts one.
            navigation.setSelectedItemId(R.id.navigation_homework);
            assertNull(viewModel.getHomeworkEvent().getValue());
            navigation.setSelectedItemId(R.id.navigation_homework);
            assertNotNull(viewModel.getHomeworkEvent().getValue());

            // What a view model dispatches, the screen carries out: the action opens its screen
            // with the state under the view model's name.
            activity.appNavigation.dispatch(new OpenMainActivityAction(new MainActivityVM.State(R.id.navigation_homework)));
            // `getNextStartedActivity` returns the intent Robolectric recorded when the action
            // started the screen.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // The state travels as a parcelable extra keyed by the view model's simple name.
            MainActivityVM.State state = started.getParcelableExtra("MainActivityVM");
            assertEquals(R.id.navigation_homework, state.getSelectedFragment());
            // Launched from an activity, the intent needs no new-task flag.
            assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
            // From outside an activity (a widget) the screen opens in a new task.
            App app = ApplicationProvider.getApplicationContext();
            // Android requires `FLAG_ACTIVITY_NEW_TASK` when an activity is started from a
            // non-activity context such as the application.
            new OpenMainActivityAction(new MainActivityVM.State(R.id.navigation_homework)).launch(app);
            assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // Launching the recorded intent proves that the new screen reads the state back and
            // selects the homework tab.
            try (ActivityScenario<MainActivity> opened = ActivityScenario.launch(started)) {
                assertEquals(R.id.navigation_homework, get(opened).getViewModel().getSelectedFragment());
                assertEquals(Lifecycle.State.RESUMED, opened.getState());
            }
        }
    }
}
