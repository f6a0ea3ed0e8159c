package unnamed;

import android.content.SharedPreferences;

/**
 * Property delegate backed by a single int preference stored under name.
 */
public final class IntPreferenceDelegate {

    public final String name;

    public final SharedPreferences preferences;
    public final int defaultValue;

    public IntPreferenceDelegate(SharedPreferences preferences, String name, int defaultValue) {
        Checks.checkParameterNotNull(preferences, "preferences");
        Checks.checkParameterNotNull(name, "name");
        this.preferences = preferences;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Integer getValue(Object thisRef, DelegatedProperty<?> property) {
        Checks.checkParameterNotNull(thisRef, "thisRef");
        Checks.checkParameterNotNull(property, "property");
        // Returns defaultValue while the key has never been written.
        return Integer.valueOf(this.preferences.getInt(this.name, this.defaultValue));
    }

    public void setValue(Object thisRef, DelegatedProperty<?> property, int value) {
        Checks.checkParameterNotNull(thisRef, "thisRef");
        Checks.checkParameterNotNull(property, "property");
        SharedPreferences.Editor editor = this.preferences.edit();
        Checks.checkValueNotNull(editor, "editor");
        editor.putInt(this.name, value);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // following getValue already sees the new value.
        editor.apply();
    }
}
