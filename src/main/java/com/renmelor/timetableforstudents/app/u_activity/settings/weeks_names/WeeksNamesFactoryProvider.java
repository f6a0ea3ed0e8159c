/*
 * Supplies the view-model factory to WeeksNamesActivity's ViewModelLazy. Each time it is invoked,
 * it asks the activity for its default factory, which the Hilt base class has wrapped.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class WeeksNamesFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public WeeksNamesFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
