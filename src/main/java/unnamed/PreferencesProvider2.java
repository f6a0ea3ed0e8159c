/*
 * Supplies the user SharedPreferences from SharedPreferencesProvider, passing them through l91.d
 * before returning them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider2 implements n91 {

    public static SharedPreferences getPreferences(Context context) {
        SharedPreferences user = SharedPreferencesProvider.instance.getUserPreferences(context);
        l91.d(user);
        return user;
    }

}
