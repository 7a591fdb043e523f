/*
 * Base activity that lazily creates one component manager and ties it to the activity lifecycle.
 * onCreate calls the manager's c() after the superclass runs, onDestroy calls its a() after the
 * superclass, and s0() delegates to the manager. The constructor registers an
 * InjectionContextListener before any context exists, and the default ViewModel factory is passed
 * through jp.a_2.a.
 */
package com.zoho.invoice.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import injection.InjectionContextListener;

public abstract class ComponentActivityBase extends BaseActivity implements mp.c_2 {
    public volatile kp.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ComponentActivityBase() {
        // The listener is added in the constructor so it is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new InjectionContextListener(this, 1));
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first read see a fully built
     * manager, and the second check under the lock ensures that racing threads create only one
     * manager.
     */
    public final kp.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new kp.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so the manager is set up once the base activity has
        // created itself.
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }
}
