package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentManager;
import unnamed.BaseViewModel;
import unnamed.GeneratedComponentManager;
import unnamed.StateRestorable;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactoryHelper;

/**
 * Hilt base class: it creates the component lazily and injects ExamEditActivity before onCreate
 * runs.
 */
public abstract class Hilt_ExamEditActivity<VB extends ViewBinding, VM extends BaseViewModel & StateRestorable> extends EditActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile so that a thread skipping the lock sees a
     * fully built manager, and only one manager is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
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

    /**
     * The flag makes injection run at most once per instance, even if this is called again.
     */
    public void inject() {
        if (!this.injected) {
            injected = true;
            ((ActivityComponent) generatedComponent()).inject((ExamEditActivity) UncheckedCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because the base onCreate may already use
        // injected fields.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelFactories.ViewModelFactoriesBuilder getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.create(this);
    }
}
