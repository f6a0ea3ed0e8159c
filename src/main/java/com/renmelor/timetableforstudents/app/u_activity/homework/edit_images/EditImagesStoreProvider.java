package com.renmelor.timetableforstudents.app.u_activity.homework.edit_images;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelStore;

/**
 * Hands the activity's ViewModelStore to the view model lazy, so the view model lives as long as
 * that store.
 */
public final class EditImagesStoreProvider extends Lambda<ViewModelStore> implements Callback<ViewModelStore> {

    public final ComponentActivity activity;

    public EditImagesStoreProvider(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails with a named message if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
