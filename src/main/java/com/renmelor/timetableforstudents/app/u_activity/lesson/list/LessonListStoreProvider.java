/*
 * Hands ViewModelLazy the activity's ViewModelStore, so the view model is kept in and reused from
 * that store.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class LessonListStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public LessonListStoreProvider(ComponentActivity activity) {
        // Arity zero: invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Fetched only when invoked.
        return activity.getViewModelStore();
    }
}
