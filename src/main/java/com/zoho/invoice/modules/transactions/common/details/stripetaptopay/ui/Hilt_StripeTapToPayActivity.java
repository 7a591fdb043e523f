/*
 * Creates one component manager on first use and ties it to the activity's lifecycle: onCreate
 * calls it after super.onCreate, and onDestroy after super.onDestroy. The view model factory and
 * s0() both go through it.
 */
package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

/**
 * Base for StripeTapToPayActivity. The constructor registers the listener that injects it
 * (through StripeTapToPayInjector) once a context exists.
 */
public abstract class Hilt_StripeTapToPayActivity extends BaseActivity implements mp.c_2 {
    /**
     * volatile, so the unlocked check in getComponentManager sees a fully built object.
     */
    public volatile kp.a_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_StripeTapToPayActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new com.zoho.invoice.launcher.ApprovalClickHandler(this, 1));
    }

    public final kp.a_2 getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each building one.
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
        // The superclass's default factory is handed to jp.a_2.a, and its result is returned in
        // its place.
        var factory = jp.a_2.a(this, defaultFactory);
        return factory;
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
        Object components = getComponentManager().s0();
        return components;
    }
}
