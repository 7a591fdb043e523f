package com.zoho.invoice.common;

import androidx.annotation.CallSuper;

import core.BaseDelegate;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The application base that Hilt generates for ZIAppDelegate (no Hilt processor runs in this
 * build). It owns the singleton component of ZIAppDelegate_HiltComponents, which Hilt's managers
 * reach through EntryPoints, and injects the application's fields before its onCreate body runs.
 */
public abstract class Hilt_ZIAppDelegate extends BaseDelegate implements GeneratedComponentManager<Object> {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new ZIAppDelegate_HiltComponents.SingletonC(new ApplicationContextModule(Hilt_ZIAppDelegate.this)));

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ZIAppDelegate_GeneratedInjector) generatedComponent()).injectZIAppDelegate(UnsafeCasts.<ZIAppDelegate>unsafeCast(this));
        }
    }
}
