package com.renmelor.timetableforstudents.app.u_activity.homework.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Lambda;
import unnamed.ViewModelFactories;

/**
 * Hands the activity's default view model factory to the view model lazy when the view model is
 * first requested.
 */
public final class ListDefaultFactoryProvider extends Lambda<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final ComponentActivity activity;
    
    public ListDefaultFactoryProvider(final ComponentActivity componentActivity) {
        // 0 is the number of arguments invoke takes.
        super(0);
        this.activity = componentActivity;
    }
    
    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
