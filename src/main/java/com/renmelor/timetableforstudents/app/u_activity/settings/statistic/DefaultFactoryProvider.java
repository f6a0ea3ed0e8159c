/*
 * Supplies the activity's default ViewModel factory on demand. It is passed to ViewModelLazy,
 * which calls it only when StatisticActivity first reads its view model.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;


public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The call dispatches virtually. For StatisticActivity it reaches the override in
        // Hilt_StatisticActivity and returns the Hilt-wrapped factory, not the plain
        // ComponentActivity one.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
