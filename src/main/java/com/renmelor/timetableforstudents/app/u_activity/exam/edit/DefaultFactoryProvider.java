package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Supplies the view-model factory on demand. Because the call is virtual, it gets the Hilt-aware
 * factory from Hilt_ExamEditActivity's override.
 */
public final class DefaultFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder>
        implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // unnamed.Callback
    public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
