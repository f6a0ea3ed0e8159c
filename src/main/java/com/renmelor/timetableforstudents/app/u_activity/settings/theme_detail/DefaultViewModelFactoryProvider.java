/*
 * Supplies an activity's default view model factory as a no-argument function, so the
 * ViewModelLazy in ThemeDetailActivity fetches it only when the view model is first read.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
		implements Function0<ViewModelProvider.Factory> {
	public final ComponentActivity activity;

	public DefaultViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		return this.activity.getDefaultViewModelProviderFactory();
	}
}
