/*
 * Package-private no-argument Kotlin function that returns the activity's ViewModelStore, asking
 * the activity each time it is invoked.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;


final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private final ComponentActivity activity;

    ViewModelStoreProvider(ComponentActivity componentActivity) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.activity = componentActivity;
    }

    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
