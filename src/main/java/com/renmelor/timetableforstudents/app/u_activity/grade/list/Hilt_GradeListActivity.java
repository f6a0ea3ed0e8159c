/*
 * Base for GradeListActivity that performs Hilt injection before the superclass onCreate and
 * routes the default ViewModel factory through Hilt. The component manager is created lazily and
 * once, under a lock, and generatedComponent serves the component from it. injectIfNeeded casts
 * that component to GradeListNavigator and hands this activity to its openGradeList method.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GradeListNavigator;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_GradeListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second check under componentLock stops two threads from each creating one.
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        // The flag makes any later call on the same instance skip this step, so it runs once.
        if (!injected) {
            injected = true;
            GradeListNavigator navigator = (GradeListNavigator) generatedComponent();
            UncheckedCasts.unsafeCast(this);
            navigator.openGradeList((GradeListActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so members such as uiMapper are set before the base class's
        // creation logic runs.
        injectIfNeeded();
        super.onCreate(savedInstanceState);
    }

    /**
     * Wraps the superclass factory so view models are created through Hilt's factory;
     * ActivityFactoryProvider picks up this override.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
