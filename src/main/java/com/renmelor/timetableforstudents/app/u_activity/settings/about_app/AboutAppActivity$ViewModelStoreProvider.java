package com.renmelor.timetableforstudents.app.u_activity.settings.about_app;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Defers the store lookup until the view model is first requested; invoke takes no arguments,
 * hence the 0.
 */
public final class AboutAppActivity$ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final ComponentActivity activity;

    public AboutAppActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Fails at once, naming the property, if the activity returns no store.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
