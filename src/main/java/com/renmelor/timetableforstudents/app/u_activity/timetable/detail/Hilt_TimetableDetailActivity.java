package com.renmelor.timetableforstudents.app.u_activity.timetable.detail;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInjector;
import unnamed.BaseViewModel;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManager;
import unnamed.UnsafeCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelProvider;

/**
 * Base class that gives TimetableDetailActivity its injection component and default view-model
 * factory.
 */
public abstract class Hilt_TimetableDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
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
    /**
     * Called at most once per instance, under componentLock, from getComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void inject() {
        // The flag limits injection to one run per instance, however often inject is called.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<TimetableDetailActivity>unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // FactoryProducer reads this factory when the view model is first created.
        return DefaultViewModelFactories.getActivityFactory(this);
    }
}
