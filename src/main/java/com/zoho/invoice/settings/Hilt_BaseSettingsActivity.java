/*
 * Base settings activity that creates one a_2 component per instance on first use and ties it to
 * the lifecycle. The constructor registers a BaseSettingsContextListener for when a context
 * becomes available. onCreate calls c() on the component after the superclass runs, and onDestroy
 * calls a() after the superclass. Both s0() and the default ViewModel factory go through the same
 * component.
 */
package com.zoho.invoice.settings;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import listeners.BaseSettingsContextListener;

import mp.c_2;

public abstract class Hilt_BaseSettingsActivity extends BaseActivity implements c_2 {
    public volatile a_2 component;

    public final Object componentLock;

    public boolean injected;

    public Hilt_BaseSettingsActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new BaseSettingsContextListener(this));
    }

    /**
     * Double-checked locking. Because the field is volatile, the unlocked check sees a fully built
     * component. The lock ensures that two racing threads build only one a_2.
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
