package com.renmelor.timetableforstudents.app.u_activity.room.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Store producer for ViewModelLazy. It returns the store owned by the given activity, which keeps
 * the view model it holds.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore call() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public final ComponentActivity activity;
}
