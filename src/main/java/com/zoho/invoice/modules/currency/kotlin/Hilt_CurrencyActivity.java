/*
 * Base activity for the currency screens. It owns a lazily created component holder and ties that
 * holder to the activity lifecycle. onCreate calls c() on it once the superclass has set up, and
 * onDestroy calls a() once the superclass has torn down. A listener registered in the constructor
 * receives this activity when a context becomes available. s0 and both lifecycle hooks reach the
 * same holder through componentManagerGetter.
 */
package com.zoho.invoice.modules.currency.kotlin;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import currency2.CurrencyContextListener;

import kp.a_2;

import mp.c_2;

public abstract class Hilt_CurrencyActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public Hilt_CurrencyActivity() {
        this.componentLock = new Object();
        this.injectionDone = false;
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        this.addOnContextAvailableListener(new CurrencyContextListener(this));
    }


    @Override
    public final Object s0() {
        return this.componentManagerGetter().s0();
    }

    public final a_2 componentManagerGetter() {
        // Double-checked locking on the volatile field: after the first creation, calls skip the
        // lock, and racing first calls still build only one holder.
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
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is set up only once the base activity has
        // completed its own creation.
        componentManagerGetter().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManagerGetter().a();
    }
}
