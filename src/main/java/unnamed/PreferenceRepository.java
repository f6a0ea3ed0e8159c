package unnamed;

import androidx.lifecycle.LiveData;

public final class PreferenceRepository implements SettingsRepository {
    public final LiveData<Unit> changes;
    public final AppPreferences preferences;
    public final AppWidgetUpdateManager widgetUpdateManager;
    public final SettableLiveData<Unit> updateTrigger = new SettableLiveData<>();

    public PreferenceRepository(AppPreferences pref, AppWidgetUpdateManager appWidgetUpdateManager) {
        Intrinsics.e(pref, "pref");
        Intrinsics.e(appWidgetUpdateManager, "appWidgetUpdateManager");
        this.preferences = pref;
        this.widgetUpdateManager = appWidgetUpdateManager;
        // changes is the same object as updateTrigger, exposed only through the read-only LiveData
        // type.
        this.changes = this.updateTrigger;
    }

    @Override
    public StatusCode getPrimary() {
        return this.preferences.getPrimary();
    }

    @Override
    public void setSecondary(StatusCode value) {
        Intrinsics.e(value, "value");
        // Writes and emits only when the value differs, so setting an equal value notifies no
        // observer.
        if (!Intrinsics.areEqual(this.preferences.getSecondary(), value)) {
            // The preference is stored before emitting, so observers that read it back see the new
            // value.
            this.preferences.setSecondary(value);
            this.updateTrigger.emit(Unit.INSTANCE);
        }
    }

    @Override
    public void setColor(ColorSetting value) {
        Intrinsics.e(value, "value");
        if (!Intrinsics.areEqual(this.preferences.getColor(), value)) {
            this.preferences.setColor(value);
            this.updateTrigger.emit(Unit.INSTANCE);
            // Colors also refresh widgets. Mask 1 makes the first argument take its default, so
            // the false passed here is not used.
            AppWidgetUpdateManager.DefaultImpls.update$default(this.widgetUpdateManager, false, 1, null);
        }
    }

    @Override
    public ColorSetting getColor() {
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
        Intrinsics.e(value, "value");
        // Same rule as the other setters: no write and no emit when unchanged.
        if (!Intrinsics.areEqual(this.preferences.getPrimary(), value)) {
            this.preferences.setPrimary(value);
            this.updateTrigger.emit(Unit.INSTANCE);
        }
    }
}
