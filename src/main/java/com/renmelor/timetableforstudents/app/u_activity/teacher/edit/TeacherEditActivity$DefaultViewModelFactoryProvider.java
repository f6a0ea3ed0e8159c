package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import androidx.activity.ComponentActivity;

import unnamed.hf;
import unnamed.lc1;
import unnamed.vd1;

/**
 * Supplies the activity's default view model factory, read again from the activity on each call to
 * d().
 */
public final class TeacherEditActivity$DefaultViewModelFactoryProvider extends vd1<hf.b> implements lc1<hf.b> {
    public final ComponentActivity activity;

    public TeacherEditActivity$DefaultViewModelFactoryProvider(ComponentActivity $activity) {
        super(0);
        activity = $activity;
    }

    @Override
    public final hf.b d() {
        return activity.r();
    }
}
