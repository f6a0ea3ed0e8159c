/*
 * Hands the activity's ViewModelStore to ViewModelLazy when the lazy is first resolved, so the
 * view model is kept in that store and survives configuration changes of the same activity.
 */
package com.renmelor.timetableforstudents.app.u_activity.room.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public final ComponentActivity activity;
}
