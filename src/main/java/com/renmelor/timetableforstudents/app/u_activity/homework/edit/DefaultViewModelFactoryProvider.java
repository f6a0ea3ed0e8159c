/*
 * Hands the activity's default ViewModel factory to HomeworkEditActivity's ViewModelLazy as a
 * Kotlin zero-argument function. The factory is only looked up when the view model is first
 * needed, and it passes through the Hilt override in Hilt_HomeworkEditActivity.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
