/*
 * Base class that sets up dependency injection for the timetable detail activity. A component
 * manager is built on first use, the generated component is looked up through it, and the activity
 * is injected once at the start of onCreate. The view-model factory override wraps the default
 * factory in Hilt's activity factory, so FactoryProducer hands ViewModelLazy the wrapped factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.detail;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.TimetableDetailInjector;
import unnamed.UncheckedCasts;

public abstract class Hilt_TimetableDetailActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    // Created lazily with double-checked locking on componentLock.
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
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    /**
     * The injected flag makes repeated calls inject only the first time.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((TimetableDetailInjector) generatedComponent()).injectActivity(UncheckedCasts.<TimetableDetailActivity>unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any superclass
        // creation code runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
