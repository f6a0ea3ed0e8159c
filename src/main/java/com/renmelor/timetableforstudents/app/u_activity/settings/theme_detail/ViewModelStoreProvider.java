package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore on demand, so the view model outlives recreate() and the
 * store is not touched during field initialization.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
	public final ComponentActivity activity;

	public ViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore store = this.activity.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
		return store;
	}
}
