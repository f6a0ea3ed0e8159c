/*
 * Performs dependency injection for ThemeActivity, including its uiMapper, and supplies a
 * Hilt-aware ViewModel factory. onCreate calls inject before the superclass onCreate, so injection
 * finishes before any BaseActivity setup runs. inject gets the activity component from an
 * ActivityComponentManager created lazily and at most once, then passes the activity to
 * ThemeActivityInjector. getDefaultViewModelProviderFactory wraps the base factory through
 * DefaultViewModelFactories, which DefaultFactoryProvider hands to ViewModelLazy.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ThemeActivityInjector;
import unnamed.UncheckedCasts;

public abstract class Hilt_ThemeActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * It is volatile so that a manager written by one thread inside the lock is fully visible to
     * threads that read it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The outer check skips the lock once the manager exists.
        // The inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    };

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag makes later calls return at once, so fields are injected only the first time
        // per instance.
        if (!injected) {
            injected = true;
            ThemeActivityInjector injector = (ThemeActivityInjector) generatedComponent();
            UncheckedCasts.unsafeCast(this);
            // The cast holds only because the concrete subclass is ThemeActivity; any other
            // subclass would fail here with ClassCastException.
            injector.injectThemeActivity((ThemeActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
