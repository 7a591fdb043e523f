package com.zoho.modules.settings.preference.vendorPortal;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import componentmanagers.ActivityComponentManager;

import componentproviders.GeneratedComponentProvider;

import app.ui.click.ComponentInjectionListener;

import viewmodelfactories.HiltViewModelFactory;

/**
 * The constructor, lifecycle hooks and view-model factory are all routed through one lazily built
 * component manager.
 */
public abstract class Hilt_ZenmeRaSettingsActivity extends BaseActivity implements GeneratedComponentProvider {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ZenmeRaSettingsActivity() {
        // Registers injection to run as soon as a context is available, before onCreate uses any
        // injected member.
        addOnContextAvailableListener(new ComponentInjectionListener(this, 1));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two being created.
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
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is fully created before the manager is told.
        componentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, once nothing else in the teardown can still need the
        // component.
        componentManager().release();
    }
}
