package com.renmelor.timetableforstudents.app.u_activity.room.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.RoomListActivityInjector;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelContract;
import unnamed.ViewModelFactoriesHelper;
import unnamed.ViewModelProvider;

/**
 * Hilt base for RoomListActivity. It injects the activity once before the base onCreate and
 * supplies the activity's default view-model factory.
 */
public abstract class Hilt_RoomListActivity<VB extends ViewBinding, VM extends ViewModelContract> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field publishes the finished manager, and the lock
        // makes sure only one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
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
        // Later calls are no-ops, so the injector runs once per instance.
        if (!injected) {
            injected = true;
            RoomListActivityInjector injector = (RoomListActivityInjector) generatedComponent();
            UncheckedCasts.uncheckedCast(this);
            injector.inject((RoomListActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before any base-class setup
        // uses them.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory are built by this helper's factory.
        return ViewModelFactoriesHelper.getActivityFactory(this);
    }
}
