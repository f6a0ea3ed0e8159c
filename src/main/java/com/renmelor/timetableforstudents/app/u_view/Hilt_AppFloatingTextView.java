/*
 * Base class that wires Hilt field injection into a MaterialTextView. Once the superclass is
 * built, the constructor calls inject(). inject() gets the component from a lazily created
 * ViewComponentManager and passes the view, cast to AppFloatingTextView, to its injector. The
 * injected flag is set before that call, so any later inject() call does nothing.
 */
package com.renmelor.timetableforstudents.app.u_view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppFloatingTextViewInjector;

public abstract class Hilt_AppFloatingTextView extends MaterialTextView implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_AppFloatingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        // The manager is created on first use and kept, so every later call returns the same
        // manager.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Field injection through the generated component
            ((AppFloatingTextViewInjector) generatedComponent()).injectAppFloatingTextView(UnsafeCasts.<AppFloatingTextView>unsafeCast(this));
        }
    }
}
