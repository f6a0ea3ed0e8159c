/*
 * Supplies the activity's default ViewModel factory on demand. It is passed to ViewModelLazy,
 * which calls it only when ThemeActivity first reads its view model.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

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
        // The call dispatches virtually. For ThemeActivity it reaches the override in
        // Hilt_ThemeActivity and returns the Hilt-wrapped factory, not the plain ComponentActivity
        // one.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
