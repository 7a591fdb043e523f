package com.zoho.invoice.ui.preferences;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import injection.GeneralPreferenceInjector;

import kp.a_2;

import mp.c_2;

/**
 * Abstract activity base that registers a GeneralPreferenceInjector at construction and lazily
 * creates one a_2 component manager per instance. s0, onCreate and onDestroy all go through
 * getComponentManager, so the first of these calls creates the manager. c follows super.onCreate
 * and a follows super.onDestroy. The default ViewModel factory is whatever jp.a_2.a returns for
 * this activity and the inherited factory.
 */
public abstract class Hilt_GeneralPreferenceActivity extends BaseActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GeneralPreferenceActivity() {
        // Added in the constructor so that the listener exists before onCreate runs.
        addOnContextAvailableListener(new GeneralPreferenceInjector(this));
    }

    public final a_2 getComponentManager() {
        // The volatile field plus a second null check under componentLock ensures that one manager
        // is created even if two threads call this at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // mp.c_2
    public final Object s0() {
        return getComponentManager().s0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calls c only after super.onCreate has finished.
        super.onCreate(savedInstanceState);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
