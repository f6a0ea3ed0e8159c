package com.renmelor.timetableforstudents.app.u_activity.lesson.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Supplies the activity's default view-model factory lazily. For these activities that is the
 * factory built by ActivityFactoryHelper.
 */
public final class LessonListFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder>
        implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final ComponentActivity activity;

    public LessonListFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder call() {
        // Read at call time, so the factory reflects the activity's current override.
        return activity.getDefaultViewModelProviderFactory();
    }
}
