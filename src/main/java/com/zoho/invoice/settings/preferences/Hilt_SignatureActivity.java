/*
 * Base signature activity that creates one a_2 component per instance on first use and ties it to
 * the lifecycle. The constructor registers a SignatureContextListener, which on the first
 * available context sets injected and fetches the component through s0(). onCreate calls c() on
 * the component after the superclass, and onDestroy calls a() after the superclass.
 */
package com.zoho.invoice.settings.preferences;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import mp.c_2;

public abstract class Hilt_SignatureActivity extends BaseActivity implements c_2 {
    public volatile a_2 component;

    public final Object componentLock;

    /**
     * The listener sets this to true on its first run, so later context callbacks return at once.
     */
    public boolean injected;

    public Hilt_SignatureActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new SignatureContextListener(this));
    }

    /**
     * The volatile field and the locked second check ensure that only one a_2 is built, even when
     * threads race.
     */
    public final a_2 componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new a_2(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object s0() {
        return componentManager().s0();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
