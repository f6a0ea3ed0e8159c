/*
 * Supplies the activity's ViewModelStore on demand, as the zero-argument function that
 * ViewModelLazy calls when the view model is first requested, so the store is read then rather
 * than at construction.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
