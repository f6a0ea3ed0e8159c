/*
 * Package-private no-argument Kotlin function that returns the activity's default view-model
 * factory, read afresh on every invoke.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;


final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final ComponentActivity activity;

    ActivityFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 for the Lambda base, as Function0 takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    /**
     * Nothing is cached, so each call reflects the activity's current factory.
     */
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
