/*
 * Base activity that lazily creates one component manager per instance and ties it to the
 * lifecycle, calling its c() after creation and its a() after destruction. The constructor
 * registers a ComponentInjectionListener with code 0 to be notified when the context becomes
 * available. s0 and both lifecycle hooks all go through getComponentManager.
 */
package com.zoho.invoice.modules.common.create;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.click.ComponentInjectionListener;

import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import mp.c_2;

public abstract class Hilt_CreateTransactionActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CreateTransactionActivity() {
        addOnContextAvailableListener(new ComponentInjectionListener(this, 0));
    }

    public final a_2 getComponentManager() {
        // Double-checked locking: the volatile field keeps the unlocked read valid, and the lock
        // ensures that only one manager is built even if two threads race here.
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
