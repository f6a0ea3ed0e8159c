/*
 * Supplies a ViewModelLazy with the activity's default ViewModel factory as a no-argument Kotlin
 * function, so the factory is read only when the view model is first requested.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.data;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final ComponentActivity activity;

    ActivityFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.activity = componentActivity;
    }

    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
