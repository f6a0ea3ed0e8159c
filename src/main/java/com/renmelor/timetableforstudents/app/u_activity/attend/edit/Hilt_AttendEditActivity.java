/*
 * Gives an AttendEditActivity its injected fields from an activity-scoped Hilt component. The
 * component manager is built lazily and backs generatedComponent(). onCreate injects through it
 * once, before the edit base class's onCreate runs, and the default view-model factory is routed
 * through Hilt's.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.AttendEditActivity_GeneratedInjector;
import unnamed.BackPressHandler;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AttendEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> &
        BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager set under the lock is seen fully built by threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // The second check under the lock keeps two racing threads from each creating
                    // a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes repeated calls do nothing. The component must implement
        // AttendEditActivity_GeneratedInjector, or the cast throws.
        if (!injected) {
            injected = true;
            ((AttendEditActivity_GeneratedInjector) generatedComponent())
                    .injectAttendEditActivity(UncheckedCasts.<AttendEditActivity>unsafeCast(
                            this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so the fields are already set when super.onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default, which Hilt falls back to for view models it does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
