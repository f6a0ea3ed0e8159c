/*
 * Gives ExamGroupEditActivity its Hilt dependency injection on top of EditActivity, whose
 * view-model type must also implement BackPressHandler. The ActivityComponentManager is created
 * lazily, at most once even across threads, and generatedComponent exposes its component. onCreate
 * injects before the superclass's onCreate runs. The default ViewModel factory is wrapped by
 * Hilt's DefaultViewModelFactories so the editor's view model can receive injected dependencies.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam_group.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BackPressHandler;
import unnamed.ExamGroupEditActivity_GeneratedInjector;
import unnamed.UncheckedCasts;

public abstract class Hilt_ExamGroupEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the inner check keeps two threads from each creating one.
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
            ((ExamGroupEditActivity_GeneratedInjector) generatedComponent()).injectActivity(UncheckedCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so injected fields are ready during EditActivity's creation
        // steps.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
