/*
 * Supplies the activity's default ViewModel factory on demand, as the factory argument that
 * GradeEditActivity passes to ViewModelLazy.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.edit;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * The call dispatches virtually, so for an activity extending Hilt_GradeEditActivity this
     * returns the factory that class wraps with Hilt's defaults.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
