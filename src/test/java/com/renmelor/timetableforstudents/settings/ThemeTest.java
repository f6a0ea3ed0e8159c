/*
 * Checks which theme style and colours activities get from the saved theme mode and colour
 * variants. It covers both preferences written directly and choices picked on the theme and theme
 * detail screens. graph reaches the app's component through the application, so tests share the
 * theme preferences and theme helper that the screens use. themeColor resolves a theme attribute
 * on an activity and color reads a colour resource, so assertions can compare a screen's resolved
 * colours with palette entries. tapRow lays out the screen's list so its rows can be clicked.
 */
package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import android.content.Intent;

import unnamed.AppComponent;
import unnamed.NavigateToThemeScreen;
import unnamed.StatusCode;
import unnamed.ThemeMode;
import unnamed.ThemePrefInteractor;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    static AppComponent graph() {
        return (AppComponent) ((App) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    /** The colour an attribute of the screen's theme resolves to. */
    static int themeColor(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so data holds the final colour value rather than a reference to a
        // colour resource.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    static MainActivity openMain(ActivityScenario<MainActivity> scenario) {
        AtomicReference<MainActivity> ref = new AtomicReference<>();
        scenario.onActivity(ref::set);
        return ref.get();
    }

    static int color(int res) {
        return ContextCompat.getColor(ApplicationProvider.getApplicationContext(), res);
    }

    @Test
    public void theChosenModeAndVariantColourTheScreensOpenedAfter() {
        ThemePrefInteractor prefs = graph().getThemePrefInteractor();
        // The three choices are saved before the main screen starts, so they decide the theme it
        // is created with.
        prefs.saveThemeMode(ThemeMode.Dark.INSTANCE);
        prefs.saveStatusCode(StatusCode.Eight.INSTANCE);
        prefs.saveColorScheme(StatusCode.Thirteen.INSTANCE);
        assertEquals(ThemeMode.Dark.INSTANCE, prefs.getThemeMode());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            MainActivity activity = openMain(scenario);
            assertEquals(R.style.Dark_Teal_Amber, activity.themeHelper.getThemeResId());
            // In dark mode the palette's _light colours are expected, while the light-mode launch
            // below expects the plain teal and amber.
            assertEquals(color(R.color.teal_light), themeColor(activity, R.attr.colorPrimary));
            assertEquals(color(R.color.amber_light), themeColor(activity, R.attr.colorAccent));
        }
        // Only the saved mode changes here, and the second launch shows the light variant of the
        // same colours.
        prefs.saveThemeMode(ThemeMode.Light.INSTANCE);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            MainActivity activity = openMain(scenario);
            assertEquals(color(R.color.teal), themeColor(activity, R.attr.colorPrimary));
            assertEquals(color(R.color.amber), themeColor(activity, R.attr.colorSecondary));
        }
    }

    /** Taps the row at the given position of the screen's list. */
    static void tapRow(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Robolectric does not lay out a list on its own, and without this pass the view holder
        // lookup gives null. The 4000 px height leaves room for row 6, the farthest one tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aModeAndAVariantPickedOnTheThemeScreensColourTheScreensBehindAndAfter() {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            MainActivity before = openMain(main);
            // dispatch launches and closes its own main screen, so only the intent is taken from
            // it while this scenario's main screen stays open.
            Intent themeScreen = FromSettingsTab.dispatch(new NavigateToThemeScreen(new ThemeActivityVM.SavedState()));
            // The main screen waits behind the theme screens.
            main.moveToState(Lifecycle.State.CREATED);
            Intent detail;
            try (ActivityScenario<ThemeActivity> theme = ActivityScenario.launch(themeScreen)) {
                // Rows: header, "Mode", Light, Dark, System, "Colour scheme", then the variants from Red.
                tapRow(FromSettingsTab.get(theme), 3);
                assertEquals(ThemeMode.Dark.INSTANCE, graph().getThemePrefInteractor().getThemeMode());
                // The screen is recreated in the dark theme; the tapped variant opens its detail.
                ThemeActivity dark = FromSettingsTab.get(theme);
                // The default Indigo scheme now resolves to its dark-mode colour.
                assertEquals(color(R.color.indigo_light), themeColor(dark, R.attr.colorPrimary));
                // Row 6 is the first variant, Red, after the header and five other rows, and the
                // detail intent it starts is launched next in its own scenario.
                tapRow(dark, 6);
                detail = shadowOf(dark).getNextStartedActivity();
            }
            // This is checked after the theme screen is closed, so the tapped variant's scheme has
            // been saved.
            assertEquals(StatusCode.Zero.INSTANCE, graph().getThemePrefInteractor().getColorScheme());
            try (ActivityScenario<ThemeDetailActivity> scenario = ActivityScenario.launch(detail)) {
                // Rows: header, then the accents from Red; Pink is the second.
                tapRow(FromSettingsTab.get(scenario), 2);
                assertEquals(StatusCode.One.INSTANCE, graph().getThemePrefInteractor().getAccentScheme());
                // The detail screen is recreated with the new accent, so its activity is fetched
                // again rather than reused.
                assertEquals(color(R.color.pink_light), themeColor(FromSettingsTab.get(scenario), R.attr.colorAccent));
            }
            // Moving back to RESUMED gives a new main activity, as assertNotSame shows, styled by
            // the dark mode, the red scheme and the pink accent.
            main.moveToState(Lifecycle.State.RESUMED);
            MainActivity after = openMain(main);
            assertNotSame(before, after);
            assertEquals(R.style.Dark_Red_Pink, after.themeHelper.getThemeResId());
            assertEquals(color(R.color.red_light), themeColor(after, R.attr.colorPrimary));
        }
    }

    @Test
    @Config(qualifiers = "night")
    public void theSystemModeFollowsTheSystemsNightSetting() {
        ThemePrefInteractor prefs = graph().getThemePrefInteractor();
        prefs.saveThemeMode(ThemeMode.System.INSTANCE);
        // The default variant: Indigo with a Pink accent, here from the dark palettes.
        assertEquals(R.style.Dark_Indigo_Pink, graph().getThemeHelper().getThemeResId());
        prefs.saveThemeMode(ThemeMode.Light.INSTANCE);
        assertEquals(R.style.Light_Indigo_Pink, graph().getThemeHelper().getThemeResId());
    }

    @Test
    @Config(qualifiers = "notnight")
    public void theSystemModeIsLightByDay() {
        graph().getThemePrefInteractor().saveThemeMode(ThemeMode.System.INSTANCE);
        // Under notnight the System mode resolves to the light palette of the same default
        // variant.
        assertEquals(R.style.Light_Indigo_Pink, graph().getThemeHelper().getThemeResId());
    }
}
