package com.renmelor.timetableforstudents.app.u_activity.time.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's own ViewModelStore, so view models live as long as that activity, across
 * configuration changes.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity receiver) {
        super(0);
        this.$this_viewModels = receiver;
    }

    @Override // unnamed.Callback
    public final ViewModelStore call() {
        // Fails at once if the activity returns no store.
        ViewModelStore store = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
