package com.renmelor.timetableforstudents.app.u_activity.exam_group.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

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
