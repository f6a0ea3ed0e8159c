/*
 * Supplies the activity's default view-model factory on demand, as the zero-argument function that
 * ViewModelLazy calls when the view model is first requested.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactorySupplier extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultFactorySupplier(ComponentActivity activity) {
        // Passes 0 as the arity, matching the no-argument invoke of Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
