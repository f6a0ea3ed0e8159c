/*
 * Supplies a view model factory on demand by calling getDefaultViewModelProviderFactory() on the
 * activity it holds. As the factory producer of the class list activity's ViewModelLazy, it lets
 * the Hilt override of that method choose the factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.class_list;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $this_activityViewModels;

    public DefaultFactoryProvider(ComponentActivity receiver) {
        super(0);
        this.$this_activityViewModels = receiver;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_activityViewModels.getDefaultViewModelProviderFactory();
    }
}
