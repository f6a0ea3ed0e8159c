/*
 * Singleton that hands out four SharedPreferences instances, each time checking the context is
 * non-null and then delegating to PreferencesStore.instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider {
    /**
     * Shared instance for callers; the class keeps no state of its own.
     */
    public static final SharedPreferencesProvider instance = new SharedPreferencesProvider();

    public final SharedPreferences getMainPreferences(Context context) {
        // Fails at once on a null context, before the store is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferencesStore.instance.getMainPreferences(context);
    }

    public final SharedPreferences getThemePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferencesStore.instance.getThemePreferences(context);
    }

    public final SharedPreferences getUserPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferencesStore.instance.getUserPreferences(context);
    }

    public final SharedPreferences getCachePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferencesStore.instance.getCachePreferences(context);
    }
}
