/*
 * Abstract activity base that creates a single a_2 per instance on first use and ties it to the
 * lifecycle: c() runs after super.onCreate and a() runs after super.onDestroy. s0 delegates to the
 * same instance. The default view-model factory is passed through jp.a_2.a.
 */
package com.zoho.invoice.modules.settings.templates;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import listeners.ContextAvailableListener;

import mp.c_2;

public abstract class Hilt_ZITemplateViewerActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ZITemplateViewerActivity() {
        // Registered in the constructor, so the listener is in place before any lifecycle callback
        // runs.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    public final a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets the fast path skip componentLock, and
        // the inner check stops a second instance from being created.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // c() is called only after super.onCreate has returned.
        this.getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // a() runs after super.onDestroy, so the instance is still reachable through
        // getComponentManager until then.
        this.getComponentManager().a();
    }

    @Override
    public final Object s0() {
        return this.getComponentManager().s0();
    }
}
