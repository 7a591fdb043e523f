/*
 * Base activity that keeps one lazily built component manager and sends its lifecycle to it. The
 * constructor registers ActivityContextListener, onCreate calls the manager's c() after
 * super.onCreate, and onDestroy calls a() after super.onDestroy. Both s0() and
 * getDefaultViewModelProviderFactory go through the same manager, which getComponentManager
 * creates at most once.
 */
package com.zoho.finance.module.renbelio.navigation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RenbeLioActivity extends AppCompatActivity implements mp.c_2 {

    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    public volatile kp.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityContextListener sets this to true on its first callback, so later callbacks do
     * nothing.
     */
    public boolean injected = false;

    // Constructor registers the context listener that performs the injection
    public Hilt_RenbeLioActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final kp.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new kp.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        getComponentManager().c();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
