/*
 * Hilt base for App that builds the app-wide Dagger component from an ApplicationContextModule
 * wrapping this application. In onCreate it injects App's fields before handing over to
 * MultiDexApplication. Callers reach the component only through generatedComponent, which
 * delegates to the manager.
 */
package com.renmelor.timetableforstudents;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.AppComponent;
import unnamed.AppInjector;

public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs when ApplicationComponentManager first needs the component, not when this
     * field is initialised.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    AppComponent.Builder builder = AppComponent.builder();
                    builder.setAppModule(new ApplicationContextModule(Hilt_App.this));
                    return builder.build();
                }
            });

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        // Injection comes before super.onCreate, so App's fields are already set when App.onCreate
        // continues past its own super call.
        super.onCreate();
    }
}
