/*
 * Base activity for the sender email preference screen that owns its Hilt activity component
 * manager. The manager is created lazily on first use under double-checked locking. It is told
 * when onCreate runs and released after onDestroy. generatedComponent and the default view model
 * factory both go through it, and the constructor registers a context-available listener.
 */
package com.zoho.modules.settings.senderEmailPreference;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import componentmanagers.ActivityComponentManager;

import components.GeneratedComponentProvider;

import senderemailinjection.SenderEmailInjectionListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SenderEmailPreferenceActivity extends BaseActivity implements GeneratedComponentProvider {
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully constructed
     * manager to other threads.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SenderEmailPreferenceActivity() {
        addOnContextAvailableListener(new SenderEmailInjectionListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which falls back to it for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().release();
    }
}
