package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import androidx.activity.ComponentActivity;

import unnamed.hf;
import unnamed.lc1;
import unnamed.vd1;

/**
 * Supplies the activity's default factory when asked. Because both activities override that
 * getter, their view models are built by the override.
 */
public final class DefaultFactoryProvider extends vd1<hf.b> implements lc1<hf.b> {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final hf.b d() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
