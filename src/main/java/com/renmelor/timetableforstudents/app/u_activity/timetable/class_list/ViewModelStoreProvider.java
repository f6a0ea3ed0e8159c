/*
 * Supplies the ViewModelStore of the activity it holds, as the store producer for
 * TimetableClassListActivity's ViewModelLazy. invoke() fails fast if the activity returns a null
 * store.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.class_list;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity receiver) {
        super(0);
        this.$this_viewModels = receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        // Called by ViewModelLazy when the view model is first read, so the store stays tied to
        // this activity.
        ViewModelStore store = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
