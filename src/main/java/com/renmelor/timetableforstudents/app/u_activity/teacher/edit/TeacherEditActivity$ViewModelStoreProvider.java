package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import androidx.activity.ComponentActivity;

import unnamed.if_;
import unnamed.lc1;
import unnamed.ud1;
import unnamed.vd1;

/**
 * Supplies the activity's view model store, read when d() is called rather than when the provider
 * is built.
 */
public final class TeacherEditActivity$ViewModelStoreProvider extends vd1<if_> implements lc1<if_> {
    public final ComponentActivity activity;

    public TeacherEditActivity$ViewModelStoreProvider(ComponentActivity $activity) {
        super(0);
        activity = $activity;
    }

    @Override
    public final if_ d() {
        if_ store = activity.l();
        ud1.d(store, "viewModelStore");
        return store;
    }
}
