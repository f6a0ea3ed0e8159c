/*
 * Supplies the activity's default ViewModelProvider.Factory on demand as a no-argument Kotlin
 * function, so a lazy view model lookup fetches the factory only when the view model is first
 * requested.
 */
package com.renmelor.timetableforstudents.app.u_activity.main;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
