package com.renmelor.timetableforstudents.app.u_activity.lesson.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Supplies the activity's default view-model factory on demand. For these activities that is the
 * factory built by ActivityFactoryHelper.
 */
public final class LessonEditFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder>
        implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final ComponentActivity activity;

    public LessonEditFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder call() {
        // Read at call time, so the factory comes from the activity's current override.
        return activity.getDefaultViewModelProviderFactory();
    }
}
