package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import androidx.activity.ComponentActivity;

import unnamed.if_;
import unnamed.lc1;
import unnamed.ud1;
import unnamed.vd1;

/**
 * Supplies the activity's own ViewModelStore. The view model is therefore kept per activity and
 * survives configuration changes such as rotation.
 */
public final class ViewModelStoreProvider extends vd1<if_> implements lc1<if_> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final if_ d() {
        if_ viewModelStore = this.activity.getViewModelStore();
        ud1.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
