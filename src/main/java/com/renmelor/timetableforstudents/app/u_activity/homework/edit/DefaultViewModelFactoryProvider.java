package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Supplies the activity's default view model factory, fetched only when the view model lazy first
 * resolves.
 */
public final class DefaultViewModelFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
