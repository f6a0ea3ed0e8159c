package com.renmelor.timetableforstudents.app.u_activity.exam.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore on demand, so view models are scoped to this activity. It
 * throws if the store is null.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Callback<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
