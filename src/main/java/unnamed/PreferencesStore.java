/*
 * Hands out four named SharedPreferences files. The one shared instance keeps no state, so each
 * call just asks the given context for the file by its name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preference files: main settings, theme, user data and cached values. */
public final class PreferencesStore {
    public static final PreferencesStore instance = new PreferencesStore();

    public final SharedPreferences getMainPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app's user id.
        return context.getSharedPreferences("main_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getThemePreferences(Context context) {
        return context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getUserPreferences(Context context) {
        return context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getCachePreferences(Context context) {
        return context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE);
    }
}
