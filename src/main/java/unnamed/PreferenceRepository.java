/*
 * Settings repository backed by a ThemeProvider: getters read straight through, and each setter
 * writes only when the new value differs from the stored one. Every real change emits Unit on one
 * shared trigger exposed as changes, so observers hear about primary, secondary and colour updates
 * alike; only colour changes also ask the widget manager to update.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceRepository implements SettingsRepository {
    public final LiveData<Unit> changes;
    public final ThemeProvider preferences;
    public final AppWidgetUpdateManager widgetUpdateManager;
    public final SettableLiveData<Unit> updateTrigger = new SettableLiveData<>();

    public PreferenceRepository(ThemeProvider pref, AppWidgetUpdateManager appWidgetUpdateManager) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(appWidgetUpdateManager, "appWidgetUpdateManager");
        this.preferences = pref;
        this.widgetUpdateManager = appWidgetUpdateManager;
        // changes is the same object as updateTrigger, published under the LiveData type so
        // callers see only the read-only view.
        this.changes = this.updateTrigger;
    }

    @Override
    public StatusCode getPrimary() {
        return this.preferences.getPrimary();
    }

    @Override
    public void setSecondary(StatusCode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Setting the current value again emits nothing; choosing the secondary code that is
        // already saved leaves observers silent.
        if (!Intrinsics.areEqual(this.preferences.getSecondary(), value)) {
            this.preferences.setSecondary(value);
            this.updateTrigger.emit(Unit.INSTANCE);
        }
    }

    @Override
    public void setColor(ThemeMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(this.preferences.getColor(), value)) {
            // The preference is written before the emit, so observers that read the getters on the
            // signal see the new value.
            this.preferences.setColor(value);
            this.updateTrigger.emit(Unit.INSTANCE);
            // Colors also refresh widgets.
            this.widgetUpdateManager.update(false);
        }
    }

    @Override
    public ThemeMode getColor() {
        return this.preferences.getColor();
    }

    @Override
    public LiveData<Unit> getChanges() {
        return this.changes;
    }

    @Override
    public StatusCode getSecondary() {
        return this.preferences.getSecondary();
    }

    @Override
    public void setPrimary(StatusCode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(this.preferences.getPrimary(), value)) {
            this.preferences.setPrimary(value);
            this.updateTrigger.emit(Unit.INSTANCE);
        }
    }
}
