package com.renmelor.timetableforstudents.app.u_activity.type.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BackPressHandler;
import unnamed.TypeEditActivityEntryPoint;
import unnamed.UncheckedCasts;

/**
 * Base for TypeEditActivity that owns the component used to inject its members. The bounds
 * require a view model that is a BaseViewModel and handles the back press.
 */
public abstract class Hilt_TypeEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that passes the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Lazily created with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so they exist when the base class
        // begins creating the screen.
        inject();
        super.onCreate(savedInstanceState);
    }

    public void inject() {
        // The flag is set before the call, so the component injects this activity only once.
        if (!injected) {
            injected = true;
            ((TypeEditActivityEntryPoint) generatedComponent()).inject(UncheckedCasts.<TypeEditActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelLazy reaches this through the activity's factory provider, so view models are
        // built with this factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
