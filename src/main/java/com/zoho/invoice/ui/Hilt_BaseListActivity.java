package com.zoho.invoice.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseInsetDispatchActivity;

import kp.a_2;

import mp.c_2;

/**
 * The Hilt base of the list screen of its own, as Hilt's processor would generate it (written by hand,
 * no processor runs): the activity's component manager, through which the Hilt fragment it hosts (the
 * generic list) gets its component. The screen has no injected fields.
 */
public abstract class Hilt_BaseListActivity extends BaseInsetDispatchActivity implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();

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
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }
}
