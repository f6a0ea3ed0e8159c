package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's view model store when the view model lazy resolves, and fails fast if it
 * is null.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
