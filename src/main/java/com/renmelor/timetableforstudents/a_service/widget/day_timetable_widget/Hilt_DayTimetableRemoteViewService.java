/*
 * Service base that creates its Dagger component manager on first use. In onCreate it injects the
 * fields of DayTimetableRemoteViewService before RemoteViewsService runs its own setup.
 */
package com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget;

import android.widget.RemoteViewsService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.DayTimetableRemoteViewService_GeneratedInjector;

public abstract class Hilt_DayTimetableRemoteViewService extends RemoteViewsService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final ServiceComponentManager getComponentManager() {
        // Double-checked creation on the volatile field. createComponentManager can be overridden
        // to supply a different manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so any later call on this instance returns at once.
        if (!injected) {
            injected = true;
            ((DayTimetableRemoteViewService_GeneratedInjector) generatedComponent()).inject((DayTimetableRemoteViewService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are ready before a binding leads to
        // onGetViewFactory.
        inject();
        super.onCreate();
    }
}
