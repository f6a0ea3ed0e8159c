/*
 * Backs an int property with one SharedPreferences key. getValue reads the stored int, or
 * defaultValue when the key has none, and setValue writes the value back through an editor. The
 * getValue/setValue pair taking thisRef and a KProperty follows Kotlin's property-delegate
 * convention; both arguments are only null-checked.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntPreferenceDelegate {

    public final String name;

    public final SharedPreferences preferences;
    public final int defaultValue;

    public IntPreferenceDelegate(SharedPreferences preferences, String name, int defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");
        this.preferences = preferences;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Integer getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return Integer.valueOf(this.preferences.getInt(this.name, this.defaultValue));
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getValue right after already sees the new value.
     */
    public void setValue(Object thisRef, KProperty<?> property, int value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt(this.name, value);
        editor.apply();
    }
}
