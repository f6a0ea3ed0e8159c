package com.renmelor.timetableforstudents.app.u_activity.room.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelProvider;

/**
 * Factory producer for ViewModelLazy. It returns this activity's default factory and is read only
 * when the view model is first created.
 */
public final class ViewModelFactoryProvider extends LambdaBase<ViewModelProvider.Factory> implements Callback<ViewModelProvider.Factory> {
    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory call() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity activity;
}
