/*
 * Fetches the theme SharedPreferences through SharedPreferencesProvider.INSTANCE and passes them
 * through Assertions.checkNotNull before returning that same instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides shared preferences.
 */
public final class PreferencesProvider implements n91 {
   public static SharedPreferences getSharedPreferences(Context context) {
      SharedPreferences pref = SharedPreferencesProvider.INSTANCE.getThemePreferences(context);
      Assertions.checkNotNull(pref);
      return pref;
   }
}
