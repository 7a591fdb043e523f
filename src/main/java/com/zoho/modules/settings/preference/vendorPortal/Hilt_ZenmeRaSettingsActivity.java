package com.zoho.modules.settings.preference.vendorPortal;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import mp.c_2;

/**
 * The vendor portal settings screen's Hilt base: its activity component, made once and on first
 * use, and the Hilt view model factory that gives the screen its VendorPortalViewModel. The screen
 * has no injected fields, so injecting it only marks it injected.
 */
public abstract class Hilt_ZenmeRaSettingsActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ZenmeRaSettingsActivity() {
        addOnContextAvailableListener(context -> injected = true);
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
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }
}
