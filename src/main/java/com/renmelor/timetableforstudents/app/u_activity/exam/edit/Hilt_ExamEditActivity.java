/*
 * Links ExamEditActivity to Hilt: it creates the activity's component manager on first need,
 * injects the activity once before the inherited onCreate runs, and swaps the default ViewModel
 * factory for Hilt's activity factory so injected view models can be built. The injected flag and
 * the lazily built manager are the state these steps share.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BackPressHandler;
import unnamed.ExamEditActivity_GeneratedInjector;
import unnamed.UncheckedCasts;

public abstract class Hilt_ExamEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Once the flag is set, later calls do nothing, so members are not injected twice.
        if (!this.injected) {
            injected = true;
            ((ExamEditActivity_GeneratedInjector) generatedComponent()).inject((ExamEditActivity) UncheckedCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so injected members are set before the inherited onCreate and
        // anything it triggers use them.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
