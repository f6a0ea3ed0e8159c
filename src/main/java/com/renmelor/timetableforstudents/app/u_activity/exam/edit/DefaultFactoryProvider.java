/*
 * Supplies, when invoked, the activity's default ViewModel factory, which ExamEditActivity's
 * ViewModelLazy uses to build its view model.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // For an ExamEditActivity this resolves to the Hilt_ExamEditActivity override, which wraps
        // the base factory.
        return activity.getDefaultViewModelProviderFactory();
    }
}
