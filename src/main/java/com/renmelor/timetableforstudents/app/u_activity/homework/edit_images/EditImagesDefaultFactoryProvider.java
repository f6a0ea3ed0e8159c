/*
 * Supplies the edit-images screen's view-model factory on demand. Each invoke asks the held
 * activity for its default factory at call time, so the result is the Hilt-wrapped factory that
 * the activity overrides.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit_images;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class EditImagesDefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public EditImagesDefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
