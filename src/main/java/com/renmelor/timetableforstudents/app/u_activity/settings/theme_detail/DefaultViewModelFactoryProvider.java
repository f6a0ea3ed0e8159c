package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Deferred factory supplier for ViewModelLazy, so the activity's factory override is read only
 * when the view model is first needed.
 */
public final class DefaultViewModelFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder>
		implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
	public final ComponentActivity activity;

	public DefaultViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
		return this.activity.getDefaultViewModelProviderFactory();
	}
}
