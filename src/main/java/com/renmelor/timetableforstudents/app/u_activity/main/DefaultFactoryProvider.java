package com.renmelor.timetableforstudents.app.u_activity.main;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.ViewModelFactories;

/**
 * Supplies the activity's default view model factory to ViewModelLazy. It is called only when the
 * view model is first read.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0<ViewModelFactories.ViewModelFactoriesBuilder> {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
