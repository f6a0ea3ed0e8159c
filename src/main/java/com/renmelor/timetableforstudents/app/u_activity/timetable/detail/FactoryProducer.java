/*
 * Produces, on demand, the view-model factory that ViewModelLazy uses the first time the detail
 * view model is read. The factory comes from whichever getDefaultViewModelProviderFactory override
 * the given activity has.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

// Supplies the activity's default view-model factory to the lazily created view model.
public final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public FactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Virtual dispatch means that, for the detail activity, this reaches the Hilt base class
        // override.
        return activity.getDefaultViewModelProviderFactory();
    }
}
