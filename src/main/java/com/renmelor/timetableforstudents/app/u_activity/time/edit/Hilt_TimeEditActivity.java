/*
 * Provides Hilt dependency injection for TimeEditActivity. It creates an ActivityComponentManager
 * lazily and injects the activity's members once, at the start of onCreate. It also replaces the
 * default ViewModel factory with Hilt's activity factory. inject runs before super.onCreate, so
 * injected members are already set when the base onCreate runs.
 */
package com.renmelor.timetableforstudents.app.u_activity.time.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BackPressHandler;
import unnamed.TimeEditActivityComponent;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_TimeEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked locking in getComponentManager sees a fully built
     * manager without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject, so the component injects this activity at most once even if inject is called
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory, so view models requested through the default factory are
      // built by Hilt's activity factory; TimeEditDefaultFactoryProvider requests them this way.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked: the unlocked null test keeps later calls lock-free, and the second test
     * inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((TimeEditActivityComponent)(generatedComponent())).inject(
            UncheckedCasts.<TimeEditActivity>unsafeCast(this));
        }
    }
}
