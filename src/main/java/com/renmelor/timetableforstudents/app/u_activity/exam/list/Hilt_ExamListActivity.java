/*
 * Gives ExamListActivity its Hilt dependency injection through an ActivityComponentManager. The
 * manager is created lazily, at most once even across threads, and generatedComponent exposes its
 * component. onCreate runs inject before the superclass's onCreate. The default ViewModel factory
 * is wrapped by Hilt's DefaultViewModelFactories so view models obtained through it can receive
 * injected dependencies.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import unnamed.ExamListActivity_GeneratedInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ExamListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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

    // Injects the activity's dependencies once, before it is created.
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call returns at once.
            injected = true;
            ((ExamListActivity_GeneratedInjector) generatedComponent()).injectActivity(UncheckedCasts.<ExamListActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so injected fields such as the exam list's mapper are already
        // set during the base class's creation steps.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
