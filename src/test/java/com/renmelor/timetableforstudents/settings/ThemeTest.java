package com.renmelor.timetableforstudents.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppComponent;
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
        prefs.saveThemeMode(ThemeMode.Dark.INSTANCE);
        prefs.saveStatusCode(StatusCode.Eight.INSTANCE);
        prefs.saveColorScheme(StatusCode.Thirteen.INSTANCE);
        assertEquals(ThemeMode.Dark.INSTANCE, prefs.getThemeMode());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            MainActivity activity = openMain(scenario);
            assertEquals(R.style.Dark_Teal_Amber, activity.themeHelper.getThemeResId());
            assertEquals(color(R.color.teal_light), themeColor(activity, R.attr.colorPrimary));
            assertEquals(color(R.color.amber_light), themeColor(activity, R.attr.colorAccent));
        }
        prefs.saveThemeMode(ThemeMode.Light.INSTANCE);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            MainActivity activity = openMain(scenario);
            assertEquals(color(R.color.teal), themeColor(activity, R.attr.colorPrimary));
            assertEquals(color(R.color.amber), themeColor(activity, R.attr.colorSecondary));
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
        assertEquals(R.style.Light_Indigo_Pink, graph().getThemeHelper().getThemeResId());
    }
}
