/*
 * Supplies the view-model factory to ColorDisplayPriorityActivity's lazy view model. It returns
 * the held activity's default factory, which Hilt_ColorDisplayPriorityActivity replaces with a
 * Hilt-aware one, so ColorDisplayPriorityActivityVM receives its injected arguments.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class ColorDisplayPriorityActivity$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    /**
     * Holds the activity so the lookup happens only when the lazy view model is first resolved.
     */
    public ColorDisplayPriorityActivity$DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory builder = activity.getDefaultViewModelProviderFactory();
        return builder;
    }
}
