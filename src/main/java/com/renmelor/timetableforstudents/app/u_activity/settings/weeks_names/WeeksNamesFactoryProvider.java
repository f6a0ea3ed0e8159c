package com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Deferred getter for the activity's default view model factory. It takes no arguments and is
 * called by the view model lazy.
 */
public final class WeeksNamesFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final ComponentActivity activity;

    public WeeksNamesFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
