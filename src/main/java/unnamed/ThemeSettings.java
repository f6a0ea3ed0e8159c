/*
 * Keeps three theme choices in shared preferences as ints: a theme mode and a primary and a
 * secondary colour scheme. It also caches each choice as a typed value. The constructor reads each
 * stored int and passes it through its converter's convertBack into the cached field. Getters
 * return that cache. Setters replace the cache and then write the converter's int back through the
 * matching delegate, passing the property reference from the static array.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ThemeSettings extends BasePreferences implements ThemeProvider {
    /**
     * Index 0 is theme mode, 1 is primary scheme and 2 is secondary scheme; each read and write
     * helper passes the entry that matches its own delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public final IntPreferenceDelegate themeModePref;
    public final IntPreferenceDelegate primaryColorSchemePref;
    public final IntPreferenceDelegate secondaryColorSchemePref;
    public final ThemeModeConverter themeModeConverter;
    public final ColorSchemeConverter colorSchemeConverter;

    /**
     * Cached typed values; the getters return these without reading preferences again, so they
     * hold whatever was set at construction or by the last setter.
     */
    public StatusCode primaryColorScheme;
    public StatusCode secondaryColorScheme;
    public ThemeMode themeMode;

    // property references for the three preference-backed delegates
    static {
        final KProperty[] properties = new KProperty[3];
        final MutablePropertyReference1Impl themeModeProperty = new MutablePropertyReference1Impl(ThemeSettings.class, "_themeMode", "get_themeMode()I", 0);
        // The result of Reflection.mutableProperty1 is not kept; the array stores the references
        // built on the line above.
        Reflection.mutableProperty1(themeModeProperty);
        properties[0] = themeModeProperty;
        final MutablePropertyReference1Impl primaryProperty = new MutablePropertyReference1Impl(ThemeSettings.class, "_primaryColorSchemeIndex",
            "get_primaryColorSchemeIndex()I", 0);
        Reflection.mutableProperty1(primaryProperty);
        properties[1] = primaryProperty;
        final MutablePropertyReference1Impl secondaryProperty = new MutablePropertyReference1Impl(ThemeSettings.class, "_secondaryColorSchemeIndex",
            "get_secondaryColorSchemeIndex()I", 0);
        Reflection.mutableProperty1(secondaryProperty);
        properties[2] = secondaryProperty;
        $$delegatedProperties = properties;
    }

    public ThemeSettings(final SharedPreferences pref,
                              ThemeModeConverter themeModeConverter,
                              ColorSchemeConverter colorSchemeConverter) {
        // The null checks on the arguments can only follow the super call, since Java requires
        // super first.
        super(pref, CollectionsKt.emptyList(), 1);
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(themeModeConverter, "themeModeConverter");
        Intrinsics.checkNotNullParameter(colorSchemeConverter, "colorSchemeConverter");
        this.themeModeConverter = themeModeConverter;
        this.colorSchemeConverter = colorSchemeConverter;

        // Each delegate must be assigned before its read helper runs on the next line, because the
        // helper dereferences that field; swapping the two lines would throw a
        // NullPointerException. The third argument is the stored int used when THEME_MODE is
        // absent, here ThemeMode.Light's code.
        this.themeModePref = new IntPreferenceDelegate(pref, "THEME_MODE",
            ThemeMode.Light.INSTANCE.getCode());
        this.themeMode = this.themeModeConverter.convertBack(this.readThemeModeIndex());
        // If PRIMARY_COLOR_SCHEME has never been written, the read yields StatusCode.Four's code,
        // which convertBack turns into the cached primary scheme.
        this.primaryColorSchemePref = new IntPreferenceDelegate(pref, "PRIMARY_COLOR_SCHEME",
            StatusCode.Four.INSTANCE.getCode());
        this.primaryColorScheme = this.colorSchemeConverter.convertBack(this.readPrimaryColorSchemeIndex());
        // An absent SECONDARY_COLOR_SCHEME falls back to StatusCode.One's code in the same way.
        this.secondaryColorSchemePref = new IntPreferenceDelegate(pref, "SECONDARY_COLOR_SCHEME",
            StatusCode.One.INSTANCE.getCode());
        this.secondaryColorScheme = this.colorSchemeConverter.convertBack(this.readSecondaryColorSchemeIndex());
    }

    /**
     * Reads the stored int on every call, unlike getPrimary, which returns the cached value.
     */
    public final int readPrimaryColorSchemeIndex() {
        return this.primaryColorSchemePref.getValue(this, $$delegatedProperties[1]);
    }

    public final int readSecondaryColorSchemeIndex() {
        return this.secondaryColorSchemePref.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public StatusCode getPrimary() {
        return this.primaryColorScheme;
    }

    @Override
    public StatusCode getSecondary() {
        return this.secondaryColorScheme;
    }

    @Override
    public ThemeMode getColor() {
        return this.themeMode;
    }

    @Override
    public void setPrimary(StatusCode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.primaryColorScheme = value;
        // The cache is set first, then the value is persisted; the converter's result is cast to
        // Number and narrowed with intValue, so convert must return a numeric box or this cast
        // throws.
        this.writePrimaryColorSchemeIndex(((Number) this.colorSchemeConverter.convert(value)).intValue());
    }

    @Override
    public void setSecondary(StatusCode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.secondaryColorScheme = value;
        this.writeSecondaryColorSchemeIndex(((Number) this.colorSchemeConverter.convert(value)).intValue());
    }

    @Override
    public void setColor(ThemeMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.themeMode = value;
        this.writeThemeModeIndex(((Number) this.themeModeConverter.convert(value)).intValue());
    }

    /**
     * Writes only the preference and leaves primaryColorScheme untouched, so a direct call is not
     * seen by getPrimary until a setter runs or a new instance is built.
     */
    public final void writePrimaryColorSchemeIndex(int value) {
        this.primaryColorSchemePref.setValue(this, $$delegatedProperties[1], value);
    }

    public final void writeSecondaryColorSchemeIndex(int value) {
        this.secondaryColorSchemePref.setValue(this, $$delegatedProperties[2], value);
    }

    public final int readThemeModeIndex() {
        return this.themeModePref.getValue(this, $$delegatedProperties[0]);
    }

    public final void writeThemeModeIndex(int value) {
        this.themeModePref.setValue(this, $$delegatedProperties[0], value);
    }
}
