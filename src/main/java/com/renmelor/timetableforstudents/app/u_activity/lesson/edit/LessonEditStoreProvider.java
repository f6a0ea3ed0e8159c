package com.renmelor.timetableforstudents.app.u_activity.lesson.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's own ViewModelStore, which ties the view model's lifetime to that
 * activity.
 */
public final class LessonEditStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final ComponentActivity activity;

    public LessonEditStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore call() {
        return activity.getViewModelStore();
    }
}
