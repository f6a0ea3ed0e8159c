/*
 * Provides the Hilt base for ColorDisplayPriorityActivity. It creates the activity component
 * lazily, injects fields such as uiMapper once before the base activity's onCreate, and replaces
 * the default view-model factory with one that can build @HiltViewModel classes. In inject, the
 * call to generatedComponent creates the component manager on first use.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ColorDisplayPriorityActivityInjector;
import unnamed.UncheckedCasts;

public abstract class Hilt_ColorDisplayPriorityActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that double-checked creation publishes a fully constructed manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The outer check skips the lock once a manager exists; the inner check, under the lock, stops
     * racing threads from creating two.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Gets a new {@link ActivityComponentManager} for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Guarded by the flag so that members are injected only once per instance.
        if (!injected) {
            injected = true;
            // The component is cast to this activity's injector interface, which then fills
            // ColorDisplayPriorityActivity's injected members, uiMapper among them.
            ColorDisplayPriorityActivityInjector injector = (ColorDisplayPriorityActivityInjector) generatedComponent();
            UncheckedCasts.unsafeCast(this);
            injector.injectColorDisplayPriorityActivity((ColorDisplayPriorityActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run before super.onCreate, so that uiMapper is set before any code that
        // super.onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory.
        // ColorDisplayPriorityActivity$DefaultFactoryProvider reaches this override, so
        // ColorDisplayPriorityActivityVM receives its injected preferences and navigation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
