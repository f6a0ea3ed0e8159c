package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import androidx.activity.ComponentActivity;

import unnamed.hf;
import unnamed.lc1;
import unnamed.vd1;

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
