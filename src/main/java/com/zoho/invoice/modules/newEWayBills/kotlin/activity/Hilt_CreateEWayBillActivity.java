/*
 * The constructor registers a listener that calls inject() when the context becomes available.
 * inject() takes the component from s0(), which goes through the lazily built componentManager.
 * onCreate and onDestroy each call the manager after the superclass.
 * getDefaultViewModelProviderFactory passes the superclass's factory on together with this
 * activity.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import injection.CreateEWayBillActivityComponent;
import kp.a_2;
import mp.c_2;

/**
 * The Hilt base of the e-way bill form: one component manager, built lazily, that injects the
 * screen once its context is available and gives its view models Hilt's factory.
 */
public abstract class Hilt_CreateEWayBillActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CreateEWayBillActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // arrives.
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        // The flag limits injection to a single run, even if inject() is called again.
        if (!injected) {
            injected = true;
            CreateEWayBillActivityComponent component = (CreateEWayBillActivityComponent) s0();
            component.getClass();
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * check inside the lock stops a second manager from being built.
     */
    public final a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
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
        getComponentManager().c();
    }

    /**
     * Final here, unlike onCreate, so subclasses cannot override it; a() runs after the
     * superclass's onDestroy.
     */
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
