package com.renmelor.timetableforstudents.app.u_activity.settings.widgets;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Defers reading the ViewModelStore until the view model is first needed. Reading it before the
 * activity is attached to its Application throws.
 */
public final class WidgetsStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final ComponentActivity activity;

    public WidgetsStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
