/*
 * Base activity that registers an injector to run when its Context becomes available and creates
 * its component manager lazily. Creation and destruction are forwarded to that manager. The
 * manager is built once under a lock and shared by s0, onCreate, onDestroy and the view-model
 * factory.
 */
package com.zoho.finance.module.custommodule.navigation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CustomModuleActivity extends AppCompatActivity implements mp.c_2 {

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile kp.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * The injector sets this flag before injecting, which keeps injection to one run per instance.
     */
    public boolean injected = false;

    public Hilt_CustomModuleActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 0));
    }

    public final kp.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new kp.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
