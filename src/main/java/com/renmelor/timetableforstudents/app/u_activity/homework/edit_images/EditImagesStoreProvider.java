/*
 * Supplies the edit-images activity's ViewModelStore to a ViewModelLazy. The store is read only
 * when invoke runs, not at construction. A null store fails the Kotlin not-null check with a
 * NullPointerException instead of reaching the caller.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit_images;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class EditImagesStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public EditImagesStoreProvider(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
