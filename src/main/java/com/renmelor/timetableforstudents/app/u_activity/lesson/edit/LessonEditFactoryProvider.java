/*
 * Hands ViewModelLazy the activity's default view model factory when it is first needed; the call
 * is virtual, so an override in a subclass, such as the Hilt base's, takes effect.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.edit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class LessonEditFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public LessonEditFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read on each invoke, not at construction.
        return activity.getDefaultViewModelProviderFactory();
    }
}
