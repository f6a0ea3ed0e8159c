/*
 * Migration from preference version 1 to 2 that removes five keys in one editor batch; apply
 * writes asynchronously, so the removal may not be on disk when migrate returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class PreferenceMigration1To2 extends Migration<SharedPreferences> {
    @Override
    public void migrate(SharedPreferences tool) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        SharedPreferences.Editor editor = tool.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove("SELECTED_DAY_LIST");
        editor.remove("SHOW_DATE_IN_DAYS");
        editor.remove("THEME_INDEX");
        editor.remove("DARK_MODE");
        editor.remove("ADS");
        editor.apply();
    }

    public PreferenceMigration1To2() {
        super(1, 2);
    }
}
