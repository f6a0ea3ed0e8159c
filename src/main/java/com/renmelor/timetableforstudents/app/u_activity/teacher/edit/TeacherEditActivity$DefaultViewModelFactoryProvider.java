package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory, read again from the activity on each call to
 * invoke().
 */
public final class TeacherEditActivity$DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public TeacherEditActivity$DefaultViewModelFactoryProvider(ComponentActivity $activity) {
        super(0);
        activity = $activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
