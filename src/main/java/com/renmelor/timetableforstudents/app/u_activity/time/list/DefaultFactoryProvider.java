package com.renmelor.timetableforstudents.app.u_activity.time.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Supplies the view model factories by calling r() on the activity it was built with. The Hilt
 * base class overrides r() to build them from that activity.
 */
public final class DefaultFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final ComponentActivity $this_activityViewModels;

    public DefaultFactoryProvider(ComponentActivity receiver) {
        super(0);
        this.$this_activityViewModels = receiver;
    }

    @Override // unnamed.Callback
    public final ViewModelFactories.ViewModelFactoriesBuilder call() {
        return this.$this_activityViewModels.r();
    }
}
