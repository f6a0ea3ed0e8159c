/*
 * Holds two boolean settings for resetting the day widget and the week widget. They are stored
 * under the `SharedPreferences` keys "reset_day_widget" and "reset_week_widget", and both default
 * to true. The constructor reads each value once into a cached field. The getters return that
 * cache, and the setters update the cache and write the new value through to storage. Changes that
 * other code makes to the same preferences after construction are not seen by the getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

public final class ResetWidgetPreferences extends BasePreferences implements ResetWidgetSettings {
    /**
     * Property references passed to `BooleanPreference`: index 0 is the day setting and index 1
     * the week setting, matching the read and write methods.
     */
    public static final KProperty[] delegatedProperties;
    public final BooleanPreference resetDayWidgetPref;
    public boolean resetDayWidgetValue;
    public final BooleanPreference resetWeekWidgetPref;
    public boolean resetWeekWidgetValue;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl resetDayWidget = new MutablePropertyReference1Impl(ResetWidgetPreferences.class, "_resetDayWidget", "get_resetDayWidget()Z", 0);
        Reflection.mutableProperty1(resetDayWidget);
        properties[0] = resetDayWidget;
        MutablePropertyReference1Impl resetWeekWidget = new MutablePropertyReference1Impl(ResetWidgetPreferences.class, "_resetWeekWidget", "get_resetWeekWidget()Z", 0);
        Reflection.mutableProperty1(resetWeekWidget);
        properties[1] = resetWeekWidget;
        delegatedProperties = properties;
    }

    public ResetWidgetPreferences(SharedPreferences pref) {
        super(pref, CollectionsKt.emptyList(), 1);
        Intrinsics.checkNotNullParameter(pref, "pref");
        this.resetDayWidgetPref = new BooleanPreference(pref, "reset_day_widget", true);
        // Each preference object must be assigned before its value is read, so the order of these
        // constructor steps matters.
        this.resetDayWidgetValue = readResetDayWidget();
        this.resetWeekWidgetPref = new BooleanPreference(pref, "reset_week_widget", true);
        this.resetWeekWidgetValue = readResetWeekWidget();
    }

    public final boolean readResetDayWidget() {
        return this.resetDayWidgetPref.getValue(this, delegatedProperties[0]);
    }

    public final boolean readResetWeekWidget() {
        return this.resetWeekWidgetPref.getValue(this, delegatedProperties[1]);
    }

    public final void writeResetDayWidget(boolean z) {
        this.resetDayWidgetPref.setValue(this, delegatedProperties[0], z);
    }

    public final void writeResetWeekWidget(boolean z) {
        this.resetWeekWidgetPref.setValue(this, delegatedProperties[1], z);
    }

    @Override
    public boolean getResetDayWidget() {
        return this.resetDayWidgetValue;
    }

    @Override
    public boolean getResetWeekWidget() {
        return this.resetWeekWidgetValue;
    }

    @Override
    public void setResetDayWidget(boolean z) {
        // The cache and the stored value are both updated, so later getters and later instances
        // built from the same preferences agree.
        this.resetDayWidgetValue = z;
        writeResetDayWidget(z);
    }

    @Override
    public void setResetWeekWidget(boolean z) {
        this.resetWeekWidgetValue = z;
        writeResetWeekWidget(z);
    }
}
