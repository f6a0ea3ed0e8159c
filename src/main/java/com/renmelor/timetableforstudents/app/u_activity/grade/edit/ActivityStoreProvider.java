/*
 * Supplies the activity's ViewModelStore on demand, as the store argument GradeEditActivity passes
 * to ViewModelLazy, so the view model is kept in the activity's own store.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.edit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * The store is read when invoked rather than captured in the constructor, because
     * ViewModelLazy asks for it only when the view model is first needed.
     */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
