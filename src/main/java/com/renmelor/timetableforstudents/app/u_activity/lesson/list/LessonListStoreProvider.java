package com.renmelor.timetableforstudents.app.u_activity.lesson.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's own ViewModelStore, which ties the view model's lifetime to that
 * activity.
 */
public final class LessonListStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final ComponentActivity activity;

    public LessonListStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore call() {
        return activity.getViewModelStore();
    }
}
