package unnamed;

import android.content.SharedPreferences;

/**
 * Keeps theme mode and both color schemes in memory and writes each change through to
 * SharedPreferences as an int. The getters return the cached values, so a preference written
 * elsewhere is not seen until a new instance is built.
 */
public final class ThemeSettings extends PreferenceHolder implements ThemeProvider {
    public static final ue1[] $$delegatedProperties;
    public final IntPreference themeModePref;
    public final IntPreference primaryColorSchemePref;
    public final IntPreference secondaryColorSchemePref;
    public final ThemeModeConverter themeModeConverter;
    public final ColorSchemeConverter colorSchemeConverter;

    public ColorScheme primaryColorScheme;
    public ColorScheme secondaryColorScheme;
    public ThemeMode themeMode;

    // property references for the three preference-backed delegates
    static {
        // Slot 0 is theme mode, 1 the primary scheme and 2 the secondary scheme; each read and
        // write method must use its matching slot.
        final ue1[] properties = new ue1[3];
        final xd1 themeModeProperty = new xd1(ThemeSettings.class, "_themeMode", "get_themeMode()I", 0);
        de1.d(themeModeProperty);
        properties[0] = themeModeProperty;
        final xd1 primaryProperty = new xd1(ThemeSettings.class, "_primaryColorSchemeIndex",
            "get_primaryColorSchemeIndex()I", 0);
        de1.d(primaryProperty);
        properties[1] = primaryProperty;
        final xd1 secondaryProperty = new xd1(ThemeSettings.class, "_secondaryColorSchemeIndex",
            "get_secondaryColorSchemeIndex()I", 0);
        de1.d(secondaryProperty);
        properties[2] = secondaryProperty;
        $$delegatedProperties = properties;
    }

    public ThemeSettings(final SharedPreferences pref,
                              ThemeModeConverter themeModeConverter,
                              ColorSchemeConverter colorSchemeConverter) {
        super(pref, la1.d() , 1);
        ud1.e(pref, "pref");
        ud1.e(themeModeConverter, "themeModeConverter");
        ud1.e(colorSchemeConverter, "colorSchemeConverter");
        this.themeModeConverter = themeModeConverter;
        this.colorSchemeConverter = colorSchemeConverter;

        // Each preference must be assigned before its read on the next line, since the read
        // dereferences that field.
        this.themeModePref = new IntPreference(pref, "THEME_MODE",
            ThemeModeValue.Companion.getDefault().getValue());
        this.themeMode = this.themeModeConverter.convertBack(this.readThemeModeIndex());
        this.primaryColorSchemePref = new IntPreference(pref, "PRIMARY_COLOR_SCHEME",
            ColorScheme.PrimaryDefault.INSTANCE.getIndex());
        this.primaryColorScheme = this.colorSchemeConverter.convertBack(this.readPrimaryColorSchemeIndex());
        this.secondaryColorSchemePref = new IntPreference(pref, "SECONDARY_COLOR_SCHEME",
            ColorScheme.SecondaryDefault.INSTANCE.getIndex());
        this.secondaryColorScheme = this.colorSchemeConverter.convertBack(this.readSecondaryColorSchemeIndex());
    }

    public final int readPrimaryColorSchemeIndex() {
        return this.primaryColorSchemePref.getInt(this, $$delegatedProperties[1]);
    }

    public final int readSecondaryColorSchemeIndex() {
        return this.secondaryColorSchemePref.getInt(this, $$delegatedProperties[2]);
    }

    @Override
    public ColorScheme getPrimaryColorScheme() {
        return this.primaryColorScheme;
    }

    @Override
    public ColorScheme getSecondaryColorScheme() {
        return this.secondaryColorScheme;
    }

    @Override
    public ThemeMode getThemeMode() {
        return this.themeMode;
    }

    @Override
    public void setPrimaryColorScheme(ColorScheme value) {
        ud1.e(value, "value");
        this.primaryColorScheme = value;
        // The cached value changes before the write; the converter result is cast to Number, so
        // any other return type throws ClassCastException after the field is already updated.
        this.writePrimaryColorSchemeIndex(((Number) this.colorSchemeConverter.convert(value)).intValue());
    }

    @Override
    public void setSecondaryColorScheme(ColorScheme value) {
        ud1.e(value, "value");
        this.secondaryColorScheme = value;
        this.writeSecondaryColorSchemeIndex(((Number) this.colorSchemeConverter.convert(value)).intValue());
    }

    @Override
    public void setThemeMode(ThemeMode value) {
        ud1.e(value, "value");
        this.themeMode = value;
        // Same order as the color setters: field first, then the stored index.
        this.writeThemeModeIndex(((Number) this.themeModeConverter.convert(value)).intValue());
    }

    public final void writePrimaryColorSchemeIndex(int value) {
        this.primaryColorSchemePref.setInt(this, $$delegatedProperties[1], value);
    }

    public final void writeSecondaryColorSchemeIndex(int value) {
        this.secondaryColorSchemePref.setInt(this, $$delegatedProperties[2], value);
    }

    public final int readThemeModeIndex() {
        return this.themeModePref.getInt(this, $$delegatedProperties[0]);
    }

    public final void writeThemeModeIndex(int value) {
        this.themeModePref.setInt(this, $$delegatedProperties[0], value);
    }
}
