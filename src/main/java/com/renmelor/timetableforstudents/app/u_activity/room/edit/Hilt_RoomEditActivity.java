package com.renmelor.timetableforstudents.app.u_activity.room.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.ActivityComponentManager;
import unnamed.EditViewModelContract;
import unnamed.GeneratedComponentManager;
import unnamed.RoomEditActivityInjector;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelContract;
import unnamed.ViewModelFactoriesHelper;
import unnamed.ViewModelProvider;

/**
 * Hilt base for RoomEditActivity. It injects the activity once before the base onCreate and
 * supplies the activity's default view-model factory.
 */
public abstract class Hilt_RoomEditActivity<VB extends ViewBinding, VM extends EditViewModelContract & ViewModelContract> extends EditActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a finished manager visible to other
        // threads, and the lock makes sure only one manager is ever created.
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
        // The flag makes a repeated call a no-op, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            RoomEditActivityInjector injector = (RoomEditActivityInjector) generatedComponent();
            UncheckedCasts.uncheckedCast(this);
            injector.inject((RoomEditActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so that anything the base class triggers
        // during creation sees the injected fields.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory are built by this helper's factory.
        return ViewModelFactoriesHelper.getActivityFactory(this);
    }
}
