/*
 * Gives the details activity a single lazily created component manager. getComponentManager builds
 * it once under componentLock, s0 delegates to it, and onCreate and onDestroy call its c() and a()
 * after the superclass work. A ContextAvailableInjector with code 1 is registered in the
 * constructor.
 */
package com.zoho.invoice.modules.common.details;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.module.custommodule.navigation.ContextAvailableInjector;
import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import mp.c_2;

public abstract class Hilt_DetailsActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DetailsActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
    }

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

    @Override
    public final void onDestroy() {
        // onDestroy is final, so subclasses cannot skip the a() call. The manager is still fetched
        // here, and built if it is null, even at destruction.
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }
}
