/*
 * Hilt base for the homework detail screen: it injects HomeworkDetailActivity's fields before its
 * superclass onCreate runs and routes view-model creation through Hilt. The component holder is
 * created lazily under a lock, and generatedComponent fetches the component from it. inject casts
 * that component to the generated injector before passing in the activity.
 * getDefaultViewModelProviderFactory wraps the framework default with Hilt's activity factory,
 * which DefaultFactorySupplier returns to ViewModelLazy.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.HomeworkDetailActivity_GeneratedInjector;

public abstract class Hilt_HomeworkDetailActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends
        BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    // Generated component holder.
    public volatile ActivityComponentManager componentManager;

    // Lock used to protect access to the generated component holder.
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Returns the generated component holder for this Activity type, creating it on first access.
     */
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

    /**
     * Runs once per instance: the flag is raised before the injector is called, so a repeated call
     * returns straight away.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            HomeworkDetailActivity_GeneratedInjector component =
                    (HomeworkDetailActivity_GeneratedInjector) generatedComponent();
            HomeworkDetailActivity homeworkDetailActivity = UncheckedCasts.unsafeCast(this);
            component.injectHomeworkDetailActivity(homeworkDetailActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that uiMapper is already set when BaseActivity's onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets Hilt build the view models it knows, while others
        // still fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
