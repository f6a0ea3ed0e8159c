package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore on demand. ComponentActivity throws if this store is read
 * before the activity is attached to its application.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // unnamed.Callback
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
