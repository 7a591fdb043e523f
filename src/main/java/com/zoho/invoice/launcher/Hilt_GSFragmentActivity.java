/*
 * Base activity that owns a lazily created component manager tied to the lifecycle. The manager is
 * built once on first use, one of its methods is called after onCreate and another after
 * onDestroy, and s0 and the view model factory are routed through it. The constructor registers an
 * ApprovalClickHandler as the context-available listener, and getProductPackageName reports the
 * app's own package.
 */
package com.zoho.invoice.launcher;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.activities.ZFGSFragmentActivity;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_GSFragmentActivity extends ZFGSFragmentActivity implements mp.c_2 {
    public volatile kp.a_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_GSFragmentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor puts the listener in place before the context is attached
        // and onCreate runs.
        addOnContextAvailableListener(new ApprovalClickHandler(this, 0));
    }

    @Override
    @NotNull
    public String getProductPackageName() {
        return getPackageName();
    }

    public final kp.a_2 getComponentManager() {
        // Double-checked locking on componentManagerLock: the volatile read avoids taking the lock
        // once the manager exists, and the second check stops a second instance from being built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new kp.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var defaultFactory = super.getDefaultViewModelProviderFactory();
        var factory = jp.a_2.a(this, defaultFactory);
        return factory;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final Object s0() {
        Object result = getComponentManager().s0();
        return result;
    }
}
