package com.renmelor.timetableforstudents.app.u_activity.exam_group.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends LambdaBase implements Callback<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
