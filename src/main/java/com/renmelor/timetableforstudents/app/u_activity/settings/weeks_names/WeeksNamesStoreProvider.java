/*
 * Supplies the ViewModelStore to WeeksNamesActivity's ViewModelLazy. The store is read from the
 * activity on each invoke, so the view model's lifetime follows that activity's store rather than
 * this object.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class WeeksNamesStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public WeeksNamesStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails fast if the platform ever returns null, rather than passing null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
