package com.renmelor.timetableforstudents.app.u_activity.grade.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Gives the activity's default view model factory when asked. The 0 passed up is the arity: invoke
 * takes no arguments.
 */
public final class ActivityFactoryProvider extends LambdaBase<ViewModelFactories.Factory> implements Callback<ViewModelFactories.Factory> {

    public final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelFactories.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
