/*
 * Base for the main activity that sets up Hilt dependency injection. On creation it injects the
 * activity through a lazily built component before the parent onCreate runs, and it wraps the
 * default view model factory so that Hilt can supply view models. The component manager is built
 * at most once, and every call to generatedComponent shares it.
 */
package com.renmelor.timetableforstudents.app.u_activity.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MainActivityComponent;
import unnamed.UncheckedCasts;

public abstract class Hilt_MainActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops injectIfNeeded from injecting twice into the same instance; it is set before the
     * injection call.
     */
    public boolean injected = false;

    // Creates the component manager once, using double-checked locking
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            MainActivityComponent component = ((MainActivityComponent) generatedComponent());
            UncheckedCasts.unsafeCast(this);
            component.injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are already set when the
        // parent's creation code runs.
        injectIfNeeded();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles the view models that Hilt provides and falls back to the
        // default factory passed here for all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
