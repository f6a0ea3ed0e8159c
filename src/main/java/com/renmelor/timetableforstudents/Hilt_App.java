package com.renmelor.timetableforstudents;

import androidx.multidex.MultiDexApplication;

import unnamed.AppInjector;
import unnamed.ApplicationComponentManager;
import unnamed.ApplicationContextModule;
import unnamed.ComponentSupplier;
import unnamed.DaggerAppComponent;
import unnamed.GeneratedComponentManager;
import unnamed.UnsafeCasts;

/**
 * Builds the application DI component and injects App. Injection must happen before App's own
 * onCreate logic.
 */
public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentManager {
    /**
     * ApplicationComponentManager calls this supplier to build the component. The module wraps
     * this Application as the context.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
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
        super.onCreate();
    }
}
