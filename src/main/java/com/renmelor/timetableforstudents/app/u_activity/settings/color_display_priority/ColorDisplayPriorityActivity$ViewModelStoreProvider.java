/*
 * Supplies the ViewModelStore to ColorDisplayPriorityActivity's lazy view model by reading the
 * held activity's store each time it is invoked.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ColorDisplayPriorityActivity$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ColorDisplayPriorityActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Stops with a null-pointer error naming viewModelStore if the activity returns no store,
        // instead of handing null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
