package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Defers the factory lookup until the view model is first requested; invoke takes no arguments,
 * hence the 0.
 */
public final class ColorDisplayPriorityActivity$DefaultFactoryProvider extends LambdaBase<ViewModelFactories.Builder> implements Callback<ViewModelFactories.Builder> {
    public final ComponentActivity activity;

    public ColorDisplayPriorityActivity$DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelFactories.Builder invoke() {
        // Resolved on each call, so the activity's override of this method decides the factory.
        ViewModelFactories.Builder builder = activity.getDefaultViewModelProviderFactory();
        return builder;
    }
}
