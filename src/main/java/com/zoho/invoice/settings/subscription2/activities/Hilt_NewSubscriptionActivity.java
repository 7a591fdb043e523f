/*
 * Base subscription activity, extending AppCompatActivity directly, that creates one a_2 component
 * per instance on first use. The constructor registers ActivityContextListener with kind 0, which
 * on the first context sets injected and fetches the component through s0(). onCreate calls c() on
 * the component after the superclass, and onDestroy calls a() after the superclass.
 */
package com.zoho.invoice.settings.subscription2.activities;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import kp.a_2;

import mp.c_2;

public abstract class Hilt_NewSubscriptionActivity extends AppCompatActivity implements c_2 {
    public volatile a_2 component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_NewSubscriptionActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Kind 0 selects the new-subscription branch of the listener. Any other value would cast
        // this activity to Hilt_SettingsActivity and throw.
        addOnContextAvailableListener(new ActivityContextListener(this, 0));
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
